// Stands in for androidx.compose.runtime.SnapshotMutableLongStateImpl.LongStateStateRecord: the current long.
package runtime;

public final class LongStateRecord {
    public long value;
}
