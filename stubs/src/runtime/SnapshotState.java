// Stands in for androidx.compose.runtime.SnapshotMutableState.
package runtime;

public interface SnapshotState extends State {
}
