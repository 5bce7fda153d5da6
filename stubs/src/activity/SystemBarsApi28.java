// Stands in for androidx.activity.EdgeToEdgeApi28: content also reaches into short-edge display cutouts.
package activity;

import android.view.Window;
import android.view.WindowManager;

public class SystemBarsApi28 extends SystemBarsApi26 {
    @Override
    public void setupWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
