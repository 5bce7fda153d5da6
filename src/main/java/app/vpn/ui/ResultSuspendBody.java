package app.vpn.ui;

public final class ResultSuspendBody extends o1.i_2 implements u1.e_2 {
    public Object result;

    public ResultSuspendBody(int arity, m1.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((ResultSuspendBody) i((E1.w_2) scope, (m1.d_2) continuation)).k(i1.m_2.a);
    }

    @Override
    public final m1.d_2 i(Object scope, m1.d_2 continuation) {
        ResultSuspendBody body = new ResultSuspendBody(2, continuation);
        // The scope argument is stored in result and read back by k.
        body.result = scope;
        return body;
    }

    @Override
    public final Object k(Object value) {
        c0.c_2.R(value);
        E1.w_2 coroutineScope = (E1.w_2) result;
        Object update;
        try {
            // Every Throwable is caught here, so no failure escapes this body; c0.c_2.n produces
            // the value tested below.
            update = ApiClient.INSTANCE.fetchUpdateInfo();
        } catch (Throwable th) {
            update = c0.c_2.n(th);
        }
        // A failed fetch yields null
        return update instanceof i1.h_2 ? null : update;
    }
}
