package com.top_logic.project.stem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import com.top_logic.knowledge.wrap.list.FastList;

/**
 * The data that the application creates when it starts, read from the resource
 * <code>startup-data.txt</code>: one entry a line, its kind first, then its fields.
 */
public class StartupData {

	/**
	 * The fields of each entry of the given kind, in the order of the file.
	 */
	public static List<String[]> read(String kind) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				StartupData.class.getResourceAsStream("/startup-data.txt"), StandardCharsets.UTF_8))) {
			// Lines are trimmed, and the kind must be followed by a space, so "list" skips "listX"
			// lines. Fields split on runs of whitespace: "list a b c" gives [a, b, c].
			return in.lines().map(String::trim).filter(line -> line.startsWith(kind + ' '))
				.map(line -> line.substring(kind.length()).trim().split("\\s+")).collect(Collectors.toList());
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}

	/**
	 * Creates the fast lists of the given kind that do not exist yet, with their elements.
	 */
	public static void createLists(String kind) {
		for (String[] fields : read(kind)) {
			// Field 0 names the list, field 1 goes to the constructor, and the rest are elements.
			// A list that exists keeps its elements unchanged.
			if (FastList.getFastList(fields[0]) == null) {
				FastList list = new FastList(fields[0], fields[1]);
				for (int index = 2; index < fields.length; index++) {
					list.createElement(fields[index]);
				}
			}
		}
	}
}
