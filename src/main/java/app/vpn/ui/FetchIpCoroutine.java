/*
 * Coroutine body that posts to /api/v1/me/ip through ApiClient with the stored host and turns the
 * outcome into its return value: null on success, the thrown CodedException unchanged, or a new
 * CodedException with code network and 0 for any other exception. e builds a fresh instance
 * through i and runs k with Unit.
 */
package app.vpn.ui;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class FetchIpCoroutine extends o1.i_2 implements u1.e_2 {
    public final String host;

    public FetchIpCoroutine(String host, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((FetchIpCoroutine) i((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FetchIpCoroutine(host, continuation);
    }

    @Override
    public final Object k(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            String ip = ApiClient.INSTANCE.request("POST", "/api/v1/me/ip", null, this.host).getString("ip");
            // The ip value is checked for null, yet only null is returned on success.
            Intrinsics.checkNotNullExpressionValue(ip, "getString(...)");
            return null;
        } catch (CodedException e) {
            return e;
        } catch (Exception e2) {
            return new CodedException("network", 0);
        }
    }
}
