// Stands in for kotlin.collections.ArraysKt under its obfuscated member names.
package j1;

import kotlin.collections.ArraysKt;

public final class k_2 {
    private k_2() {
    }

    /** copyOfRange */
    public static byte[] q0(byte[] array, int from, int to) {
        return ArraysKt.copyOfRange(array, from, to);
    }
}
