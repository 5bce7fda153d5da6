// Stands in for kotlin.collections.CollectionsKt.listOf under its obfuscated name.
package j1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static List V(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
