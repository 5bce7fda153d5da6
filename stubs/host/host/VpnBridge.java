// Stands in for the system's service launcher: delivers the recorded starts of DnsVpnService to one service instance.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import systems.zenraro.dns.DnsVpnService;

public final class VpnBridge {
    private static ServiceController<DnsVpnService> service;
    private static int startId;

    /** Runs every recorded start (including STOP) of DnsVpnService; a service that stopped itself is destroyed. */
    public static void deliver() {
        reap();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent() == null || !intent.getComponent().getClassName().equals(DnsVpnService.class.getName())) continue;
            if (service == null) service = Robolectric.buildService(DnsVpnService.class, intent).create();
            service.withIntent(intent).startCommand(0, ++startId);
            reap();
        }
    }

    /** The running service, or null. */
    public static DnsVpnService service() {
        reap();
        return service == null ? null : service.get();
    }

    private static void reap() {
        if (service != null && shadowOf(service.get()).isStoppedBySelf()) {
            service.destroy();
            service = null;
            if (ShadowTunBuilder.tun != null) ShadowTunBuilder.tun.wake();
        }
    }

    static void reset() {
        service = null;
        startId = 0;
    }
}
