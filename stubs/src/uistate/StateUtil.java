// Stands in for mutableStateOf and updateChangedFlags under readable names.
package uistate;

public final class StateUtil {
    public static int updateFlags(int flags) {
        return z.d_2.N(flags);
    }

    public static z.c0_2 newState(Object value, Policies policy) {
        return z.d_2.D(value, policy);
    }
}
