/*
 * Helpers for effort tests that open and commit transactions on the persistency layer's knowledge
 * base, create a test project with a status report, and attach effort lines to a project. begin
 * and commitBegin can also start a DBStorage against that same knowledge base, so storage work
 * follows each new transaction.
 */
package test.com.top_logic.project.pos.effort;

import com.top_logic.basic.DateUtil;
import com.top_logic.knowledge.service.CommitHandler;
import com.top_logic.knowledge.service.KnowledgeBase;
import com.top_logic.knowledge.service.KnowledgeBaseException;
import com.top_logic.knowledge.service.PersistencyLayer;
import com.top_logic.knowledge.service.Transaction;
import com.top_logic.knowledge.wrap.list.FastListElement;
import com.top_logic.perf.db.DBStorage;
import com.top_logic.project.stem.effort.line.EffortLine;
import com.top_logic.project.stem.effort.line.EffortLinesFactory;
import com.top_logic.project.stem.project.Project;

import java.util.Date;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.project.stem.project.TestUtil;

/**
 * Abstract base class for testing Effort.
 */
public abstract class BasicEffortTest extends BasicTestCase {

	protected Transaction begin(DBStorage storage) {
		KnowledgeBase knowledgeBase = PersistencyLayer.getKnowledgeBase();
		Transaction result = knowledgeBase.beginTransaction();

		// A null storage is allowed: only the transaction is begun. Otherwise the knowledge base
		// must also be a CommitHandler, or the cast throws ClassCastException.
		if (storage != null) {
			storage.begin((CommitHandler) knowledgeBase);
		}
		return result;
	}

	protected Project createProject(String projectID) throws Exception {

		Date start = DateUtil.createDate(2012, 6, 1);
		Date stop = DateUtil.createDate(2013, 5, 30);

		Project project = TestUtil.getNewTestProject(projectID, start, stop);
		project.createStatusReport();

		return project;
	}

	protected void commit(Transaction aTx) throws KnowledgeBaseException {
		aTx.commit();
	}

	protected Transaction commitBegin(DBStorage storage, Transaction oldTx) throws KnowledgeBaseException {
		// If this commit throws, no new transaction is begun and the exception reaches the caller.
		oldTx.commit();
		return begin(storage);
	}

	protected EffortLine createEffortLine(Project project, FastListElement effortGroup) {
		EffortLine result = EffortLinesFactory.getInstance().newEffortLine();
		result.setPspElement(project);
		result.setEffortType(effortGroup);

		// Fails the test unless setting the PSP element made the new line appear in the project's
		// effort lines.
		assertTrue(project.getEffortLines().contains(result));
		return result;
	}

}
