// Stands in for androidx.emoji2's FontRequestMetadataLoader: loads on executor `f` (guarded by lock `d`) from the font provider `authority`.
package X0;

import java.util.concurrent.Executor;

public final class q_2 {
    public final Object d = new Object();
    public Executor f;
    private final String authority;

    public q_2(String authority) {
        this.authority = authority;
    }

    /** Emoji metadata cannot be read here, so every load reports a failure on the executor. */
    public void a(c0.c_2 callback) {
        Executor executor;
        synchronized (d) {
            executor = f;
        }
        executor.execute(() -> callback.B(new IllegalStateException("Cannot load emoji metadata from " + authority)));
    }
}
