package com.top_logic.project.stem.effort.store;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.top_logic.knowledge.service.KnowledgeBase;
import com.top_logic.knowledge.service.PersistencyLayer;
import com.top_logic.perf.db.DBStorage;
import com.top_logic.project.stem.effort.line.EffortLine;

/**
 * Keeps one effort value per line, type and month, by revision of the knowledge base: a write takes
 * the revision of the commit it joins, and reads are current or as of a given revision.
 */
public class EffortStorage extends DBStorage {

	/**
	 * The types of effort values.
	 */
	public enum TYPE {
		/** The planned effort. */
		PLAN,
		/** The actual effort. */
		IST,
		/** The remaining effort. */
		REST
	}

	/**
	 * The revision that reads the current values, uncommitted ones included.
	 */
	public static final long CURRENT = Long.MAX_VALUE;

	private static EffortStorage _instance;

	private final KnowledgeBase _knowledgeBase;

	/**
	 * Every write is kept. Reads pick, per month, the last write whose revision is at most the one
	 * asked for.
	 */
	private final Map<EffortLine, List<EffortValue>> _values = new HashMap<>();

	private final List<EffortValue> _uncommitted = new ArrayList<>();

	private EffortStorage(KnowledgeBase knowledgeBase) {
		_knowledgeBase = knowledgeBase;
	}

	/**
	 * The storage of the running application.
	 */
	public static synchronized EffortStorage getInstance() {
		KnowledgeBase knowledgeBase = PersistencyLayer.getKnowledgeBase();
		// A different knowledge base replaces the instance, dropping all values held so far.
		if (_instance == null || _instance._knowledgeBase != knowledgeBase) {
			_instance = new EffortStorage(knowledgeBase);
		}
		return _instance;
	}

	/**
	 * Stores the value of the given date's month, with the line's current first dimension; null
	 * deletes it.
	 */
	public void store(EffortLine line, TYPE type, Date date, Double value) {
		EffortValue write = new EffortValue(type, date, line.getDimension1(), value);
		_values.computeIfAbsent(line, key -> new ArrayList<>()).add(write);
		_uncommitted.add(write);
	}

	/**
	 * The values of the given line and type as of the given revision that hold the line's current
	 * first dimension, by month (see {@link #getMonth(Date)}).
	 */
	public TreeMap<Integer, EffortValue> getValues(EffortLine line, TYPE type, long revision) {
		TreeMap<Integer, EffortValue> values = getLatest(line, type, revision);
		// Filtering after picking lets a deleting write, or one with another dimension, hide older
		// values of that month. Dimensions are compared by identity.
		values.values().removeIf(value -> value.getValue() == null || value.getDimension1() != line.getDimension1());
		return values;
	}

	/**
	 * Stores again each current value of the given line that another first dimension holds, with
	 * the line's current one.
	 */
	public void moveToDimension1(EffortLine line) {
		for (TYPE type : TYPE.values()) {
			for (EffortValue value : getLatest(line, type, CURRENT).values()) {
				if (value.getValue() != null && value.getDimension1() != line.getDimension1()) {
					store(line, type, value.getDate(), value.getValue());
				}
			}
		}
	}

	private TreeMap<Integer, EffortValue> getLatest(EffortLine line, TYPE type, long revision) {
		TreeMap<Integer, EffortValue> latest = new TreeMap<>();
		for (EffortValue value : _values.getOrDefault(line, Collections.emptyList())) {
			if (value.getType() == type && value.getRevision() <= revision) {
				// Later writes of a month replace earlier ones. Uncommitted writes, still at
				// CURRENT, count only for CURRENT reads.
				latest.put(getMonth(value.getDate()), value);
			}
		}
		return latest;
	}

	@Override
	public void commit(long revision) {
		for (EffortValue value : _uncommitted) {
			value.setRevision(revision);
		}
		_uncommitted.clear();
	}

	/**
	 * The number of the given date's month, counted from year 0.
	 */
	public static int getMonth(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Example: March 2024 gives 2024 × 12 + 2 = 24290; the numbers keep month order across
		// years. Uses the default time zone.
		return calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);
	}

	/**
	 * The sum of the given values.
	 */
	public static double sum(Collection<EffortValue> values) {
		// A null value would throw on unboxing; getValues drops them beforehand.
		return values.stream().mapToDouble(EffortValue::getValue).sum();
	}
}
