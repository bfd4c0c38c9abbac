package com.top_logic.project.stem.project;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import com.top_logic.knowledge.wrap.PersistentObject;
import com.top_logic.project.stem.effort.line.EffortLine;
import com.top_logic.project.stem.statusReport.StatusReport;

/**
 * An element of a work breakdown structure (WBS): a project or a part of one, with its period,
 * its effort lines and its status reports.
 */
public class Project extends PersistentObject {

	private final Project _parent;

	private final String _name;

	private final Date _startDate;

	private final Date _endDate;

	/**
	 * Creates an element below the given parent.
	 */
	public Project(Project parent, String name, Date startDate, Date endDate) {
		// The parent is fixed once set; the root passes null.
		_parent = parent;
		_name = name;
		_startDate = startDate;
		_endDate = endDate;
	}

	/**
	 * The name of this element.
	 */
	public String getName() {
		return _name;
	}

	/**
	 * The first day of this element's period, or null.
	 */
	public Date getStartDate() {
		return _startDate;
	}

	/**
	 * The last day of this element's period, or null.
	 */
	public Date getEndDate() {
		return _endDate;
	}

	/**
	 * The elements directly below this one in the WBS.
	 */
	public List<Project> getChildren() {
		// Scans every element of the knowledge base on each call and matches the parent by
		// identity.
		return getKnowledgeBase().getObjects(Project.class).stream()
			.filter(child -> child._parent == this).collect(Collectors.toList());
	}

	/**
	 * The effort lines whose PSP element this is.
	 */
	public List<EffortLine> getEffortLines() {
		// The same scan for lines; each call builds a new list.
		return getKnowledgeBase().getObjects(EffortLine.class).stream()
			.filter(line -> line.getPspElement() == this).collect(Collectors.toList());
	}

	/**
	 * Opens a new status report in progress.
	 */
	public StatusReport createStatusReport() {
		return new StatusReport(this);
	}

	/**
	 * The first created status report, or null.
	 */
	public StatusReport getStatusReportFirst() {
		// First and last go by the order in which the knowledge base returns the reports.
		List<StatusReport> reports = getStatusReports();
		return reports.isEmpty() ? null : reports.get(0);
	}

	/**
	 * The last created status report, or null.
	 */
	public StatusReport getStatusReportLast() {
		List<StatusReport> reports = getStatusReports();
		return reports.isEmpty() ? null : reports.get(reports.size() - 1);
	}

	/**
	 * The status report in progress, or null.
	 */
	public StatusReport getStatusReportInProgress() {
		return getStatusReportLast(false);
	}

	/**
	 * The last created of the closed status reports, or null.
	 */
	public StatusReport getStatusReportLastClosed() {
		return getStatusReportLast(true);
	}

	private StatusReport getStatusReportLast(boolean closed) {
		StatusReport result = null;
		// Keeps the last match, so with several reports in progress the last one wins.
		for (StatusReport report : getStatusReports()) {
			if (report.isClosed() == closed) {
				result = report;
			}
		}
		return result;
	}

	private List<StatusReport> getStatusReports() {
		return getKnowledgeBase().getObjects(StatusReport.class).stream()
			.filter(report -> report.getProject() == this).collect(Collectors.toList());
	}
}
