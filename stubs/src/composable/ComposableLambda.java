// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl: runs its current block inside a restart group of its key.
package composable;

public final class ComposableLambda implements H.b_2, u1.e_2, functions.Action2 {
    public final int key;
    public Object block;

    /**
     * tracked is ignored; ComposableLambdaImpl uses it to record reads for recomposition.
     */
    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object e(Object composer, Object changed) {
        z.n_2 c = ((z.n_2) composer).startRestartGroup(key);
        Object result = ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object call(Object composer, Object changed) {
        return e(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return e(composer, changed);
    }
}
