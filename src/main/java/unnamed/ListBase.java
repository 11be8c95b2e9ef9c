/*
 * Abstract base for list types: a raw ArrayList that is Serializable.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class ListBase extends ArrayList implements Serializable {}
