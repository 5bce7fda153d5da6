// Stands in for androidx.compose.ui.Modifier: plain data, the named elements of a chain in order.
package compose;

import java.util.ArrayList;
import java.util.List;

public class Modifier {
    public final String name;
    public final Object[] args;
    public final List<Modifier> chain;

    public Modifier(List<Modifier> before, String name, Object... args) {
        this.name = name;
        this.args = args;
        chain = new ArrayList<>(before);
        if (name != null) {
            chain.add(this);
        }
    }
}
