// Stands in for kotlinx.coroutines.Job under its obfuscated name: a job that can be cancelled.
package E1;

import java.util.concurrent.CancellationException;

public interface d0_2 {
    void a(CancellationException cause);
}
