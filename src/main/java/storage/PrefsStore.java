package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences file: token, theme, dns, update_snoozed_code and update_snoozed_at.
 * DnsVpnService and VpnNetworkCallback read the same file by name.
 */
public final class PrefsStore {
    public final SharedPreferences preferences;

    public PrefsStore(Context context) {
        this.preferences = context.getSharedPreferences("asai", Context.MODE_PRIVATE);
    }
}
