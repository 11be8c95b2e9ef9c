/*
 * Declares ways to obtain ColorScheme values and whether the palette is dark.
 */
package unnamed;

public interface PaletteProvider
{

	ColorScheme[] all();

	ColorScheme current();

	ColorScheme forSpec(FieldSpec fieldSpec);

	ColorScheme fromColors(int[] colors);

	boolean isDark();

	ColorScheme scaled(float scale);
}
