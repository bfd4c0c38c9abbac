/*
 * Checks a project's effort key figures against values worked out by hand. Each test builds a
 * project and its effort lines inside storage transactions. It stores plan, actual (Ist) and
 * remaining (Rest) values per month, sometimes closes the status report through the configured
 * finish command, and then compares a DefaultEffortCalculation or HierarchicalEffortCalculation
 * with an ExpectedEffortValues. ExpectedEffortValues is itself an EffortCalculation holding fixed
 * numbers, and its assertEquals checks every figure of the other calculation. Calculations on
 * status reports get their _sollDate overwritten by reflection, so the Soll figures refer to a
 * fixed month end rather than to the day the test runs.
 */
package test.com.top_logic.project.pos.effort;

import com.top_logic.basic.CollectionUtil;
import com.top_logic.basic.DateUtil;
import com.top_logic.knowledge.service.Transaction;
import com.top_logic.knowledge.wrap.list.FastListElement;
import com.top_logic.project.pos.layout.statusreport.commands.POSFinishStatusReportCommandHandler;
import com.top_logic.project.pos.project.revisionreport.FinishRevisionStatusReportCommandHandler;
import com.top_logic.project.stem.effort.EffortStorageHelper;
import com.top_logic.project.stem.effort.EffortValueAccess;
import com.top_logic.project.stem.effort.calculate.DefaultEffortCalculation;
import com.top_logic.project.stem.effort.calculate.EffortCalculation;
import com.top_logic.project.stem.effort.calculate.HierarchicalEffortCalculation;
import com.top_logic.project.stem.effort.line.EffortLine;
import com.top_logic.project.stem.effort.store.EffortStorage;
import com.top_logic.project.stem.project.Project;
import com.top_logic.project.stem.statusReport.StatusReport;
import com.top_logic.tool.boundsec.CommandHandler;
import com.top_logic.tool.boundsec.CommandHandlerFactory;

import java.util.Date;

import junit.framework.Assert;
import junit.framework.AssertionFailedError;
import junit.framework.Test;
import junit.framework.TestSuite;

import test.com.top_logic.basic.ReflectionUtils;
import test.com.top_logic.project.pos.POSTestSetup;

/**
 * Tests the effort key figures against hand-computed expectations; the test data uses two effort
 * lines whose values are in a 1:2 ratio for the first six months, so every total up to then is
 * three times the value of line 1.
 */
public class TestEffortCalculation extends BasicEffortTest {

	/**
	 * Wraps every test method of this class in the environment that POSTestSetup provides.
	 */
	public static Test suite () {
		Test suite = new TestSuite (TestEffortCalculation.class);
		return POSTestSetup.createPOSTestSetup (suite);
	}

