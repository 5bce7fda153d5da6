/*
 * Coroutine body that probes the servers in list order by sending one UDP DNS query to port 53 on
 * each and timing the reply. It returns the first positive round trip in milliseconds, or null if
 * the list is empty or no server answered. e builds a fresh instance through i and runs k with
 * Unit.
 */
package app.vpn.ui;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class PingServersCoroutine extends o1.i_2 implements u1.e_2 {
    public final List servers;

    public PingServersCoroutine(List servers, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.servers = servers;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((PingServersCoroutine) i((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PingServersCoroutine(servers, continuation);
    }

    @Override
    public final Object k(Object obj) {
        ResultKt.throwOnFailure(obj);
        Iterator it = servers.iterator();
        Integer num = null;
        while (it.hasNext()) {
            String server = (String) it.next();
            Intrinsics.checkNotNullParameter(server, "server");
            // Round trip of one DNS query to port 53 in milliseconds, or a failure result.
            Object pingResult;
            try {
                DatagramSocket socket = new DatagramSocket();
                long elapsed;
                try {
                    // Each receive waits at most 2500 ms; a timeout throws and counts as a failure
                    // for that server.
                    socket.setSoTimeout(2500);
                    byte[] query = x1.a_2.p("probe.example");
                    long start = System.nanoTime();
                    socket.send(new DatagramPacket(query, query.length, InetAddress.getByName(server), 53));
                    byte[] response = new byte[1500];
                    socket.receive(new DatagramPacket(response, 1500));
                    // Nanoseconds become whole milliseconds by integer division, so a reply after
                    // 1,800,000 ns counts as 1 ms.
                    elapsed = (System.nanoTime() - start) / 1000000;
                } catch (Throwable e) {
                    // n.s_2.n gets the socket with the error on failure here, and with null on
                    // success further down.
                    n.s_2.n(socket, e);
                    throw e;
                }
                int millis = (int) elapsed;
                // Replies under 1 ms are raised to 1, so any success is above zero and cannot be
                // mistaken for the -1 failure value.
                if (millis < 1) {
                    millis = 1;
                }
                n.s_2.n(socket, null);
                pingResult = millis;
            } catch (Throwable e) {
                pingResult = ResultKt.createFailure(e);
            }
            // A failure result becomes -1, so that server is skipped and the loop moves on.
            if (pingResult instanceof kotlin.Result.Failure) {
                pingResult = -1;
            }
            Integer latency = new Integer(((Number) pingResult).intValue());
            // Once a positive latency is seen it is returned at once, so the servers after it are
            // never probed.
            if (latency.intValue() > 0) {
                num = latency;
            }
            if (num != null) {
                return num;
            }
        }
        return num;
    }
}
