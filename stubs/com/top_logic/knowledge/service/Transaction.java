// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.knowledge.service;

/**
 * A unit of work on a knowledge base.
 */
public class Transaction {

	private final KnowledgeBase _knowledgeBase;

	Transaction(KnowledgeBase knowledgeBase) {
		_knowledgeBase = knowledgeBase;
	}

	/**
	 * Commits the knowledge base.
	 */
	public void commit() throws KnowledgeBaseException {
		_knowledgeBase.commit();
	}
}
