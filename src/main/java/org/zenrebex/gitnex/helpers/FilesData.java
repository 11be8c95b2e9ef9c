/*
 * Pulls the digits out of a text, for example "50 MB" gives 50.
 */
package org.zenrebex.gitnex.helpers;

/** Helpers for sizes given as text. */
public class FilesData {

	/** The number in a text such as "50 MB"; 0 when it holds none. */
	public static int returnOnlyNumber(String text) {
		String digits = text == null ? "" : text.replaceAll("\\D+", "");
		// More digits than an int holds make parseInt throw.
		return digits.isEmpty() ? 0 : Integer.parseInt(digits);
	}
}
