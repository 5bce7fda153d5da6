// Stands in for androidx.compose.runtime.PersistentCompositionLocalMap: local -> provided value.
package z;

public class f0_2 extends java.util.HashMap<Object, Object> {
}
