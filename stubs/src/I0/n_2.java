// Stands in for the DisposableEffect body of WindowInsetsHolder.current(): counts a user of the holder until disposed.
package I0;

public final class n_2 implements u1.c_2 {
    public final Object holder, view;
    public final int kind;

    public n_2(Object holder, int kind, Object view) {
        this.holder = holder;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object h(Object scope) {
        r.U_2 insets = (r.U_2) holder;
        insets.accessors++;
        return (kotlinx.coroutines.DisposableHandle) () -> insets.accessors--;
    }
}
