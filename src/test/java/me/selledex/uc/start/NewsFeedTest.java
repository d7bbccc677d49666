package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.standin.Backend;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.yuyakaido.android.cardstackview.CardStackView;

import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.Map;

import me.selledex.uc.R;
import me.selledex.uc.libs.view.activity.ImageCropperActivity;
import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.profile.ProfileActivity;
import me.selledex.uc.module.newsFeedEditor.NewsFeedEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** The home feed shows another user's post, which the user likes and replies to, and the user's own new photo post. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewsFeedTest {
    @Test
    public void theHomeFeedShowsPostsToLikeReplyToAndTheUsersOwnNewPost() throws Exception {
        Backend backend = Backend.start();
        try {
            String postId = backend.feeds.post("+886911000001", "Lin", "daily", "Morning run by the river");
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678"));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("text_only_textView") != null));
            // Each post card shows its text; the feed's ad placeholder (after the one post) is an ad card with its no-fill notice.
            ViewGroup stack = screen.current().findViewById(R.id.cardStackView);
            int ads = 0;
            for (int i = 0; i < stack.getChildCount(); i++) {
                TextView text = stack.getChildAt(i).findViewById(R.id.text_only_textView);
                assertTrue(text != null ? text.length() > 0 : stack.getChildAt(i).findViewById(R.id.error_layout).isShown());
                ads += text == null ? 1 : 0;
            }
            assertEquals(1, ads);
            card(screen, "Morning run by the river").findViewById(R.id.news_feed_like_constraintLayout).performClick();
            screen.waitFor(1000);
            screen.act("tap OK");
            assertEquals("1", ((TextView) card(screen, "Morning run by the river").findViewById(R.id.like_count_textView)).getText().toString());

            // The device would have fetched these from Remote Config: the posting rules and a text-only background.
            Task<Void> config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(
                    "posting_rules", "[{\"title\":\"Be kind\",\"description\":\"No hate\"}]",
                    "default_newsfeed_images", "[{\"attachmentId\":\"619deb9386d9fb0b813aaf63\"}]"));
            while (!config.isComplete()) {
                screen.waitFor(100);
            }
            screen.act("tap camera_button");
            screen.act("tap next_button");
            screen.act("tap Finish");
            // A photo from the album, cropped.
            screen.act("tap album_imageView");
            screen.act("pick");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ImageCropperActivity
                    && ((SimpleDraweeView) screen.find("background_imageView")).getHierarchy().hasImage()));
            screen.waitFor(500); // the photo fades in before the user crops it
            screen.act("tap next_button");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof NewsFeedEditorActivity));
            screen.act("type twitterEditText Lunch at the night market");
            screen.waitFor(1500);
            screen.act("tap next_button");
            screen.act("tap Food");
            screen.act("tap publish_button");
            screen.waitFor(2000);
            assertTrue(screen.current() instanceof MainActivity);
            // Back on the home tab keeps a destination for the tabs: the profile tab then opens.
            screen.act("back");
            screen.act("tap profileFragment");
            assertTrue(screen.waitUntil(() -> screen.find("edit_profile_button") != null));
            screen.act("tap homeFragment");
            topic(screen, "Food");
            assertNotNull(card(screen, "Lunch at the night market"));
            // Its avatar opens the user's own profile, whose toolbar shows again back from the settings.
            UserProfileTest.avatar(card(screen, "Lunch at the night market")).performClick();
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ProfileActivity && screen.find("setting_button") != null));
            screen.act("tap setting_button");
            screen.act("back");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ProfileActivity && screen.find("toolbar") != null));
            screen.act("back");
            // The uploaded photo is the picked one (Screen's pick: rgb(200, 120, 80)).
            JsonObject photo = backend.feeds.postsBy(backend.me("+886912345678").get("id").getAsString()).get(0)
                    .getAsJsonObject("attachment");
            byte[] file = new URL(photo.get("url").getAsString()).openStream().readAllBytes();
            Bitmap picture = BitmapFactory.decodeByteArray(file, 0, file.length);
            int color = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
            assertEquals(200, Color.red(color), 8);
            assertEquals(120, Color.green(color), 8);
            assertEquals(80, Color.blue(color), 8);

            topic(screen, "Daily life");
            card(screen, "Morning run by the river").findViewById(R.id.send_message_textView).performClick();
            screen.waitFor(1000);
            screen.act("tap roobie_button");
            screen.act("type editText See you there");
            screen.act("tap text_input_end_icon");
            // The app then opens the chat room with the author, which is the chat part's.
            for (int i = 0; i < 50 && backend.feeds.replies(postId).isEmpty(); i++) {
                Thread.sleep(100);
            }
            assertEquals("See you there", backend.feeds.replies(postId).get(0).get("message").getAsString());
        } finally {
            backend.stop();
        }
    }

    /** The card of the post with this text, in the home's card stack. */
    static View card(Screen screen, String text) {
        View view = screen.find(text);
        while (view != null && !(view.getParent() instanceof CardStackView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Opens the drawer and picks the topic there. */
    static void topic(Screen screen, String name) throws Exception {
        screen.act("tap menu_button");
        RecyclerView topics = screen.current().findViewById(R.id.topic_recyclerView);
        for (int i = 0; i < topics.getChildCount(); i++) {
            ViewGroup item = (ViewGroup) topics.getChildAt(i);
            if (name.equals(((TextView) item.findViewById(R.id.title_textView)).getText().toString())) {
                item.performClick();
            }
        }
        screen.waitFor(2000);
    }
}
