/*
 * Tests connecting and disconnecting DnsVpnService under Robolectric, with ServiceStandIn as
 * account service and DNS server and FakeTun, through ShadowTunBuilder.tun, as the tunnel device.
 * Tests log in, tap the power button, then check screen texts, service fields such as running,
 * counter and networkStartTime, and the IP ServiceStandIn recorded. State is shared through
 * statics: the svc. system properties, ShadowTunBuilder's fields and VpnBridge.service().
 */
package systems.zenraro.dns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import app.vpn.ui.ApiClient;
import app.vpn.ui.BackgroundTask;
import host.FakeTun;
import host.ServiceStandIn;
import host.ShadowTunBuilder;
import host.VpnBridge;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowVpnService;

public class VpnTest extends AppTest {
    /**
     * ON and OFF are status texts with the line breaks and indent they have in the dump; IP is the
     * system property where ServiceStandIn keeps sara's registered address.
     */
    private static final String POWER = "دکمهٔ اتصال", ON = "\n    متصل\n", OFF = "\n    قطع\n", IP = "svc.acct.sara@example.com.ip";

    private void home(String user) {
        prefs().edit().putString("dns", "127.0.0.1").commit();
        launch(ApiClient.INSTANCE.login(user + "@example.com", user + "12345"));
        waitFor("ماهانه");
    }

    private DnsVpnService connect() {
        home("sara");
        tap(POWER);
        waitFor(ON);
        return VpnBridge.service();
    }

    private ConnectivityManager cm() {
        return RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    }

    private void refused(String text) {
        tap(POWER);
        assertTrue(waitFor(text).contains(OFF));
        assertNull(VpnBridge.service());
        assertNull(System.getProperty(IP));
    }

    private void assertDown(DnsVpnService s) {
        waitFor(OFF);
        assertFalse(s.running);
        assertNull(s.vpnInterface);
        assertTrue(shadowOf(s).isStoppedBySelf() && shadowOf(s).isForegroundStopped());
        assertTrue(shadowOf(cm()).getNetworkCallbacks().isEmpty());
        assertNull(VpnBridge.service());
    }

    /** An IPv4/UDP A query for service.example from 10.111.222.1:40000 to 127.0.0.dst. */
    private static byte[] query(int b0, int proto, int port, int extra, int dst) {
        byte[] dns = {0x12, 0x34, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0, 7, 's', 'e', 'r', 'v', 'i', 'c', 'e', 7, 'e', 'x', 'a', 'm', 'p', 'l', 'e', 0, 0, 1, 0, 1};
        // The low nibble of the first byte is the header length in 4-byte words: 0x45 gives 20
        // bytes, 0x46 gives 24 with four zero option bytes, and 0x65 keeps 20 bytes but has
        // version 6.
        int h = (b0 & 15) * 4;
        // proto 17 is UDP and 6 is TCP; the total length counts the header, 8 UDP bytes and the
        // 33-byte query, so 0x45 gives 61 bytes. Checksums stay zero.
        ByteBuffer p = ByteBuffer.allocate(h + 8 + dns.length).put((byte) b0).put((byte) 0).putShort((short) (h + 8 + dns.length))
                .putInt(0).put((byte) 64).put((byte) proto).putShort((short) 0).put(new byte[] {10, 111, (byte) 222, 1, 127, 0, 0, (byte) dst});
        p.position(h);
        // extra is added only to the UDP length field, so extra 1 gives 42 where 41 bytes follow.
        p.putShort((short) 40000).putShort((short) port).putShort((short) (8 + dns.length + extra)).putShort((short) 0).put(dns);
        return p.array();
    }

    /** Runs n forwards of a query to 127.0.0.dst at once and waits for them. */
    private static void forward(DnsVpnService s, int n, int dst) throws Exception {
        Thread[] t = new Thread[n];
        for (int i = 0; i < n; i++) {
            // Each thread runs its own BackgroundTask with a fresh query; replies go to /dev/null,
            // because the caller only reads counter and running.
            t[i] = new Thread(new BackgroundTask(s, query(0x45, 17, 53, 0, dst), new FileOutputStream("/dev/null"), 0));
            t[i].start();
        }
        for (Thread x : t) x.join();
    }

