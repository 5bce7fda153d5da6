package storage;

import android.content.Context;

/**
 * The app's preferences file: token, theme, dns, update_snoozed_code and update_snoozed_at.
 * DnsVpnService and VpnNetworkCallback read the same file by name.
 */
public final class PrefsStore extends B.a_2 {
    public PrefsStore(Context context) {
        super(context.getSharedPreferences("asai", Context.MODE_PRIVATE));
    }
}
