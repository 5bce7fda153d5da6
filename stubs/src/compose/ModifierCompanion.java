// Stands in for androidx.compose.ui.Modifier.Companion: the empty modifier.
package compose;

public final class ModifierCompanion extends L.o_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        super(null, null);
    }
}
