package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import storage.PrefsStore;
import systems.zenraro.dns.DnsVpnService;
import systems.zenraro.dns.MainActivity;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * State holder for [MainActivity]: sign-in, registration and e-mail code verification,
 * VPN start/stop, theme and installation of a downloaded app update.
 *
 * Coroutine work is launched into a scope bound to the activity's lifecycle.
 */
public final class MainViewModel {

    public final MainActivity activity;

    /** Lifecycle-bound scope for coroutine work. */
    public final androidx.lifecycle.p_2 viewModelScope;

    // ── Authentication state ─────────────────────────────────────────────────

    /** Session token, persisted under the `"token"` preference. Null when logged out. */
    public final z.c0_2 tokenState;

    /** Account state; cleared on logout. */
    public final z.c0_2 userState;

    // ── Requests / Loading state ─────────────────────────────────────────────

    /** True while a request started from this class is in flight. */
    public final z.c0_2 loadingState;

    /** Message from the last failed validation or request, or null. */
    public final z.c0_2 errorState;

    /** Value awaiting an e-mail code; [verifyCode] does nothing while it is null. */
    public final z.c0_2 pendingCodeState;

    public final z.c0_2 busyState;

    public final z.c0_2 registeringState;

    public final z.c0_2 errorDetailState;

    /** Message shown to the user, or null. */
    public final z.c0_2 messageState;

    /** Job started by [connectVpn]; cancelled by [disconnectVpn]. */
    public Job syncJob;

    /** Theme preference, `"system"` by default. */
    public final z.c0_2 themeState;

    /** Update offered for download, or null. */
    public final z.c0_2 planState;

    public final z.c0_2 refreshingState;

    /** SharedPreferences access for the token and theme. */
    public final PrefsStore prefsStore;

    public MainViewModel(MainActivity activity) {
        this.activity = activity;
        this.prefsStore = new PrefsStore(activity);

        // Reuse the scope stored on the lifecycle, or create one and register it.
        androidx.lifecycle.w_2 lifecycle = activity.d;
        androidx.lifecycle.p_2 scope;
        // All callers end up sharing one scope. If another thread stores a scope first, the
        // compareAndSet fails, the inner loop ends because the slot is no longer null, and the
        // outer loop rereads and uses that scope. The scope built here is then dropped.
        outer:
        while (true) {
            AtomicReference scopeRef = lifecycle.a;
            scope = (androidx.lifecycle.p_2) scopeRef.get();
            if (scope != null) {
                break;
            }
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            kotlin.coroutines.CoroutineContext context = job.plus(Dispatchers.getMain().getImmediate());
            scope = new androidx.lifecycle.p_2(lifecycle, context);
            do {
                if (scopeRef.compareAndSet(null, scope)) {
                    // Only the thread whose compareAndSet succeeded launches this work, so it runs
                    // at most once for each stored scope.
                    BuildersKt.launch(scope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new androidx.lifecycle.o_2(scope, null));
                    break outer;
                }
            } while (scopeRef.get() == null);
        }
        this.viewModelScope = scope;

        // ── Restore saved values — read synchronously from SharedPreferences ──

        this.tokenState        = z.d_2.D(this.prefsStore.preferences.getString("token", null), z.P_2.i);
        this.userState         = z.d_2.D(null, z.P_2.i);
        this.loadingState      = z.d_2.D(false, z.P_2.i);
        this.errorState        = z.d_2.D(null, z.P_2.i);
        this.pendingCodeState  = z.d_2.D(null, z.P_2.i);
        this.busyState  = z.d_2.D(false, z.P_2.i);
        this.registeringState = z.d_2.D(false, z.P_2.i);
        this.errorDetailState       = z.d_2.D(null, z.P_2.i);
        this.messageState          = z.d_2.D(null, z.P_2.i);
        String theme = this.prefsStore.preferences.getString("theme", "system");
        // The null check keeps themeState from ever starting as null, even though a default is
        // also passed to getString.
        this.themeState    = z.d_2.D(theme != null ? theme : "system", z.P_2.i);
        this.planState = z.d_2.D(null, z.P_2.i);
        this.refreshingState   = z.d_2.D(false, z.P_2.i);

        // ── Start the update check on startup ──────────────────────────────

        BuildersKt.launch(
            this.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (s, c) -> UpdateCheckKt.UpdateCheck(this, c));
        BuildersKt.launch(this.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> PeriodicRefreshKt.PeriodicRefresh(this, c));

        this.retryCountState = z.d_2.D(null, z.P_2.i);
    }

