// Stands in for the TUN device behind VpnService.Builder: records the configuration, establish() hands out a FakeTun.
package host;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

/**
 * Records builder settings in static lists that every instance and test share, and establish()
 * hands out a new FakeTun's descriptor.
 */
@Implements(VpnService.Builder.class)
public class ShadowTunBuilder {
    public static final List<String> addresses = new CopyOnWriteArrayList<>();
    public static final List<String> routes = new CopyOnWriteArrayList<>();
    public static final List<String> dnsServers = new CopyOnWriteArrayList<>();
    /** True makes establish() return null, as without VPN consent. */
    public static volatile boolean refuse;
    /** The device of the last establish(), or null. */
    public static volatile FakeTun tun;

    @RealObject private VpnService.Builder real;

    /**
     * Unlike the platform builder, which throws IllegalArgumentException for a bad address or
     * prefix, this stub checks nothing.
     */
    @Implementation
    protected VpnService.Builder addAddress(String address, int prefix) { addresses.add(address + "/" + prefix); return real; }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefix) { routes.add(address + "/" + prefix); return real; }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) { dnsServers.add(address); return real; }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        if (refuse) return null;
        tun = new FakeTun();
        return tun.pfd;
    }

    @Resetter
    public static void reset() {
        addresses.clear();
        routes.clear();
        dnsServers.clear();
        refuse = false;
        if (tun != null) tun.close();
        tun = null;
        VpnBridge.reset();
    }
}
