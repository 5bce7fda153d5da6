// Stands in for androidx.compose.ui.Modifier: e() is then(); add() appends one element.
package L;

import java.util.List;

public class o_2 extends compose.Modifier {
    public o_2(compose.Modifier before, String name, Object... args) {
        super(before == null ? List.of() : before.chain, name, args);
    }

    public o_2 e(o_2 other) {
        o_2 both = new o_2(this, null);
        both.chain.addAll(other.chain);
        return both;
    }

    public static o_2 add(compose.Modifier before, String name, Object... args) {
        return new o_2(before, name, args);
    }
}
