/*
 * Asks the server to resend a code for an email address, with a POST to the resend endpoint. The
 * outcome is returned wrapped in i1.i_2 rather than thrown.
 */
package app.vpn.ui;

import org.json.JSONObject;
import kotlin.ResultKt;

public final class ResendCodeCoroutine extends o1.i_2 implements u1.e_2 {
    public final String $email;
    /**
     * Set by i to the scope argument; k does not read it.
     */
    public Object L$0;

    public ResendCodeCoroutine(String email, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$email = email;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object obj, kotlin.coroutines.Continuation completion) {
        ResendCodeCoroutine resendCodeCoroutine = new ResendCodeCoroutine(this.$email, completion);
        resendCodeCoroutine.L$0 = obj;
        return resendCodeCoroutine;
    }

    @Override // u1.e_2
    public final Object e(Object obj, Object obj2) {
        // Builds a fresh instance through i and runs k at once with Unit.
        return ((ResendCodeCoroutine) i((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        Object result;
        // Rethrows a failed resume value before any request is made.
        ResultKt.throwOnFailure(obj);
        String email = this.$email;
        try {
            // Success yields unit. Any throwable goes to createFailure instead. Both outcomes are
            // wrapped in i1.i_2.
            ApiClient.INSTANCE.request("POST", "/api/v1/auth/resend", new JSONObject().put("email", email), null);
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return new i1.i_2(result);
    }
}
