/*
 * Three alignment constants, declared in the order LEFT, CENTER, RIGHT.
 */
package unnamed;

public enum Alignment {
   LEFT,
   CENTER,
   RIGHT;
}
