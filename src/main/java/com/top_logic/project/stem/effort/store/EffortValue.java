package com.top_logic.project.stem.effort.store;

import java.util.Date;

import com.top_logic.model.TLClassifier;

/**
 * One write of an effort value of a line: its type, the date it was stored with, the first
 * dimension its line had then, the value (null where it deletes one) and the revision of the
 * commit it joined.
 */
public class EffortValue {

	private final EffortStorage.TYPE _type;

	private final Date _date;

	/**
	 * Fixed at write time; a later change of the line's dimension does not touch it.
	 */
	private final TLClassifier _dimension1;

	private final Double _value;

	/**
	 * Stays CURRENT until the commit sets it, so an uncommitted write is visible only to CURRENT
	 * reads.
	 */
	private long _revision = EffortStorage.CURRENT;

	EffortValue(EffortStorage.TYPE type, Date date, TLClassifier dimension1, Double value) {
		_type = type;
		_date = date;
		_dimension1 = dimension1;
		_value = value;
	}

	EffortStorage.TYPE getType() {
		return _type;
	}

	/**
	 * The date this value was stored with.
	 */
	public Date getDate() {
		return _date;
	}

	TLClassifier getDimension1() {
		return _dimension1;
	}

	/**
	 * The value, null where this write deletes one.
	 */
	public Double getValue() {
		return _value;
	}

	long getRevision() {
		return _revision;
	}

	void setRevision(long revision) {
		_revision = revision;
	}
}
