// Stands in for the TUN device: a connected loopback UDP pair; the VPN gets one end as its descriptor, tests hold the other.
package host;

import android.os.ParcelFileDescriptor;
import java.io.FileDescriptor;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.charset.StandardCharsets;

public final class FakeTun {
    public final ParcelFileDescriptor pfd;
    private final DatagramChannel app;
    private final DatagramSocket harness;

    FakeTun() throws IOException {
        InetAddress lo = InetAddress.getLoopbackAddress();
        harness = new DatagramSocket(new InetSocketAddress(lo, 0));
        app = DatagramChannel.open().bind(new InetSocketAddress(lo, 0));
        app.connect(harness.getLocalSocketAddress());
        harness.connect(app.getLocalAddress());
        try {
            java.lang.reflect.Field fd = app.getClass().getDeclaredField("fd");
            fd.setAccessible(true);
            pfd = new ParcelFileDescriptor((FileDescriptor) fd.get(app));
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    /** Sends one IP packet into the device, as an app on the phone would. */
    public void send(byte[] packet) throws IOException {
        harness.send(new DatagramPacket(packet, packet.length));
    }

    /** The next packet the VPN wrote to the device, or null when none came within timeoutMs. */
    public byte[] receive(int timeoutMs) throws IOException {
        byte[] buf = new byte[65535];
        DatagramPacket p = new DatagramPacket(buf, buf.length);
        harness.setSoTimeout(timeoutMs);
        try {
            harness.receive(p);
        } catch (SocketTimeoutException e) {
            return null;
        }
        return java.util.Arrays.copyOf(buf, p.getLength());
    }

    /**
     * Sends an A query for name from 10.111.222.1:40000 to server:53 through the device and returns the answer:
     * an address, "NXDOMAIN", or null when no reply came within timeoutMs.
     */
    public String resolve(String name, String server, int timeoutMs) throws IOException {
        ByteBuffer q = ByteBuffer.allocate(300).putShort((short) 0x2a2a).putShort((short) 0x0100).putShort((short) 1).putShort((short) 0).putInt(0);
        for (String label : name.split("\\.")) q.put((byte) label.length()).put(label.getBytes(StandardCharsets.US_ASCII));
        q.put((byte) 0).putShort((short) 1).putShort((short) 1);
        ByteBuffer p = ByteBuffer.allocate(28 + q.position()).put((byte) 0x45).put((byte) 0).putShort((short) (28 + q.position()))
                .putInt(0).put((byte) 64).put((byte) 17).putShort((short) 0)
                .put(InetAddress.getByName("10.111.222.1").getAddress()).put(InetAddress.getByName(server).getAddress())
                .putShort((short) 40000).putShort((short) 53).putShort((short) (8 + q.position())).putShort((short) 0)
                .put(q.array(), 0, q.position());
        send(p.array());
        byte[] r = receive(timeoutMs);
        if (r == null) return null;
        if ((r[28 + 3] & 15) == 3) return "NXDOMAIN";
        byte[] a = java.util.Arrays.copyOfRange(r, r.length - 4, r.length);
        return InetAddress.getByAddress(a).getHostAddress();
    }

    /** Sends one byte, which wakes a reader still blocked on a device the VPN has closed. */
    void wake() {
        try {
            harness.send(new DatagramPacket(new byte[1], 1));
        } catch (IOException ignored) {
            // nobody listens any more
        }
    }

    void close() {
        wake();
        harness.close();
    }
}
