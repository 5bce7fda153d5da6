// Stands in for kotlin.text.StringsKt.take under a readable name.
package strings;

import kotlin.text.StringsKt;

public final class StringUtil {
    private StringUtil() {
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }
}
