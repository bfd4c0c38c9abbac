// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.tool.boundsec;

import java.util.HashMap;
import java.util.Map;

import com.top_logic.basic.ApplicationConfig;

/**
 * Creates the command handlers that the application's configuration registers by id, one instance
 * each.
 */
public class CommandHandlerFactory {

	private static final CommandHandlerFactory INSTANCE = new CommandHandlerFactory();

	private final Map<String, CommandHandler> _handlers = new HashMap<>();

	/**
	 * The only instance.
	 */
	public static CommandHandlerFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * The handler registered under the given id, or null.
	 */
	public synchronized CommandHandler getHandler(String id) {
		return _handlers.computeIfAbsent(id, key -> {
			String className = ApplicationConfig.getValue("commandHandler." + key);
			return className == null ? null : (CommandHandler) ApplicationConfig.newInstance(className);
		});
	}
}
