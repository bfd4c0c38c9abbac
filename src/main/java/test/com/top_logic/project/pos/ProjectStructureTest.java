package test.com.top_logic.project.pos;

import com.top_logic.knowledge.service.KnowledgeBase;
import com.top_logic.project.stem.project.Project;

import junit.framework.Test;
import junit.framework.TestSuite;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.project.stem.project.TestUtil;

public class ProjectStructureTest extends BasicTestCase {
	
	/**
	 * This method creates a WBS with a given breadth and depth.
	 */
	public void testStructure() throws Exception {
		
		// Create WBS with four children on 3 levels.
		Project project = TestUtil.getNewTestProjectWithStructure("DeepStructure", 4, 3);
		
		// assure that project still exists
		assertNotNull("Project may not be null", project);
		
		// The commit goes through the project's own knowledge base, so the created structure
		// becomes persistent.
		KnowledgeBase theBase = project.getKnowledgeBase();
		
		// make data persistant in the database
		theBase.commit();
	}
	
	/**
	 * gets a new testsuite for this testcase
	 */
	public static Test suite() {
		// Runs every test method of this class inside the application setup.
		return POSTestSetup.createPOSTestSetup(new TestSuite(ProjectStructureTest.class));
	}

}
