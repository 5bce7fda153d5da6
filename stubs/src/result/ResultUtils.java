// Stands in for kotlin.ResultKt (throwOnFailure, createFailure) under a readable name.
package result;

import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** createFailure: the failure branch of a runCatching whose result nobody reads. */
    public static Object logError(Throwable error) {
        return ResultKt.createFailure(error);
    }
}