    /** Null while no [FileFetchJob] runs; set to 0 when one is started. */
    public final z.c0_2 retryCountState;

    /**
     * APK to install once the user has allowed installs from this app;
     * set by [installUpdate] when the permission is missing.
     */
    public File pendingApkFile;

    /**
     * Starts the VPN connection with the stored token; does nothing when logged out.
     */
    public final void connectVpn() {
        String token = (String) this.tokenState.getValue();
        if (token == null) {
            return;
        }
        Defaults.defaultMode.j(null, ConnectionState.Connecting);
        // The job is kept so that disconnectVpn can cancel it. Without a token, nothing runs and
        // the connection state is left unchanged.
        this.syncJob = BuildersKt.launch(this.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> new DnsConnectJob(this, token).invoke(s, c));
    }

    public final void disconnectVpn() {
        Job job = this.syncJob;
        if (job != null) {
            job.cancel(null);
        }
        this.syncJob = null;
        // The STOP intent goes to the service only when the state reads On. In every other state,
        // only the job is cancelled. The state ends as Off either way.
        if (Defaults.defaultMode.getValue() == ConnectionState.On) {
            Context ctx = this.activity;
            ctx.startService(new Intent(ctx, DnsVpnService.class).setAction("systems.zenraro.dns.STOP"));
        }
        Defaults.defaultMode.j(null, ConnectionState.Off);
    }

    public final void logout() {
        this.prefsStore.preferences.edit().putString("token", null).apply();
        this.tokenState.setValue(null);
        this.userState.setValue(null);
    }

    // ── Requests / Loading accessors ──────────────────────────────────────────

    public final boolean isLoading() {
        // This never unboxes null, because loadingState starts as false and setLoading always
        // stores a Boolean.
        return (Boolean) this.loadingState.getValue();
    }

    // ── Update installation ──────────────────────────────────────────────────

