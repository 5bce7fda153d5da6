// Stands in for androidx.compose.foundation.layout.WindowInsetsHolder: one per view, counting its users.
package r;

import java.util.WeakHashMap;

public final class U_2 {
    public static final WeakHashMap<Object, Object> v = new WeakHashMap<>();
    public final Q_2 k = new Q_2();
    public int accessors;

    public U_2(android.view.View view) {
    }
}