	/**
	 * Closes report through the command handler registered as finishStatusReport and returns
	 * whatever closeStatusReportAndCreateNewOne returns. The tests ignore that result and read the
	 * reports back from the project. Any other handler type raises IllegalStateException, so every
	 * test that closes a report fails under such a configuration.
	 */
	protected StatusReport closeReport (Project project, StatusReport report, Date closeDate) {
		CommandHandler handler = CommandHandlerFactory.getInstance().getHandler("finishStatusReport");
		if (handler instanceof POSFinishStatusReportCommandHandler) {
			return ((FinishRevisionStatusReportCommandHandler)handler).closeStatusReportAndCreateNewOne(report, closeDate, null);
		}
		else {
			throw new IllegalStateException("The configured finish command handler for the ID finishStatusReport is not supported!");
		}
	}

	
	/**
	 * Checks that a project without effort values yields zero for every figure, not null. It
	 * checks once with no effort lines and again after three empty lines are added. Zero matters
	 * because ExpectedEffortValues unboxes both sides, so a null from the calculation would fail
	 * with NullPointerException instead of a named assertion.
	 */
	public void testNullValueStability() throws Exception {
		EffortStorage storage              = EffortStorage.getInstance ();
		Transaction   t                    = begin (storage);

		Project           project = createProject ("TestEffortCalculation#testHistoricValues");
		t = commitBegin (storage, t);

		// Every figure has to be set, because assertEquals unboxes each expected Double.
		ExpectedEffortValues exp = new ExpectedEffortValues();

		exp.setFirstReport(project.getStatusReportFirst());

		exp. setPlanGesamt(0d);
		exp.setIstGesamt(0d);
		exp.setRestAktuell(0d);

		exp.setFertigstellungswertIst(0d);
		exp.setFertigstellungsgradIst(0d);
		exp.setFertigstellungswertSoll(0d);
		exp.setFertigstellungsgradSoll(0d);

		exp.setSPI(0d);
		exp.setCPI(0d);

		exp.setPlanGesamtInitial(0d);
		exp.setPlanstabilitaet(0d);
		exp.setPlanabweichung(0d);
		exp.setVoraussichtlicherGesamtaufwand(0d);
		exp.setZeitabweichungToleranz(0d);

		exp.setPlanabweichungGrad(0d);
		exp.setPlanstabilitaetGrad(0d);
		exp.setZeitabweichungIst(0);

		{
			// Evaluated at the current time, before any effort line exists.
			exp.assertEquals(new HierarchicalEffortCalculation(project, new Date()));
		}

		FastListElement directInput    = FastListElement.getElementByName ("project.performance.type.fp.fl");

		// Three direct-input lines with no plan, Ist or Rest stored; the test expects the figures
		// to stay at zero.
		createEffortLine (project, directInput);
		createEffortLine (project, directInput);
		createEffortLine (project, directInput);

		commit(t);

		{
			// Same zero expectations, now read after the lines have been committed.
			exp.assertEquals(new HierarchicalEffortCalculation(project, new Date()));
		}
	}

