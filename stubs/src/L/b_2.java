// Stands in for androidx.compose.ui.Alignment.Companion.
package L;

/**
 * Each alignment is only a named marker.
 */
public final class b_2 {
    public static final f_2 d = new f_2("TopStart");
    public static final f_2 g = new f_2("CenterStart");
    public static final f_2 n = new f_2("CenterVertically");
    public static final f_2 o = new f_2("Start");
}
