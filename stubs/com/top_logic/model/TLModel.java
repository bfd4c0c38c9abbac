// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.model;

/**
 * The application model.
 */
public class TLModel {

	/**
	 * The name of the module serving the enumerations.
	 */
	private static final String ENUM_MODULE = "tl5.enum";

	/**
	 * The module of the given name, or null.
	 */
	public TLModule getModule(String name) {
		return ENUM_MODULE.equals(name) ? new TLModule() : null;
	}
}
