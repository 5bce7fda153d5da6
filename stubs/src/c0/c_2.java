// Stands in for an R8-merged class: kotlin.Result helpers, Modifier.clip, the app's gigabyte formatter, and emoji2's MetadataRepoLoaderCallback (B = onFailed).
package c0;

public abstract class c_2 {
    public abstract void B(Throwable error);

    public static void R(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object n(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    public static L.o_2 k(compose.Modifier modifier, t.d_2 shape) {
        return L.o_2.add(modifier, "clip", shape);
    }

    public static String t(long bytes) {
        return format.ByteFormat.gigabytes(bytes);
    }
}
