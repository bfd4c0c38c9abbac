/*
 * Computes earned-value key figures from the effort values that EffortStorage keeps per line, type
 * and month. Each figure is recomputed on every call by summing over a fixed list of lines as of
 * one revision, so nothing is cached. The public constructor takes the revision and soll date from
 * a status report, and subclasses supply their own lines. Ratios go through quotient, so a zero
 * divisor yields 0.
 */
package com.top_logic.project.stem.effort.calculate;

import java.util.Date;
import java.util.List;
import java.util.Map;

import com.top_logic.project.stem.effort.EffortStorageHelper;
import com.top_logic.project.stem.effort.line.EffortLine;
import com.top_logic.project.stem.effort.store.EffortStorage;
import com.top_logic.project.stem.effort.store.EffortStorage.TYPE;
import com.top_logic.project.stem.effort.store.EffortValue;
import com.top_logic.project.stem.project.Project;
import com.top_logic.project.stem.statusReport.StatusReport;

/**
 * The effort key figures of the lines of a status report's project, as of the report's revision
 * when it is closed, current while it is in progress. A quotient is 0 where its divisor is 0.
 */
public class DefaultEffortCalculation implements EffortCalculation {

	private final Project _project;

	private final List<EffortLine> _lines;

	/**
	 * EffortStorage.CURRENT reads every write, uncommitted ones included, while a closed report's
	 * revision hides writes committed after it.
	 */
	private final long _revision;

	private Date _sollDate;

	/**
	 * Calculates on the given report, up to its close date, or up to now while it is in progress.
	 */
	public DefaultEffortCalculation(StatusReport report) {
		// An in-progress report fixes its soll date to the moment of construction, so the soll
		// month stays the same for the object's life.
		this(report.getProject(), report.getProject().getEffortLines(), getRevision(report),
			report.isClosed() ? report.getCloseDate() : new Date());
	}

	/**
	 * Calculates on the given lines of the given project as of the given revision, up to the given
	 * soll date.
	 */
	protected DefaultEffortCalculation(Project project, List<EffortLine> lines, long revision, Date sollDate) {
		_project = project;
		_lines = lines;
		_revision = revision;
		_sollDate = sollDate;
	}

	private static long getRevision(StatusReport report) {
		return report.isClosed() ? report.getRevision() : EffortStorage.CURRENT;
	}

	private static double quotient(double dividend, double divisor) {
		return divisor == 0 ? 0 : dividend / divisor;
	}

	/**
	 * headMap with inclusive true keeps the months up to and including lastMonth, so
	 * Integer.MAX_VALUE keeps all months. Deleted values, and values under another first
	 * dimension, are already dropped by getValues.
	 */
	private double sum(TYPE type, long revision, int lastMonth) {
		double sum = 0;
		for (EffortLine line : _lines) {
			sum += EffortStorage.sum(EffortStorage.getInstance().getValues(line, type, revision).headMap(lastMonth, true).values());
		}
		return sum;
	}

	@Override
	public Double getPlanGesamt() {
		return sum(TYPE.PLAN, _revision, Integer.MAX_VALUE);
	}

	@Override
	public Double getIstGesamt() {
		return sum(TYPE.IST, _revision, Integer.MAX_VALUE);
	}

	@Override
	public Double getRestActual() {
		double sum = 0;
		for (EffortLine line : _lines) {
			// lastEntry is the latest month that still has a value, and a line with none adds 0.
			Map.Entry<Integer, EffortValue> latest = EffortStorage.getInstance().getValues(line, TYPE.REST, _revision).lastEntry();
			sum += latest == null ? 0 : latest.getValue().getValue();
		}
		return sum;
	}

	@Override
	public Double getFertigstellungswertIst() {
		return getPlanGesamt() - getRestActual();
	}

	@Override
	public Double getFertigstellungsgradIst() {
		return quotient(getFertigstellungswertIst(), getPlanGesamt());
	}

	@Override
	public Double getFertigstellungswertSoll() {
		// The whole month of the soll date counts, so a soll date on the 3rd still includes that
		// month's full plan.
		return sum(TYPE.PLAN, _revision, EffortStorage.getMonth(_sollDate));
	}

	@Override
	public Double getFertigstellungsgradSoll() {
		return quotient(getFertigstellungswertSoll(), getPlanGesamt());
	}

	@Override
	public Double getSPI() {
		return quotient(getFertigstellungswertIst(), getFertigstellungswertSoll());
	}

	@Override
	public Double getCPI() {
		return quotient(getFertigstellungswertIst(), getIstGesamt());
	}

	@Override
	public Double getVoraussichtlicherGesamtaufwand() {
		return getIstGesamt() + getRestActual();
	}

	@Override
	public Double getPlanabweichung() {
		return getPlanGesamt() - getVoraussichtlicherGesamtaufwand();
	}

	@Override
	public Double getPlanabweichungGrad() {
		return quotient(getPlanabweichung(), getPlanGesamt());
	}

	@Override
	public Double getPlanGesamtInitial(StatusReport revision) {
		return sum(TYPE.PLAN, getRevision(revision), Integer.MAX_VALUE);
	}

	@Override
	public Double getPlanstabilitaet(StatusReport revision) {
		return getPlanGesamt() - getPlanGesamtInitial(revision);
	}

	@Override
	public Double getPlanstabilitaetGrad(StatusReport revision) {
		double initial = getPlanGesamtInitial(revision);
		// This computes initial minus (plan minus initial): with initial 100 and plan 120,
		// stabilitaet is 20 and the result is (100 - 20) / 100 = 0.8.
		return quotient(initial - getPlanstabilitaet(revision), initial);
	}

	@Override
	public Double getZeitabweichungToleranz() {
		// A plan of 1200 over 12 periods gives 100 / 2 = 50. A project without a start or end date
		// has no periods, so the tolerance is 0.
		return quotient(getPlanGesamt(), EffortStorageHelper.getInstance().getPeriods(_project).size()) / 2;
	}

	@Override
	public Integer getZeitabweichungIst() {
		// The cast truncates toward zero: soll 600, earned 480 and tolerance 50 give 2.4, so 2. A
		// zero tolerance gives 0.
		return (int) quotient(getFertigstellungswertSoll() - getFertigstellungswertIst(), getZeitabweichungToleranz());
	}
}
