/*
 * A single shared dispatcher, INSTANCE, whose two dispatch methods hand each block to u40.o.n.s
 * with different flag values. It returns itself for any parallelism limit at or above ll2.d.
 */
package unnamed;

public final class IoDispatcher extends wx {

    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void R(ux context, Runnable block) {
        u40.o.n.s(block, true, false);
    }

    @Override
    public final void S(ux context, Runnable block) {
        // Differs from R only in the third argument, which is true here instead of false.
        u40.o.n.s(block, true, true);
    }

    @Override
    public final wx U(int parallelism) {
        b42.e(parallelism);
        // A limit at or above the pool size needs no extra limiting.
        return parallelism >= ll2.d ? this : super.U(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
