// Stands in for androidx.activity.ComponentActivity: an Activity that drives its lifecycle registry `d` and hands activity and permission results to registered callbacks.
package activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.w_2;

import contracts.ResultContract;

import java.util.ArrayList;

import results.ActivityResultCallback;
import results.ActivityResultLauncher;

public class ComponentActivity extends Activity {
    private static final int FIRST_REQUEST_CODE = 1000;

    public final w_2 d = new w_2();
    private final ArrayList<ActivityResultLauncher> launchers = new ArrayList<>();

    /** Only records the registration, so it may run before the activity is attached. */
    public final ActivityResultLauncher registerForActivityResult(ResultContract contract, ActivityResultCallback callback) {
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, contract, callback, FIRST_REQUEST_CODE + launchers.size());
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d.moveTo(w_2.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        d.moveTo(w_2.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        d.moveTo(w_2.RESUMED);
    }

    @Override
    protected void onPause() {
        d.moveTo(w_2.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        d.moveTo(w_2.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        d.moveTo(w_2.DESTROYED);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index >= 0 && index < launchers.size()) {
            launchers.get(index).dispatch(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The grants go out as an OK result whose intent carries them, as the permission contract reads it. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        onActivityResult(requestCode, RESULT_OK, new Intent()
                .putExtra(ResultContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(ResultContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
    }
}
