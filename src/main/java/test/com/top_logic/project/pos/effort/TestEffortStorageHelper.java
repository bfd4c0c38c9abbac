/*
 * Checks that plan, IST and REST effort values written through the EffortStorageHelper singleton
 * survive commits and are read back consistently, both as per-period values and as the totals
 * cached on the EffortLine. Each test opens a transaction on the EffortStorage instance, creates a
 * fresh project and an effort line of the same performance type, stores values and commits. It
 * then asserts through sum, getValue and the line's getters. Later steps reopen a transaction for
 * every write, so each overwrite, delete or insert is committed before it is checked. The
 * project's start and end dates serve as the first and last period keys.
 */
package test.com.top_logic.project.pos.effort;

import com.top_logic.basic.DateUtil;
import com.top_logic.knowledge.service.Transaction;
import com.top_logic.knowledge.wrap.list.FastListElement;
import com.top_logic.model.TLClassifier;
import com.top_logic.model.TLEnumeration;
import com.top_logic.project.stem.effort.EffortStorageHelper;
import com.top_logic.project.stem.effort.line.EffortLine;
import com.top_logic.project.stem.effort.store.EffortStorage;
import com.top_logic.project.stem.project.Project;
import com.top_logic.util.model.ModelService;

import java.util.Date;

import junit.framework.Test;
import junit.framework.TestSuite;

import test.com.top_logic.project.pos.POSTestSetup;

/**
 * Test case for {@link EffortStorageHelper}.
 */
public class TestEffortStorageHelper extends BasicEffortTest {

	/**
	 * Wraps the plain JUnit suite in the POS test setup, so every test method runs inside that
	 * setup rather than bare.
	 */
	public static Test suite() {
		Test suite = new TestSuite(TestEffortStorageHelper.class);
		return POSTestSetup.createPOSTestSetup(suite);
	}

