// Stands in for a modifier node: its target and defaults.
package modifiers;

public class Node {
    public final targets.Target target;
    public final NodeDefaults defaults;

    public Node(targets.Target target, NodeDefaults defaults) {
        this.target = target;
        this.defaults = defaults;
    }
}