    @Test
    public void connectRegistersIpAndStartsService() {
        DnsVpnService s = connect();
        // The recorded IP is the loopback address the registration request came from.
        assertEquals("127.0.0.1", System.getProperty(IP));
        assertTrue(s.running);
    }

    @Test
    public void planUsedUpStartsNothing() {
        home("reza");
        tap(POWER);
        assertTrue(waitFor("تمام شده است").contains(OFF));
        assertNull(VpnBridge.service());
        assertNull(System.getProperty("svc.acct.reza@example.com.ip"));
    }

    @Test
    public void foreignVpnStartsNothing() {
        home("sara");
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(cm()).setNetworkCapabilities(cm().getActiveNetwork(), caps);
        refused("فیلترشکن روشن است");
    }

    @Test
    public void consentConnectsOnlyWhenGranted() {
        Intent consent = new Intent("consent");
        ShadowVpnService.setPrepareResult(consent);
        home("sara");
        tap(POWER);
        shadowOf(activity).receiveResult(consent, Activity.RESULT_CANCELED, null);
        settle();
        assertTrue(view.dump().contains(OFF));
        assertNull(VpnBridge.service());
        tap(POWER);
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
        waitFor(ON);
    }

    @Test
    public void registerFailuresShowTheirMessages() {
        home("sara");
        // Each case sets the code and error that /api/v1/me/ip answers with, along with the
        // message expected; 200 no_ip is a success code with an error body.
        String[][] cases = {{"400 not_public_ip", "قابل ثبت نیست"}, {"400 foreign_ip", "ایرانی نیست"}, {"200 no_ip", "اتصال به سرور برقرار نشد"}};
        for (String[] c : cases) {
            ServiceStandIn.set("fail./api/v1/me/ip", c[0]);
            refused(c[1]);
        }
        ServiceStandIn.set("fail./api/v1/me/ip", "401 unauthorized");
        tap(POWER);
        assertTrue(waitFor("نشست شما تمام شده است").contains("[field ایمیل]"));
        assertNull(prefs().getString("token", null));
    }

    @Test
    public void serviceForwardsDnsThroughTheTunnel() throws Exception {
        DnsVpnService s = connect();
        assertEquals(1, shadowOf(s).getLastForegroundNotificationId());
        assertEquals("قطع اتصال", shadowOf(s).getLastForegroundNotification().actions[0].title.toString());
        assertEquals(List.of("127.0.0.1"), ShadowTunBuilder.dnsServers);
        assertEquals(List.of("127.0.0.1/32"), ShadowTunBuilder.routes);
        assertEquals("127.0.0.1", ShadowTunBuilder.tun.resolve("service.example", "127.0.0.1", 6000));
        assertEquals("NXDOMAIN", ShadowTunBuilder.tun.resolve("nope.example", "127.0.0.1", 6000));
        // The screen is expected to reach a time of 00:00:03 and to show a line with a latency in
        // ms.
        String screen = waitFor("00:00:03");
        assertTrue(screen, screen.matches("(?s).*\n +[0-9]+ ms\n.*") && screen.contains(ON));
    }

    @Test
    public void packetsParsedAndReplyBuilt() throws Exception {
        connect();
        FakeTun tun = ShadowTunBuilder.tun;
        // The first four packets are expected to get no reply: version 6, TCP, port 54, and a UDP
        // length one too long. Only the fifth, a valid query with a 24-byte header, is answered,
        // which the null from the later 1 s receive confirms.
        tun.send(query(0x65, 17, 53, 0, 1));
        tun.send(query(0x45, 6, 53, 0, 1));
        tun.send(query(0x45, 17, 54, 0, 1));
        tun.send(query(0x45, 17, 53, 1, 1));
        byte[] q = query(0x46, 17, 53, 0, 1);
        tun.send(q);
        byte[] r = tun.receive(6000);
        assertNull(tun.receive(1000));
        // The reply has a plain 20-byte header, so options are not copied, and its total length
        // equals the datagram size.
        assertEquals(0x45, r[0]);
        assertEquals(r.length, ApiClient.INSTANCE.readUint16(r, 2));
        int sum = 0;
        for (int i = 0; i < 20; i += 2) sum += ApiClient.INSTANCE.readUint16(r, i);
        // Summing all ten header words, checksum included, and folding the carry gives 0xffff when
        // the IPv4 header checksum is right.
        assertEquals(0xffff, (sum & 0xffff) + (sum >> 16));
        // Addresses and, below, ports are swapped from the query; the UDP length is everything
        // after the 20-byte header, and 0x1234 is the query ID echoed at offset 28.
        assertArrayEquals(new byte[] {127, 0, 0, 1, 10, 111, (byte) 222, 1}, java.util.Arrays.copyOfRange(r, 12, 20));
        assertEquals(53, ApiClient.INSTANCE.readUint16(r, 20));
        assertEquals(40000, ApiClient.INSTANCE.readUint16(r, 22));
        assertEquals(r.length - 20, ApiClient.INSTANCE.readUint16(r, 24));
        assertEquals(0x1234, ApiClient.INSTANCE.readUint16(r, 28));
        assertArrayEquals(new byte[] {127, 0, 0, 1}, java.util.Arrays.copyOfRange(r, r.length - 4, r.length));
    }

