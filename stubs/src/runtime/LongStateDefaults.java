// Stands in for the class-init marker read before mutableLongStateOf.
package runtime;

public final class LongStateDefaults {
    public static int flag;
}
