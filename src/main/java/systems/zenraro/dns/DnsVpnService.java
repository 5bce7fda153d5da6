/*
 * Foreground VPN service whose tunnel carries only traffic to the configured DNS servers.
 * onStartCommand shows the ongoing notification and builds the interface from the comma-separated
 * server list in preferences. It then sets running, starts the executor and a TunnelTask thread,
 * registers a default-network callback and emits the On state through Defaults. stopVpn undoes
 * these steps and is the single teardown path, reached from the notification's stop action, a
 * failed setup, onDestroy and onRevoke. The time and running fields are volatile, so main-thread
 * writes become visible to other threads.
 */
package systems.zenraro.dns;

import compat.ForegroundCompat;

import notify.ServiceStarter;

import app.vpn.ui.ConnectionState;
import app.vpn.ui.Defaults;
import app.vpn.ui.VpnNetworkCallback;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import tasks.TunnelTask;

public final class DnsVpnService extends VpnService {
    public static final int START_FLAGS = 0;

    public volatile long startTime;
    public volatile boolean running;
    public volatile long networkStartTime;

    public ParcelFileDescriptor vpnInterface;

    public ExecutorService executor;

    public VpnNetworkCallback networkCallback;
    /**
     * Reset to zero on each successful start.
     */
    public final AtomicInteger counter = new AtomicInteger(0);

    /**
     * str is an error message for the UI, or null for a normal stop. Every step tolerates partly
     * built state, because this runs after a setup that failed midway and again from onDestroy
     * once stopSelf takes effect.
     */
    public final void stopVpn(String str) {
        // Captured before clearing, so a repeat call such as the one from onDestroy skips
        // stopForeground unless it carries a message.
        boolean wasRunning = this.running;
        this.running = false;
        VpnNetworkCallback callback = this.networkCallback;
        if (callback != null) {
            // Failures here and when closing the interface are wrapped and discarded, so the
            // remaining teardown steps still run.
            try {
                getSystemService(ConnectivityManager.class).unregisterNetworkCallback(callback);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        this.networkCallback = null;
        try {
            ParcelFileDescriptor fileDescriptor = this.vpnInterface;
            if (fileDescriptor != null) fileDescriptor.close();
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        this.vpnInterface = null;
        ExecutorService executorService = this.executor;
        // shutdownNow interrupts running workers instead of waiting for them to finish.
        if (executorService != null) executorService.shutdownNow();
        this.executor = null;
        if (str != null) {
            Defaults.defaultValue.emit(null, str);
        }
        // Index -1 and Off publish the disconnected state whether or not the service had fully
        // started.
        Defaults.defaultIndex.emit(null, -1);
        Defaults.defaultMode.emit(null, ConnectionState.Off);
        if (wasRunning || str != null) {
            // 1 is STOP_FOREGROUND_REMOVE, which also removes the notification. An error stop
            // needs it as well, because onStartCommand enters the foreground before setup can
            // fail.
            stopForeground(1);
        }
        stopSelf();
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The stop action comes from the notification button. START_NOT_STICKY keeps the system
        // from restarting the service.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "systems.zenraro.dns.STOP")) {
            stopVpn(null);
            return START_NOT_STICKY;
        } else if (this.running) {
            return START_STICKY;
        } else {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from API 26; older versions skip this step and use the plain
                // builder below.
                ServiceStarter.ensureChannel();
                notificationManager.createNotificationChannel(ServiceStarter.channel());
            }
            // Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE on pending intents.
            PendingIntent activity = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
            // Request codes 0 and 1 keep the activity intent and the stop intent distinct as
            // PendingIntents.
            PendingIntent service = PendingIntent.getService(this, 1, new Intent(this, DnsVpnService.class).setAction("systems.zenraro.dns.STOP"), PendingIntent.FLAG_IMMUTABLE);
            Notification build = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? ServiceStarter.createBuilder(this) : new Notification.Builder(this)).setSmallIcon(R.drawable.ic_tile)
                    .setContentTitle("Example Resolver متصل است")
                    .setContentText("رفع تحریم روی این دستگاه فعال است")
                    .setContentIntent(activity).setOngoing(true)
                    .addAction(new Notification.Action.Builder(null, "قطع اتصال", service).build()).build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            try {
                // Any failure to enter the foreground is wrapped and discarded, so tunnel setup
                // continues either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ForegroundCompat.startForeground(this, build);
                } else {
                    startForeground(1, build);
                }
            } catch (Throwable th) { ResultKt.createFailure(th); }
            // The stored value is a comma-separated server list; when none is stored, a single
            // built-in server is used.
            String dns = getApplicationContext().getSharedPreferences("asai", Context.MODE_PRIVATE).getString("dns", null);
            Iterable<?> servers = StringsKt.split(dns == null ? "203.0.113.10" : dns, new String[]{","}, false, 0);
            ArrayList<String> result = new ArrayList<>();
            // Blank pieces are dropped but the rest are kept untrimmed, so "a,,b" yields [a, b]
            // while " a" keeps its space.
            for (Object obj : servers) {
                if (!StringsKt.isBlank((String) obj)) {
                    result.add((String) obj);
                }
            }
            try {
                // Any exception from here on, including a malformed server address that the
                // builder rejects, ends in stopVpn with a retry message.
                VpnService.Builder session = new VpnService.Builder().setSession("Example Resolver");
                VpnService.Builder mtu = session.setMtu(1500);
                VpnService.Builder addAddress = mtu.addAddress("10.111.222.1", 32);
                VpnService.Builder blocking = addAddress.setBlocking(true);
                Intrinsics.checkNotNullExpressionValue(blocking, "setBlocking(...)");
                // only traffic to the DNS servers goes through the tunnel
                for (String str : result) {
                    blocking.addDnsServer(str);
                    blocking.addRoute(str, 32);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ForegroundCompat.configure(blocking);
                ParcelFileDescriptor establish = blocking.establish();
                if (establish == null) throw new IllegalStateException("VPN permission missing");
                this.vpnInterface = establish;
            } catch (Exception e) {
                stopVpn("اتصال برقرار نشد. دوباره امتحان کنید.");
                return START_STICKY;
            }
            // Set only after establish succeeds. A failed setup leaves it false, so the next start
            // command tries again.
            this.running = true;
            counter.set(0);
            this.startTime = System.currentTimeMillis();
            this.executor = Executors.newFixedThreadPool(8);
            // The thread starts after vpnInterface and executor are assigned, and Thread.start
            // makes those writes visible to it.
            new Thread(new TunnelTask(1, this), "example-tun").start();
            ConnectivityManager connectivityManager = getSystemService(ConnectivityManager.class);
            VpnNetworkCallback cb = new VpnNetworkCallback(this);
            this.networkStartTime = System.currentTimeMillis();
            try {
                // networkCallback is assigned only after registration succeeds, so stopVpn
                // unregisters only a callback that was registered.
                connectivityManager.registerDefaultNetworkCallback(cb);
                this.networkCallback = cb;
            } catch (Throwable th3) {
                ResultKt.createFailure(th3);
            }
            // The start time is published and any earlier error message cleared before the On
            // state is emitted.
            Defaults.defaultBytes.emit(null, System.currentTimeMillis());
            Defaults.defaultValue.reset(null);
            Defaults.defaultMode.emit(null, ConnectionState.On);
            return START_STICKY;
        }
    }

    @Override
    public final void onDestroy() { stopVpn(null); super.onDestroy(); }

    @Override
    public final void onRevoke() { stopVpn(null); }
}
