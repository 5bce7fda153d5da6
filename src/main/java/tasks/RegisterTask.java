package tasks;

import app.vpn.ui.ApiClient;
import app.vpn.ui.VpnNetworkCallback;

import systems.zenraro.dns.DnsVpnService;

/**
 * Registers the device's current public IP again after a network change. Failures are dropped;
 * the next network change tries again.
 */
public final class RegisterTask implements Runnable {
    public final String token;

    public RegisterTask(VpnNetworkCallback callback, DnsVpnService service, String token) {
        this.token = token;
    }

    @Override
    public final void run() {
        try {
            ApiClient.INSTANCE.request("POST", "/api/v1/me/ip", null, this.token);
        } catch (Exception e) {
            // Nothing on screen depends on this request.
        }
    }
}
