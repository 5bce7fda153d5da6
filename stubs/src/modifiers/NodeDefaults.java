// Stands in for the default settings of a modifier node.
package modifiers;

public final class NodeDefaults {
    public static final NodeDefaults DEFAULT = new NodeDefaults();
}
