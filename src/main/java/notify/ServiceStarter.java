/*
 * Holds one shared NotificationChannel for the VPN status, created lazily, and makes notification
 * builders that post to it by its id.
 */
package notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * The notification channel of the running VPN and builders on it (API 26 and later).
 */
public final class ServiceStarter {
    public static final String CHANNEL_ID = "vpn";

    private static NotificationChannel channel;

    private ServiceStarter() {
    }

    public static synchronized void ensureChannel() {
        // Both methods lock the class, so concurrent callers create the channel at most once;
        // channel() returns null until this has run.
        if (channel == null) {
            channel = new NotificationChannel(CHANNEL_ID, "وضعیت اتصال", NotificationManager.IMPORTANCE_LOW);
        }
    }

    public static synchronized NotificationChannel channel() {
        return channel;
    }

    public static Notification.Builder createBuilder(Context context) {
        return new Notification.Builder(context, CHANNEL_ID);
    }
}
