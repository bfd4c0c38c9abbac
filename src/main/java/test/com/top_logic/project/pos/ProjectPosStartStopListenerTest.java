package test.com.top_logic.project.pos;

import com.top_logic.basic.Logger;
import com.top_logic.knowledge.wrap.list.FastList;
import com.top_logic.project.stem.project.ProjectRoot;
import com.top_logic.risk.base.kpi.KPFactory;

import java.util.List;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import test.com.top_logic.basic.BasicTestCase;

/**
 * Some simple tests that should prove that the integration of the POS start/stop plugin works 
 */
public class ProjectPosStartStopListenerTest extends BasicTestCase {

	/** Standard constructor */
	public ProjectPosStartStopListenerTest(String name) {
		super(name);
	}

	public void testStartup() throws Exception {
		// first get the root
		ProjectRoot.getInstance();
		
		// ProjectRoot.getInstance() above must run first so the startup lists exist before they
		// are counted.
		List theLists = FastList.getListsForType("planningChecklist");
		
		// Expects exactly four planning checklists; a duplicate or missing startup list fails this
		// count.
		assertEquals(4,theLists.size());
		
		theLists = FastList.getListsForType("finishedChecklist");
		
		// Expects exactly two finished checklists.
		assertEquals(2, theLists.size());

		// assert that all KPI-Groups were created
		assertEquals(5, KPFactory.getRootCategory().getAllGroups().size());
	}

	public static Test suite() {
		TestSuite theSuite = new TestSuite(ProjectPosStartStopListenerTest.class.getSimpleName());

		theSuite.addTest(new ProjectPosStartStopListenerTest("testStartup"));
		
		// Without this wrapper the application is not started and the lists looked up above are
		// absent.
		return POSTestSetup.createPOSTestSetup(theSuite);
	}

    /**
     * Main runner
     */
    public static void main(String args[]) {
        // Sends log output to stdout when run standalone.
        Logger.configureStdout();
        
        TestRunner.run(suite());
    }
}
