package com.top_logic.project.stem.effort.line;

/**
 * Creates effort lines.
 */
public class EffortLinesFactory {

	private static final EffortLinesFactory INSTANCE = new EffortLinesFactory();

	/**
	 * The only instance.
	 */
	public static EffortLinesFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * A new effort line in the running application.
	 */
	public EffortLine newEffortLine() {
		// Code outside this package creates lines here, as the EffortLine constructor is
		// package-private.
		return new EffortLine();
	}
}
