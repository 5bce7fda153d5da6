/*
 * Checks the first screen the app shows: sign-in without a saved token, home with one, and the
 * register form's repeat field.
 */
package systems.zenraro.dns;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LaunchTest extends AppTest {
    @Test
    public void withoutTokenShowsSignIn() {
        launch(null);
        String screen = view.dump();
        assertTrue(screen, screen.contains("[field ایمیل]") && screen.contains("[field رمز عبور]"));
        assertTrue(screen, screen.contains("[click: ورود]") && screen.contains("[click: ساخت حساب]") && screen.contains("[click: فراموشی رمز]"));
        assertFalse(screen, screen.contains("تنظیمات"));
    }

    @Test
    public void withTokenShowsHome() {
        // The token comes straight from ApiClient.login, so the home screen, with settings and its
        // canvas, shows without passing through sign-in.
        launch(app.vpn.ui.ApiClient.INSTANCE.login("sara@example.com", "sara12345"));
        String screen = view.dump();
        assertTrue(screen, screen.contains("[click: تنظیمات]"));
        assertTrue(screen, screen.contains("[canvas"));
    }

    @Test
    public void registerLinkShowsRepeatField() {
        launch(null);
        type("ایمیل", "new@example.com");
        // Switching to register after typing adds the repeat-password field.
        tap("ساخت حساب");
        assertTrue(view.dump(), view.dump().contains("[field تکرار رمز عبور]"));
    }
}
