// Stands in for androidx.compose.foundation.layout.Spacer.
package layout;

public final class Spacers {
    public static void spacer(compose.Modifier modifier, runtime.ComposerImpl composer) {
        r.c_2.a(modifier, composer);
    }
}
