// Stands in for androidx.activity.EdgeToEdgeApi30: content reaches into every display cutout.
package activity;

import android.view.Window;
import android.view.WindowManager;

public class SystemBarsApi30 extends SystemBarsApi29 {
    @Override
    public void setupWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
