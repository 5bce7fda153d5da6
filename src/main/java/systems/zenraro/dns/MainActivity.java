/*
 * Entry activity that sets up system-bar styling, hosts the composed screen and drives the view
 * model. onCreate creates the MainViewModel and styles the bars. It then installs the screen
 * either into an existing ComposeView or into a new one, with this activity attached as view-tree
 * owner, and finally requests notification permission where needed. onResume refreshes devices and
 * installs a pending update file once installs are allowed. Two result launchers are registered at
 * construction: one reports to VpnPermissionCallback, the other to ResultCallback.
 */
package systems.zenraro.dns;

import results.ActivityResultLauncher;

import composable.ComposableLambda;

import permissions.VpnPermissionCallback;

import app.vpn.ui.MainViewModel;
import app.vpn.ui.ResultCallback;
import app.vpn.ui.ScreenLambda;

import activity.ComponentActivity;
import activity.EdgeToEdgeDefaults;
import activity.ScrimColors;
import activity.SystemBarStyle;
import activity.SystemBarsApi26;
import activity.SystemBarsApi28;
import activity.SystemBarsApi29;
import activity.SystemBarsApi30;
import activity.SystemBarsBase;

import activitycompose.ContentLayoutParams;

import contracts.ResultContract;

import platform.ComposeView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import helpers.WindowHelper;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewTreeOwners;

import java.io.File;

public final class MainActivity extends ComponentActivity {
    public static final int NO_FLAGS = 0;

    public MainViewModel controller;

    /**
     * Registered in field initializers, so registration happens while the activity is constructed,
     * before it starts.
     */
    public final ActivityResultLauncher vpnLauncher = registerForActivityResult(new ResultContract(1), new VpnPermissionCallback(this));
    public final ActivityResultLauncher notificationLauncher = registerForActivityResult(new ResultContract(0), new ResultCallback(0));

    /**
     * useDarkIcons chooses between two fixed styles, and the chosen style is applied to both the
     * status bar and the navigation bar.
     */
    public final void setSystemBarsLight(boolean useDarkIcons) {
        SystemBarStyle statusBarStyle = useDarkIcons
            ? new SystemBarStyle(2, ScrimColors.DARK_SCRIM)
            : new SystemBarStyle(1, ScrimColors.LIGHT_SCRIM);
        SystemBarStyle navigationBarStyle = statusBarStyle;
        int defaultScrim = EdgeToEdgeDefaults.defaultScrim;

        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        Function1 detectDarkMode = navigationBarStyle.detectDarkMode;
        // Both dark-mode flags come from the same detector evaluated on the decor view's
        // resources; they are passed separately for the two bars.
        boolean isSystemInDarkTheme = (Boolean) ((Function1) detectDarkMode).invoke(resources);

        Resources resources2 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");

        boolean isSystemInDarkTheme2 = (Boolean) ((Function1) detectDarkMode).invoke(resources2);
        // Picks the newest bar-styling implementation that the running API level supports, falling
        // back to the base one below API 26.
        WindowHelper impl = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            ? new SystemBarsApi30()
            : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                ? new SystemBarsApi29()
                : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    ? new SystemBarsApi28()
                    : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        ? new SystemBarsApi26()
                        : new SystemBarsBase();

        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // The style is applied before setupWindow runs.
        impl.applyStyle(statusBarStyle, navigationBarStyle, window, decorView, isSystemInDarkTheme, isSystemInDarkTheme2);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        impl.setupWindow(window2);
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Assigned first because onResume reads it, and onResume always follows onCreate.
        this.controller = new MainViewModel(this);
        setSystemBarsLight(true);
        ScreenLambda screen = new ScreenLambda(0, this);
        ComposableLambda root = new ComposableLambda(-357897053, true, screen);
        // If the content root already holds a ComposeView, its content is replaced instead of a
        // second view being added.
        View rootView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView compose = rootView instanceof ComposeView ? (ComposeView) rootView : null;
        if (compose != null) {
            compose.setParentCompositionContext(null);
            compose.setContent(root);
        } else {
            ComposeView compose2 = new ComposeView(this);
            compose2.setParentCompositionContext(null);
            compose2.setContent(root);
            View decor = getWindow().getDecorView();
            // Each owner is attached to the decor view only when it is missing, so owners set
            // elsewhere are kept and the new view can find them in the view tree. The last owner
            // is stored under a numeric tag id when findSavedStateOwner finds none.
            if (ViewTreeOwners.getLifecycleOwner(decor) == null) {
                ViewTreeOwners.setLifecycleOwner(decor, this);
            }
            if (ViewTreeOwners.getViewModelStoreOwner(decor) == null) {
                decor.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (WindowHelper.findSavedStateOwner(decor) == null) {
                decor.setTag(2131099733, this);
            }
            // The view is installed only after the owners are in place.
            setContentView(compose2, ContentLayoutParams.LAYOUT_PARAMS);
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                this.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            this.notificationLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MainViewModel vm = this.controller;
        // Reaching onResume with controller unset throws UninitializedPropertyAccessException
        // naming the property.
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }

        vm.syncDevices();

        MainViewModel vm2 = this.controller;
        if (vm2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }

        File file = vm2.pendingApkFile;
        // Below API 26 there is no per-app install permission; from API 26,
        // canRequestPackageInstalls must be true. Otherwise the file stays pending and is checked
        // again on the next resume.
        if (file != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || vm2.activity.getPackageManager().canRequestPackageInstalls())) {
            if (file.exists()) {
                vm2.installUpdate(file);
            } else {
                // A pending file that no longer exists is dropped, so later resumes stop checking
                // it.
                vm2.pendingApkFile = null;
            }
        }
    }
}
