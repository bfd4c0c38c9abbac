// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.knowledge.wrap;

/**
 * The key of a persistent object.
 */
public class ObjectKey {

	private final String _objectName;

	/**
	 * Creates a key with the given name.
	 */
	public ObjectKey(String objectName) {
		_objectName = objectName;
	}

	/**
	 * The name of the object, unique in its knowledge base.
	 */
	public String getObjectName() {
		return _objectName;
	}
}
