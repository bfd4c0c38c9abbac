package com.top_logic.project.stem.project;

import java.util.List;

import com.top_logic.knowledge.service.PersistencyLayer;
import com.top_logic.project.stem.StartupData;

/**
 * The one root of all projects, kept in the knowledge base.
 */
public class ProjectRoot extends Project {

	private ProjectRoot() {
		super(null, "ProjectRoot", null, null);
	}

	/**
	 * The root of the running application; its first access creates it with the startup
	 * checklists.
	 */
	public static ProjectRoot getInstance() {
		List<ProjectRoot> roots = PersistencyLayer.getKnowledgeBase().getObjects(ProjectRoot.class);
		if (!roots.isEmpty()) {
			// With several roots, the first returned is used.
			return roots.get(0);
		}
		ProjectRoot root = new ProjectRoot();
		// Runs only on the call that creates the root; existing checklists are skipped.
		StartupData.createLists("checklist");
		return root;
	}
}
