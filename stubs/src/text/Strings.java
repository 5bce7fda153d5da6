// Stands in for kotlin.text.StringsKt (split, isBlank) under a readable name.
package text;

import java.util.List;

public final class Strings {
    private Strings() {
    }

    public static List<String> split(String text, String[] delimiters) {
        return D1.f_2.v0(text, delimiters);
    }

    public static boolean isBlank(String text) {
        return D1.f_2.s0(text);
    }
}
