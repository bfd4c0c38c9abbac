// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.knowledge.service;

import com.top_logic.perf.db.DBStorage;

/**
 * Something that commits: storages join its next commit.
 */
public interface CommitHandler {

	/**
	 * Lets the given storage take part in the next commit.
	 */
	void joinCommit(DBStorage storage);
}
