// Stands in for androidx.activity.SystemBarStyle: the night mode (UiModeManager value) and the dark-mode detector; both scrims are transparent.
package activity;

import kotlin.jvm.functions.Function1;

public final class SystemBarStyle {
    public final int nightMode;
    public final Function1 detectDarkMode;

    public SystemBarStyle(int nightMode, Function1 detectDarkMode) {
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }
}
