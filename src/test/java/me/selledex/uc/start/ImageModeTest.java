/*
 * Signs a user in and has another user post a photo card in the daily topic. Tapping the card's
 * image must open the full-screen photo_view with a drawable loaded, and close_button must return
 * to the card.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.ImageView;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.R;
import me.selledex.uc.module.maintab.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** A tap on a home photo card opens the post's photo full screen, loaded; its close button goes back to the card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ImageModeTest {
    @Test
    public void aPhotoCardOpensItsPhotoFullScreen() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> {
                SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678");
                // The setup step can't throw checked exceptions, so a failure in posting is
                // rethrown as an AssertionError and fails the test.
                try {
                    backend.feeds.photo("+886922333444", "Leo", "daily", "Sunset at the pier", Screen.jpeg(Color.rgb(80, 140, 200)));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            // Both conditions are needed: MainActivity can show before the feed has loaded the
            // card.
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("Sunset at the pier") != null));
            // NewsFeedTest.card finds the card holding the text, and the click goes straight to
            // its muskView.
            NewsFeedTest.card(screen, "Sunset at the pier").findViewById(R.id.muskView).performClick();
            // the photo, loaded through Glide from the stand-in
            assertTrue(screen.waitUntil(() -> screen.find("photo_view") != null && ((ImageView) screen.find("photo_view")).getDrawable() != null));
            screen.act("tap close_button");
            // The photo view gone and the card's text found again mean the close went back to the
            // feed.
            assertTrue(screen.waitUntil(() -> screen.find("photo_view") == null && screen.find("Sunset at the pier") != null));
        } finally {
            backend.stop();
        }
    }
}
