// Stand-in for the platform framework (see README.md): in memory, no database.
package com.top_logic.basic;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The application's configuration, read from the resource <code>application.properties</code>:
 * the start/stop listeners and the command handlers by id.
 */
public class ApplicationConfig {

	private static Properties _properties;

	/**
	 * The configured value of the given key, or null.
	 */
	public static synchronized String getValue(String key) {
		if (_properties == null) {
			Properties properties = new Properties();
			try (InputStream in = ApplicationConfig.class.getResourceAsStream("/application.properties")) {
				properties.load(in);
			} catch (IOException ex) {
				throw new UncheckedIOException(ex);
			}
			_properties = properties;
		}
		return _properties.getProperty(key);
	}

	/**
	 * A new instance of the configured class of the given name.
	 */
	public static Object newInstance(String className) {
		try {
			return Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException ex) {
			throw new IllegalStateException("Cannot create " + className, ex);
		}
	}
}
