// Stands in for kotlinx.coroutines.BuildersKt.launch$default under its obfuscated name.
package E1;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class z_2 {
    private z_2() {
    }

    public static k0_2 q(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return new k0_2(coroutines.CoroutineBuilders.launch(scope, context, start, block, mask));
    }
}
