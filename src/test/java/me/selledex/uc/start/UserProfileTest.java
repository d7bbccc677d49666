/*
 * Checks that another user's profile opens from a home card's avatar and from a profile link, and
 * which fragment UserProfileActivity shows for a stranger, an unknown id and a friend. Standard
 * output is copied into a buffer, so the backend's request log lines ("METHOD path -> status") can
 * prove that each profile screen posted its visit. Ann becomes a friend only after the app has
 * loaded her chat room, so the chat list is opened before her link. The static helpers find a
 * post's card by its text and the clickable avatar inside it, and build the link intent, so other
 * tests reach an author the same way.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import backend.standin.Backend;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.yuyakaido.android.cardstackview.CardStackView;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.R;
import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.newsfeedpage.single.NewsFeedSingleActivity;
import me.selledex.uc.module.userProfile.UserNotFoundFragment;
import me.selledex.uc.module.userProfile.UserProfileActivity;
import me.selledex.uc.module.userProfile.friend.FriendProfileFragment;
import me.selledex.uc.module.userProfile.stranger.StrangerProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** Another user's profile: a post's avatar opens a stranger's; a link opens a friend's, whose post opens on its own, or tells of one not found. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserProfileTest {
    @Test
    public void aPostsAvatarAndALinkOpenAnotherUsersProfile() throws Exception {
        // The backend's request lines, to see the profile screen's visit.
        PrintStream stdout = System.out;
        // Collects every byte written to standard output, the backend's log lines among them, for
        // the visit checks.
        ByteArrayOutputStream requests = new ByteArrayOutputStream();
        // Each byte goes to the old stream and to the buffer, so the log still shows; autoflush is
        // on so lines reach both as they are printed.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                stdout.write(b);
                requests.write(b);
            }
        }, true));
        Backend backend = Backend.start();
        try {
            // Lin posts before the app starts, so her card is in the first home feed.
            backend.feeds.post("+886911000001", "Lin", "daily", "Morning run by the river");
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678"));
            assertTrue(screen.waitUntil(() -> screen.find("Morning run by the river") != null));
            avatar(card(screen, "Morning run by the river")).performClick();
            assertTrue(screen.waitUntil(() -> fragment(screen) instanceof StrangerProfileFragment));
            String lin = backend.me("+886911000001").get("id").getAsString();
            // The log line carries the full path, /v27/ included, and the status, so this matches
            // only a successful visit to Lin.
            assertTrue(screen.waitUntil(() -> requests.toString().contains("POST /v27/users/" + lin + "/visit -> 200")));
            screen.act("back");

            // An id that the backend has no user for opens the not-found screen.
            open(screen, "5f0000000000000000000000");
            assertTrue(screen.waitUntil(() -> fragment(screen) instanceof UserNotFoundFragment));
            screen.act("back");

            // Ann, matched with the user, is a friend once the app has her chat room.
            backend.chats.match(backend.me("+886912345678").get("id").getAsString(), "+886922333444", "Ann");
            backend.feeds.post("+886922333444", "Ann", "daily", "Picnic in the park");
            // Relaunching brings the main screen back after the back press.
            screen.launch();
            // The wait's result is not asserted; the tap and the wait for Ann's row that follow
            // check the chat list.
            screen.waitUntil(() -> screen.find("chatRoomListFragment") != null);
            screen.act("tap chatRoomListFragment");
            assertTrue(screen.waitUntil(() -> screen.find("Ann") != null));
            String ann = backend.me("+886922333444").get("id").getAsString();
            open(screen, ann);
            assertTrue(screen.waitUntil(() -> fragment(screen) instanceof FriendProfileFragment));
            assertEquals("Ann", screen.text("title_textView"));
            // A friend's profile posts its visit too.
            assertTrue(screen.waitUntil(() -> requests.toString().contains("POST /v27/users/" + ann + "/visit -> 200")));
            // Her post in her profile opens on its own.
            assertTrue(screen.waitUntil(() -> screen.find("Picnic in the park") != null));
            screen.act("tap Picnic in the park");
            // Tapping a post in the profile opens it in NewsFeedSingleActivity.
            assertTrue(screen.waitUntil(() -> screen.current() instanceof NewsFeedSingleActivity && screen.find("Picnic in the park") != null));
        } finally {
            backend.stop();
            System.setOut(stdout);
        }
    }

    /** The app opened from a link to the user's profile, as the Dynamic Links app hands it over. */
    static void open(Screen screen, String userId) throws Exception {
        // The deep link rides in the intent as a serialized DynamicLinkData extra, under the key
        // Firebase Dynamic Links reads it from, with profileId in its query.
        Intent link = new Intent();
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null,
                "https://selledex.me/userProfile?profileId=" + userId, 0, 0, null, null),
                link, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        screen.launch(link);
    }

    /** The card of the post with this text, in the home's card stack. */
    private static View card(Screen screen, String text) {
        // Null when no view shows the text, so the caller's wait must come first.
        View view = screen.find(text);
        // Climbs from the text view until its parent is the CardStackView, so the view returned is
        // the whole card.
        while (view != null && !(view.getParent() instanceof CardStackView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The card's avatar that opens its author. */
    static View avatar(View view) {
        // Only an avatar_imageView with a click listener counts, so an avatar with no listener is
        // passed over.
        if (view.getId() == R.id.avatar_imageView && view.hasOnClickListeners()) {
            return view;
        }
        // Depth-first in child order; the first match wins and null means none under this view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = avatar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Null unless a profile screen is on top, so the instanceof waits stay false until it opens.
     */
    private static Object fragment(Screen screen) {
        return screen.current() instanceof UserProfileActivity
                ? ((UserProfileActivity) screen.current()).getSupportFragmentManager().findFragmentById(R.id.main_container)
                : null;
    }
}
