/*
 * toString prints both parts, e.g. value 1.5 with unit dp gives Dimension{value=1.5, unit='dp'}.
 */
package unnamed;

/**
 * A numeric value paired with its unit.
 */
public final class Dimension {

    public final float value;

    public final String unit;

    public Dimension(float value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    @Override
    public String toString() {
        return "Dimension{value=" + value + ", unit='" + unit + '\'' + '}';
    }

}
