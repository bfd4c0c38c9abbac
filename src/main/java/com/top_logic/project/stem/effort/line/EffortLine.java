package com.top_logic.project.stem.effort.line;

import java.util.Date;

import com.top_logic.knowledge.wrap.PersistentObject;
import com.top_logic.knowledge.wrap.list.FastListElement;
import com.top_logic.model.TLClassifier;
import com.top_logic.project.stem.project.Project;

/**
 * A line of effort on a PSP element, with its cached totals in hours and their conversion into
 * days.
 */
public class EffortLine extends PersistentObject {

	private Project _pspElement;

	private FastListElement _effortType;

	/**
	 * Stored values keep the dimension they were written with. After a change they are hidden
	 * until EffortStorageHelper.updateValues moves them.
	 */
	private TLClassifier _dimension1;

	private Double _dayFactor;

	private Double _planSum;

	private Double _istSum;

	private Double _restActual;

	private Date _restActualPeriod;

	/**
	 * Package-private: lines are made through EffortLinesFactory.
	 */
	EffortLine() {
		super();
	}

	/**
	 * The PSP element this line belongs to.
	 */
	public Project getPspElement() {
		return _pspElement;
	}

	/**
	 * Links this line to the given PSP element.
	 */
	public void setPspElement(Project pspElement) {
		_pspElement = pspElement;
	}

	/**
	 * Sets the type of effort of this line.
	 */
	public void setEffortType(FastListElement effortType) {
		_effortType = effortType;
	}

	/**
	 * The first dimension of this line, or null.
	 */
	public TLClassifier getDimension1() {
		return _dimension1;
	}

	/**
	 * Sets the first dimension of this line.
	 */
	public void setDimension1(TLClassifier dimension1) {
		_dimension1 = dimension1;
	}

	/**
	 * The hours of one day, or null.
	 */
	public Double getDayFactor() {
		return _dayFactor;
	}

	/**
	 * Sets the hours of one day.
	 */
	public void setDayFactor(Double dayFactor) {
		_dayFactor = dayFactor;
	}

	/**
	 * The planned total, or null.
	 */
	public Double getPlanSum() {
		return _planSum;
	}

	/**
	 * Sets the planned total.
	 */
	public void setPlanSum(Double planSum) {
		// Only caches the total; EffortStorageHelper.storePlan also spreads it over the months.
		_planSum = planSum;
	}

	/**
	 * The actual total, or null.
	 */
	public Double getIstSum() {
		return _istSum;
	}

	/**
	 * Sets the actual total.
	 */
	public void setIstSum(Double istSum) {
		_istSum = istSum;
	}

	/**
	 * The latest remaining effort, or null.
	 */
	public Double getRestActual() {
		return _restActual;
	}

	/**
	 * Sets the latest remaining effort.
	 */
	public void setRestActual(Double restActual) {
		_restActual = restActual;
	}

	/**
	 * The date the latest remaining effort was stored with, or null.
	 */
	public Date getRestActualPeriod() {
		return _restActualPeriod;
	}

	/**
	 * Sets the date the latest remaining effort was stored with.
	 */
	public void setRestActualPeriod(Date restActualPeriod) {
		_restActualPeriod = restActualPeriod;
	}

	/**
	 * The planned total in days, or null.
	 */
	public Double getPlanSumDays() {
		return toDays(_planSum);
	}

	/**
	 * The actual total in days, or null.
	 */
	public Double getIstSumDays() {
		return toDays(_istSum);
	}

	/**
	 * The latest remaining effort in days, or null.
	 */
	public Double getRestActualDays() {
		return toDays(_restActual);
	}

	private Double toDays(Double hours) {
		// Example: 16 hours with a day factor of 8 gives 2 days. A day factor of 0 gives infinity,
		// or NaN for 0 hours, since double division does not throw.
		return hours == null || _dayFactor == null ? null : hours / _dayFactor;
	}
}
