package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import com.google.gson.JsonObject;

import io.realm.Realm;

import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.selledex.uc.libs.view.activity.ImageCropperActivity;
import me.selledex.uc.local.realm.RealmManager;
import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.onboarding.activity.OnBoardingActivity;
import me.selledex.uc.module.welcome.WelcomeActivity;
import me.selledex.uc.module.welcome.tutorial.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * A new user's onboarding from the phone login (a number that the backend knows, signed in with the SMS code that
 * it sent; a new code sent once the resend countdown, in seconds, is over): name, birthday and gender, country and
 * meet preference, interest tags, each kept on the backend, then a photo picked, cropped and uploaded (served back
 * by the backend), the first post's preview and the post itself, on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OnboardingTest {
    private static final String PHONE = "+919123456780";

    @Test
    public void aNewUserGivesBasicInfoPreferenceTagsAndAPhotoThenPostsAndReachesTheMainScreen() throws Exception {
        Backend backend = Backend.start();
        try {
            backend.people.person(PHONE, "Asha", -1); // signed up elsewhere: a name, no onboarding yet
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url());
            assertTrue(screen.waitUntil(() -> screen.current() instanceof TutorialActivity));
            screen.act("back");
            screen.act("tap phone_login_button");
            screen.act("type phone_number_editText 9123456780");
            screen.act("tap send_button");
            assertTrue(screen.waitUntil(() -> screen.find("sms_code_editText") != null));
            assertTrue(screen.current() instanceof WelcomeActivity);
            String first = backend.smsCode(PHONE);
            // A new code can be asked for two minutes later: the page counts the seconds down, then offers it.
            int seconds = Integer.parseInt(screen.text("resend_counter_textView").replaceAll("\\D", ""));
            assertTrue(seconds > 100 && seconds < 120);
            assertTrue(screen.find("resend_button") == null);
            ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
            assertTrue(screen.waitUntil(() -> screen.find("resend_button") != null));
            assertTrue(screen.find("resend_counter_textView") == null);
            screen.act("tap resend_button");
            assertTrue(screen.waitUntil(() -> !first.equals(backend.smsCode(PHONE))));
            screen.act("type sms_code_editText " + backend.smsCode(PHONE));
            screen.act("tap verify_button");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof OnBoardingActivity));

            assertTrue(screen.waitUntil(() -> screen.find("nameInputEditText") != null));
            screen.act("tap birthday_cardView");
            screen.act("tap OK");
            screen.act("tap female_cardView");
            assertTrue(screen.waitUntil(() -> screen.find("next_button").isEnabled()));
            screen.act("tap next_button");
            assertTrue(screen.waitUntil(() -> screen.find("Got it") != null));
            screen.act("tap Got it");
            assertTrue(screen.waitUntil(() -> screen.find("Women") != null));
            screen.act("tap Women");
            assertTrue(screen.waitUntil(() -> screen.find("next_button").isEnabled()));
            screen.act("tap next_button");
            assertTrue(screen.waitUntil(() -> screen.find("Music") != null));
            for (String tag : List.of("Music", "Food", "Games")) {
                screen.act("tap " + tag);
            }
            assertTrue(screen.find("next_button").isEnabled());
            screen.act("tap next_button");
            assertTrue(screen.waitUntil(() -> screen.find("add_button") != null));

            JsonObject me = backend.me(PHONE);
            assertEquals(0, me.get("gender").getAsInt());
            assertTrue(me.get("birthday").getAsLong() < System.currentTimeMillis() - 18 * 365 * 86_400_000L);
            assertEquals("female", me.getAsJsonObject("meetPreference").get("code").getAsString());
            assertEquals(3, me.getAsJsonArray("interestTags").size());

            screen.act("tap add_button");
            screen.act("pick");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ImageCropperActivity));
            screen.act("tap next_button");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof OnBoardingActivity && screen.find("next_button").isEnabled()));
            screen.act("tap next_button");
            assertTrue(screen.waitUntil(() -> screen.dump().contains("Hi, I'm Asha! I like")));
            screen.waitFor(500); // a moment to read it: a tap at once may come before the preview is kept to post
            screen.act("tap next_button");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));

            me = backend.me(PHONE);
            assertTrue(me.get("rookiePost").getAsBoolean());
            JsonObject post = backend.feeds.postsBy(me.get("id").getAsString()).get(0);
            assertTrue(post.get("text").getAsString().startsWith("Hi, I'm Asha! I like"));
            JsonObject photo = post.getAsJsonObject("attachment");
            assertTrue(photo.get("width").getAsInt() > 0);
            // The uploaded photo is served back at its URL, where the app loads it from.
            assertTrue(new URL(photo.get("url").getAsString()).openStream().readAllBytes().length > 0);
        } finally {
            backend.stop();
            try (Realm realm = RealmManager.Companion.getRealm()) {
                realm.executeTransaction(Realm::deleteAll);
            }
        }
    }
}
