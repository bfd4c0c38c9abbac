// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.tool.boundsec;

/**
 * The type of the command handlers that the application's configuration registers by id.
 */
public interface CommandHandler {
	// Handlers are found by id through the CommandHandlerFactory.
}
