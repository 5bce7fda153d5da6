// Stands in for androidx.activity.compose's DefaultActivityContentLayoutParams.
package activitycompose;

import android.view.ViewGroup;

public final class ContentLayoutParams {
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentLayoutParams() {
    }
}
