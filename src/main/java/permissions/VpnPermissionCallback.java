/*
 * Handles the consent screen's result: only RESULT_OK asks the activity's view model to connect;
 * any other result returns unchanged.
 */
package permissions;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import results.ActivityResult;
import results.ActivityResultCallback;

import app.vpn.ui.MainViewModel;

import systems.zenraro.dns.MainActivity;

/**
 * Result of the VPN consent screen. Only an accepted consent connects; otherwise the state stays
 * Off.
 */
public final class VpnPermissionCallback implements ActivityResultCallback {
    public final MainActivity activity;

    public VpnPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (((ActivityResult) result).getResultCode() != Activity.RESULT_OK) {
            return;
        }
        MainViewModel vm = this.activity.controller;
        // controller is late-initialized; null means unassigned, so Kotlin's
        // uninitialized-property error is thrown and the throw null is never reached.
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        vm.connectVpn();
    }
}
