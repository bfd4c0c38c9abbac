// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.basic;

/**
 * A part of the application that the configuration names, started with the application and
 * stopped with it.
 */
public interface StartStopListener {

	/**
	 * Called when the application starts.
	 */
	void startUp();

	/**
	 * Called when the application stops.
	 */
	void shutDown();
}
