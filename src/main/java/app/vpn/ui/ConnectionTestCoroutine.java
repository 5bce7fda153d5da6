/*
 * Runs one login attempt as a coroutine body: invokeSuspend calls ApiClient.INSTANCE.login with
 * the stored host and address and hands the outcome, either the returned value or a failure built
 * from any thrown Throwable, to a new i1.i_2. invoke first makes a fresh instance through create,
 * which records the scope, and then runs invokeSuspend with Unit. There is no suspension point, so
 * each run finishes in a single step.
 */
package app.vpn.ui;

import kotlin.ResultKt;

public final class ConnectionTestCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String address;
    public final String host;
    public Object scope;

    public ConnectionTestCoroutine(String host, String address, kotlin.coroutines.Continuation dVar) {
        super(2, dVar);
        this.host = host;
        this.address = address;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ConnectionTestCoroutine that = (ConnectionTestCoroutine) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1);
        kotlin.Unit unitResult = kotlin.Unit.INSTANCE;
        return that.invokeSuspend(unitResult);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        // Each create call copies host and address into a new instance, so every run keeps its own
        // scope field and never shares one with the template object.
        ConnectionTestCoroutine instance = new ConnectionTestCoroutine(this.host, this.address, completion);
        instance.scope = receiver;
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object nullSavedState) {
        // Rethrows if the resume value is a failure result; when reached through invoke the value
        // is Unit, so this passes.
        ResultKt.throwOnFailure(nullSavedState);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        Object result = null;
        try {
            result = ApiClient.INSTANCE.login(this.host, this.address);
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }

        return new i1.i_2(result);
    }
}
