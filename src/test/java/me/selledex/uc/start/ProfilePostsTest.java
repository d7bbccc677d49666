/*
 * Checks the three grids of the profile tab: the user's own posts, the posts the user liked, and
 * the photos unlocked by a paid reply. Three posts are seeded on the backend before launch: two
 * plain ones from other users and one blurred photo that is posted over HTTP. The user's own post
 * and a like are added inside the sign-in step, once the user's id exists. The blurred post is
 * unlocked by replying to it with a Play product set up through Remote Config defaults. Each tab
 * must then list only its own post.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import backend.standin.Backend;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import me.selledex.uc.R;
import me.selledex.uc.module.chatRoom.ChatRoomActivity;
import me.selledex.uc.module.maintab.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import play.standin.Paid;
import play.standin.PlayStore;

/** The profile tab's grid: the user's own posts, the posts the user liked, and the blurred photos unlocked by a reply paid in Play. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfilePostsTest {
    @Test
    public void theProfileTabsListPostedLikedAndUnlockedPosts() throws Exception {
        Backend backend = Backend.start();
        try {
            // The post's id is kept so that the signed-in user can like it.
            String kites = backend.feeds.post("+886933444555", "Kai", "daily", "Flying kites at the beach");
            // Never liked by anyone, so the Liked tab must leave it out.
            backend.feeds.post("+886944555666", "Ann", "daily", "Bread from the corner shop");
            String sunset = blurredPhoto(backend);
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            // Seeding happens inside the sign-in lambda because the user's id is known only once
            // sign-in returns.
            Session.launch(screen, backend.url(), () -> {
                String me = SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678").getId();
                try {
                    backend.people.post(me, "My tea garden walk");
                    backend.people.like(me, kites);
                } catch (Exception e) {
                    // Checked exceptions from the backend calls are rethrown as AssertionError, so
                    // a seeding failure fails the test.
                    throw new AssertionError(e);
                }
            });
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("Sunset over the bay") != null));
            // The device would have fetched the Play products on sale from Remote Config.
            Task<Void> config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("iap_consumables_android_new",
                    "{\"default\":[{\"id\":\"dm.to.unlock.image.299\",\"original_price\":\"2.99\"}]}"));
            // The defaults must finish applying before the reply sheet reads the product list.
            assertTrue(screen.waitUntil(config::isComplete));
            // Play lists the same product id as the config, at 2.99.
            PlayStore play = PlayStore.install(Map.of("dm.to.unlock.image.299", "2.99"));
            Paid.set(play);
            // Finds the photo's card through NewsFeedTest.card and taps its send-message text to
            // open the reply sheet.
            NewsFeedTest.card(screen, "Sunset over the bay").findViewById(R.id.send_message_textView).performClick();
            assertTrue(screen.waitUntil(() -> screen.find("editText") != null));
            screen.waitFor(3000); // the sheet connects to Play, which then lists the products
            screen.act("type editText Where is this?");
            screen.act("tap text_input_end_icon");
            // Exactly one stored reply on the photo shows the paid reply went through.
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity && backend.feeds.replies(sunset).size() == 1));
            PaidReplyTest.back(screen);
            screen.act("tap profileFragment");
            assertTrue(screen.waitUntil(() -> screen.find("My tea garden walk") != null));
            // The Posts tab lists only the user's own post, not the liked one.
            assertNull(screen.find("Flying kites at the beach"));
            screen.act("tap Liked");
            assertTrue(screen.waitUntil(() -> screen.find("Flying kites at the beach") != null));
            // The Liked tab shows the liked post and leaves out the post that was never liked.
            assertNull(screen.find("Bread from the corner shop"));
            screen.act("tap Unlocked");
            assertTrue(screen.waitUntil(() -> screen.find("Sunset over the bay") != null));
            // The Unlocked tab shows the paid photo and not the liked post.
            assertNull(screen.find("Flying kites at the beach"));
        } finally {
            backend.stop();
        }
    }

    /** Asha, signed up on another device, posts a photo that others see blurred until a reply paid in Play; its id. */
    private static String blurredPhoto(Backend backend) throws Exception {
        // The form is built by hand, and its boundary "sunset" must match the one in the
        // Content-Type header.
        String form = "";
        for (String[] field : new String[][] {{"text", "Sunset over the bay"}, {"topics", "daily"}, {"monetizationType", "iapBlur"},
                {"width", "600"}, {"height", "800"}}) {
            // Each field part is a boundary line, a Content-Disposition naming the field, a blank
            // line, and then the value.
            form += "--sunset\r\nContent-Disposition: form-data; name=\"" + field[0] + "\"\r\n\r\n" + field[1] + "\r\n";
        }
        // The JPEG bytes are decoded as ISO-8859-1, which maps each byte to one char, so encoding
        // the form with the same charset restores the exact bytes.
        form += "--sunset\r\nContent-Disposition: form-data; name=\"file\"; filename=\"photo.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n"
                + new String(Screen.jpeg(Color.rgb(240, 140, 60)), StandardCharsets.ISO_8859_1) + "\r\n--sunset--\r\n";
        // The bearer token comes from signing up another phone elsewhere, so the post's author is
        // not the signed-in user.
        HttpRequest post = HttpRequest.newBuilder(URI.create(backend.url() + "/v27/newsFeeds"))
                .header("Authorization", "Bearer " + BackdoorLoginTest.signUpElsewhere(backend, "+886955666777"))
                .header("Content-Type", "multipart/form-data; boundary=sunset")
                .POST(HttpRequest.BodyPublishers.ofByteArray(form.getBytes(StandardCharsets.ISO_8859_1))).build();
        // The response body is parsed as JSON and its "id" becomes the photo's id.
        return JsonParser.parseString(HttpClient.newHttpClient().send(post, HttpResponse.BodyHandlers.ofString()).body())
                .getAsJsonObject().get("id").getAsString();
    }
}