	/**
	 * Walks one project through three evaluations. The first is the closed first report at the end
	 * of month six. The second is the closed second report at the end of month seven, after the
	 * plan rises. The third is the open report at the end of month nine. PlanGesamtInitial keeps
	 * the first plan throughout, while the other figures follow the changed plan and the added
	 * values.
	 */
	public void testHistoricValues () throws Exception {
		EffortStorage storage              = EffortStorage.getInstance ();
		Transaction   t                    = begin (storage);

		Project           project  = createProject ("TestEffortCalculation#testHistoricValues");
		Date              start    = project.getStartDate ();

		// A new project starts without effort lines but already has a status report, which the
		// later steps close.
		assertTrue (CollectionUtil.isEmptyOrNull (project.getEffortLines ()));
		assertNotNull (project.getStatusReportLast ());

		FastListElement   directInput    = FastListElement.getElementByName ("project.performance.type.fp.fl");

		EffortLine        line1          = createEffortLine (project, directInput);
		EffortLine        line2          = createEffortLine (project, directInput);

		// Lege den Soll-Aufwand fest.
		//
		EffortValueAccess access = EffortStorageHelper.getInstance();

		// Plan total 1200 + 2400 = 3600, the PlanGesamt and PlanGesamtInitial expected at month
		// six.
		access.storePlan (line1, 20d * 60d);
		access.storePlan (line2, 40d * 60d);

		t = commitBegin (storage, t);

		// Erfasse die historischen Aufwände.
		//
		double[] ist =        new double [] {100, 100, 100, 200, 200, 200};
		double[] rest =       new double [] {1100, 1000, 900, 900, 700, 700};

		Date     period = start;

		for (int i = 0; i < ist.length; i++) {
			access.storeIst (line1, ist [i], period);
			access.storeRest (line1, rest [i], period);
			access.storeIst (line2, ist [i] * 2, period);
			access.storeRest (line2, rest [i] * 2, period);
		
			// Each month is committed before the period moves on by one month, and the returned
			// transaction replaces t for the next changes.
			t = commitBegin (storage, t);

			period = DateUtil.addMonths (period, 1);
		}

		// Erzeuge die Sollaufwandsberechnung, bis zu einem ZeitPunkt, zu dem
		// noch kein Status-Report existiert.
		//
		Date     period6 = DateUtil.addMonths (start, 5);
		
		// Abschließen des Status-Reports.
		StatusReport firstReport = project.getStatusReportInProgress();
		// Closes the report in progress at the current time; the assertion after the commit checks
		// by object name that it became the last closed report.
		closeReport(project, firstReport, new Date());
		t = commitBegin(storage, t);
		assertEquals(firstReport.tId().getObjectName(), project.getStatusReportLastClosed().tId().getObjectName());

		{
			EffortCalculation calc6 = new DefaultEffortCalculation (project.getStatusReportLastClosed());
			
			// Overwrites the calculation's _sollDate field by reflection with the end of month
			// six, so the Soll figures are evaluated at that fixed date.
			ReflectionUtils.setValue(calc6, "_sollDate", DateUtil.adjustDateToMonthEnd(period6));
			
			ExpectedEffortValues exp6 = new ExpectedEffortValues ();
			{
				exp6.setFirstReport(project.getStatusReportFirst());
				exp6.setPlanGesamt (3600d);
				exp6.setIstGesamt (2700d);
				exp6.setRestAktuell (2100d);

				// 1500 = PlanGesamt 3600 minus RestAktuell 2100.
				exp6.setFertigstellungswertIst (1500d);
				exp6.setFertigstellungsgradIst (0.41666666666666666 /* 1500 / 3600d */);
				// FertigstellungsgradSoll 0.5 of the 3600 plan gives 1800.
				exp6.setFertigstellungswertSoll (1800d);
				exp6.setFertigstellungsgradSoll (0.5);

				exp6.setSPI (0.8333333333333334 /* 1500 / 1800d */);
				exp6.setCPI (0.5555555555555556 /* 1500 / 2700d */);

				exp6.setPlanGesamtInitial(3600d);
				exp6.setPlanstabilitaet(0d);
				// -1200 = plan 3600 minus the forecast 4800, and the forecast is IstGesamt 2700
				// plus RestAktuell 2100. Planstabilitaet 0 = 3600 - 3600, since the plan has not
				// changed since the first report.
				exp6.setPlanabweichung(-1200d);
				exp6.setVoraussichtlicherGesamtaufwand(4800d);
				exp6.setZeitabweichungToleranz(150d);

				exp6.setPlanabweichungGrad(-0.3333333333333333 /* -1200 / (3600 + 0d) */);
				exp6.setPlanstabilitaetGrad(1d);
				exp6.setZeitabweichungIst( 2);
			}
			// An assertion failure is passed on through fail with an extra hint about date
			// rounding, together with the original error.
			try {
				exp6.assertEquals(calc6);
			}
			catch (AssertionFailedError ex) {
				fail ("Ticket #21211: Wrong datetime rounding?", ex);
			}
		}


		// Erhöhe den Soll-Aufwand.

		access.storePlan (line1, 20d * 80d);
		// Raises the plan to 1600 + 3200 = 4800, while the expected PlanGesamtInitial stays at the
		// 3600 of the first report.
		access.storePlan (line2, 40d * 80d);

		t = commitBegin (storage, t);

		// Erfasse den historischen Aufwand für den nächsten Monat.
		Date 	 period7 = DateUtil.addMonths(start, 6);

		access.storeIst (line1, 200, period7);
		access.storeRest (line1, 500, period7);
		access.storeIst (line2, 500, period7);
		access.storeRest (line2, 1000, period7);

		t = commitBegin(storage, t);

		// Abschließen des Status-Reports.
		closeReport(project, project.getStatusReportInProgress(), new Date());
		// Closes the second report, so calc7 below works on the report that includes month seven.
		t = commitBegin(storage, t);

		// Bestimme nun die Aufwände bis zum fertigstellungsdatum des Projekts.
		//
		{
			EffortCalculation calc7 = new DefaultEffortCalculation (project.getStatusReportLastClosed());
			
			// Same reflective override as above, now at the end of month seven.
			ReflectionUtils.setValue(calc7, "_sollDate", DateUtil.adjustDateToMonthEnd(period7));
		
			ExpectedEffortValues exp7 = new ExpectedEffortValues ();
			{
				exp7.setFirstReport(project.getStatusReportFirst());
				exp7.setPlanGesamt (4800d);
				exp7.setIstGesamt (3400d);
				exp7.setRestAktuell (1500d);

				// 3300 = PlanGesamt 4800 minus RestAktuell 1500. SPI divides it by the Soll value
				// 2800, and CPI divides it by IstGesamt 3400.
				exp7.setFertigstellungswertIst (3300d);
				exp7.setFertigstellungsgradIst (0.6875 /* 3300d / 4800d */);
				exp7.setFertigstellungswertSoll (2800d);
				exp7.setFertigstellungsgradSoll (0.5833333333333334 /* 2800 / 4800 */);

				exp7.setSPI (1.1785714285714286 /* 3300d / 2800d */);
				exp7.setCPI (0.9705882352941176 /* 3300 / 3400 */);

				exp7.setPlanGesamtInitial(3600d);
				// 1200 = new plan 4800 minus initial 3600. Planabweichung -100 = 4800 - (3400 +
				// 1500), and the forecast 4900 is that same sum.
				exp7.setPlanstabilitaet(1200d);
				exp7.setPlanabweichung(-100d);
				exp7.setVoraussichtlicherGesamtaufwand(4900d);
				exp7.setZeitabweichungToleranz(200d);

				exp7.setPlanabweichungGrad(-0.020833333333333332 /* -100 / (3600 + 1200d) */);
				exp7.setPlanstabilitaetGrad(0.6666666666666667 /* 1200 / 3600 */);
				exp7.setZeitabweichungIst(-2);
			}
			exp7.assertEquals(calc7);
		}

		// Erfasse den historischen Aufwand für den nächsten Monat, aber ohne neuen
		// Status-Report.
		Date 	 period9 = DateUtil.addMonths(start, 8);

		// Month nine only adds Ist (200 + 500 = 700) and no Rest, and month eight gets no values
		// at all. The expected RestAktuell therefore stays at the 1500 stored for month seven.
		access.storeIst (line1, 200, period9);
		access.storeIst (line2, 500, period9);

		t = commitBegin(storage, t);

		// Bestimme nun die Aufwände bis zum fertigstellungsdatum des Projekts auf dem
		// offenen Status-Report.
		{
			// Evaluated on the open report rather than the last closed one, because no report was
			// closed after month nine.
			EffortCalculation calc9 = new DefaultEffortCalculation (project.getStatusReportInProgress());

			ReflectionUtils.setValue(calc9, "_sollDate", DateUtil.adjustDateToMonthEnd(period9));

			ExpectedEffortValues exp9 = new ExpectedEffortValues ();
			{
				exp9.setFirstReport(project.getStatusReportFirst());
				exp9.setPlanGesamt (4800d);
				exp9.setIstGesamt (4100d);
				exp9.setRestAktuell (1500d);

				// Stays 3300 because Rest did not change. IstGesamt 4100 raises the forecast to
				// 4100 + 1500 = 5600 and Planabweichung to 4800 - 5600 = -800.
				exp9.setFertigstellungswertIst (3300d);
				exp9.setFertigstellungsgradIst (0.6875 /* 3300d / 4800d */);
				// 0.75 of the 4800 plan gives 3600 at the end of month nine.
				exp9.setFertigstellungswertSoll (3600d);
				exp9.setFertigstellungsgradSoll (0.75 /* 3600 / 4800 */);

				exp9.setSPI (0.9166666666666666 /* 3300d / 3600d */);
				exp9.setCPI (0.8048780487804879 /* 3300 / 4100 */);

				exp9.setPlanGesamtInitial(3600d);
				exp9.setPlanstabilitaet(1200d);
				exp9.setPlanabweichung(-800d);
				exp9.setVoraussichtlicherGesamtaufwand(5600d);
				exp9.setZeitabweichungToleranz(200d);

				exp9.setPlanabweichungGrad(-0.16666666666666666 /* -800 / (3600 + 1200d) */);
				exp9.setPlanstabilitaetGrad(0.6666666666666667 /* 1200 / 3600 */);
				exp9.setZeitabweichungIst(1);
			}
			exp9.assertEquals(calc9);
		}
    }

