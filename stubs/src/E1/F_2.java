// Stands in for kotlinx.coroutines.Dispatchers under its obfuscated name.
package E1;

import kotlinx.coroutines.Dispatchers;

public final class F_2 {
    public static final L1.e_2 a = new L1.e_2(Dispatchers.getDefault());

    private F_2() {
    }
}
