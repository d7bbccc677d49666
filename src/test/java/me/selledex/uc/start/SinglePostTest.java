/*
 * Opens single posts through the deep link that the launcher's Dynamic Links step leaves in the
 * app's preferences. First comes a post id the backend does not hold, then a real post that is
 * liked. Then a photo post is opened by URL and its full-screen photo's more button is checked.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.module.newsfeedpage.single.NewsFeedSingleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** One post opened by its deep link (as Firebase Dynamic Links leaves it for the main screen), or a gone post. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SinglePostTest {
    @Test
    public void aLinkToAGonePostSaysSoAndALinkToAPostOpensItToLike() throws Exception {
        Backend backend = Backend.start();
        // A one-slot array, so the lambda passed to launch can hand the post id back.
        String[] post = new String[1];
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> {
                SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678");
                try {
                    post[0] = backend.people.post(backend.people.person("+886922333444", "Leo", 1), "Kite festival on Sunday");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                // Written inside before, so the link is already stored when the launcher and the
                // main screen start.
                link("5f0c0ffee0000000000000aa");
            });
            assertTrue(screen.waitUntil(() -> screen.find("This post is not available") != null));
            // Held so that its destruction can be awaited once it is dismissed.
            Activity gone = screen.current();
            assertTrue(gone instanceof NewsFeedSingleActivity);
            // The real post's link is stored before the gone-post screen is dismissed, so it is
            // waiting when that screen closes.
            link(post[0]);
            screen.act("tap Got it");
            assertTrue(screen.waitUntil(gone::isDestroyed));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof NewsFeedSingleActivity && screen.find("Kite festival on Sunday") != null));
            screen.act("tap news_feed_like_constraintLayout");
            // The count reads 1 after one tap on the new post.
            assertTrue(screen.waitUntil(() -> "1".equals(screen.text("like_count_textView"))));

            // A photo post's full-screen photo offers to manage the post from its more button.
            String photo = backend.feeds.photo("+886922333444", "Leo", "daily", "Sunset at the pier", Screen.jpeg(Color.rgb(80, 140, 200)));
            // Opened as a URL action instead of through the preference link.
            screen.act("open https://selledex.me/newsFeeds/" + photo);
            assertTrue(screen.waitUntil(() -> screen.current() instanceof NewsFeedSingleActivity && screen.find("Sunset at the pier") != null));
            screen.act("tap muskView");
            assertTrue(screen.waitUntil(() -> screen.find("photo_view") != null));
            screen.act("tap more_button");
            assertTrue(screen.waitUntil(() -> screen.find("Report") != null));
        } finally {
            backend.stop();
        }
    }

    /** A link to the post (a deep link), where the launcher's Dynamic Links step leaves one for the main screen. */
    private static void link(String postId) {
        Application app = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE. commit writes synchronously, so the link is on disk before the
        // next step reads it.
        app.getSharedPreferences(app.getPackageName() + ".prefs", 0).edit()
                .putString("DYNAMIC_LINK_CTA_URL", "https://selledex.page.link/newsFeeds/" + postId).commit();
    }
}
