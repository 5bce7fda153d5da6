/*
 * Coroutine body that hands the captured connected flag to a callback when it runs. e builds a
 * fresh instance through i with the given continuation and runs k on it with Unit right away, so
 * the callback receives the boolean boxed as a Boolean, and e always returns Unit.
 */
package app.vpn.ui;

import kotlin.ResultKt;

public final class ConnectingSuspendBody extends o1.i_2 implements u1.e_2 {
    public ConnectingSuspendBody(u1.c_2 callback, boolean connected, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.connected = connected;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        ConnectingSuspendBody body = (ConnectingSuspendBody) i((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        body.k(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object value, kotlin.coroutines.Continuation continuation) {
        return new ConnectingSuspendBody(callback, connected, continuation);
    }

    @Override
    public final Object k(Object result) {
        // Rethrows when result holds a failure, so the callback is not reached in that case.
        ResultKt.throwOnFailure(result);
        Boolean value = connected;
        callback.h(value);
        return kotlin.Unit.INSTANCE;
    }

    public final u1.c_2 callback;
    public final boolean connected;
}