    /**
     * Stores the same plan and first six months as testHistoricValues, but evaluates the first
     * status report without closing it. It expects the same figures that the closed report yields
     * there.
     */
    public void testActualValues () throws Exception {
        EffortStorage storage              = EffortStorage.getInstance ();
        Transaction   t                    = begin (storage);

        Project           project  = createProject ("TestEffortCalculation#testActualValues");
        Date              start    = project.getStartDate ();
        assertTrue (CollectionUtil.isEmptyOrNull (project.getEffortLines ()));
        assertNotNull (project.getStatusReportLast ());
        FastListElement   directInput    = FastListElement.getElementByName ("project.performance.type.fp.fl");
        EffortLine        line1          = createEffortLine (project, directInput);
        EffortLine        line2          = createEffortLine (project, directInput);

        // Lege den Soll-Aufwand fest.
        //
        EffortValueAccess access = EffortStorageHelper.getInstance();

        // Same plan as in testHistoricValues: 1200 + 2400 = 3600.
        access.storePlan (line1, 20 * 60);
        access.storePlan (line2, 40 * 60);

        t = commitBegin (storage, t);

        // Erfasse die historischen Aufwände.
        //
        double[] ist = new double [] {100, 100, 100, 200, 200, 200};
        double[] rest = new double [] {1100, 1000, 900, 900, 700, 700};

        Date period = start;

        for (int i = 0; i < ist.length; i++) {
            access.storeIst (line1, ist [i], period);
            access.storeRest (line1, rest [i], period);
            access.storeIst (line2, ist [i] * 2, period);
            access.storeRest (line2, rest [i] * 2, period);
           
            t = commitBegin (storage, t);

            period = DateUtil.addMonths (period, 1);
        }

        // TEST: Erzeuge die Sollaufwandsberechnung, bis zu einem ZeitPunkt, zu dem noch
        // kein Status-Report existiert.
        //
        Date period6 = DateUtil.addMonths (start, 5);
        {
            // The first report is still open here, unlike the closed report that
            // testHistoricValues evaluates at month six.
            EffortCalculation calc = new DefaultEffortCalculation (project.getStatusReportFirst());
            
            ReflectionUtils.setValue(calc, "_sollDate", DateUtil.adjustDateToMonthEnd(period6));
            
            ExpectedEffortValues exp6 = new ExpectedEffortValues ();
            {
            	exp6.setFirstReport(project.getStatusReportFirst());
                exp6.setPlanGesamt (3600d);
                exp6.setIstGesamt (2700d);
                exp6.setRestAktuell (2100d);

                exp6.setFertigstellungswertIst (1500d);
                exp6.setFertigstellungsgradIst (0.41666666666666666 /* 1500 / 3600d */);
                exp6.setFertigstellungswertSoll (1800d);
                exp6.setFertigstellungsgradSoll (0.5);

                exp6.setSPI (0.8333333333333334 /* 1500 / 1800d */);
                exp6.setCPI (0.5555555555555556 /* 1500 / 2700d */);

                exp6.setPlanGesamtInitial(3600d);
                exp6.setPlanstabilitaet(0d);
                exp6.setPlanabweichung(-1200d);
                exp6.setVoraussichtlicherGesamtaufwand(4800d);
                exp6.setZeitabweichungToleranz(150d);

                exp6.setPlanabweichungGrad(-0.3333333333333333 /* -1200 / (3600 + 0d) */);
                exp6.setPlanstabilitaetGrad(1d);
                exp6.setZeitabweichungIst( 2);
            }
            exp6.assertEquals(calc);
        }
    }

