// Stands in for the phone: starts the service stand-in and MainActivity, then plays a script of user actions (-Dscript=FILE).
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import host.ServiceStandIn;
import host.ShadowTunBuilder;
import host.VpnBridge;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;
import platform.ComposeView;
import systems.zenraro.dns.MainActivity;

/** Script lines: type HINT=TEXT, tap LABEL, ime HINT, wait, screen, dns NAME, allow (installs from this app, then resume); {code} is the last e-mailed code. */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void run() throws Exception {
        ServiceStandIn.start();
        // VpnService.prepare gives null here, so the app acts as if the user had already allowed
        // the VPN; on a real device the first connection gets an Intent for a consent dialog.
        ShadowVpnService.setPrepareResult(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(view.dump());
        String script = System.getProperty("script");
        if (script == null) return;
        for (String line : Files.readAllLines(Path.of(script))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String code = ServiceStandIn.lastCode();
            String command = line.split(" ", 2)[0];
            String arg = line.length() > command.length() ? line.substring(command.length() + 1).replace("{code}", code == null ? "" : code) : "";
            System.out.println("> " + line);
            boolean done = true;
            switch (command) {
                case "type": done = view.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1)); break;
                case "tap": done = view.click(arg); break;
                case "ime": done = view.imeAction(arg); break;
                case "wait":
                    String shown = view.dump();
                    for (int i = 0; i < 40; i++) {
                        VpnBridge.deliver();
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                        Thread.sleep(50);
                        if (i < 39 && !shown.equals(view.dump())) System.out.println(shown = view.dump());
                    }
                    break;
                case "allow":
                    // On a phone the user grants installs from this app in system settings and
                    // comes back; here the flag is set directly and pause then resume plays that
                    // return.
                    shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
                    controller.pause().resume();
                    break;
                case "dns":
                    String answer = ShadowTunBuilder.tun == null || VpnBridge.service() == null ? "not connected"
                            : ShadowTunBuilder.tun.resolve(arg, ShadowTunBuilder.dnsServers.get(0), 6000);
                    System.out.println(arg + " -> " + (answer == null ? "no answer" : answer));
                    break;
                case "screen": break;
                default: done = false;
            }
            if (!done) System.out.println("(not found: " + line + ")");
            VpnBridge.deliver();
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                System.out.println("started: " + i.getAction() + " " + i.getDataString() + " " + i.getType());
            }
            System.out.println(view.dump());
        }
    }
}
