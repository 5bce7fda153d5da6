// Stands in for the block LifecycleCoroutineScopeImpl.register() launches on the main thread.
package androidx.lifecycle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class o_2 extends o1.i_2 implements u1.e_2 {
    private final p_2 scope;

    public o_2(p_2 scope, Continuation completion) {
        super(2, completion);
        this.scope = scope;
    }

    @Override
    public Continuation i(Object receiver, Continuation completion) {
        return new o_2(scope, completion);
    }

    @Override
    public Object e(Object receiver, Object completion) {
        return ((o_2) i(receiver, (Continuation) completion)).k(Unit.INSTANCE);
    }

    @Override
    public Object k(Object result) {
        ResultKt.throwOnFailure(result);
        scope.register();
        return Unit.INSTANCE;
    }
}
