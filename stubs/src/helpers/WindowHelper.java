// Stands in for the R8 merge of androidx.activity's EdgeToEdgeImpl, ViewTreeSavedStateRegistryOwner.get and Compose's Offset packing.
package helpers;

import android.view.View;
import android.view.Window;

import activity.SystemBarStyle;

import androidx.lifecycle.ViewTreeOwners;

public abstract class WindowHelper {
    public abstract void applyStyle(SystemBarStyle status, SystemBarStyle nav, Window window, View view, boolean statusDark, boolean navDark);

    public abstract void setupWindow(Window window);

    /** The saved-state owner set as tag 0x7f060055 on the view or a parent, or null. */
    public static Object findSavedStateOwner(View view) {
        return ViewTreeOwners.find(view, 2131099733);
    }

    /** Packs x into the high and y into the low 32 bits, as float bits. */
    public static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
