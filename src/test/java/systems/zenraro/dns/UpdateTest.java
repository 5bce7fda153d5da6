/*
 * Tests the app's update offer under Robolectric: each test logs in, lets the app read
 * android.json from ServiceStandIn, and checks the home notice, the settings button, the snooze
 * preferences and the intents the activity starts. Time moves by idling the main looper, server
 * behaviour changes through ServiceStandIn.set switches, and install permission changes through
 * allow.
 */
package systems.zenraro.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.vpn.ui.ApiClient;
import host.ServiceStandIn;
import java.io.File;
import java.time.Duration;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UpdateTest extends AppTest {
    /**
     * Texts the tests look for: NEW in the offer notice, LATER on the button that snoozes it, and
     * SETTINGS_BTN on the update button in the settings sheet.
     */
    static final String NEW = "تازه 1.1.0", LATER = "\u0628\u0639\u062f\u0627\u064b", SETTINGS_BTN = "\u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0628\u0647 1.1.0";
    /**
     * One hour in ms, so 72 * H is 259,200,000 ms.
     */
    static final long H = 3_600_000L;

    @After
    public void restoreActivityChecks() {
        // installerThatCannotStart turns activity checks on, under which startActivity fails for
        // an intent nothing resolves; this turns them off after every test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
    }

    private void allow(boolean b) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(b);
    }

    private void home() {
        launch(ApiClient.INSTANCE.login("sara@example.com", "sara12345"));
    }

    /** Launches, opens the settings sheet and waits for the offer there; says whether the notice shows. */
    private boolean noticeAfterRestart() {
        home();
        tap("تنظیمات");
        // waitFor returns the screen text once SETTINGS_BTN shows, so this tells whether NEW was
        // shown at that same moment.
        return waitFor(SETTINGS_BTN).contains(NEW);
    }

    private void snooze(int code, long age) {
        // Records a snooze of code that began age ms ago, as tapping LATER would have done then.
        prefs().edit().putInt("update_snoozed_code", code).putLong("update_snoozed_at", System.currentTimeMillis() - age).commit();
    }

    private void waitMatch(String regex) {
        // Up to 300 rounds of 20 ms looper time plus 10 ms real sleep, 6 s of looper time in all,
        // before failing with the dump.
        for (int i = 0; i < 300; i++) {
            String s = view.dump();
            if (Pattern.compile(regex).matcher(s).find()) return;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        fail("never matched " + regex + "\n" + view.dump());
    }

    private void sixHours() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(6));
        settle();
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void checkAtStartAndEverySixHours() {
        // A wrongly taken offer would stay until the assertion: nothing between clears it.
        ServiceStandIn.set("update.version_code", "9");
        home();
        // The server now offers 10 with an http URL; the test expects neither this offer nor the
        // failing check after it to show the notice, and only the https URL below to bring it up.
        ServiceStandIn.set("update.version_code", "10");
        ServiceStandIn.set("update.url", "http://service.example/download/app-10.apk");
        sixHours();
        ServiceStandIn.set("fail./download/android.json", "500 down");
        sixHours();
        assertFalse(view.dump().contains(NEW));
        ServiceStandIn.set("fail./download/android.json", null);
        ServiceStandIn.set("update.url", "https://service.example/download/app-10.apk");
        sixHours();
        waitFor(NEW);
    }

    @Test
    public void laterHidesTheNoticeAcrossRestarts() {
        home();
        waitFor(NEW);
        tap(LATER);
        assertFalse(view.dump().contains(NEW));
        assertEquals(10, prefs().getInt("update_snoozed_code", 0));
        assertFalse(noticeAfterRestart());
    }

    @Test
    public void snoozeEndsAt72Hours() {
        // 71 hours into the snooze the notice stays hidden; at 72 hours, plus the ms the restart
        // takes, it shows again.
        snooze(10, 71 * H);
        assertFalse(noticeAfterRestart());
        snooze(10, 72 * H);
        assertTrue(noticeAfterRestart());
    }

    @Test
    public void snoozeIsForOneVersion() {
        snooze(9, 0);
        assertTrue(noticeAfterRestart());
    }

    @Test
    public void settingsButtonDownloadsOnceWithProgress() {
        home();
        tap(LATER);
        tap("تنظیمات");
        shadowOf(activity).clearNextStartedActivities();
        assertTrue(view.click(SETTINGS_BTN));
        assertTrue(view.click(SETTINGS_BTN));
        // Any positive percentage on the button's progress label matches; afterwards the original
        // label must come back.
        waitMatch("\\[click: در حال دانلود [1-9][0-9]*٪]");
        waitFor("[click: " + SETTINGS_BTN + "]");
        for (int k = 0; k < 3; k++) settle(); // time for a second download, were there one
        // Install permission was never allowed, so the finished download opens the unknown-sources
        // settings; the null after it shows no second intent, so there was no second download.
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", started().getAction());
        assertNull(started());
    }

    @Test
    public void downloadFailures() {
        home();
        // apk.corrupt damages only the next APK and then clears itself, so the retry below fails
        // on the 503 instead.
        ServiceStandIn.set("apk.corrupt", "true");
        tap("دانلود");
        waitFor("سالم نبود");
        assertFalse(new File(activity.getCacheDir(), "updates/update-10.apk").exists());
        ServiceStandIn.set("fail./download/app-10.apk", "503 busy");
        tap("دانلود");
        waitFor("جدید انجام نشد");
    }

    @Test
    public void installAfterPermissionIsGranted() {
        home();
        tap("دانلود");
        waitFor("اجازه از این منبع");
        Intent i = started();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES package:systems.zenraro.dns", i.getAction() + " " + i.getDataString());
        allow(true);
        // Calling onResume by hand acts as the return from settings; with permission now allowed,
        // the pending file goes to the installer.
        activity.onResume();
        i = started();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("content://systems.zenraro.dns.updates/updates/update-10.apk", i.getDataString());
        assertEquals("application/vnd.android.package-archive", i.getType());
        assertTrue((i.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertNull(activity.controller.pendingApkFile);
    }

    @Test
    public void installerThatCannotStart() {
        home();
        allow(true);
        // With activity checks on, the installer intent resolves to nothing, and the test expects
        // an error message on screen.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap("دانلود");
        waitFor("اندروید باز نشد");
    }

    @Test
    public void contentUris() {
        home();
        allow(true);
        activity.controller.installUpdate(new File(activity.getCacheDir(), "updates/dl/my app.apk"));
        assertEquals("content://systems.zenraro.dns.updates/updates/dl/my%20app.apk", started().getDataString());
        try {
            // A file under the files directory, outside the cache updates tree, is expected to
            // raise IllegalArgumentException.
            activity.controller.installUpdate(new File(activity.getFilesDir(), "x.apk"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
