// Stands in for androidx.emoji2's EmojiCompatInitializer.BackgroundDefaultLoader: the context it loads the default config from.
package X0;

import android.content.Context;

public final class k_2 {
    public final Context a;

    public k_2(Context context) {
        this.a = context.getApplicationContext();
    }
}
