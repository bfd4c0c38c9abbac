package com.top_logic.risk.base.kpi;

import java.util.List;

import com.top_logic.knowledge.service.PersistencyLayer;

/**
 * Gives access to the KPI categories.
 */
public class KPFactory {

	/**
	 * The root KPI category of the running application, created on first access.
	 */
	public static KPCategory getRootCategory() {
		List<KPCategory> categories = PersistencyLayer.getKnowledgeBase().getObjects(KPCategory.class);
		// The first category returned is the root; with none, a new one is made.
		return categories.isEmpty() ? new KPCategory() : categories.get(0);
	}
}
