// Stands in for androidx.activity.EdgeToEdgeBase: no edge-to-edge below API 26.
package activity;

import android.view.View;
import android.view.Window;

import helpers.WindowHelper;

public class SystemBarsBase extends WindowHelper {
    @Override
    public void applyStyle(SystemBarStyle status, SystemBarStyle nav, Window window, View view, boolean statusDark, boolean navDark) {
    }

    @Override
    public void setupWindow(Window window) {
    }
}