	/**
	 * An EffortCalculation filled through setters with hand-computed figures, used as the expected
	 * side of a comparison. Getters return the stored value and ignore any StatusReport argument.
	 * getRestGesamt, getZeitabweichungZielDate and getPlanSum throw UnsupportedOperationException,
	 * and assertEquals calls none of them.
	 */
	public static class ExpectedEffortValues implements EffortCalculation {

		/**
		 * Absolute tolerance for every double figure, wide enough for rounding in ratios such as
		 * 1500 / 3600.
		 */
		public static final double EPSILON = 1e-8;

		/**
		 * Expected figures; each stays null until its setter is called, and assertEquals needs
		 * every one of them set.
		 */
		private Double VoraussichtlicherGesamtaufwand;
		private Double ZeitabweichungToleranz;
		private Double Planabweichung;
		private Double Planstabilitaet;
		private Double PlanabweichungGrad;
		private Double PlanstabilitaetGrad;
		private Double PlanGesamtInitial;
		private Double CPI;
		private Double SPI;
		private Double FertigstellungsgradSoll;
		private Double FertigstellungswertSoll;
		private Double FertigstellungswertIst;
		private Double FertigstellungsgradIst;
		private Double PlanGesamt;
		private Double IstGesamt;
		private Double RestAktuell;
		private Integer ZeitabweichungIst;

