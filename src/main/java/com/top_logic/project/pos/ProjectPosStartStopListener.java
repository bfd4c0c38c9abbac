package com.top_logic.project.pos;

import com.top_logic.basic.StartStopListener;
import com.top_logic.project.stem.StartupData;
import com.top_logic.risk.base.kpi.KPCategory;
import com.top_logic.risk.base.kpi.KPFactory;

/**
 * The start/stop plugin of the application: creates the fast lists that the application reads and
 * the KPI groups, unless they exist.
 */
public class ProjectPosStartStopListener implements StartStopListener {

	@Override
	public void startUp() {
		// Creates only the lists not yet present, so every start can run this again.
		StartupData.createLists("list");
		KPCategory root = KPFactory.getRootCategory();
		for (String[] fields : StartupData.read("kpiGroup")) {
			// Checking the name keeps restarts and repeated names from adding a second group.
			if (root.getGroup(fields[0]) == null) {
				root.createGroup(fields[0]);
			}
		}
	}

	@Override
	public void shutDown() {
		// The created data stays in the knowledge base.
	}
}
