// Stands in for androidx.compose.runtime.SnapshotMutableLongStateImpl: the one state class with its long record.
package runtime;

public class MutableLongState extends z.c0_2 implements z.TimeStore {
    public final LongStateRecord record = new LongStateRecord();

    public MutableLongState(long value) {
        super(value, z.P_2.i);
        record.value = value;
    }

    @Override
    public void setTime(long value) {
        record.value = value;
        setValue(value);
    }
}
