/*
 * Immutable set of ten packed colour values plus a dark flag, with value equality and a readable
 * toString. Equality compares each colour through ColorValue.same. Hashing works on the raw long
 * values.
 */
package app.vpn.ui;

import colors.ColorValue;

/**
 * One full colour palette of the UI; each colour is a packed colour value.
 */
public final class ColorPalette {
    /**
     * Each colour field holds the packed long that ColorValue.same and ColorValue.describe take.
     * No packing or unpacking happens in this class.
     */
    public final long background;
    public final long surface;
    public final long surfaceVariant;
    public final long line;
    public final long text;
    public final long muted;
    public final long accent;
    public final long accentText;
    public final long accentSoft;
    public final long danger;
    // Whether this palette is the dark variant.
    public final boolean dark;

    /**
     * Arguments are positional and all ten colours are long, so swapping two of them compiles
     * without complaint. Keep the order background, surface, surfaceVariant, line, text, muted,
     * accent, accentText, accentSoft, danger, dark.
     */
    public ColorPalette(long background, long surface, long surfaceVariant, long line, long text, long muted, long accent, long accentText, long accentSoft, long danger, boolean dark) {
        this.background = background;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.line = line;
        this.text = text;
        this.muted = muted;
        this.accent = accent;
        this.accentText = accentText;
        this.accentSoft = accentSoft;
        this.danger = danger;
        this.dark = dark;
    }

    /**
     * Checks the colours in declaration order and returns false at the first one that
     * ColorValue.same rejects. The dark flag is compared last, with ==.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ColorPalette)) return false;
        ColorPalette other = (ColorPalette) obj;
        if (!ColorValue.same(background, other.background)) return false;
        if (!ColorValue.same(surface, other.surface)) return false;
        if (!ColorValue.same(surfaceVariant, other.surfaceVariant)) return false;
        if (!ColorValue.same(line, other.line)) return false;
        if (!ColorValue.same(text, other.text)) return false;
        if (!ColorValue.same(muted, other.muted)) return false;
        if (!ColorValue.same(accent, other.accent)) return false;
        if (!ColorValue.same(accentText, other.accentText)) return false;
        if (!ColorValue.same(accentSoft, other.accentSoft)) return false;
        if (!ColorValue.same(danger, other.danger)) return false;
        return dark == other.dark;
    }

    /**
     * Chains Long.hashCode of each colour and then Boolean.hashCode of dark, multiplying by 31 at
     * every step. This follows the same field order as equals.
     */
    public int hashCode() {
        int stable = ColorValue.stable;
        int result = Long.hashCode(background);
        result = 31 * result + Long.hashCode(surface);
        result = 31 * result + Long.hashCode(surfaceVariant);
        result = 31 * result + Long.hashCode(line);
        result = 31 * result + Long.hashCode(text);
        result = 31 * result + Long.hashCode(muted);
        result = 31 * result + Long.hashCode(accent);
        result = 31 * result + Long.hashCode(accentText);
        result = 31 * result + Long.hashCode(accentSoft);
        result = 31 * result + Long.hashCode(danger);
        result = 31 * result + Boolean.hashCode(dark);
        return result;
    }

    /**
     * Labels differ from the field names: background prints as bg and surfaceVariant prints as
     * surface2. Each colour is rendered through ColorValue.describe.
     */
    public String toString() {
        return "Palette(bg=" + ColorValue.describe(background) + ", surface=" + ColorValue.describe(surface) + ", surface2=" + ColorValue.describe(surfaceVariant) + ", line=" + ColorValue.describe(line) + ", text=" + ColorValue.describe(text) + ", muted=" + ColorValue.describe(muted) + ", accent=" + ColorValue.describe(accent) + ", accentText=" + ColorValue.describe(accentText) + ", accentSoft=" + ColorValue.describe(accentSoft) + ", danger=" + ColorValue.describe(danger) + ", dark=" + dark + ")";
    }
}
