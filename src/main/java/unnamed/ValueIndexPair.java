/*
 * Pairs a list with an index as a value object whose equality, hash and text form all use both
 * parts.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ValueIndexPair extends Utils {

    public final List values;
    public final int index;

    public ValueIndexPair(List values, int index){
        this.values = values;
        this.index = index;
    }

    public final boolean equals(Object o){
        if (o instanceof ValueIndexPair) {
            ValueIndexPair that = (ValueIndexPair) o;
            return this.index == that.index && Objects.equals(this.values, that.values);
        } else {
            return false;
        }
    }

    public final int hashCode(){
        // Multiplies the index by 31 and adds the list's hash, which is 0 for null; index 2 with
        // an empty list gives 62 + 1 = 63.
        int base = this.index * 31;
        return base + Objects.hashCode(this.values);
    }

    public final String toString(){
        String fieldNames = "l;m";
        Object[] fieldValues = new Object[]{this.values, this.index};
        // The fixed labels split into l and m, which match the values array by position, giving
        // text such as ValueIndexPair[l=[a], m=3].
        String[] names = fieldNames.length() == 0 ? new String[0] : fieldNames.split(";");
        StringBuilder sb = new StringBuilder(ValueIndexPair.class.getSimpleName());
        sb.append("[");

        for(int i = 0; i < names.length; ++i) {
            sb.append(names[i]);
            sb.append("=");
            sb.append(fieldValues[i]);
            if (i != names.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

}
