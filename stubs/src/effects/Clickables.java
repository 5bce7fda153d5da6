// Stands in for Modifier.clickable: keeps label, role, onClick and enabled (defaults mask bit 0 enabled, bit 1 label).
package effects;

public final class Clickables {
    public static L.o_2 clickable(compose.Modifier modifier, boolean enabled, String label, semantics.Role role, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return L.o_2.add(modifier, "clickable", (defaults & 2) != 0 ? null : label, role, onClick, (defaults & 1) != 0 || enabled);
    }
}
