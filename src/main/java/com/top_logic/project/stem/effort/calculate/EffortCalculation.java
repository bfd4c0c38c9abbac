package com.top_logic.project.stem.effort.calculate;

import com.top_logic.project.stem.statusReport.StatusReport;

/**
 * The effort key figures (earned value) of a set of effort lines.
 */
public interface EffortCalculation {

	/** All planned effort. */
	Double getPlanGesamt();

	/** All actual effort. */
	Double getIstGesamt();

	/** The sum of each line's latest remaining effort. */
	Double getRestActual();

	/** The earned value: the planned effort less the remaining one. */
	Double getFertigstellungswertIst();

	/** The earned value relative to the planned effort. */
	Double getFertigstellungsgradIst();

	/** The planned effort of the months up to the soll date. */
	Double getFertigstellungswertSoll();

	/** The planned effort up to the soll date relative to all planned effort. */
	Double getFertigstellungsgradSoll();

	/** The schedule performance index: earned value per planned value up to the soll date. */
	Double getSPI();

	/** The cost performance index: earned value per actual effort. */
	Double getCPI();

	/** The forecast of the whole effort: actual and remaining effort. */
	Double getVoraussichtlicherGesamtaufwand();

	/** The planned effort less the forecast. */
	Double getPlanabweichung();

	/** The plan deviation relative to the planned effort. */
	Double getPlanabweichungGrad();

	/** The planned effort as of the given report. */
	Double getPlanGesamtInitial(StatusReport revision);

	/** The planned effort less the one as of the given report. */
	Double getPlanstabilitaet(StatusReport revision);

	/** The share of the planned effort as of the given report that stayed stable. */
	Double getPlanstabilitaetGrad(StatusReport revision);

	/** Half of one month's planned effort. */
	Double getZeitabweichungToleranz();

	/** The planned value up to the soll date less the earned value, in tolerances. */
	Integer getZeitabweichungIst();
}
