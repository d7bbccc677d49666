package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import backend.standin.Backend;
import backend.standin.People;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.R;
import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.newsfeedpage.list.hasttag.HashTagNewsFeedsActivity;
import me.selledex.uc.module.newsfeedpage.list.recent.RecentNewsFeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** Lists of posts: a tapped hashtag's posts; a friend's recent posts from the notification of a new one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PostListsTest {
    @Test
    public void aTappedHashtagListsItsPosts() throws Exception {
        Backend backend = Backend.start();
        try {
            backend.feeds.post("+886933444555", "Kai", "daily", "Windy again, good for #kites");
            backend.feeds.post("+886944555666", "Ann", "daily", "Bread from the corner shop");
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            // Leo's photo post is added inside the callback, after sign-in, while the other two
            // are posted before launch. A failure from photo is rethrown as AssertionError so it
            // stops the test.
            Session.launch(screen, backend.url(), () -> {
                SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678");
                try {
                    backend.feeds.photo("+886922333444", "Leo", "daily", "Flying #kites at the beach", Screen.jpeg(Color.rgb(80, 140, 200)));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("Flying #kites at the beach") != null));
            TextView text = (TextView) screen.find("Flying #kites at the beach");
            ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
            assertTrue(screen.waitUntil(() -> screen.current() instanceof HashTagNewsFeedsActivity && screen.find("Windy again, good for #kites") != null));
            assertNotNull(screen.find("Flying #kites at the beach"));
            assertNotNull(screen.find("Windy again, good for #kites"));
            // The post with no hashtag must be absent from the tag's list.
            assertNull(screen.find("Bread from the corner shop"));
            View card = screen.find("Windy again, good for #kites");
            // Walks up the parents from the text view until a view holds more_button, taken as the
            // post's card.
            while (card.findViewById(R.id.more_button) == null) {
                card = (View) card.getParent();
            }
            card.findViewById(R.id.more_button).performClick();
            // A second for the post's menu to show before Report is tapped.
            screen.waitFor(1000);
            screen.act("tap Report");
            screen.act("tap Spam");
            // After the Spam report the reported post leaves the list, while the other #kites post
            // stays.
            assertTrue(screen.waitUntil(() -> screen.find("Windy again, good for #kites") == null));
            assertNotNull(screen.find("Flying #kites at the beach"));
            // A photo's more button, full screen, offers to manage its post.
            screen.act("tap muskView");
            assertTrue(screen.waitUntil(() -> screen.find("photo_view") != null));
            screen.act("tap more_button");
            assertTrue(screen.waitUntil(() -> screen.find("Report") != null));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aFriendsNewPostLeadsToTheirRecentPosts() throws Exception {
        Backend backend = Backend.start();
        People people = backend.people;
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> {
                String me = SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678").getId();
                backend.chats.match(me, "+886922333444", "Leo");
                try {
                    // Leo's id is looked up on the backend by the phone number given to match.
                    String leo = backend.me("+886922333444").get("id").getAsString();
                    people.post(leo, "Old post about tea");
                    people.post(leo, "New post about coffee");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            screen.act("tap notificationListNormalFragment");
            assertTrue(screen.waitUntil(() -> screen.find("Leo posted") != null));
            screen.waitFor(1000);
            ((View) screen.find("Leo posted").getParent()).performClick();
            assertTrue(screen.waitUntil(() -> screen.current() instanceof RecentNewsFeedActivity && screen.find("Old post about tea") != null));
            // The page title is built from the poster's name.
            assertEquals("Leo's posts", screen.text("title_textView"));
            assertNotNull(screen.find("New post about coffee"));
            assertNotNull(screen.find("Old post about tea"));
        } finally {
            backend.stop();
        }
    }
}
