// Stands in for androidx.compose.foundation.layout.FillElement: a fill modifier element.
package androidx.compose.foundation.layout;

public final class FillElement extends L.o_2 {
    FillElement(String name) {
        super(null, name, 1f);
    }
}
