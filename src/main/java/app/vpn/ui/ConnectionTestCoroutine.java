package app.vpn.ui;

/**
 * Coroutine body that makes one login call with the host and address it was built with. It returns
 * the outcome as a Result instead of throwing.
 */
public final class ConnectionTestCoroutine extends suspend.SuspendLambda implements functions.Function2 {
    public final String address;
    public final String host;
    public Object scope;

    public ConnectionTestCoroutine(String host, String address, continuation.Continuation dVar) {
        super(2, dVar);
        this.host = host;
        this.address = address;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each call builds a fresh instance bound to the given scope and runs it once.
        ConnectionTestCoroutine that = (ConnectionTestCoroutine) create((async.CoroutineScope) p0, (continuation.Continuation) p1);
        core.Unit unitResult = core.Unit.INSTANCE;
        return that.invokeSuspend(unitResult);
    }

    @Override
    public final continuation.Continuation create(Object receiver, continuation.Continuation completion) {
        ConnectionTestCoroutine instance = new ConnectionTestCoroutine(this.host, this.address, completion);
        instance.scope = receiver;
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object nullSavedState) {
        // Rethrows if resumed with a failure.
        common.Helpers.throwOnFailure(nullSavedState);
        async.CoroutineScope scope = (async.CoroutineScope) this.scope;
        Object result = null;
        // Any Throwable from the login call becomes a failure value inside the returned Result.
        try {
            result = ApiClient.INSTANCE.login(this.host, this.address);
        } catch (Throwable t) {
            result = common.Helpers.createFailure(t);
        }

        return new core.Result(result);
    }
}
