// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.util.model;

import com.top_logic.model.TLModel;

/**
 * Gives access to the application model.
 */
public class ModelService {

	/**
	 * The model of the running application.
	 */
	public static TLModel getApplicationModel() {
		return new TLModel();
	}
}
