// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.knowledge.service;

/**
 * A failure of the knowledge base.
 */
public class KnowledgeBaseException extends Exception {

	private static final long serialVersionUID = 1L;
}
