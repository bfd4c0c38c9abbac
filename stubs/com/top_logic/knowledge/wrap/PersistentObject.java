// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.knowledge.wrap;

import com.top_logic.knowledge.service.KnowledgeBase;
import com.top_logic.knowledge.service.PersistencyLayer;

/**
 * Base of the persistent objects: each is kept in the knowledge base it is created in.
 */
public abstract class PersistentObject {

	private final KnowledgeBase _knowledgeBase;

	private final ObjectKey _key;

	/**
	 * Creates the object in the knowledge base of the running application.
	 */
	protected PersistentObject() {
		_knowledgeBase = PersistencyLayer.getKnowledgeBase();
		_key = _knowledgeBase.register(this);
	}

	/**
	 * The key of this object.
	 */
	public ObjectKey tId() {
		return _key;
	}

	/**
	 * The knowledge base this object lives in.
	 */
	public KnowledgeBase getKnowledgeBase() {
		return _knowledgeBase;
	}
}
