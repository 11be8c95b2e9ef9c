/*
 * Lists eleven media types as constants named by lowercase words such as screen and print.
 */
package unnamed;

public enum MediaType {
	all,
	aural,
	braille,
	embossed,
	handheld,
	print,
	projection,
	screen,
	speech,
	tty,
	tv
}
