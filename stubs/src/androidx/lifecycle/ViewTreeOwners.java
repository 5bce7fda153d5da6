// Stands in for androidx.lifecycle.ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner: owners kept as view tags, found by walking up the parents.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import systems.zenraro.dns.R;

public final class ViewTreeOwners {
    private ViewTreeOwners() {
    }

    public static Object getLifecycleOwner(View view) {
        return find(view, R.id.view_tree_lifecycle_owner);
    }

    public static void setLifecycleOwner(View view, Object owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    public static Object getViewModelStoreOwner(View view) {
        return find(view, R.id.view_tree_view_model_store_owner);
    }

    public static Object find(View view, int key) {
        while (view != null) {
            Object owner = view.getTag(key);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
