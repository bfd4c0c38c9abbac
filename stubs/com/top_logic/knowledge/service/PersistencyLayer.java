// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.knowledge.service;

/**
 * Gives access to the knowledge base of the running application.
 */
public class PersistencyLayer {

	private static KnowledgeBase _knowledgeBase;

	/**
	 * The knowledge base of the running application.
	 */
	public static KnowledgeBase getKnowledgeBase() {
		return _knowledgeBase;
	}

	/**
	 * Sets the knowledge base at the start of the application.
	 */
	public static void setKnowledgeBase(KnowledgeBase knowledgeBase) {
		_knowledgeBase = knowledgeBase;
	}
}
