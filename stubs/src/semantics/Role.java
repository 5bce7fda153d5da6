// Stands in for androidx.compose.ui.semantics.Role: 0 Button, 3 RadioButton.
package semantics;

public final class Role {
    public final int value;

    public Role(int value) {
        this.value = value;
    }
}
