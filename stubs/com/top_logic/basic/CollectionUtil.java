// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.basic;

import java.util.Collection;

/**
 * Checks on collections.
 */
public class CollectionUtil {

	/**
	 * Whether the given collection is null or holds nothing.
	 */
	public static boolean isEmptyOrNull(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}
}
