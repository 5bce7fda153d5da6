/*
 * Coroutine body that downloads an AppUpdate into the app's cache directory through a.a_2.u and
 * reports the outcome. Progress values are passed back to the MainViewModel through an
 * ActionHandler2 of kind 0.
 */
package app.vpn.ui;

import java.io.File;
import kotlin.ResultKt;

public final class CacheUpdateCoroutine extends o1.i_2 implements u1.e_2 {
    public final AppUpdate $store;
    public final MainViewModel this$0;
    /**
     * Holds the scope passed to i. k never reads it.
     */
    public Object L$0;

    public CacheUpdateCoroutine(AppUpdate appUpdate, MainViewModel mainViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$store = appUpdate;
        this.this$0 = mainViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object obj, kotlin.coroutines.Continuation completion) {
        CacheUpdateCoroutine cacheUpdateCoroutine = new CacheUpdateCoroutine(this.$store, this.this$0, completion);
        cacheUpdateCoroutine.L$0 = obj;
        return cacheUpdateCoroutine;
    }

    @Override // u1.e_2
    public final Object e(Object obj, Object obj2) {
        // Each call builds a fresh copy through i and runs k on it at once with Unit as the resume
        // value.
        return ((CacheUpdateCoroutine) i((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        // Rethrows if the value k was resumed with is a failure.
        ResultKt.throwOnFailure(obj);
        Object result;
        // Fetch the update into the "updates" cache folder, wrapping any failure
        try {
            // Each Integer that the callback receives launches a SetValueCoroutine, which writes
            // it into retryCountState.
            result = a.a_2.u(this.$store, new File(this.this$0.activity.getCacheDir(), "updates"), new ActionHandler2(0, this.this$0));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // The result is either the value from u or a failure marker from createFailure; nothing is
        // thrown from here.
        return new i1.i_2(result);
    }
}
