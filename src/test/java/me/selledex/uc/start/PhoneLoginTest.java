package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import io.realm.Realm;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.local.realm.RealmManager;
import me.selledex.uc.module.onboarding.activity.OnBoardingActivity;
import me.selledex.uc.module.welcome.WelcomeActivity;
import me.selledex.uc.module.welcome.tutorial.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The phone login from the app's start, as a person walks it: welcome login, "Phone login", the number,
 * the SMS code that the backend stand-in sent, then on to onboarding for a profile that has not finished it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PhoneLoginTest {
    private static final String PHONE = "+919123456789";

    @Test
    public void aRegisteredNumberSignsInWithTheSmsCodeAndMovesOnToOnboarding() throws Exception {
        Backend backend = Backend.start();
        try {
            backend.people.person(PHONE, "Asha", -1); // signed up elsewhere: a name, no onboarding yet
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url());
            assertTrue(screen.waitUntil(() -> screen.current() instanceof TutorialActivity));
            screen.act("back");
            screen.act("tap phone_login_button");
            screen.act("type phone_number_editText 9123456789");
            screen.act("tap send_button");

            assertTrue(screen.waitUntil(() -> screen.find("sms_code_editText") != null));
            String code = backend.smsCode(PHONE);
            assertNotNull(code);
            assertEquals(WelcomeActivity.class, screen.current().getClass());
            screen.act("type sms_code_editText " + code);
            screen.act("tap verify_button");

            assertTrue(screen.waitUntil(() -> screen.current() instanceof OnBoardingActivity));
            assertEquals(OnBoardingActivity.class, screen.current().getClass());
        } finally {
            backend.stop();
            // The local store (the in-memory Realm stand-in) outlives this test's device: the next test's
            // device starts signed out, as a fresh install does.
            try (Realm realm = RealmManager.Companion.getRealm()) {
                realm.executeTransaction(Realm::deleteAll);
            }
        }
    }
}
