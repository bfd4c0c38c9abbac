package com.top_logic.risk.base.kpi;

import java.util.ArrayList;
import java.util.List;

import com.top_logic.knowledge.wrap.PersistentObject;

/**
 * A category of KPI groups.
 */
public class KPCategory extends PersistentObject {

	private final List<KPGroup> _groups = new ArrayList<>();

	KPCategory() {
		super();
	}

	/**
	 * The groups in this category.
	 */
	public List<KPGroup> getAllGroups() {
		return _groups;
	}

	/**
	 * The group of the given name in this category, or null.
	 */
	public KPGroup getGroup(String name) {
		// Returns the first group of that name; a group with a null name throws.
		return _groups.stream().filter(group -> group.getName().equals(name)).findFirst().orElse(null);
	}

	/**
	 * Adds a new group of the given name.
	 */
	public KPGroup createGroup(String name) {
		KPGroup group = new KPGroup(name);
		// Adds without checking the name; callers check with getGroup to avoid duplicates.
		_groups.add(group);
		return group;
	}
}
