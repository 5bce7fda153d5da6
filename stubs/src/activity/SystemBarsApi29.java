// Stands in for androidx.activity.EdgeToEdgeApi29: no enforced status bar contrast; navigation bar contrast only for a night-mode-auto style.
package activity;

import android.view.View;
import android.view.Window;

public class SystemBarsApi29 extends SystemBarsApi28 {
    @Override
    public void applyStyle(SystemBarStyle status, SystemBarStyle nav, Window window, View view, boolean statusDark, boolean navDark) {
        super.applyStyle(status, nav, window, view, statusDark, navDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(nav.nightMode == 0);
    }
}