    @Test
    public void watchdogStopsAfterTenFailuresPast20s() throws Exception {
        DnsVpnService s = connect();
        forward(s, 10, 2);
        assertTrue(s.running && s.counter.get() == 10);
        // One answered forward sets counter back to 0.
        forward(s, 1, 1);
        assertEquals(0, s.counter.get());
        // With startTime 21 s back, the service is past 20 s: nine failures keep it up, and the
        // tenth, sent through the tunnel, stops it and shows the DNS error.
        s.startTime -= 21000;
        forward(s, 9, 2);
        assertTrue(s.running);
        ShadowTunBuilder.tun.send(query(0x45, 17, 53, 0, 2));
        for (int i = 0; i < 40 && s.running; i++) settle();
        assertTrue(waitFor("سرور DNS پاسخ نمی").contains(OFF));
        assertDown(s);
    }

    @Test
    public void newNetworkReRegistersAtMostEvery5s() throws Exception {
        DnsVpnService s = connect();
        ConnectivityManager.NetworkCallback cb = shadowOf(cm()).getNetworkCallbacks().iterator().next();
        // Removing sara's recorded IP means the IP property reappears only when the app posts to
        // /api/v1/me/ip again.
        ServiceStandIn.set("acct.sara@example.com.ip", null);
        long start = s.networkStartTime;
        // Right after connecting, onAvailable leaves networkStartTime alone; once it is 5000 ms
        // back, the next onAvailable re-registers and resets it.
        cb.onAvailable(cm().getActiveNetwork());
        assertEquals(start, s.networkStartTime);
        s.networkStartTime -= 5000;
        cb.onAvailable(cm().getActiveNetwork());
        assertNotEquals(start - 5000, s.networkStartTime);
        // Polls real time for up to 100 × 50 ms = 5 s.
        for (int i = 0; i < 100 && System.getProperty(IP) == null; i++) Thread.sleep(50);
        assertEquals("127.0.0.1", System.getProperty(IP));
    }

    @Test
    public void revokeAndDestroyTearDown() {
        DnsVpnService s = connect();
        // onRevoke and onDestroy are each expected to tear down fully; reconnecting in between
        // gets a new service from VpnBridge.
        s.onRevoke();
        assertDown(s);
        tap(POWER);
        waitFor(ON);
        s = VpnBridge.service();
        s.onDestroy();
        assertDown(s);
    }

    @Test
    public void powerWhileConnectingCancels() {
        ServiceStandIn.set("acct.sara@example.com.dns", "127.0.0.2,127.0.0.1");
        home("sara");
        waitFor("127.0.0.2");
        tap(POWER);
        waitFor("در حال اتصال");
        tap(POWER);
        waitFor(OFF);
        // Fifteen more settles check that no late connect turns the state back on.
        for (int i = 0; i < 15; i++) settle();
        assertTrue(view.dump().contains(OFF));
        assertNull(VpnBridge.service());
    }

    @Test
    public void disconnectByPowerAndNotification() throws Exception {
        DnsVpnService s = connect();
        tap(POWER);
        assertDown(s);
        tap(POWER);
        waitFor(ON);
        s = VpnBridge.service();
        // Sending the notification's first action is expected to tear down just as the power
        // button does.
        shadowOf(s).getLastForegroundNotification().actions[0].actionIntent.send();
        assertDown(s);
    }
}
