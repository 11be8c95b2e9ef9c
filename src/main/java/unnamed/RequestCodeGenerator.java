package unnamed;

public final class RequestCodeGenerator extends Lambda implements Job2 {

    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    // Random code from 65536 up to Integer.MAX_VALUE
    @Override
    public final Object nextRequestCode() {
        DefaultRandom defaultRandom = RandomSource.DEFAULT;
        // 2147418112 + 65536 = 2^31, so the top result is exactly Integer.MAX_VALUE with no
        // overflow.
        return RandomSource.impl.random().nextInt(2147418112) + 65536;
    }

    public RequestCodeGenerator(int i) {
        super(i);
    }
}
