// Stands in for RowScope.weight.
package layout;

public final class RowScopeModifiers {
    public static compose.Modifier weight() {
        return r.O_2.a();
    }
}