	/**
	 * Stores plan, IST and REST values, then in a second transaction assigns a first dimension to
	 * the line and redistributes the plan over the periods. The totals stay unchanged and the plan
	 * reads 100 in both the first and last period. Clearing the dimension afterwards makes every
	 * sum read 0.0 and every per-period value null.
	 */
	public void testDimensionChangePersistency() throws Exception {
		EffortStorage storage = EffortStorage.getInstance();
		Transaction t = begin(storage);

		Project project = createProject("TestEffortStorageHelper#testDimensionChangePersistency");
		Date start = project.getStartDate();
		Date end = project.getEndDate();

		FastListElement typeDirect = FastListElement.getElementByName("project.performance.type.fp.fl");
		EffortLine line = createEffortLine(project, typeDirect);

		// The plan is stored as one total for the line, whereas IST and REST are tied to a period,
		// here the project start.
		EffortStorageHelper.getInstance().storePlan(line, 1200.0);
		EffortStorageHelper.getInstance().storeIst(line, 200.0, start);
		EffortStorageHelper.getInstance().storeRest(line, 50.0, start);

		// Committing before the dimension change makes the stored values persistent, so the second
		// transaction tests a change on already committed data.
		commit(t);
		t = begin(storage);

		// Looks up the requirements classifier of the effort type enumeration in the application
		// model; the assertNotNull below stops the test early if the lookup yields null.
		TLClassifier dim1Value = ((TLEnumeration) ModelService.getApplicationModel()
			.getModule("tl5.enum")
			.getType("project.effort.type")).getClassifier("project.effort.type.requirements");
		assertNotNull(dim1Value);
		line.setDimension1(dim1Value);
		
		/* Distribute the plan value on all effort periods, so that the sum of the plan period
		   values matches the planed total effort. */
		EffortStorageHelper.getInstance().interpolatePlanSum(line);

		/* Update buffered cached values in the model. */
		EffortStorageHelper.getInstance().updateValues(line);

		commit(t);

		// Totals after the commit match what was stored before the dimension change: 1200 plan,
		// 200 IST, 50 REST.
		assertEquals(Double.valueOf(1200.0), Double.valueOf(EffortStorageHelper.getInstance().sum(
			line, EffortStorage.TYPE.PLAN)));
		assertEquals(Double.valueOf(200.0), Double.valueOf(EffortStorageHelper.getInstance().sum(
			line, EffortStorage.TYPE.IST)));
		assertEquals(Double.valueOf(50.0), Double.valueOf(EffortStorageHelper.getInstance().sum(
			line, EffortStorage.TYPE.REST)));
		
		// Interpolation spreads the 1200 plan so that both the first and the last period hold 100.
		// IST and REST stay only where they were stored: present at start, null at end.
		assertEquals(Double.valueOf(100.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.PLAN, start));
		assertEquals(Double.valueOf(200.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.IST, start));
		assertEquals(Double.valueOf(50.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.REST, start));
		assertEquals(Double.valueOf(100.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.PLAN, end));
		assertNull(EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.IST, end));
		assertNull(EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.REST, end));

		// The dimension is cleared without a commit, and all the following reads are made on that
		// uncommitted state.
		line.setDimension1(null);

		// With no first dimension the line's totals read 0.0 for all three types, not the earlier
		// values.
		assertEquals(Double.valueOf(0.0), Double.valueOf(EffortStorageHelper.getInstance().sum(
			line, EffortStorage.TYPE.PLAN)));
		assertEquals(Double.valueOf(0.0), Double.valueOf(EffortStorageHelper.getInstance().sum(
			line, EffortStorage.TYPE.IST)));
		assertEquals(Double.valueOf(0.0), Double.valueOf(EffortStorageHelper.getInstance().sum(
			line, EffortStorage.TYPE.REST)));
		
		// Likewise every per-period lookup returns null, even for the periods that held values a
		// moment before.
		assertNull(EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.PLAN, start));
		assertNull(EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.IST, start));
		assertNull(EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.REST, start));
		assertNull(EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.PLAN, end));
		assertNull(EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.IST, end));
		assertNull(EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.REST, end));
	}

	/**
	 * Stores only a plan total and checks that it reaches both the line's plan sum and the
	 * periods. Storing a second total replaces the first rather than adding to it.
	 */
	public void testPlanValuePersistency() throws Exception {
		EffortStorage storage = EffortStorage.getInstance();
		Transaction t = begin(storage);

		Project project = createProject("TestEffortStorageHelper#testPlanValuePersistency");
		Date start = project.getStartDate();
		Date end = project.getEndDate();

		FastListElement typeDirect = FastListElement.getElementByName("project.performance.type.fp.fl");
		EffortLine line = createEffortLine(project, typeDirect);
		EffortStorageHelper.getInstance().storePlan(line, 12000.0);

		commit(t);

		// The cached plan sum equals the stored total, while plan sum days and day factor stay
		// null after storing a plain value.
		assertEquals(Double.valueOf(12000.0), line.getPlanSum());
		assertNull(line.getPlanSumDays());
		assertNull(line.getDayFactor());

		assertEquals(Double.valueOf(12000.0), Double.valueOf(EffortStorageHelper.getInstance().sum(
			line, EffortStorage.TYPE.PLAN)));

		// 12000 appears as 1000 in the first and in the last period, one twelfth each.
		assertEquals(Double.valueOf(1000.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.PLAN, start));
		assertEquals(Double.valueOf(1000.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.PLAN, end));

		t = begin(storage);
		// Storing a new total in its own transaction replaces the old one: 24000 gives a plan sum
		// of 24000 and 2000 per period, not 36000.
		EffortStorageHelper.getInstance().storePlan(line, 24000.0);
		commit(t);

		assertEquals(Double.valueOf(24000.0), line.getPlanSum());
		assertNull(line.getPlanSumDays());
		assertNull(line.getDayFactor());

		assertEquals(Double.valueOf(24000.0), Double.valueOf(EffortStorageHelper.getInstance().sum(
			line, EffortStorage.TYPE.PLAN)));

		assertEquals(Double.valueOf(2000.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.PLAN, start));
		assertEquals(Double.valueOf(2000.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.PLAN, end));
	}

	/**
	 * Stores IST values for single periods and checks that the line's IST sum follows every
	 * insert, overwrite and delete.
	 */
	public void testIstValuePersistency() throws Exception {
		EffortStorage storage = EffortStorage.getInstance();
		Transaction t = begin(storage);

		Project project = createProject("TestEffortStorageHelper#testIstValuePersistency");
		Date start = project.getStartDate();
		Date end = project.getEndDate();

		FastListElement typeDirect = FastListElement.getElementByName("project.performance.type.fp.fl");
		EffortLine line = createEffortLine(project, typeDirect);
		// An IST value is bound to one period: storing 100 at start leaves the end period empty.
		EffortStorageHelper.getInstance().storeIst(line, 100.0, start);

		commit(t);

		assertEquals(Double.valueOf(100.0), line.getIstSum());
		assertNull(line.getIstSumDays());
		assertNull(line.getDayFactor());

		assertEquals(Double.valueOf(100.0), Double.valueOf(EffortStorageHelper.getInstance().sum(
			line, EffortStorage.TYPE.IST)));

		assertEquals(Double.valueOf(100.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.IST, start));
		assertNull(EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.IST, end));

		// A second period one month later; its value adds to the total rather than replacing the
		// first, giving 200.
		Date nextMonth = DateUtil.addMonths(start, 1);
		t = begin(storage);
		EffortStorageHelper.getInstance().storeIst(line, 100.0, nextMonth);
		commit(t);

		assertEquals(Double.valueOf(200.0), line.getIstSum());
		assertNull(line.getIstSumDays());
		assertNull(line.getDayFactor());

		assertEquals(Double.valueOf(200.0), Double.valueOf(EffortStorageHelper.getInstance().sum(
			line, EffortStorage.TYPE.IST)));

		assertEquals(Double.valueOf(100.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.IST, start));
		assertEquals(Double.valueOf(100.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.IST, nextMonth));
		assertNull(EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.IST, end));

		// Test overwrite >>
		t = begin(storage);
		// Overwriting the start period replaces 100 by 300.
		EffortStorageHelper.getInstance().storeIst(line, 300.0, start);
		commit(t);

		// Test delete >>
		t = begin(storage);
		// Storing null deletes the value of that period, taking its 100 out of the total.
		EffortStorageHelper.getInstance().storeIst(line, null, nextMonth);
		commit(t);
		
		// Test insert >>
		t = begin(storage);
		// After these three writes the total is 300 at start plus 100 at end, with nextMonth
		// removed: 400.
		EffortStorageHelper.getInstance().storeIst(line, 100.0, end);
		commit(t);
		// Test insert <<

		assertEquals(Double.valueOf(400.0), line.getIstSum());
		assertNull(line.getIstSumDays());
		assertNull(line.getDayFactor());

		assertEquals(Double.valueOf(400.0), Double.valueOf(EffortStorageHelper.getInstance().sum(
			line, EffortStorage.TYPE.IST)));

		assertEquals(Double.valueOf(300.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.IST, start));
		assertNull(EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.IST, nextMonth));
		assertEquals(Double.valueOf(100.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.IST, end));
	}

	/**
	 * Stores REST values per period and checks two different results. sum adds all periods, while
	 * the line's REST actual value and period track only the latest period holding a value.
	 */
	public void testRestValuePersistency() throws Exception {
		EffortStorage storage = EffortStorage.getInstance();

		Transaction t = begin(storage);

		Project project = createProject("TestEffortStorageHelper#testRestValuePersistency");
		Date start = project.getStartDate();
		Date end = project.getEndDate();

		FastListElement typeDirect = FastListElement.getElementByName("project.performance.type.fp.fl");
		EffortLine line = createEffortLine(project, typeDirect);
		EffortStorageHelper.getInstance().storeRest(line, 100.0, start);

		commit(t);

		assertEquals(Double.valueOf(100.0), line.getRestActual());
		// After one write the actual REST is the 100 at start, with start as its period.
		assertEquals(start, line.getRestActualPeriod());
		assertNull(line.getRestActualDays());
		assertNull(line.getDayFactor());

		assertEquals(Double.valueOf(100.0), Double.valueOf(EffortStorageHelper.getInstance().sum(
			line, EffortStorage.TYPE.REST)));
		
		assertEquals(Double.valueOf(100.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.REST, start));

		/* Test with data from a later period. */
		Date nextMonth = DateUtil.addMonths(start, 1);
		t = begin(storage);
		EffortStorageHelper.getInstance().storeRest(line, 100.0, nextMonth);
		commit(t);

		assertEquals(Double.valueOf(100.0), line.getRestActual());
		// The value at nextMonth becomes the actual one because it is the later period, while sum
		// now counts both: 100 + 100 = 200.
		assertEquals(nextMonth, line.getRestActualPeriod());
		assertNull(line.getRestActualDays());
		assertNull(line.getDayFactor());

		assertEquals(Double.valueOf(200.0), Double.valueOf(EffortStorageHelper.getInstance().sum(
			line, EffortStorage.TYPE.REST)));

		assertEquals(Double.valueOf(100.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.REST, start));
		assertEquals(Double.valueOf(100.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.REST, nextMonth));

		// Test overwrite >>
		t = begin(storage);
		EffortStorageHelper.getInstance().storeRest(line, 300.0, start);
		commit(t);
		
		// Test delete >>
		t = begin(storage);
		EffortStorageHelper.getInstance().storeRest(line, null, nextMonth);
		commit(t);
		
		// Test insert >>
		t = begin(storage);
		// This follows an overwrite to 300 at start and a delete at nextMonth. The sum becomes 300
		// + 200 = 500, and end, now the latest period, supplies the actual value 200.
		EffortStorageHelper.getInstance().storeRest(line, 200.0, end);
		commit(t);
		// Test insert <<
		
		assertEquals(Double.valueOf(200.0), line.getRestActual());
		assertEquals(end, line.getRestActualPeriod());
		assertNull(line.getRestActualDays());
		assertNull(line.getDayFactor());

		assertEquals(Double.valueOf(500.0), Double.valueOf(EffortStorageHelper.getInstance().sum(
			line, EffortStorage.TYPE.REST)));

		assertEquals(Double.valueOf(300.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.REST, start));
		assertNull(EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.REST, nextMonth));
		assertEquals(Double.valueOf(200.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.REST, end));

		// Test insert >>
		t = begin(storage);
		// Inserting at a period earlier than the current actual one leaves the actual value at
		// end's 200, but raises the sum to 300 + 150 + 200 = 650.
		EffortStorageHelper.getInstance().storeRest(line, 150.0, nextMonth);
		commit(t);
		
		assertEquals(Double.valueOf(200.0), line.getRestActual());
		assertEquals(end, line.getRestActualPeriod());
		assertNull(line.getRestActualDays());
		assertNull(line.getDayFactor());

		assertEquals(Double.valueOf(650.0), Double.valueOf(EffortStorageHelper.getInstance().sum(
			line, EffortStorage.TYPE.REST)));

		assertEquals(Double.valueOf(300.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.REST, start));
		assertEquals(Double.valueOf(150.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.REST, nextMonth));
		assertEquals(Double.valueOf(200.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.REST, end));
		// Test insert <<
		
		// Test overwrite & >>
		t = begin(storage);
		// Overwriting the latest period changes the actual value to 50 and the sum to 300 + 150 +
		// 50 = 500.
		EffortStorageHelper.getInstance().storeRest(line, 50.0, end);
		commit(t);
		
		assertEquals(Double.valueOf(50.0), line.getRestActual());
		assertEquals(end, line.getRestActualPeriod());
		assertNull(line.getRestActualDays());
		assertNull(line.getDayFactor());

		assertEquals(Double.valueOf(500.0), Double.valueOf(EffortStorageHelper.getInstance().sum(
			line, EffortStorage.TYPE.REST)));

		assertEquals(Double.valueOf(300.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.REST, start));
		assertEquals(Double.valueOf(150.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.REST, nextMonth));
		assertEquals(Double.valueOf(50.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.REST, end));
		// Test overwrite & <<
		
		// Test delete & >>
		t = begin(storage);
		// Deleting the latest period makes the actual value fall back to the next latest one,
		// nextMonth's 150, and the sum drops to 300 + 150 = 450.
		EffortStorageHelper.getInstance().storeRest(line, null, end);
		commit(t);
		
		assertEquals(Double.valueOf(150.0), line.getRestActual());
		assertEquals(nextMonth, line.getRestActualPeriod());
		assertNull(line.getRestActualDays());
		assertNull(line.getDayFactor());

		assertEquals(Double.valueOf(450.0), Double.valueOf(EffortStorageHelper.getInstance().sum(
			line, EffortStorage.TYPE.REST)));

		assertEquals(Double.valueOf(300.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.REST, start));
		assertEquals(Double.valueOf(150.0), EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.REST, nextMonth));
		assertNull(EffortStorageHelper.getInstance().getValue(line, EffortStorage.TYPE.REST, end));
		// Test delete & <<
	}

}
