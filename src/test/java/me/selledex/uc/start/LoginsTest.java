/*
 * Runs three Robolectric flows, each against its own backend, for logins other than the first
 * phone sign-up. Each test first creates the account through BackdoorLoginTest.signUpElsewhere and
 * then signs in with a phone and password through passwordLogin. Each test then proves its result
 * on the backend: a direct login call with the new password returns a token, or the phone and the
 * Google address resolve to the same user id. After each test, stop shuts the backend and empties
 * the local Realm, so the next test starts with no stored data.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import backend.standin.Backend;

import io.realm.Realm;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.local.realm.RealmManager;
import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.password.SetupPasswordActivity;
import me.selledex.uc.module.profile.accountsetting.AccountSettingActivity;
import me.selledex.uc.module.welcome.tutorial.TutorialActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The account's other logins: a password forgotten on the password login (a new one sent) or changed in the settings; Google bound. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginsTest {
    /**
     * The login step types only its last ten digits, 9123456783, with no +91 prefix.
     */
    private static final String PHONE = "+919123456783";
    private final Backend backend;
    private final Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));

    /**
     * JUnit makes a new instance for each test method, so every test gets a freshly started
     * backend in this field.
     */
    public LoginsTest() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() {
        backend.stop();
        // Try-with-resources closes the Realm instance once deleteAll has run in a transaction.
        try (Realm realm = RealmManager.Companion.getRealm()) {
            realm.executeTransaction(Realm::deleteAll);
        }
    }

    @Test
    public void aForgottenPasswordIsReplacedByOneShownAfterTheSmsCode() throws Exception {
        // The account exists before the app starts, so the phone login asks for a password instead
        // of signing up.
        BackdoorLoginTest.signUpElsewhere(backend, PHONE);
        // A wrong password makes the forgot link show.
        passwordLogin("wrong123");
        assertTrue(screen.waitUntil(() -> screen.find("forgot_textView") != null));
        screen.act("tap forgot_textView");
        screen.act("tap send_button");
        assertTrue(screen.waitUntil(() -> screen.find("sms_code_editText") != null));
        screen.act("type sms_code_editText " + backend.smsCode(PHONE));
        screen.act("tap verify_button");
        assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("Copy") != null));
        // Reads the new password from the first child of the Copy button's parent, so this relies
        // on that layout.
        String password = ((TextView) ((ViewGroup) screen.find("Copy").getParent()).getChildAt(0)).getText().toString();
        // A login straight against the backend with the password read off the screen must return a
        // token.
        assertTrue(BackdoorLoginTest.call(backend.url(), "POST", "authentications/login", null, "{\"phone\":\"" + PHONE
                + "\",\"password\":\"" + password + "\"}").has("token"));
    }

    @Test
    public void aPasswordIsChangedInTheSettingsWithTheOldOne() throws Exception {
        BackdoorLoginTest.signUpElsewhere(backend, PHONE);
        passwordLogin("abc12345");
        assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
        screen.act("tap profileFragment");
        assertTrue(screen.waitUntil(() -> screen.find("setting_button") != null));
        screen.act("tap setting_button");
        screen.act("tap Manage password");
        assertTrue(screen.waitUntil(() -> screen.current() instanceof SetupPasswordActivity
                && screen.find("old_password_editText") != null));
        // A wrong old password first, which must bring up the count of tries left.
        change("wrong123", "xyz98765");
        assertTrue(screen.waitUntil(() -> String.valueOf(screen.dump()).contains("Wrong old password: 4 tries left (1 wrong)")));
        // The same form is then sent with the right old password.
        change("abc12345", "xyz98765");
        assertTrue(screen.waitUntil(() -> screen.find("Done") != null));
        assertTrue(BackdoorLoginTest.call(backend.url(), "POST", "authentications/login", null, "{\"phone\":\"" + PHONE
                + "\",\"password\":\"xyz98765\"}").has("token"));
    }

    @Test
    public void aGoogleAccountIsBoundInTheAccountSettings() throws Exception {
        BackdoorLoginTest.signUpElsewhere(backend, PHONE);
        // Set before the login and cleared in the finally block, so later tests do not see it.
        System.setProperty("google.account", "asha@example.com Asha");
        try {
            passwordLogin("abc12345");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            screen.act("tap profileFragment");
            assertTrue(screen.waitUntil(() -> screen.find("setting_button") != null));
            screen.act("tap setting_button");
            screen.act("tap Account");
            // Checked right after the tap with no wait, so the settings screen must already be
            // current.
            assertTrue(screen.current() instanceof AccountSettingActivity && screen.find("Google").isEnabled());
            screen.act("tap google_login_button");
            assertTrue(screen.waitUntil(() -> screen.find("asha@example.com") != null));
            screen.act("tap asha@example.com");
            // The button must read "Google linked" and be disabled once the account is bound.
            assertTrue(screen.waitUntil(() -> screen.find("Google linked") != null && !screen.find("Google linked").isEnabled()));
            // The same id for both lookups shows that the Google address is bound to the phone
            // user.
            assertEquals(backend.me(PHONE).get("id"), backend.me("asha@example.com").get("id"));
        } finally {
            System.clearProperty("google.account");
        }
    }

    /** From the launch, the phone login of the user, who has a password, with the one given. */
    private void passwordLogin(String password) throws Exception {
        Session.launch(screen, backend.url());
        assertTrue(screen.waitUntil(() -> screen.current() instanceof TutorialActivity));
        screen.act("back");
        screen.act("tap phone_login_button");
        screen.act("type phone_number_editText 9123456783");
        screen.act("tap send_button");
        assertTrue(screen.waitUntil(() -> screen.find("confirm_button") != null));
        screen.act("type password_editText " + password);
        screen.act("tap confirm_button");
    }

    /**
     * Types the new password twice, once into the check field, before tapping next.
     */
    private void change(String oldPassword, String newPassword) throws Exception {
        screen.act("type old_password_editText " + oldPassword);
        screen.act("type new_password_editText " + newPassword);
        screen.act("type check_password_editText " + newPassword);
        screen.act("tap next_button");
    }
}
