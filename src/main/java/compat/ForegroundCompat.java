package compat;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.net.VpnService;

/**
 * Calls that exist only on newer API levels; the callers check the level.
 */
public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    /** API 34: a VPN runs in the foreground as a system-exempted service. */
    public static void startForeground(Service service, Notification notification) {
        service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED);
    }

    /** API 29: the tunnel does not make the network metered. */
    public static void configure(VpnService.Builder builder) {
        builder.setMetered(false);
    }
}
