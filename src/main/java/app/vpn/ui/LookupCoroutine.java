package app.vpn.ui;

import kotlin.ResultKt;

/**
 * Fetches the account for input. A throwable from fetchAccount is caught and handed to createFailure,
 * and either outcome comes back inside i1.i_2 instead of being thrown.
 */
public final class LookupCoroutine extends o1.i_2 implements u1.e_2 {
    public final String $input;
    public Object L$0;

    public LookupCoroutine(String input, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$input = input;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object obj, kotlin.coroutines.Continuation completion) {
        LookupCoroutine lookupCoroutine = new LookupCoroutine(this.$input, completion);
        lookupCoroutine.L$0 = obj;
        return lookupCoroutine;
    }

    @Override // u1.e_2
    public final Object e(Object obj, Object obj2) {
        return ((LookupCoroutine) i((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        ResultKt.throwOnFailure(obj);
        String input = this.$input;
        Object account;
        try {
            account = ApiClient.INSTANCE.fetchAccount(input);
        } catch (Throwable th) {
            account = ResultKt.createFailure(th);
        }
        return new i1.i_2(account);
    }
}
