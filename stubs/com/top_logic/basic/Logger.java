// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.basic;

import java.io.PrintStream;

/**
 * Writes the application's log messages, to standard error unless configured otherwise.
 */
public class Logger {

	private static PrintStream _out = System.err;

	/**
	 * Sends all further log output to standard output.
	 */
	public static void configureStdout() {
		_out = System.out;
	}

	/**
	 * Logs an error of the given caller, with the problem that caused it, if any.
	 */
	public static void error(String message, Throwable problem, Object caller) {
		_out.println("ERROR " + caller + ": " + message);
		if (problem != null) {
			problem.printStackTrace(_out);
		}
	}
}
