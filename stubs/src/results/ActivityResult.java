// Stands in for androidx.activity.result.ActivityResult: the result code of a finished activity.
package results;

public final class ActivityResult {
    private final int resultCode;

    public ActivityResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
