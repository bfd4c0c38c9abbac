// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.knowledge.service;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import com.top_logic.knowledge.wrap.ObjectKey;
import com.top_logic.perf.db.DBStorage;

/**
 * Keeps the persistent objects of the running application in memory, in the order of their
 * creation, and counts the revisions of its commits.
 */
public class KnowledgeBase implements CommitHandler {

	private final List<Object> _objects = new ArrayList<>();

	private final Set<DBStorage> _joined = new LinkedHashSet<>();

	private long _lastRevision;

	/**
	 * Starts a transaction whose commit commits this knowledge base.
	 */
	public Transaction beginTransaction() {
		return new Transaction(this);
	}

	/**
	 * Advances the revision and hands it to each storage that joined this commit.
	 */
	public void commit() {
		_lastRevision++;
		for (DBStorage storage : _joined) {
			storage.commit(_lastRevision);
		}
		_joined.clear();
	}

	/**
	 * The revision of the last commit, 0 before the first.
	 */
	public long getLastRevision() {
		return _lastRevision;
	}

	@Override
	public void joinCommit(DBStorage storage) {
		_joined.add(storage);
	}

	/**
	 * Keeps the given object and answers its key, unique in this knowledge base.
	 */
	public ObjectKey register(Object object) {
		_objects.add(object);
		return new ObjectKey(String.valueOf(_objects.size()));
	}

	/**
	 * The objects of the given type, in the order of their creation.
	 */
	public <T> List<T> getObjects(Class<T> type) {
		return _objects.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}
}
