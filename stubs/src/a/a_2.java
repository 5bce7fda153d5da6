// Stands in for an R8 merge class: androidx.emoji2's DefaultEmojiCompatConfig.create (s) and the app's update download (u).
package a;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import app.vpn.ui.AppUpdate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class a_2 {
    private a_2() {
    }

    /** A config for the first system app that provides the emoji font, or null when there is none. */
    public static X0.r_2 s(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new X0.r_2(new X0.q_2(provider.authority));
            }
        }
        return null;
    }

    /**
     * Downloads the update's APK into dir, reporting each new percentage while the length is known.
     * A SHA-256 other than update.sha256 deletes the file and throws SecurityException.
     */
    public static File u(AppUpdate update, File dir, u1.c_2 progress) throws IOException, NoSuchAlgorithmException {
        dir.mkdirs();
        File file = new File(dir, "update-" + update.versionCode + ".apk");
        HttpURLConnection connection = (HttpURLConnection) new URL(update.url).openConnection();
        try {
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(30_000);
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("http_" + code);
            }
            long total = connection.getContentLengthLong();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int reported = -1;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    digest.update(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    if (percent >= 0 && percent != reported) {
                        reported = percent;
                        progress.h(percent);
                    }
                }
            }
            String sha256 = String.format("%064x", new BigInteger(1, digest.digest()));
            if (!sha256.equalsIgnoreCase(update.sha256)) {
                file.delete();
                throw new SecurityException("SHA-256 mismatch");
            }
            return file;
        } finally {
            connection.disconnect();
        }
    }
}
