/*
 * Converts Number values through the gt2 overrides: on read, token 9 is consumed via d0() and
 * yields null, and anything else returns in.a0(); on write, null calls out.U(), and any other
 * number is written as its toString() text.
 */
package unnamed;

public class NumberTypeAdapter2 extends gt2 {
    @Override
    public final Object b(FlagBase in) {

        int token = in.h0();

        // a null value: consume it and return null
        if (token == 9) {
            in.d0();
            return null;
        } else {
            return in.a0();
        }
    }

    @Override
    public final void c(g01 out, Object number) {

        Number number2 = (Number) number;

        if (number2 == null) {
            out.U();
        } else {
            out.a0(number2.toString());
        }
    }
}
