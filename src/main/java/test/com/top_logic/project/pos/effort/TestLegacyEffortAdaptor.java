/*
 * Runs a hierarchical effort calculation over a project whose effort line was filled through the
 * EffortStorageHelper, and compares the derived key figures with hand-computed expectations. A
 * plan of 1200 is stored, then six monthly IST and REST pairs, one transaction per step. The
 * calculation is taken at the end of the last filled month.
 */
package test.com.top_logic.project.pos.effort;

import com.top_logic.basic.DateUtil;
import com.top_logic.knowledge.service.Transaction;
import com.top_logic.knowledge.wrap.list.FastListElement;
import com.top_logic.project.stem.effort.EffortStorageHelper;
import com.top_logic.project.stem.effort.EffortValueAccess;
import com.top_logic.project.stem.effort.calculate.EffortCalculation;
import com.top_logic.project.stem.effort.calculate.HierarchicalEffortCalculation;
import com.top_logic.project.stem.effort.line.EffortLine;
import com.top_logic.project.stem.effort.store.EffortStorage;
import com.top_logic.project.stem.project.Project;

import java.util.Date;

import junit.framework.Test;
import junit.framework.TestSuite;

import test.com.top_logic.project.pos.POSTestSetup;

/**
 * Test if the {@link EffortCalculation} works on an existing legacy project.
 */
public class TestLegacyEffortAdaptor extends BasicEffortTest {

	public static Test suite() {
		Test suite = new TestSuite(TestLegacyEffortAdaptor.class);
		return POSTestSetup.createPOSTestSetup(suite);
	}
	
	public void testEffortValues() throws Exception {
		EffortStorage legacy = EffortStorage.getInstance();
		Transaction t = begin(legacy);

		FastListElement directInput = FastListElement.getElementByName("project.performance.type.fp.fl");
		Project project = createProject("TestLegacyEffortAdaptor#testEffortValues");
		EffortLine line = createEffortLine(project, directInput);

		// commitBegin hands back the transaction used for the next writes, so t is reassigned
		// after every call.
		t = commitBegin(legacy, t);

		Date start = project.getStartDate();

		// erzeuge planwert
		EffortValueAccess access = EffortStorageHelper.getInstance();
		access.storePlan(line, 1200.0);
		t = commitBegin(legacy, t);

		// erzeuge ist- und restwerte
		double[] ist = { 100.0, 100.0, 100.0, 200.0, 200.0, 200.0 };
		double[] rest = { 1100.0, 1000.0, 900.0, 900.0, 700.0, 700.0 };

		Date period = start;
		// Each month gets its IST and REST pair in one step before the period moves on.
		for (int i = 0; i < ist.length; i++) {
			access.storeIst(line, ist[i], period);
			access.storeRest(line, rest[i], period);
			t = commitBegin(legacy, t);
			
			period = DateUtil.addMonths(period, 1);
		}
		
		// The loop advances period once past the sixth filled month, so stepping back one month
		// lands on the last month holding values.
		period = DateUtil.addMonths(period, -1);

		// Führe eine Berechnung auf den Werten durch.
		EffortCalculation legacyCalculation = new HierarchicalEffortCalculation(project, DateUtil
				.adjustDateToMonthEnd(period));
		TestEffortCalculation.ExpectedEffortValues expected = new TestEffortCalculation.ExpectedEffortValues();
		expected.setFirstReport(project.getStatusReportFirst());
		expected.setPlanGesamt(1200.0);
		// 900 is the sum of the six IST values; 700 is the last REST value.
		expected.setIstGesamt(900.0);
		expected.setRestAktuell(700.0);
		// 500 is the plan minus the current REST, 1200 - 700; the 600 below is half of the 1200
		// plan.
		expected.setFertigstellungswertIst(500.0);
		expected.setFertigstellungsgradIst(0.4166666666666667); // 500/1200
		expected.setFertigstellungswertSoll(600.0);
		expected.setFertigstellungsgradSoll(0.5);
		expected.setSPI(0.8333333333333334); // 500/600
		expected.setCPI(0.5555555555555556); // 500/900
		expected.setPlanGesamtInitial(1200.0);
		expected.setPlanstabilitaet(0.0);
		// -400 is the plan minus the forecast, 1200 - 1600; divided by 1200 it gives the -0.333
		// grade set below.
		expected.setPlanabweichung(-400.0);
		// Actual 900 plus rest 700 gives 1600, the plan divided by 0.75.
		expected.setVoraussichtlicherGesamtaufwand(1200.0 / 0.75);
		expected.setZeitabweichungToleranz(50.0);
		expected.setPlanabweichungGrad(-0.3333333333333333);
		expected.setPlanstabilitaetGrad(1.0);
		expected.setZeitabweichungIst(2);
		expected.assertEquals(legacyCalculation);
	}

}
