// Stands in for androidx.activity.result.ActivityResultLauncher (non-generic): starts a registered contract and delivers its result.
package results;

import android.app.Activity;
import android.content.Intent;

import contracts.ResultContract;

public final class ActivityResultLauncher {
    private final Activity activity;
    private final ResultContract contract;
    private final ActivityResultCallback callback;
    private final int requestCode;

    public ActivityResultLauncher(Activity activity, ResultContract contract, ActivityResultCallback callback, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    public void launch(Object input) {
        Object result = contract.getSynchronousResult(activity, input);
        if (result != null) {
            // The callback runs at once on this call, whereas the activity's result registry posts
            // a synchronous result to the main looper.
            callback.onActivityResult(result);
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        if (ResultContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(ResultContract.EXTRA_PERMISSIONS), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void dispatch(int resultCode, Intent data) {
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }
}