		/**
		 * Report handed to the calculation under test for the figures that depend on a revision:
		 * PlanGesamtInitial, Planstabilitaet and PlanstabilitaetGrad.
		 */
		private StatusReport firstReport;

		/**
		 * Compares each figure with the matching getter on other, in this fixed order, and stops
		 * at the first mismatch with the figure's name as message. The double figures use the
		 * overload with a tolerance, so both sides are unboxed, and a null on either side raises
		 * NullPointerException. ZeitabweichungIst is an Integer and is compared exactly with
		 * equals.
		 */
		public void assertEquals (EffortCalculation other) {
			Assert.assertEquals("PlanGesamt", PlanGesamt, other.getPlanGesamt(), EPSILON);
			Assert.assertEquals("IstGesamt", IstGesamt, other.getIstGesamt(), EPSILON);
			// The expected RestAktuell is compared with getRestActual of the other calculation.
			Assert.assertEquals("RestAktuell", RestAktuell, other.getRestActual(), EPSILON);
			Assert.assertEquals("VoraussichtlicherGesamtaufwand", VoraussichtlicherGesamtaufwand, other.getVoraussichtlicherGesamtaufwand(), EPSILON);
			Assert.assertEquals("FertigstellungsgradSoll", FertigstellungsgradSoll, other.getFertigstellungsgradSoll(), EPSILON);
			Assert.assertEquals("FertigstellungswertSoll", FertigstellungswertSoll, other.getFertigstellungswertSoll(), EPSILON);
			Assert.assertEquals("FertigstellungswertIst", FertigstellungswertIst, other.getFertigstellungswertIst(), EPSILON);
			Assert.assertEquals("FertigstellungsgradIst", FertigstellungsgradIst, other.getFertigstellungsgradIst(), EPSILON);
			Assert.assertEquals("CPI", CPI, other.getCPI(), EPSILON);
			Assert.assertEquals("SPI", SPI, other.getSPI(), EPSILON);
			// These revision-dependent calls pass firstReport to other; if setFirstReport was not
			// called, they receive null.
			Assert.assertEquals("PlanGesamtInitial", PlanGesamtInitial, other.getPlanGesamtInitial(firstReport), EPSILON);
			Assert.assertEquals("Planstabilitaet", Planstabilitaet, other.getPlanstabilitaet(firstReport), EPSILON);
			Assert.assertEquals("Planabweichung", Planabweichung, other.getPlanabweichung(), EPSILON);
			Assert.assertEquals("ZeitabweichungToleranz", ZeitabweichungToleranz, other.getZeitabweichungToleranz(), EPSILON);
			Assert.assertEquals("PlanabweichungGrad", PlanabweichungGrad, other.getPlanabweichungGrad(), EPSILON);
			Assert.assertEquals("PlanstabilitaetGrad", PlanstabilitaetGrad, other.getPlanstabilitaetGrad(firstReport), EPSILON);
			Assert.assertEquals("ZeitabweichungIst", ZeitabweichungIst, other.getZeitabweichungIst());
		}
		
		public void setFirstReport(StatusReport firstReport) {
			this.firstReport = firstReport;
		}

		@Override
        public Double getVoraussichtlicherGesamtaufwand() {
        	return VoraussichtlicherGesamtaufwand;
        }

		public void setVoraussichtlicherGesamtaufwand(Double voraussichtlicherGesamtaufwand) {
        	VoraussichtlicherGesamtaufwand = voraussichtlicherGesamtaufwand;
        }

