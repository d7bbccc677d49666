package me.selledex.uc.start;

import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.module.welcome.tutorial.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** A referral link opened before signing in: the login that follows is reported with the link's uclid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReferralLoginTest {
    @Test
    public void aReferralLinkBeforeSignInReportsTheLoginThatItLedTo() throws Exception {
        Backend backend = Backend.start();
        try {
            backend.people.person("+919123456780", "Asha", -1);
            // Screen prints every screen after each action; a null stream discards that output.
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url());
            ReferralEventsTest.open(screen, "c3");
            // waitUntil polls in 200 ms steps for at most 30 s and returns the condition's last
            // value, so assertTrue fails on a timeout.
            assertTrue(screen.waitUntil(() -> screen.current() instanceof TutorialActivity));
            screen.act("back");
            screen.act("tap phone_login_button");
            // Typed without the +91 that the backend's records and smsCode use.
            screen.act("type phone_number_editText 9123456780");
            screen.act("tap send_button");
            assertTrue(screen.waitUntil(() -> screen.find("sms_code_editText") != null));
            screen.act("type sms_code_editText " + backend.smsCode("+919123456780"));
            screen.act("tap verify_button");
            String login = "{\"uclid\":\"c3\",\"event\":\"login\",\"userId\":\""
                    + backend.me("+919123456780").get("id").getAsString() + "\"}";
            assertTrue(screen.waitUntil(() -> backend.analytics.events().toString().contains(login)));
        } finally {
            backend.stop();
        }
    }
}
