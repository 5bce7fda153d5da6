// Stands in for kotlin.collections.CollectionsKt.listOf under a second readable name.
package collections;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static List listOf(Object[] elements) {
        return j1.m_2.V(elements);
    }
}
