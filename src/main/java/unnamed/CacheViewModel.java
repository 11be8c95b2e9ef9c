/*
 * A view model that owns a ue2 store and a shared f50 default; its a() override resets the store's
 * n to 0 when n is zero or negative, and otherwise calls b(0) on the store and then tk.c().
 */
package unnamed;

public class CacheViewModel extends BaseViewModel {
    public static final f50 DEFAULT = new f50((byte) 2);
    public final ue2 store = new ue2();

    @Override
    public final void a() {
        ue2 values = this.store;
        int size = values.n;
        if (size <= 0) {
            Object[] entries = values.m;
            for (int i = 0; i < size; i++) {
                entries[i] = null;
            }
            values.n = 0;
            return;
        }
        values.b(0);
        tk.c();
    }
}
