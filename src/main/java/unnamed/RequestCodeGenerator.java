/*
 * Supplies random request codes as a Kotlin Function0 singleton, each above the 16-bit range.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

public final class RequestCodeGenerator extends Lambda implements Function0 {

    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    // Random code from 65536 up to Integer.MAX_VALUE
    @Override
    public final Object invoke() {
        Random.Default defaultRandom = Random.Default;
        // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to 2147483647
        // without overflow.
        return Random.Default.nextInt(2147418112) + 65536;
    }

    public RequestCodeGenerator(int i) {
        super(i);
    }
}
