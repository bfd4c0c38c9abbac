// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.model;

/**
 * A value of an enumeration.
 */
public interface TLClassifier {

	/**
	 * The name of this value.
	 */
	String getName();
}
