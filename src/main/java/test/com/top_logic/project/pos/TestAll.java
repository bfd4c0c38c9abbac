/*
 * Builds one suite from every test that BasicTestCase.createTests finds in this package, logging
 * through a LogProtocol, and then passes it to TestUtils.rearrange before returning it.
 */
package test.com.top_logic.project.pos;

import com.top_logic.basic.LogProtocol;

import junit.framework.Test;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.basic.TestUtils;

/**
 * Collects all tests of this package.
 */
public final class TestAll {

	public static Test suite() {
		String testPackageName = TestAll.class.getPackage().getName();
		LogProtocol log = new LogProtocol(TestAll.class);
		Test test = BasicTestCase.createTests(testPackageName, log, true);
		TestUtils.rearrange(test);
		return test;
	}
}
