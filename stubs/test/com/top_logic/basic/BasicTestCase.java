// Stand-in for the platform framework (see README.md): in memory, no database.
package test.com.top_logic.basic;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;

import com.top_logic.basic.LogProtocol;

import junit.framework.AssertionFailedError;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * Base of the application's test cases.
 */
public abstract class BasicTestCase extends TestCase {

	/**
	 * Creates a test case whose name is set later.
	 */
	public BasicTestCase() {
		super();
	}

	/**
	 * Creates a test case running the test method of the given name.
	 */
	public BasicTestCase(String name) {
		super(name);
	}

	/**
	 * Fails with the given message and the given problem as its cause.
	 */
	public static void fail(String message, Throwable cause) {
		AssertionFailedError failure = new AssertionFailedError(message);
		failure.initCause(cause);
		throw failure;
	}

	/**
	 * Collects the tests of the given package, and of its subpackages when recursive, from the
	 * class path: the suite of each class with a public static <code>suite()</code>, else all
	 * tests of each concrete {@link TestCase}; <code>TestAll</code> classes are left out.
	 */
	public static Test createTests(String packageName, LogProtocol log, boolean recursive) {
		TestSuite suite = new TestSuite(packageName);
		try {
			Enumeration<URL> folders = BasicTestCase.class.getClassLoader().getResources(packageName.replace('.', '/'));
			while (folders.hasMoreElements()) {
				URL folder = folders.nextElement();
				if ("file".equals(folder.getProtocol())) {
					addTests(suite, new File(folder.toURI()), packageName, log, recursive);
				}
			}
		} catch (IOException | URISyntaxException ex) {
			log.error("Cannot list the package " + packageName, ex);
		}
		return suite;
	}

	private static void addTests(TestSuite suite, File folder, String packageName, LogProtocol log, boolean recursive) {
		for (File file : folder.listFiles()) {
			String name = file.getName();
			if (file.isDirectory()) {
				if (recursive) {
					addTests(suite, file, packageName + '.' + name, log, true);
				}
			} else if (name.endsWith(".class") && name.indexOf('$') < 0 && !name.equals("TestAll.class")) {
				String className = packageName + '.' + name.substring(0, name.length() - ".class".length());
				try {
					Test test = createTest(Class.forName(className));
					if (test != null) {
						suite.addTest(test);
					}
				} catch (ReflectiveOperationException | LinkageError ex) {
					log.error("Cannot load the tests of " + className, ex);
				}
			}
		}
	}

	private static Test createTest(Class<?> type) throws ReflectiveOperationException {
		try {
			Method suiteMethod = type.getMethod("suite");
			if (Modifier.isStatic(suiteMethod.getModifiers())) {
				return (Test) suiteMethod.invoke(null);
			}
		} catch (NoSuchMethodException ex) {
			// No suite of its own: a concrete test case contributes all its tests.
		}
		if (TestCase.class.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers())) {
			return new TestSuite(type);
		}
		return null;
	}
}
