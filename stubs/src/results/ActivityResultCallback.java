// Stands in for androidx.activity.result.ActivityResultCallback (non-generic).
package results;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
