// Stands in for the R8 merge of androidx.activity's ActivityResultContracts: kind 0 RequestPermission, kind 1 StartActivityForResult.
package contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import results.ActivityResult;

public final class ResultContract {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    private final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        if (kind == 0) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{(String) input});
        }
        return (Intent) input;
    }

    /** A granted permission is answered at once; everything else needs the intent (null). */
    public Object getSynchronousResult(Context context, Object input) {
        if (kind == 0 && context.checkSelfPermission((String) input) == 0) {
            // A plain Boolean, where RequestPermission wraps it in a SynchronousResult.
            return Boolean.TRUE;
        }
        return null;
    }

    public Object parseResult(int resultCode, Intent intent) {
        if (kind != 0) {
            // The intent is dropped; StartActivityForResult keeps it as the result's data.
            return new ActivityResult(resultCode);
        }
        int[] grants = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        if (grants != null) {
            for (int grant : grants) {
                if (grant == 0) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }
}
