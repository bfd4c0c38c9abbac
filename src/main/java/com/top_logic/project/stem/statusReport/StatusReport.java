package com.top_logic.project.stem.statusReport;

import java.util.Date;

import com.top_logic.knowledge.wrap.PersistentObject;
import com.top_logic.project.stem.project.Project;

/**
 * A status report of a project: in progress until it is closed, then fixed to the revision of the
 * knowledge base it was closed in.
 */
public class StatusReport extends PersistentObject {

	private final Project _project;

	private Date _closeDate;

	private Long _revision;

	/**
	 * Opens a report in progress for the given project.
	 */
	public StatusReport(Project project) {
		_project = project;
	}

	/**
	 * The project this report belongs to.
	 */
	public Project getProject() {
		return _project;
	}

	/**
	 * Whether this report is closed.
	 */
	public boolean isClosed() {
		// Closed means a revision is set; the close date may still be null.
		return _revision != null;
	}

	/**
	 * The date this report was closed at, null while in progress.
	 */
	public Date getCloseDate() {
		return _closeDate;
	}

	/**
	 * The revision of the knowledge base this report was closed in, null while in progress.
	 */
	public Long getRevision() {
		return _revision;
	}

	/**
	 * Closes this report at the given date in the given revision.
	 */
	public void close(Date closeDate, long revision) {
		_closeDate = closeDate;
		// Closing again overwrites both date and revision.
		_revision = revision;
	}
}
