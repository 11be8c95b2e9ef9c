/*
 * Names a produced type and builds an Instance from a source object.
 */
package unnamed;

public interface ObjectFactory {
   Class getType();

   Instance create(Object source);
}
