package test.com.top_logic.project.stem.project;

import java.util.Date;

import com.top_logic.project.stem.project.Project;
import com.top_logic.project.stem.project.ProjectRoot;

/**
 * Creates projects for tests.
 */
public class TestUtil {

	/**
	 * A new project under the project root with the given period.
	 */
	public static Project getNewTestProject(String name, Date start, Date end) {
		return new Project(ProjectRoot.getInstance(), name, start, end);
	}

	/**
	 * A new project whose WBS has the given number of children under each element, on the given
	 * number of levels.
	 */
	public static Project getNewTestProjectWithStructure(String name, int breadth, int depth) {
		// No period, so its list of periods is empty.
		Project project = getNewTestProject(name, null, null);
		addChildren(project, breadth, depth);
		return project;
	}

	private static void addChildren(Project parent, int breadth, int depth) {
		// Breadth 2 and depth 2 add 2 + 4 = 6 elements, named like "name.0.1"; depth 0 adds none.
		for (int index = 0; depth > 0 && index < breadth; index++) {
			addChildren(new Project(parent, parent.getName() + '.' + index, null, null), breadth, depth - 1);
		}
	}
}
