/*
 * Signs in as the active test account and checks the home cards, the settings sheet, sync timing,
 * theme and logout, changing account fields through ServiceStandIn keys built from SARA plus a
 * field name. Syncs are triggered by idling the main looper or by pausing and resuming the
 * activity.
 */
package systems.zenraro.dns;

import static android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.vpn.ui.ApiClient;
import app.vpn.ui.CodedException;
import app.vpn.ui.ConnectionState;
import app.vpn.ui.Defaults;
import host.ServiceStandIn;
import host.VpnBridge;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

public class HomeTest extends AppTest {
    private static final String SARA = "acct.sara@example.com.";

    private void home() {
        home("48.8 گیگ مانده");
    }

    private void home(String shown) {
        signIn("sara@example.com", "sara12345");
        waitFor(shown);
    }

    private void settings() {
        tap("تنظیمات");
        waitFor("خروج از حساب");
    }

    private void resume() {
        // Pause then resume, which the sync tests use to force an account refresh.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(activity);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(activity);
    }

    private boolean lightBars() {
        return (activity.getWindow().getInsetsController().getSystemBarsAppearance() & APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    private void assertShown(String... lines) {
        String screen = view.dump();
        // Each text must equal a whole trimmed line of the dump, so a match inside a longer line
        // does not count.
        for (String t : lines) assertTrue(t + " not in\n" + screen, screen.lines().anyMatch(l -> l.trim().equals(t)));
    }

    @Test
    public void syncEveryMinuteAndOnResume() {
        home();
        // 10737418240 bytes is 10 GiB, so with the 50 GB quota the card should read 40 left after
        // the minute tick; 21474836480 is 20 GiB, giving 30 after a resume.
        ServiceStandIn.set(SARA + "used", "10737418240");
        ServiceStandIn.set(SARA + "dns", "127.0.0.1,127.0.0.2");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        waitFor("40 گیگ مانده");
        assertShown("DNS 1", "DNS 2", "127.0.0.2");
        // Both DNS addresses are saved comma-joined in preferences.
        assertEquals("127.0.0.1,127.0.0.2", prefs().getString("dns", null));
        ServiceStandIn.set(SARA + "used", "21474836480");
        resume();
        waitFor("30 گیگ مانده");
    }

    @Test
    public void syncFailureKeepsAccountAnd401SignsOut() {
        home();
        ServiceStandIn.set(SARA + "used", "21474836480");
        ServiceStandIn.set("fail./api/v1/me", "500 server_error");
        resume();
        settle();
        // A 500 on sync keeps the last account, so the 20 GiB change is not shown; a 401 instead
        // clears the token and returns to sign-in.
        assertShown("48.8 گیگ مانده");
        ServiceStandIn.set("fail./api/v1/me", "401 unauthorized");
        resume();
        waitFor("[field ایمیل]");
        assertNull(prefs().getString("token", null));
    }

    @Test
    public void cardsShowPlanQuotaDaysAndDns() {
        // Expiry ten and a half days ahead at +03:30 must show 10 days, so part days are dropped.
        String expires = OffsetDateTime.now(ZoneOffset.ofHoursMinutes(3, 30)).plusDays(10).plusHours(12)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX"));
        ServiceStandIn.set(SARA + "expires", expires);
        home();
        // 1.2 used of 50 gives the 48.8 left.
        assertShown("بستهٔ ماهانه ۵۰ گیگ", "10 روز مانده", "48.8 گیگ مانده", "1.2 از 50 گیگ مصرف شده", "DNS", "127.0.0.1");
    }

    @Test
    public void exhaustedPlanCapsUsage() {
        ServiceStandIn.set(SARA + "quota", "10737418240");
        // Usage of 12 GiB over a 10 GiB quota is shown capped at 10 of 10, with 0 left in settings
        // and no left text on home.
        ServiceStandIn.set(SARA + "used", "12884901888");
        home("حجم تمام شده است");
        assertShown("حجم تمام شده است", "10 از 10 گیگ مصرف شده");
        assertFalse(view.dump().contains("گیگ مانده"));
        settings();
        assertShown("0 از 10 گیگ");
    }

    @Test
    public void accountWithoutPlanOrDns() {
        ServiceStandIn.set(SARA + "plan", null);
        ServiceStandIn.set(SARA + "dns", null);
        home("[click: تنظیمات]");
        settings();
        waitFor("sara@example.com");
        // With neither plan nor DNS, settings show the account's IP and the no-plan text, and no
        // usage figures.
        assertShown("203.0.113.10", "ندارید");
        assertFalse(view.dump().contains("مصرف شده"));
        assertFalse(view.dump().contains("حجم مانده"));
    }

    @Test
    public void planWithoutQuotaShowsNoQuota() {
        ServiceStandIn.set(SARA + "quota", null);
        home("[click: تنظیمات]");
        settings();
        // Without a quota the plan line still shows its expiry, but nothing used or left.
        waitFor("ماهانه ۵۰ گیگ تا 1408/12/30");
        assertFalse(view.dump().contains("مانده"));
        assertFalse(view.dump().contains("مصرف شده"));
    }

    @Test
    public void settingsSheetOpensAndCloses() {
        home();
        settings();
        assertShown("sara@example.com", "ماهانه ۵۰ گیگ تا 1408/12/30", "48.8 از 50 گیگ");
        assertTrue(view.dump().contains(" 0.4.2\n"));
        tap("بستن");
        assertFalse(view.dump().contains("خروج از حساب"));
    }

    @Test
    public void jalaliExpiryInTehran() {
        home();
        settings();
        String[][] cases = {
            {"2028-09-21T12:00:00+03:30", "1407/06/31"}, {"2029-03-19T12:00:00+03:30", "1407/12/29"},
            {"2029-03-19T21:00:00Z", "1408/01/01"}, {"2030-03-20T12:00:00+03:30", "1408/12/30"}};
        for (String[] c : cases) {
            ServiceStandIn.set(SARA + "expires", c[0]);
            resume();
            waitFor("گیگ تا " + c[1]);
        }
    }

    @Test
    public void themeAppliesAtOnce() {
        RuntimeEnvironment.setQualifiers("+night");
        home();
        assertFalse(lightBars());
        settings();
        // The light theme sets light status bars at once, before leaving settings; the dark choice
        // is stored as "dark".
        tap("کرم");
        assertTrue(lightBars());
        tap("تیره");
        assertFalse(lightBars());
        assertEquals("dark", prefs().getString("theme", null));
    }

    @Test
    public void themeKeptAcrossRestart() {
        RuntimeEnvironment.setQualifiers("+night");
        home();
        settings();
        tap("کرم");
        // launch builds a new activity, so the light bars must come from the saved theme.
        launch(null);
        waitFor("DNS");
        assertTrue(lightBars());
    }

    @Test
    public void logoutDisconnectsAndEndsSession() throws Exception {
        home();
        String token = prefs().getString("token", null);
        tap("دکمهٔ اتصال");
        waitFor("متصل");
        settings();
        tap("خروج از حساب");
        waitFor("[field ایمیل]");
        assertNull(prefs().getString("token", null));
        assertEquals(ConnectionState.Off, Defaults.defaultMode.getValue());
        assertNull(VpnBridge.service());
        // Logout reaches the service in the background, so the old token is retried for up to
        // about 50 settle rounds until fetchAccount fails with 401.
        for (int i = 0; ; i++) {
            try {
                ApiClient.INSTANCE.fetchAccount(token);
            } catch (Exception e) {
                assertEquals(401, ((CodedException) e).code);
                return;
            }
            assertTrue("logout never reached the service", i < 50);
            settle();
        }
    }
}
