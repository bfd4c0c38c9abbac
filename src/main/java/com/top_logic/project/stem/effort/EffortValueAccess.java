package com.top_logic.project.stem.effort;

import java.util.Date;

import com.top_logic.project.stem.effort.line.EffortLine;

/**
 * Stores the planned, actual and remaining effort of effort lines.
 */
public interface EffortValueAccess {

	/**
	 * Replaces the plan of the given line by the given total, spread evenly over its periods.
	 */
	void storePlan(EffortLine line, double total);

	/**
	 * Sets the actual effort of the given date's month; null deletes it.
	 */
	void storeIst(EffortLine line, Number value, Date date);

	/**
	 * Sets the remaining effort of the given date's month; null deletes it.
	 */
	void storeRest(EffortLine line, Number value, Date date);
}
