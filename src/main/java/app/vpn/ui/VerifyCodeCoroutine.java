/*
 * Verifies an emailed code by POSTing the email and code to the verify endpoint and reading a
 * token string from the JSON response. Success returns the token and any failure returns a
 * createFailure marker, both wrapped in i1.i_2.
 */
package app.vpn.ui;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeCoroutine extends o1.i_2 implements u1.e_2 {
    public final String $code;
    public final String $email;
    /**
     * Set by i to the scope argument; k does not use it.
     */
    public Object L$0;

    public VerifyCodeCoroutine(String email, String code, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$email = email;
        this.$code = code;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object obj, kotlin.coroutines.Continuation completion) {
        VerifyCodeCoroutine verifyCodeCoroutine = new VerifyCodeCoroutine(this.$email, this.$code, completion);
        verifyCodeCoroutine.L$0 = obj;
        return verifyCodeCoroutine;
    }

    @Override // u1.e_2
    public final Object e(Object obj, Object obj2) {
        // Builds a fresh instance through i and runs k at once with Unit.
        return ((VerifyCodeCoroutine) i((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        Object token;
        ResultKt.throwOnFailure(obj);
        String email = this.$email;
        String code = this.$code;
        try {
            // No access token is sent. org.json's getString throws if the response lacks a token
            // key, and that exception is caught below and returned as a failure.
            token = ApiClient.INSTANCE.request("POST", "/api/v1/auth/verify", new JSONObject().put("email", email).put("code", code), null).getString("token");
            // Throws if getString produced null, which the same catch turns into a failure.
            Intrinsics.checkNotNullExpressionValue(token, "getString(...)");
        } catch (Throwable th) {
            token = ResultKt.createFailure(th);
        }
        return new i1.i_2(token);
    }
}
