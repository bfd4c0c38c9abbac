// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.model;

import com.top_logic.knowledge.wrap.list.FastList;

/**
 * The module of the application model that serves the fast lists as enumerations.
 */
public class TLModule {

	/**
	 * The fast list of the given name, or null.
	 */
	public TLEnumeration getType(String name) {
		return FastList.getFastList(name);
	}
}
