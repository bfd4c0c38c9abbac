// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.model;

/**
 * A model type whose values are a fixed set of classifiers.
 */
public interface TLEnumeration {

	/**
	 * The classifier of the given name, or null.
	 */
	TLClassifier getClassifier(String name);
}
