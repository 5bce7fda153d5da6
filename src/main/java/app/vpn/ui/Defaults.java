/*
 * Holds four shared H1.G_2 holders built once at class load, starting at ConnectionState.Off, 0L,
 * -1 and null.
 */
package app.vpn.ui;

public abstract class Defaults {

    public static final H1.G_2 defaultMode;
    public static final H1.G_2 defaultBytes;
    public static final H1.G_2 defaultIndex;
    public static final H1.G_2 defaultValue;

    static {
        defaultMode = H1.w_2.b(ConnectionState.Off);
        defaultBytes = H1.w_2.b(0L);
        defaultIndex = H1.w_2.b(-1);
        defaultValue = H1.w_2.b(null);
    }
}
