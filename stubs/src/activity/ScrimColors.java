// Stands in for the detectDarkMode lambdas of androidx.activity's SystemBarStyle.dark and .light.
package activity;

import kotlin.jvm.functions.Function1;

public final class ScrimColors {
    public static final Function1<Object, Boolean> DARK_SCRIM = resources -> true;
    public static final Function1<Object, Boolean> LIGHT_SCRIM = resources -> false;

    private ScrimColors() {
    }
}
