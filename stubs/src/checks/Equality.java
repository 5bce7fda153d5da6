// Stands in for kotlin.jvm.internal.Intrinsics.areEqual under a readable name.
package checks;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return v1.h_2.a(first, second);
    }
}
