package com.top_logic.project.pos.layout.statusreport.commands;

import com.top_logic.project.pos.project.revisionreport.FinishRevisionStatusReportCommandHandler;

/**
 * The handler that the application registers under the id <code>finishStatusReport</code>.
 */
public class POSFinishStatusReportCommandHandler extends FinishRevisionStatusReportCommandHandler {
	// Finishes status reports as its superclass does.
}
