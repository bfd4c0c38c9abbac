/*
 * Checks that an effort line of the per-day performance type converts its stored Ist, Rest and
 * plan sums into days by dividing by the day factor.
 */
package test.com.top_logic.project.pos.effort;

import com.top_logic.knowledge.service.Transaction;
import com.top_logic.knowledge.wrap.list.FastListElement;
import com.top_logic.project.stem.effort.line.EffortLine;
import com.top_logic.project.stem.effort.store.EffortStorage;
import com.top_logic.project.stem.project.Project;

import junit.framework.Test;
import junit.framework.TestSuite;

import test.com.top_logic.project.pos.POSTestSetup;

public class TestEffortLine extends BasicEffortTest {

	public static Test suite () {
		Test suite = new TestSuite (TestEffortLine.class);
		return POSTestSetup.createPOSTestSetup (suite);
	}

	public void testPerDayCalculation () throws Exception {
		EffortStorage storage              = EffortStorage.getInstance ();
		Transaction   t                    = begin (storage);

		Project           project      = createProject ("TestEffortLine#testPerDayCalculation");

		FastListElement   typePerDay   = FastListElement.getElementByName ("project.performance.type.fp");

		EffortLine        line         = createEffortLine (project, typePerDay);

		// With a day factor of 100: 1200 / 100 = 12 Ist days, 2400 / 100 = 24 Rest days and 3600 /
		// 100 = 36 plan days.
		line.setDayFactor (100d);
		line.setIstSum (1200d);
		line.setRestActual (2400d);
		line.setPlanSum (3600d);		
		
		commit (t);
		
		// Double.valueOf makes assertEquals compare as objects, so the getters must return exactly
		// these values.
		assertEquals (Double.valueOf (12d), line.getIstSumDays ());
		assertEquals (Double.valueOf (24d), line.getRestActualDays ());
		assertEquals (Double.valueOf (36d), line.getPlanSumDays ());
	}
}
