// Stands in for kotlin.collections.CollectionsKt.listOf under a readable name.
package lists;

import java.util.List;

public final class ListHelper {
    private ListHelper() {
    }

    public static List listOf(Object[] elements) {
        return j1.m_2.V(elements);
    }
}
