package systems.zenraro.dns;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import app.vpn.ui.ConnectionState;
import app.vpn.ui.Defaults;
import host.ServiceStandIn;
import host.ShadowTunBuilder;
import host.VpnBridge;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;
import platform.ComposeView;

/** Starts the service stand-in and drives MainActivity through its ComposeView like a user. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected MainActivity activity;
    protected ComposeView view;

    @Before
    public void resetWorld() throws Exception {
        ServiceStandIn.start();
        ServiceStandIn.reset();
        ShadowVpnService.setPrepareResult(null);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        Defaults.defaultMode.setValue(ConnectionState.Off);
        Defaults.defaultBytes.setValue(0L);
        Defaults.defaultIndex.setValue(-1);
        Defaults.defaultValue.setValue(null);
    }

    /** A running VPN service would outlive the test: Robolectric does not reset custom shadows. */
    @After
    public void stopService() {
        DnsVpnService s = VpnBridge.service();
        if (s != null) s.stopVpn(null);
        ShadowTunBuilder.reset();
    }

    /** Launches the app, with a saved token when token is not null. */
    protected void launch(String token) {
        if (token != null) prefs().edit().putString("token", token).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        settle();
    }

    protected android.content.SharedPreferences prefs() {
        return new storage.PrefsStore(RuntimeEnvironment.getApplication()).preferences;
    }

    /** Signs in as the stand-in's active account and waits for the home screen. */
    protected void signIn(String email, String password) {
        launch(null);
        type("ایمیل", email);
        type("رمز عبور", password);
        tap("ورود");
    }

    /** Lets background work and the main looper run for a while. */
    protected void settle() {
        for (int i = 0; i < 10; i++) step();
    }

    private void step() {
        VpnBridge.deliver();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the screen shows text; fails after ten seconds. */
    protected String waitFor(String text) {
        for (int i = 0; i < 200; i++) {
            String screen = view.dump();
            if (screen.contains(text)) return screen;
            step();
        }
        fail("never shown: " + text + "\n" + view.dump());
        return null;
    }

    protected void tap(String label) {
        assertTrue("no " + label + " in\n" + view.dump(), view.click(label));
        settle();
    }

    protected void type(String hint, String text) {
        assertTrue("no field " + hint + " in\n" + view.dump(), view.type(hint, text));
        settle();
    }
}
