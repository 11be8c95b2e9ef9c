/*
 * Function-reference adapter whose combine() forwards its bound receiver and both arguments to
 * DatabaseKt.getDatabase. The receiver is cast to Provider3, the first argument to DbOperation and
 * the second to Continuation3. Both mode values make the same call.
 */
package unnamed;

public final class FunctionReferenceAdapter extends FunctionReference implements Combiner {

    public final byte mode;

    public FunctionReferenceAdapter(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.mode = b;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        Object result;
        switch (this.mode) {
            case 0:
                result = DatabaseKt.getDatabase((Provider3) this.receiver, (DbOperation) obj, (Continuation3) obj2);
                break;
            default:
                result = DatabaseKt.getDatabase((Provider3) this.receiver, (DbOperation) obj, (Continuation3) obj2);
                break;
        }
        return result;
    }
}
