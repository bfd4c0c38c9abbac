// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.basic;

/**
 * Reports the problems met by one class's work through the {@link Logger}.
 */
public class LogProtocol {

	private final Class<?> _caller;

	/**
	 * Creates a protocol reporting for the given class.
	 */
	public LogProtocol(Class<?> caller) {
		_caller = caller;
	}

	/**
	 * Reports a problem.
	 */
	public void error(String message, Throwable problem) {
		Logger.error(message, problem, _caller.getName());
	}
}
