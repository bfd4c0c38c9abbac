package com.top_logic.risk.base.kpi;

import com.top_logic.knowledge.wrap.PersistentObject;

/**
 * A group of key performance indicators.
 */
public class KPGroup extends PersistentObject {

	private final String _name;

	/**
	 * Package-private: groups are made through KPCategory.createGroup.
	 */
	KPGroup(String name) {
		_name = name;
	}

	/**
	 * The name of this group.
	 */
	public String getName() {
		return _name;
	}
}
