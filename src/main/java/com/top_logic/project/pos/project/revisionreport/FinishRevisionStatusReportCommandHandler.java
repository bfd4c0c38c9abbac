package com.top_logic.project.pos.project.revisionreport;

import java.util.Date;

import com.top_logic.project.stem.project.Project;
import com.top_logic.project.stem.statusReport.StatusReport;
import com.top_logic.tool.boundsec.CommandHandler;

/**
 * Closes the status report in progress of a project at the last committed revision and opens the
 * next one.
 */
public class FinishRevisionStatusReportCommandHandler implements CommandHandler {

	/**
	 * Closes the report in progress of the given report's project at the given date and returns
	 * the newly opened report.
	 */
	public StatusReport closeStatusReportAndCreateNewOne(StatusReport report, Date closeDate, Object context) {
		// Closes the project's report in progress, which need not be the given one; with none in
		// progress this throws.
		Project project = report.getProject();
		// Close first, or the new report could be taken for the report in progress.
		project.getStatusReportInProgress().close(closeDate, project.getKnowledgeBase().getLastRevision());
		return project.createStatusReport();
	}
}
