// Stands in for SnapshotKt.readable: notes the read of state and gives back its record.
package snapshots;

public final class Snapshots {
    public static Object readable(Object record, Object state) {
        runtime.ComposerImpl.read(state);
        return record;
    }
}
