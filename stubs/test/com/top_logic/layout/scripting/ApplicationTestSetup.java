// Stand-in for the platform framework (see README.md): in memory, no database.
package test.com.top_logic.layout.scripting;

import java.util.ArrayList;
import java.util.List;

import com.top_logic.basic.ApplicationConfig;
import com.top_logic.basic.StartStopListener;
import com.top_logic.knowledge.service.KnowledgeBase;
import com.top_logic.knowledge.service.PersistencyLayer;

import junit.extensions.TestSetup;
import junit.framework.Test;

/**
 * Starts the application around a test: a fresh knowledge base, then each start/stop listener
 * that the application's configuration names, in order; stops them in reverse order afterwards.
 */
public class ApplicationTestSetup extends TestSetup {

	private final List<StartStopListener> _started = new ArrayList<>();

	/**
	 * Creates the setup around the given test.
	 */
	public ApplicationTestSetup(Test test) {
		super(test);
	}

	/**
	 * Wraps the given test so that it runs in a started application.
	 */
	public static Test setupApplication(Test test) {
		return new ApplicationTestSetup(test);
	}

	@Override
	protected void setUp() throws Exception {
		PersistencyLayer.setKnowledgeBase(new KnowledgeBase());
		for (String className : ApplicationConfig.getValue("startStopListeners").split(",")) {
			StartStopListener listener = (StartStopListener) ApplicationConfig.newInstance(className.trim());
			listener.startUp();
			_started.add(0, listener);
		}
	}

	@Override
	protected void tearDown() throws Exception {
		for (StartStopListener listener : _started) {
			listener.shutDown();
		}
		_started.clear();
	}
}
