// Stand-in for the platform framework (see README.md): in memory, no database.
package test.com.top_logic.basic;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Helpers for collected test suites.
 */
public class TestUtils {

	/**
	 * Sorts the tests of the given suite in place by name, so that the run order does not depend
	 * on the order in which they were found.
	 */
	@SuppressWarnings("unchecked")
	public static void rearrange(Test test) {
		if (test instanceof TestSuite) {
			try {
				// TestSuite has no way to reorder its tests but its list of them.
				Field tests = TestSuite.class.getDeclaredField("fTests");
				tests.setAccessible(true);
				((List<Test>) tests.get(test)).sort(Comparator.comparing(Object::toString));
			} catch (ReflectiveOperationException ex) {
				throw new IllegalStateException("Cannot reorder the tests of " + test, ex);
			}
		}
	}
}
