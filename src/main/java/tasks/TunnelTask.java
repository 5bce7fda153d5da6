package tasks;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import app.vpn.ui.BackgroundTask;

import systems.zenraro.dns.DnsVpnService;

/**
 * Reads packets from the TUN interface while the service runs and hands each one to a
 * BackgroundTask on the service's executor. All tasks share one output stream. Kind 1 is the
 * only kind.
 */
public final class TunnelTask implements Runnable {
    public final int kind;
    public final DnsVpnService service;

    public TunnelTask(int kind, DnsVpnService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        ParcelFileDescriptor tun = service.vpnInterface;
        if (tun == null) {
            return;
        }
        FileInputStream in = new FileInputStream(tun.getFileDescriptor());
        FileOutputStream out = new FileOutputStream(tun.getFileDescriptor());
        // Larger than the 1500-byte MTU, so a packet is never cut.
        byte[] buf = new byte[32767];
        try {
            while (service.running) {
                int n = in.read(buf);
                if (n < 0) {
                    break;
                }
                ExecutorService executor = service.executor;
                if (executor == null) {
                    break;
                }
                if (n > 0) {
                    // Each task gets its own copy, because buf is reused for the next packet.
                    executor.execute(new BackgroundTask(service, Arrays.copyOf(buf, n), out, 0));
                }
            }
        } catch (RejectedExecutionException e) {
            // stopVpn shut the executor down.
        } catch (IOException e) {
            // After stopVpn the closed interface ends the loop quietly; otherwise the tunnel broke.
            if (service.running) {
                service.stopVpn("اتصال برقرار نشد. دوباره امتحان کنید.");
            }
        }
    }
}
