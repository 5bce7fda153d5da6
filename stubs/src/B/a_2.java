// Stands in for storage.PrefsStore under its obfuscated name: holds the one SharedPreferences handle.
package B;

import android.content.SharedPreferences;

public abstract class a_2 {
    public final SharedPreferences preferences;

    protected a_2(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
