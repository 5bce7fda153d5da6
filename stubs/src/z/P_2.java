// Stands in for androidx.compose.runtime.SnapshotMutationPolicy: i is structural equality.
package z;

public class P_2 {
    public static final P_2 i = new P_2();

    public boolean a(Object before, Object after) {
        return java.util.Objects.equals(before, after);
    }
}
