// Stands in for the job kotlinx.coroutines.launch returns, under its obfuscated name: wraps the real Job.
package E1;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class k0_2 implements d0_2 {
    public final Job job;

    public k0_2(Job job) {
        this.job = job;
    }

    @Override
    public void a(CancellationException cause) {
        job.cancel(cause);
    }
}
