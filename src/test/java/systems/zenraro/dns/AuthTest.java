/*
 * Drives the sign-in, registration and code screens like a user and checks each message shown,
 * using ServiceStandIn to read sent codes and force failures per endpoint. fails, openRegister,
 * toCodeStep and enter are the shared steps.
 */
package systems.zenraro.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import host.ServiceStandIn;
import org.junit.Test;

public class AuthTest extends AppTest {
    static final String LOGIN = "ورود", SIGNUP = "ثبت\u200cنام", OK = "تأیید", RESEND = "ارسال دوبارهٔ کد",
            CODE = "کد تأیید", STEP = "کد ارسال\u200cشده به ", BLANK = "ایمیل و رمز عبور را وارد کنید.",
            SENT = "کد تازه فرستاده شد.", WRONG = "کد درست نیست یا منقضی شده است.", LEN = "کد ۶ رقمی ایمیل را وارد کنید.",
            MANY = "تعداد تلاش\u200cها زیاد بود. یک دقیقه\u0654 دیگر دوباره امتحان کنید.",
            MAIL = "فرستادن ایمیل انجام نشد. چند دقیقه\u0654 دیگر دوباره امتحان کنید.",
            OTHER = "مشکلی پیش آمد. دوباره امتحان کنید.", NET = "اتصال به سرور برقرار نشد.";

    @Test
    public void signIn() {
        launch(null);
        tap(LOGIN);
        waitFor(BLANK);
        // Spaces around the address must be trimmed, since the same field later signs in
        // successfully.
        type("ایمیل", " sara@example.com ");
        type("رمز عبور", "sara1234");
        tap(LOGIN);
        // The wrong password shows its error; only the corrected one reaches home, whose plan card
        // and DNS address are awaited.
        waitFor("ایمیل یا رمز عبور درست نیست.");
        type("رمز عبور", "sara12345");
        tap(LOGIN);
        waitFor("ماهانه ۵۰ گیگ");
        waitFor("127.0.0.1");
        assertNotNull(prefs().getString("token", null));
    }

    @Test
    public void unverifiedSignInAsksForCode() {
        signIn("Nima@example.com", "nima12345");
        waitFor(STEP + "nima@example.com");
    }

    @Test
    public void register() {
        openRegister("new@example.com", "pass12345", "pass1234");
        // The repeat field keeps the pass1234 typed by openRegister throughout, so row four fails
        // as a mismatch while row five passes that check and fails only because the address is
        // taken.
        String[][] bad = {{" ", "pass12345", "ایمیل و رمز عبور را وارد کنید."},
                {"new@example", "pass12345", "ایمیل درست نیست. نشانی کامل را بنویسید، مثل name@gmail.com."},
                {"new@example.com", "pass123", "رمز عبور باید دست\u200cکم ۸ نویسه باشد."},
                {"new@example.com", "pass12345", "تکرار رمز عبور با خود رمز یکی نیست."},
                {"sara@example.com", "pass1234", "این ایمیل قبلاً ثبت شده است. وارد شوید."}};
        for (String[] b : bad) {
            type("ایمیل", b[0]);
            type("رمز عبور", b[1]);
            tap(SIGNUP);
            waitFor(b[2]);
        }
        // The capitalised address is shown lowercased on the code step, and the outbox's last
        // entry is that address, a space and the code.
        type("ایمیل", "New@example.com");
        tap(SIGNUP);
        waitFor(STEP + "new@example.com");
        assertEquals("new@example.com " + ServiceStandIn.lastCode(), last(ServiceStandIn.outbox()));
    }

    @Test
    public void verifyCode() {
        openRegister("new@example.com", "pass12345", "pass12345");
        tap(SIGNUP);
        waitFor(STEP);
        // Five digits trip the length check before any request; the next code is six digits but
        // chosen to differ from the real one.
        enter("12345");
        waitFor(LEN);
        enter("000000".equals(ServiceStandIn.lastCode()) ? "111111" : "000000");
        waitFor(WRONG);
        StringBuilder fa = new StringBuilder();
        // Maps each ASCII digit to its Extended Arabic-Indic form: '3' - '0' + U+06F0 gives
        // U+06F3, so the real code typed in Persian digits must verify.
        for (char d : ServiceStandIn.lastCode().toCharArray()) fa.append((char) (d - '0' + '\u06F0'));
        enter(fa.toString());
        waitFor("[click: تنظیمات]");
        assertNotNull(prefs().getString("token", null));
    }

    @Test
    public void resendCode() {
        toCodeStep();
        int sent = ServiceStandIn.outbox().size();
        tap(RESEND);
        waitFor(SENT);
        assertEquals(sent + 1, ServiceStandIn.outbox().size());
        tap(RESEND);
        // A second resend at once is refused with the wait message, which replaces the earlier
        // success text.
        String screen = waitFor("کد همین حالا فرستاده شد. یک دقیقه صبر کنید.");
        assertFalse(screen, screen.contains(SENT));
    }

