package com.top_logic.project.stem.effort.calculate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.top_logic.project.stem.effort.line.EffortLine;
import com.top_logic.project.stem.effort.store.EffortStorage;
import com.top_logic.project.stem.project.Project;

/**
 * The current effort key figures of the lines of a project and of every element below it in its
 * WBS.
 */
public class HierarchicalEffortCalculation extends DefaultEffortCalculation {

	/**
	 * Calculates on the given project up to the given soll date.
	 */
	public HierarchicalEffortCalculation(Project project, Date sollDate) {
		// Always reads current values, uncommitted ones included.
		super(project, getAllEffortLines(project), EffortStorage.CURRENT, sollDate);
	}

	private static List<EffortLine> getAllEffortLines(Project project) {
		// Copies the list so the subtrees' lines can be added. Depth first: each element's lines
		// come before its children's.
		List<EffortLine> lines = new ArrayList<>(project.getEffortLines());
		for (Project child : project.getChildren()) {
			lines.addAll(getAllEffortLines(child));
		}
		return lines;
	}
}
