// Stands in for kotlin.text.StringsKt under its obfuscated member names.
package D1;

import java.util.List;
import kotlin.text.StringsKt;

public final class f_2 {
    private f_2() {
    }

    /** isBlank */
    public static boolean s0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim */
    public static CharSequence z0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** split with the default ignoreCase and limit */
    public static List<String> v0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
