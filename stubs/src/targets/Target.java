// Stands in for the target a modifier node is made for.
package targets;

public interface Target {
}