    /**
     * Launches the Android package installer for a downloaded update APK.
     * If "install unknown apps" is permitted, the file is exposed via FileProvider
     * and an ACTION_VIEW intent is started.
     * If the permission is missing, the user is sent to system settings and
     * [setMessage] tells them to grant it and return.
     */
    public final void installUpdate(File file) {
        // canRequestPackageInstalls exists only from API 26. Below that there is no per-app check
        // and the installer is opened directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !this.activity.getPackageManager().canRequestPackageInstalls()) {
            // The file is remembered so the install can be retried after the user returns from
            // settings.
            this.pendingApkFile = file;
            setMessage("\u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0646\u0633\u062e\u0647\u0654 \u062c\u062f\u06cc\u062f\u060c \u00ab\u0627\u062c\u0627\u0632\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0645\u0646\u0628\u0639\u00bb \u0631\u0627 \u0628\u0631\u0627\u06cc Asai DNS \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f \u0648 \u0628\u0631\u06af\u0631\u062f\u06cc\u062f.");
            try {
                Context ctx = this.activity;
                ctx.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                        Uri.parse("package:" + ctx.getPackageName())));
            } catch (Throwable e) {
                // If the settings screen cannot be opened, no exception is thrown. The message
                // stays set and the method returns.
                ResultKt.createFailure(e);
            }
            return;
        }
        this.pendingApkFile = null;
        M0.a_2 cfg = FileProvider.c(this.activity,
                this.activity.getPackageName() + ".updates");
        String path;
        try {
            // The canonical path resolves symlinks and "..", so the root check below compares real
            // locations. The IllegalArgumentException is not caught here and reaches the caller.
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        // Pick the longest configured root that contains the file.
        Map.Entry bestRoot = null;
        for (Map.Entry e : (Set<Map.Entry>) cfg.b.entrySet()) {
            String root = ((File) e.getValue()).getPath();
            if (M0.a_2.a(path, root)
                    && (bestRoot == null
                            || root.length() > ((File) bestRoot.getValue()).getPath().length())) {
                bestRoot = e;
            }
        }
        if (bestRoot == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        String rootPath = ((File) bestRoot.getValue()).getPath();
        // Example: root "/data/u" with path "/data/u/x.apk" gives "x.apk". If the root already
        // ends in "/", there is no separator to skip.
        String fileName = rootPath.endsWith("/") ? path.substring(rootPath.length())
                : path.substring(rootPath.length() + 1);
        // The root name is fully encoded. The file part keeps "/" so that subfolders stay path
        // segments, e.g. "dl/my app.apk" becomes "dl/my%20app.apk".
        String encodedPath = Uri.encode((String) bestRoot.getKey())
                + '/'
                + Uri.encode(fileName, "/");
        Uri contentUri =
                new Uri.Builder().scheme("content").authority(cfg.a)
                        .encodedPath(encodedPath).build();
        Object intentResult;
        try {
            // The read grant lets the installer read the content URI.
            intentResult = new Intent("android.intent.action.VIEW")
                    .setDataAndType(contentUri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.activity.startActivity((Intent) intentResult);
            intentResult = kotlin.Unit.INSTANCE;
        } catch (Throwable e) { intentResult = ResultKt.createFailure(e); }
        // Any throwable from startActivity ends with a message here rather than an exception.
        if (i1.i_2.a(intentResult) != null) {
            setMessage("\u0646\u0635\u0628\u200c\u06a9\u0646\u0646\u062f\u0647\u0654 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u0628\u0627\u0632 \u0646\u0634\u062f. \u0646\u0633\u062e\u0647\u0654 \u062c\u062f\u06cc\u062f \u0631\u0627 \u0627\u0632 \u0633\u0627\u06cc\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f.");
        }
    }

    /** Signs in with the given e-mail and password unless a request is already running. */
    public final void login(String email, String password) {
        // This guard prevents a second request while one is in flight.
        if (isLoading()) {
            return;
        }
        if (!StringsKt.isBlank(email) && !StringsKt.isBlank(password)) {
            setLoading(true);
            setError(null);
            // Only the e-mail string is normalized. The password is sent exactly as entered.
            String trimmed = StringsKt.trim(email).toString();
            BuildersKt.launch(this.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new SignInJob(this, trimmed, password).invoke(s, c));
            return;
        }
        setError("\u0627\u06cc\u0645\u06cc\u0644 \u0648 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
    }

    /**
     * Starts a [FileFetchJob] for the update in [planState] unless one is already
     * running ([retryCountState] non-null).
     */
    public final void retryPlanFetch() {
        z.c0_2 retries = this.retryCountState;
        AppUpdate update = (AppUpdate) this.planState.getValue();
        if (update == null) {
            return;
        }
        Integer n = (Integer) retries.getValue();
        // A non-null count marks a fetch as running. It is set before launch, so a second call
        // returns early.
        if (n != null) {
            return;
        }
        retries.setValue(0);
        BuildersKt.launch(this.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> new FileFetchJob(update, this).invoke(s, c));
    }

    /** Starts a [DnsSaveJob] with the stored token; does nothing when logged out. */
    public final void syncDevices() {
        String token = (String) this.tokenState.getValue();
        if (token == null) {
            return;
        }
        BuildersKt.launch(this.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> new DnsSaveJob(this, token).invoke(s, c));
    }

    // ── State setters ────────────────────────────────────────────────────────

    public final void setLoading(boolean value) { this.loadingState.setValue(Boolean.valueOf(value)); }
    public final void setError(String str) { this.errorState.setValue(str); }
    public final void setMessage(String value) { this.messageState.setValue(value); }

    // ── Email pipeline ───────────────────────────────────────────────────────

    /** Validates the registration form and, if it is valid, starts registration. */
    public final void register(String email, String password, String repeat) {
        if (isLoading()) {
            return;
        }
        String trimmed = StringsKt.trim(email).toString();
        String str;
        if (StringsKt.isBlank(trimmed) || StringsKt.isBlank(password)) {
            str = "\u0627\u06cc\u0645\u06cc\u0644 \u0648 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.";
        } else {
            Pattern compile = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
            str = !compile.matcher(trimmed).matches() ? "\u0627\u06cc\u0645\u06cc\u0644 \u062f\u0631\u0633\u062a \u0646\u06cc\u0633\u062a. \u0646\u0634\u0627\u0646\u06cc \u06a9\u0627\u0645\u0644 \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f\u060c \u0645\u062b\u0644 name@gmail.com." : password.length() < 8 ? "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0628\u0627\u06cc\u062f \u062f\u0633\u062a\u200c\u06a9\u0645 \u06f8 \u0646\u0648\u06cc\u0633\u0647 \u0628\u0627\u0634\u062f." : !password.equals(repeat) ? "\u062a\u06a9\u0631\u0627\u0631 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0628\u0627 \u062e\u0648\u062f \u0631\u0645\u0632 \u06cc\u06a9\u06cc \u0646\u06cc\u0633\u062a." : null;
        }
        // On success this clears any earlier error, and the check below reads the result.
        setError(str);
        if (this.errorState.getValue() != null) {
            return;
        }
        setLoading(true);
        this.errorDetailState.setValue(null);
        BuildersKt.launch(this.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new RegisterJob(this, trimmed, password).invoke(s, c));
    }

    /**
     * Verifies the 6-digit e-mail code. Non-digits are dropped and Persian or
     * Arabic-Indic digits are turned into ASCII digits before the length check.
     */
    public final void verifyCode(String code) {
        String pending = (String) this.pendingCodeState.getValue();
        if (pending == null) {
            return;
        }
        if (isLoading()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < code.length(); i++) {
            char ch = code.charAt(i);
            // Character.isDigit accepts digits from every Unicode script, so Persian and
            // Arabic-Indic digits get through this filter.
            if (Character.isDigit(ch)) {
                sb.append(ch);
            }
        }
        String digitsOnly = sb.toString();
        ArrayList arrayList = new ArrayList(digitsOnly.length());
        for (int i2 = 0; i2 < digitsOnly.length(); i2++) {
            char ch = digitsOnly.charAt(i2);
            char c = ch;
            // 1776–1785 is U+06F0–U+06F9 and 1632–1641 is U+0660–U+0669. Example: 1781 - 1776 + 48
            // = 53, which is '5'. Digits from other scripts pass the filter but are not converted.
            if (1776 <= ch && ch < 1786) {
                c = (char) ((ch - 1776) + 48);
            } else if (1632 <= ch && ch < 1642) {
                c = (char) ((ch - 1632) + 48);
            }
            arrayList.add(Character.valueOf(c));
        }
        String digits = CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null);
        // Separators are ignored, so "12 34-56" becomes "123456" and passes. Five or seven digits
        // are rejected.
        if (digits.length() != 6) {
            setError("\u06a9\u062f \u06f6 \u0631\u0642\u0645\u06cc \u0627\u06cc\u0645\u06cc\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
            return;
        }
        setLoading(true);
        setError(null);
        this.errorDetailState.setValue(null);
        BuildersKt.launch(this.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new VerifyCodeJob(this, pending, digits).invoke(s, c));
    }
}
