// Stands in for a boxed kotlin.Result: holds a value or a kotlin.Result.Failure.
package i1;

public final class i_2 {
    public final Object value;

    public i_2(Object value) {
        this.value = value;
    }

    /** Result.exceptionOrNull: the failure's exception, or null for a success. */
    public static Throwable a(Object v) {
        if (v instanceof i_2) {
            return a(((i_2) v).value);
        }
        return v instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) v).exception : null;
    }
}
