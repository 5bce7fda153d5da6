// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated member names.
package o1;

import kotlin.coroutines.Continuation;

/**
 * Makes create and invokeSuspend final, forwarding to i and k, unlike SuspendLambda.
 */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation i(Object receiver, Continuation completion);

    public abstract Object k(Object result);

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return i(receiver, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return k(result);
    }
}
