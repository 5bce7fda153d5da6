/*
 * Sends a POST to the logout endpoint with the stored access token and no body. The outcome is
 * discarded, so the caller gets no signal of success or failure.
 */
package app.vpn.ui;

import kotlin.ResultKt;

public final class LogoutCoroutine extends o1.i_2 implements u1.e_2 {
    public final String $accessToken;

    public LogoutCoroutine(String accessToken, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$accessToken = accessToken;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object obj, kotlin.coroutines.Continuation completion) {
        // The scope argument is not kept; only the token is carried into the new instance.
        return new LogoutCoroutine(this.$accessToken, completion);
    }

    @Override // u1.e_2
    public final Object e(Object obj, Object obj2) {
        LogoutCoroutine logoutCoroutine = (LogoutCoroutine) i((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Whatever k returns is dropped and Unit is returned instead.
        logoutCoroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        // This rethrow happens outside the try, so a failed resume value still propagates.
        ResultKt.throwOnFailure(obj);
        ApiClient apiClient = ApiClient.INSTANCE;
        String accessToken = this.$accessToken;
        // Logout failures are ignored
        try {
            // The request has no body. Any throwable is handed to createFailure and then dropped.
            apiClient.request("POST", "/api/v1/auth/logout", null, accessToken);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        // Always returns Unit, whether or not the request succeeded.
        return kotlin.Unit.INSTANCE;
    }
}
