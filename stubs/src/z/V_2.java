// Stands in for androidx.compose.runtime.MutableState (read only here).
package z;

public interface V_2 extends J0_2 {
}
