/*
 * Coroutine body that fetches update info through ApiClient and yields it, or yields null when the
 * fetch throws. i makes a new instance and stores its scope argument in result; e then runs k on
 * that instance with Unit and returns k's value directly, so the caller receives the fetched
 * object or null.
 */
package app.vpn.ui;

import kotlin.ResultKt;

public final class ResultSuspendBody extends o1.i_2 implements u1.e_2 {
    /**
     * Set by i; k casts it to CoroutineScope, so it must hold one before k runs.
     */
    public Object result;

    public ResultSuspendBody(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((ResultSuspendBody) i((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object scope, kotlin.coroutines.Continuation continuation) {
        ResultSuspendBody body = new ResultSuspendBody(2, continuation);
        body.result = scope;
        return body;
    }

    @Override
    public final Object k(Object value) {
        // Rethrows when the incoming value is a failure, before any fetch starts.
        ResultKt.throwOnFailure(value);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) result;
        Object update;
        try {
            // Every Throwable is caught here, so no failure escapes this body; createFailure produces
            // the value tested below.
            update = ApiClient.INSTANCE.fetchUpdateInfo();
        } catch (Throwable th) {
            update = ResultKt.createFailure(th);
        }
        // A failed fetch yields null
        return update instanceof kotlin.Result.Failure ? null : update;
    }
}
