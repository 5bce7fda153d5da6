// Stands in for androidx.compose.ui.modifier.ProvidableModifierLocal.
package j0;

public final class f_2 {
}
