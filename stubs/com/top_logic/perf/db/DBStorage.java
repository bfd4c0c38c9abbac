// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.perf.db;

import com.top_logic.knowledge.service.CommitHandler;

/**
 * A storage beside the knowledge base whose changes are committed with it.
 */
public abstract class DBStorage {

	/**
	 * Joins the next commit of the given handler.
	 */
	public void begin(CommitHandler handler) {
		handler.joinCommit(this);
	}

	/**
	 * Called by the commit this storage joined, with the revision it creates.
	 */
	public abstract void commit(long revision);
}
