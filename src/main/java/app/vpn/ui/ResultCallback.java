package app.vpn.ui;

import results.ActivityResultCallback;

/**
 * Kind 0: the answer to the notification permission request, which nothing waits for.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
    }
}
