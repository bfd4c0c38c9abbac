// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.knowledge.wrap.list;

import com.top_logic.knowledge.service.PersistencyLayer;
import com.top_logic.knowledge.wrap.PersistentObject;
import com.top_logic.model.TLClassifier;

/**
 * An element of a {@link FastList}.
 */
public class FastListElement extends PersistentObject implements TLClassifier {

	private final String _name;

	FastListElement(String name) {
		_name = name;
	}

	@Override
	public String getName() {
		return _name;
	}

	/**
	 * The element of the given name in the running application, or null.
	 */
	public static FastListElement getElementByName(String name) {
		return PersistencyLayer.getKnowledgeBase().getObjects(FastListElement.class).stream()
			.filter(element -> element._name.equals(name)).findFirst().orElse(null);
	}
}
