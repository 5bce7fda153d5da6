package format;

import java.util.Locale;

/**
 * Byte counts as gigabytes (1024^3 bytes) for the plan and account cards; callers append the unit.
 */
public final class ByteFormat {
    public static String gigabytes(long bytes) {
        // One decimal with ASCII digits; a whole number drops the ".0", so 10 GB prints as 10.
        String text = String.format(Locale.US, "%.1f", bytes / 1073741824.0);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }
}
