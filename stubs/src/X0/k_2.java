// Stands in for androidx.emoji2's EmojiCompatInitializer.BackgroundDefaultLoader: the context it loads the default config from.
package X0;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class k_2 {
    public final Context a;

    public k_2(Context context) {
        this.a = context.getApplicationContext();
    }

    /** Runs the loading on a new background executor, which is returned. */
    public ThreadPoolExecutor load(c0.c_2 callback) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque<>());
        executor.execute(new app.vpn.ui.BackgroundTask(this, callback, executor, 1));
        return executor;
    }
}
