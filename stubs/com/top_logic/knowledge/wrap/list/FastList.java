// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.knowledge.wrap.list;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.top_logic.knowledge.service.PersistencyLayer;
import com.top_logic.knowledge.wrap.PersistentObject;
import com.top_logic.model.TLEnumeration;

/**
 * A named list of elements of a given type, kept in the knowledge base.
 */
public class FastList extends PersistentObject implements TLEnumeration {

	private final String _name;

	private final String _type;

	private final List<FastListElement> _elements = new ArrayList<>();

	/**
	 * Creates an empty list.
	 */
	public FastList(String name, String type) {
		_name = name;
		_type = type;
	}

	/**
	 * Adds a new element of the given name.
	 */
	public FastListElement createElement(String name) {
		FastListElement element = new FastListElement(name);
		_elements.add(element);
		return element;
	}

	@Override
	public FastListElement getClassifier(String name) {
		return _elements.stream().filter(element -> element.getName().equals(name)).findFirst().orElse(null);
	}

	/**
	 * All lists of the given type in the running application.
	 */
	public static List<FastList> getListsForType(String type) {
		return PersistencyLayer.getKnowledgeBase().getObjects(FastList.class).stream()
			.filter(list -> list._type.equals(type)).collect(Collectors.toList());
	}

	/**
	 * The list of the given name in the running application, or null.
	 */
	public static FastList getFastList(String name) {
		return PersistencyLayer.getKnowledgeBase().getObjects(FastList.class).stream()
			.filter(list -> list._name.equals(name)).findFirst().orElse(null);
	}
}
