package test.com.top_logic.project.pos;

import junit.framework.Test;

import test.com.top_logic.layout.scripting.ApplicationTestSetup;

/**
 * Simple TestSetup that knows how to set up the POS application.
 */
public class POSTestSetup {

	/**
	 * Wraps the given test so the application is set up once around all tests it contains.
	 */
	public static Test createPOSTestSetup(Test testToWrap) {
		return ApplicationTestSetup.setupApplication(testToWrap);
	}
}
