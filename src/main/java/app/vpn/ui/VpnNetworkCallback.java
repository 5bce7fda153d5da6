package app.vpn.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import systems.zenraro.dns.DnsVpnService;
import tasks.RegisterTask;

/**
 * Re-registers the device whenever a network becomes available, at most once every five seconds.
 */
public final class VpnNetworkCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Held so each callback can read and update the service's shared networkStartTime throttle.
     */
    public final DnsVpnService service;

    public VpnNetworkCallback(DnsVpnService service) { this.service = service; }

    @Override
    public final void onAvailable(Network network) {
        // The timestamp is stored before the token check, so a callback with no saved token still
        // starts a new five-second window.
        long now = System.currentTimeMillis();
        if (now - service.networkStartTime < 5000L) return;
        service.networkStartTime = now;
        Context context = service;
        // Mode 0 is Context.MODE_PRIVATE; without a saved "token" nothing is registered.
        String token = context.getApplicationContext().getSharedPreferences("asai", Context.MODE_PRIVATE).getString("token", null);
        if (token == null) return;
        // Registration runs on its own thread.
        Thread registrationThread = new Thread(new RegisterTask(this, service, token));
        registrationThread.start();
    }

}