    @Test
    public void switchAndCancel() {
        launch(null);
        tap(LOGIN);
        waitFor(BLANK);
        tap("ساخت حساب");
        assertFalse(waitFor("[field تکرار رمز عبور]").contains(BLANK));
        tap(SIGNUP);
        waitFor(BLANK);
        tap("بازگشت به ورود");
        String screen = waitFor("[click: ساخت حساب]");
        assertFalse(screen, screen.contains(BLANK) || screen.contains("تکرار رمز عبور"));
        openRegister("new@example.com", "pass12345", "pass12345");
        tap(SIGNUP);
        waitFor("کد تأیید به ایمیل شما فرستاده شد.");
        tap("انصراف");
        screen = waitFor("[click: ساخت حساب]");
        assertFalse(screen, screen.contains(STEP) || screen.contains("کد تأیید به"));
    }

    @Test
    public void forgotPassword() {
        launch(null);
        tap("فراموشی رمز");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://service.example/forgot/", intent.getDataString());
        // From here Robolectric only starts activities that resolve, so the second tap finds no
        // browser and the app shows its fallback text.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap("فراموشی رمز");
        waitFor("مرورگری پیدا نشد. به service.example/forgot/ بروید.");
    }

    @Test
    public void signInErrorsByStatus() {
        launch(null);
        type("ایمیل", "sara@example.com");
        type("رمز عبور", "sara12345");
        // Each pair is an injected status and its message: 403 falls to OTHER, 429 to MANY, 502 to
        // MAIL, and an unreachable service to NET with its advice.
        fails("/api/v1/auth/login", LOGIN, "403 forbidden", OTHER, "429 x", MANY, "502 x", MAIL, null, NET + " اینترنت خود را بررسی کنید.");
    }

    @Test
    public void registerErrorsByStatus() {
        openRegister("new@example.com", "pass12345", "pass12345");
        fails("/api/v1/auth/signup", SIGNUP, "429 x", MANY, "502 x", MAIL, "500 x", OTHER, null, NET + " اینترنت خود را بررسی کنید.");
    }

    @Test
    public void verifyErrorsByStatus() {
        toCodeStep();
        // The correct code is typed so that only the injected failures can produce errors.
        type(CODE, ServiceStandIn.lastCode());
        fails("/api/v1/auth/verify", OK, "429 x", MANY, "500 x", OTHER, null, NET + " اینترنت خود را بررسی کنید.");
    }

    @Test
    public void sendCodeErrorsByStatus() {
        toCodeStep();
        tap(RESEND);
        waitFor(SENT);
        // Resend failures use their own texts, and none may leave the earlier SENT message on
        // screen.
        fails("/api/v1/auth/resend", RESEND, "502 x", "فرستادن ایمیل انجام نشد. کمی بعد دوباره امتحان کنید.", null, NET);
        assertFalse(view.dump().contains(SENT));
    }

    @Test
    public void codeDigitsNormalised() {
        toCodeStep();
        // Six Arabic-Indic digits plus an ASCII one make seven digits, so the length message
        // shows.
        enter("١٢٣٤٥٦7");
        waitFor(LEN);
        StringBuilder ar = new StringBuilder();
        // Arabic-Indic digits with " - " after the third, as in ١٢٣ - ٤٥٦ for 123456; the code
        // must still verify, so separators are dropped.
        for (char d : ServiceStandIn.lastCode().toCharArray()) ar.append(ar.length() == 3 ? " - " : "").append((char) (d - '0' + '\u0660'));
        enter(ar.toString());
        waitFor("[click: تنظیمات]");
    }

    /** Per pair: answers path with the status (null: the service unreachable), taps label and waits for the message. */
    private void fails(String path, String label, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            ServiceStandIn.set("fail." + path, pairs[i]);
            if (pairs[i] == null) System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", "9");
            try {
                tap(label);
                waitFor(pairs[i + 1]);
            } finally {
                System.clearProperty("https.proxyHost");
                System.clearProperty("https.proxyPort");
            }
        }
    }

    private void openRegister(String email, String pw, String repeat) {
        launch(null);
        tap("ساخت حساب");
        type("ایمیل", email);
        type("رمز عبور", pw);
        type("تکرار رمز عبور", repeat);
    }

    private void toCodeStep() {
        signIn("nima@example.com", "nima12345");
        waitFor(STEP);
    }

    private void enter(String code) {
        type(CODE, code);
        tap(OK);
    }

    private static String last(java.util.List<String> l) {
        return l.get(l.size() - 1);
    }
}
