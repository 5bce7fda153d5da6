// Stands in for a modifier-node factory: makes a node for a target.
package modifiers;

public interface NodeFactory {
    Node create(targets.Target target);
}
