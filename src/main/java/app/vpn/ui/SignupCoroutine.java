/*
 * Registers an account by POSTing an email and password to the signup endpoint. Success yields
 * Unit; any throwable, including a null argument, comes back as a failure wrapped in i1.i_2.
 */
package app.vpn.ui;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class SignupCoroutine extends o1.i_2 implements u1.e_2 {
    public final String $email;
    public final String $password;
    /**
     * Set by i to the scope argument and not read by k.
     */
    public Object L$0;

    public SignupCoroutine(String email, String password, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$email = email;
        this.$password = password;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object obj, kotlin.coroutines.Continuation completion) {
        SignupCoroutine signupCoroutine = new SignupCoroutine(this.$email, this.$password, completion);
        signupCoroutine.L$0 = obj;
        return signupCoroutine;
    }

    @Override // u1.e_2
    public final Object e(Object obj, Object obj2) {
        // Builds a fresh instance through i and runs k at once with Unit.
        return ((SignupCoroutine) i((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        Object result;
        ResultKt.throwOnFailure(obj);
        String email = this.$email;
        String password = this.$password;
        try {
            ApiClient apiClient = ApiClient.INSTANCE;
            // These null checks sit inside the try, so a null email or password throws there and
            // is returned as a failure rather than escaping.
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(password, "password");
            // The JSON body carries the email and password keys. No access token is sent, and the
            // response is not read.
            apiClient.request("POST", "/api/v1/auth/signup", new JSONObject().put("email", email).put("password", password), null);
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Holds either Unit or the failure marker from createFailure.
        return new i1.i_2(result);
    }
}
