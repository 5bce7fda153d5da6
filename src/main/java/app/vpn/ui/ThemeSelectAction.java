/*
 * Zero-argument action whose mode is set by the constructor used. Kind 0 stores a theme string in
 * the view model's themeState and saves it under the key theme. Kind 1 runs the given callback,
 * disconnects the VPN, logs out, and, if a token was present, launches LogoutCoroutine on the IO
 * dispatcher in the view model's scope.
 */
package app.vpn.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ThemeSelectAction implements u1.a_2 {
    /**
     * Set by the constructor: 0 for the theme action, 1 for logout; it decides how payload is cast
     * in a.
     */
    public final int kind;
    public final MainViewModel viewModel;
    public final Object payload;

    public ThemeSelectAction(MainViewModel viewModel, String theme) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.payload = theme;
    }

    public ThemeSelectAction(u1.a_2 onLogout, MainViewModel viewModel) {
        this.kind = 1;
        this.payload = onLogout;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MainViewModel mainViewModel = this.viewModel;
        Object obj = this.payload;
        switch (this.kind) {
            case 0:
                {
                    String value = (String) obj;
                    Intrinsics.checkNotNullParameter(value, "value");
                    mainViewModel.themeState.setValue(value);
                    // apply() queues the preference write without waiting for it, after the
                    // in-memory state has already been updated.
                    mainViewModel.prefsStore.preferences.edit().putString("theme", value).apply();
                    return unit;
                }
            default:
                {
                    ((u1.a_2) obj).a();
                    // The token is read before disconnectVpn and logout run, so the value passed
                    // to LogoutCoroutine is the one held beforehand.
                    String token = (String) mainViewModel.tokenState.getValue();
                    mainViewModel.disconnectVpn();
                    mainViewModel.logout();
                    // With no token, no server call is launched and only the local steps above
                    // take effect.
                    if (token != null) {
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        LogoutCoroutine sendCodeCoroutine = new LogoutCoroutine(token, null);
                        BuildersKt.launch(mainViewModel.viewModelScope, dispatcher, CoroutineStart.DEFAULT, sendCodeCoroutine);
                    }
                    return unit;
                }
        }
    }
}
