// Stands in for the MetadataRepoLoaderCallback of androidx.emoji2's BackgroundDefaultLoader: passes a failure on, then shuts the executor down.
package X0;

import java.util.concurrent.ThreadPoolExecutor;

public final class j_2 extends c0.c_2 {
    private final c0.c_2 callback;
    private final ThreadPoolExecutor executor;

    public j_2(c0.c_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void B(Throwable throwable) {
        try {
            callback.B(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