		@Override
        public Double getZeitabweichungToleranz() {
        	return ZeitabweichungToleranz;
        }

		public void setZeitabweichungToleranz(Double zeitabweichungToleranz) {
        	ZeitabweichungToleranz = zeitabweichungToleranz;
        }

		@Override
        public Double getPlanabweichung() {
        	return Planabweichung;
        }

		public void setPlanabweichung(Double planabweichung) {
        	Planabweichung = planabweichung;
        }

		@Override
        public Double getPlanstabilitaet(StatusReport revision) {
        	return Planstabilitaet;
        }

		public void setPlanstabilitaet(Double planstabilitaet) {
        	Planstabilitaet = planstabilitaet;
        }

		@Override
        public Double getPlanGesamtInitial(StatusReport revision) {
        	return PlanGesamtInitial;
        }

		public void setPlanGesamtInitial(Double planGesamtInitial) {
        	PlanGesamtInitial = planGesamtInitial;
        }

		@Override
        public Double getCPI() {
        	return CPI;
        }

		public void setCPI(Double cPI) {
        	CPI = cPI;
        }

		@Override
        public Double getSPI() {
        	return SPI;
        }

		public void setSPI(Double sPI) {
        	SPI = sPI;
        }

		@Override
        public Double getFertigstellungsgradSoll() {
        	return FertigstellungsgradSoll;
        }

		public void setFertigstellungsgradSoll(Double fertigstellungsgradSoll) {
        	FertigstellungsgradSoll = fertigstellungsgradSoll;
        }

		@Override
        public Double getFertigstellungswertSoll() {
        	return FertigstellungswertSoll;
        }

		public void setFertigstellungswertSoll(Double fertigstellungswertSoll) {
        	FertigstellungswertSoll = fertigstellungswertSoll;
        }

		@Override
        public Double getFertigstellungswertIst() {
        	return FertigstellungswertIst;
        }

		public void setFertigstellungswertIst(Double fertigstellungswertIst) {
        	FertigstellungswertIst = fertigstellungswertIst;
        }

		@Override
        public Double getFertigstellungsgradIst() {
        	return FertigstellungsgradIst;
        }

		public void setFertigstellungsgradIst(Double fertigstellungsgradIst) {
        	FertigstellungsgradIst = fertigstellungsgradIst;
        }

		@Override
        public Double getPlanGesamt() {
        	return PlanGesamt;
        }

		public void setPlanGesamt(Double planGesamt) {
        	PlanGesamt = planGesamt;
        }

		@Override
        public Double getIstGesamt() {
        	return IstGesamt;
        }

		public void setIstGesamt(Double istGesamt) {
        	IstGesamt = istGesamt;
        }

        public Double getRestGesamt() {
	        // Throws UnsupportedOperationException on every call; assertEquals never reads this
	        // figure.
	        throw new UnsupportedOperationException();
        }

		public void setRestAktuell(Double restAktuell) {
        	RestAktuell = restAktuell;
        }

		@Override
        public Double getRestActual() {
        	return RestAktuell;
        }

		@Override
        public Integer getZeitabweichungIst() {
        	return ZeitabweichungIst;
        }

		public void setZeitabweichungIst(Integer zeitabweichungIst) {
        	ZeitabweichungIst = zeitabweichungIst;
        }

        public Date getZeitabweichungZielDate() {
	        // Throws on every call, like getRestGesamt.
	        throw new UnsupportedOperationException();
        }

		@Override
        public Double getPlanstabilitaetGrad(StatusReport revision) {
        	return PlanstabilitaetGrad;
        }

		@Override
        public Double getPlanabweichungGrad() {
        	return PlanabweichungGrad;
        }

		public void setPlanabweichungGrad(Double planabweichungGrad) {
        	PlanabweichungGrad = planabweichungGrad;
        }

		public void setPlanstabilitaetGrad(Double planstabilitaetGrad) {
        	PlanstabilitaetGrad = planstabilitaetGrad;
        }

		public Double getPlanSum(Date period) {
			// Throws on every call, like getRestGesamt.
			throw new UnsupportedOperationException();
		}
	}

}
