package com.top_logic.project.stem.effort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.top_logic.basic.DateUtil;
import com.top_logic.project.stem.effort.line.EffortLine;
import com.top_logic.project.stem.effort.store.EffortStorage;
import com.top_logic.project.stem.effort.store.EffortStorage.TYPE;
import com.top_logic.project.stem.effort.store.EffortValue;
import com.top_logic.project.stem.project.Project;

/**
 * Stores and reads the current effort values of lines in the {@link EffortStorage} and keeps the
 * lines' cached totals.
 */
public class EffortStorageHelper implements EffortValueAccess {

	private static final EffortStorageHelper INSTANCE = new EffortStorageHelper();

	/**
	 * The only instance.
	 */
	public static EffortStorageHelper getInstance() {
		return INSTANCE;
	}

	@Override
	public void storePlan(EffortLine line, double total) {
		// Set first: the spreading reads the plan sum back from the line.
		line.setPlanSum(total);
		interpolatePlanSum(line);
	}

	@Override
	public void storeIst(EffortLine line, Number value, Date date) {
		store(line, TYPE.IST, value, date);
	}

	@Override
	public void storeRest(EffortLine line, Number value, Date date) {
		store(line, TYPE.REST, value, date);
	}

	private void store(EffortLine line, TYPE type, Number value, Date date) {
		// A null value is stored as a write that deletes the month's value.
		EffortStorage.getInstance().store(line, type, date, value == null ? null : value.doubleValue());
		// Refreshes the cached totals after every write so they match the storage.
		updateTotals(line);
	}

	/**
	 * The sum of the given line's values of the given type.
	 */
	public double sum(EffortLine line, TYPE type) {
		return EffortStorage.sum(getValues(line, type).values());
	}

	/**
	 * The given line's value of the given type in the given date's month, or null.
	 */
	public Double getValue(EffortLine line, TYPE type, Date date) {
		EffortValue value = getValues(line, type).get(EffortStorage.getMonth(date));
		return value == null ? null : value.getValue();
	}

	/**
	 * Spreads the planned total of the given line evenly over its periods.
	 */
	public void interpolatePlanSum(EffortLine line) {
		Double planSum = line.getPlanSum();
		List<Date> periods = getPeriods(line.getPspElement());
		// Nothing is stored when the plan sum is null or there are no periods. 1200 over 12
		// periods stores 100 a month.
		for (int index = 0; planSum != null && index < periods.size(); index++) {
			EffortStorage.getInstance().store(line, TYPE.PLAN, periods.get(index), planSum / periods.size());
		}
	}

	/**
	 * Moves the given line's values to its current first dimension and refreshes its cached
	 * totals.
	 */
	public void updateValues(EffortLine line) {
		EffortStorage.getInstance().moveToDimension1(line);
		updateTotals(line);
	}

	/**
	 * One date in each month of the given project's period: its start date, then the same day of
	 * each following month up to the month of its end date.
	 */
	public List<Date> getPeriods(Project project) {
		List<Date> periods = new ArrayList<>();
		Date start = project.getStartDate();
		Date end = project.getEndDate();
		// Compares month numbers, so the end's day does not matter: start in mid-March, end in
		// early June gives four dates. Null start or end, or an end before the start, gives none.
		for (int index = 0; start != null && end != null
			&& EffortStorage.getMonth(start) + index <= EffortStorage.getMonth(end); index++) {
			periods.add(DateUtil.addMonths(start, index));
		}
		return periods;
	}

	private void updateTotals(EffortLine line) {
		line.setIstSum(sum(line, TYPE.IST));
		// The last entry is the latest month, not the latest write.
		Map.Entry<Integer, EffortValue> latestRest = getValues(line, TYPE.REST).lastEntry();
		line.setRestActual(latestRest == null ? null : latestRest.getValue().getValue());
		line.setRestActualPeriod(latestRest == null ? null : latestRest.getValue().getDate());
	}

	private TreeMap<Integer, EffortValue> getValues(EffortLine line, TYPE type) {
		return EffortStorage.getInstance().getValues(line, type, EffortStorage.CURRENT);
	}
}
