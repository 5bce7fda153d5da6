/*
 * Runs one of two jobs chosen by the constructor's kind, casting the three Object fields to that
 * job's types. For kind 0 a captured packet is parsed by hand, its DNS payload is sent through a
 * new socket, and the answer is rebuilt as a packet and written to the shared output stream. Each
 * success resets the service's failure counter and timestamp, which the error path then reads. Any
 * other kind hands the executor to a font loader and reports failures to the callback.
 */
package app.vpn.ui;

import java.io.FileOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.ThreadPoolExecutor;

import systems.zenraro.dns.DnsVpnService;
import kotlin.collections.ArraysKt;

/**
 * Runnable with two tasks selected by [kind].
 *
 * Kind 0: takes one IPv4/UDP packet captured by [DnsVpnService]; if it is a DNS query
 * (destination port 53), forwards the payload to the destination over a protected
 * socket, and writes the reply packet to the TUN output stream. After 10 failures in a row,
 * with no success for over 20 seconds while the service runs, the VPN is stopped.
 *
 * Any other kind: loads EmojiCompat font metadata on the given executor.
 */
public final class BackgroundTask implements Runnable {
    /**
     * These fields take their meaning from kind: for 0 they are the service, the raw packet and
     * the output stream; otherwise they are the loader, the callback and the executor.
     */
    public final Object owner;
    public final Object data;
    public final Object output;
    public final int kind;

    public BackgroundTask(Object owner, Object data, Object output, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.output = output;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DnsVpnService service = (DnsVpnService) this.owner;
                byte[] packet = (byte[]) this.data;
                FileOutputStream resultOut = (FileOutputStream) this.output;
                // The packet must hold at least a 20-byte minimal IPv4 header plus the 8-byte UDP
                // header, and the high nibble of byte 0 is the IP version.
                if (packet.length < 28 || packet[0] >>> 4 != 4) {
                    return;
                }
                // The low nibble counts 32-bit words, so 0x45 gives 5 × 4 = 20 bytes and the UDP
                // ports start at offset 20.
                int ipHeaderLen = (packet[0] & 0x0F) * 4;
                // Protocol byte 17 is UDP, and the length check keeps the UDP header inside the
                // array when options lengthen the IP header.
                if (packet[9] != 17 || packet.length < ipHeaderLen + 8) {
                    return;
                }
                int srcPort = ApiClient.INSTANCE.readUint16(packet, ipHeaderLen);
                int dstPort = ApiClient.INSTANCE.readUint16(packet, ipHeaderLen + 2);
                int udpLen = ApiClient.INSTANCE.readUint16(packet, ipHeaderLen + 4);
                // The UDP length covers header plus payload, so it must be at least 8 and must
                // stay within the captured bytes.
                if (dstPort != 53 || udpLen < 8 || ipHeaderLen + udpLen > packet.length) {
                    return;
                }
                // Bytes 12–15 and 16–19 hold the IPv4 source and destination addresses.
                byte[] clientIp = ArraysKt.copyOfRange(packet, 12, 16);
                byte[] dstIp = ArraysKt.copyOfRange(packet, 16, 20);
                // With a 20-byte header and udpLen 40, the payload is bytes 28 to 59.
                byte[] udpPayload = ArraysKt.copyOfRange(packet, ipHeaderLen + 8, ipHeaderLen + udpLen);
                try {
                    DatagramSocket socket = new DatagramSocket();
                    try {
                        // An unprotected socket would be routed back into the VPN.
                        if (service.protect(socket)) {
                            // A receive that waits past five seconds throws and falls into the
                            // failure branch.
                            socket.setSoTimeout(5000);
                            long t = System.nanoTime();
                            DatagramPacket query = new DatagramPacket(udpPayload, udpPayload.length,
                                    InetAddress.getByAddress(dstIp), 53);
                            socket.send(query);
                            // A reply longer than 4096 bytes is cut to the buffer size.
                            byte[] buf = new byte[4096];
                            DatagramPacket response = new DatagramPacket(buf, buf.length);
                            socket.receive(response);
                            // Elapsed time is in whole milliseconds and raised to 1, so a
                            // sub-millisecond reply never reports 0.
                            Defaults.defaultIndex.j(null,
                                    Integer.valueOf(Math.max(1, (int) ((System.nanoTime() - t) / 1000000))));
                            service.counter.set(0);
                            service.startTime = System.currentTimeMillis();
                            // Addresses are swapped so the reply comes from the queried server and
                            // goes back to the client's source port.
                            byte[] reply = ApiClient.INSTANCE.buildUdpPacket(dstIp, clientIp, srcPort, buf,
                                    response.getLength());
                            // This serializes the write with any other code that locks the same
                            // stream.
                            synchronized (resultOut) {
                                resultOut.write(reply);
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            n.s_2.n(socket, th);
                            throw th2;
                        }
                    }
                    n.s_2.n(socket, null);
                } catch (Exception e1) {
                    // Failures are counted only while the service runs. Stopping needs ten
                    // straight failures and more than 20 s since the last success: a tenth failure
                    // 25 s after it stops the VPN, but one at 15 s does not.
                    if (service.running && service.counter.incrementAndGet() >= 10
                            && System.currentTimeMillis() - service.startTime > 20000) {
                        service.stopVpn("\u0633\u0631\u0648\u0631 DNS \u067e\u0627\u0633\u062e \u0646\u0645\u06cc\u200c\u062f\u0647\u062f. \u0627\u062a\u0635\u0627\u0644 \u0642\u0637\u0639 \u0634\u062f \u062a\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0634\u0645\u0627 \u0645\u062e\u062a\u0644 \u0646\u0634\u0648\u062f. \u0627\u0634\u062a\u0631\u0627\u06a9 \u0648 IP \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.");
                    }
                }
                break;
            default:
                X0.k_2 loader = (X0.k_2) this.owner;
                c0.c_2 callback = (c0.c_2) this.data;
                ThreadPoolExecutor uiExecutor = (ThreadPoolExecutor) this.output;
                try {
                    X0.r_2 fontInfo = a.a_2.s(loader.a);
                    if (fontInfo == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    X0.q_2 loaderState = (X0.q_2) fontInfo.a;
                    synchronized (loaderState.d) {
                        loaderState.f = uiExecutor;
                    }
                    fontInfo.a.a(new X0.j_2(callback, uiExecutor));
                } catch (Throwable th3) {
                    callback.B(th3);
                    // On failure the callback hears first, then the executor is shut down.
                    uiExecutor.shutdown();
                }
                break;
        }
    }
}
