// Stands in for the R8-merged singleton that holds BringIntoViewResponderNode's TraverseKey.
package keys;

public final class ModifierLocalKey {
    public final int id;

    public ModifierLocalKey(int id) {
        this.id = id;
    }
}
