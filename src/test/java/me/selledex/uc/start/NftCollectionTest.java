package me.selledex.uc.start;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.nftcollections.NFTCollectionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The profile tab lists the NFTs that the user's wallet holds; a tapped one opens the collection at its details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NftCollectionTest {
    @Test
    public void theWalletsNftsOpenInTheCollection() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            // The callback signs in first because the two holdings need the user's id, and they
            // must exist before the profile list loads them.
            Session.launch(screen, backend.url(), () -> {
                String me = SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345612").getId();
                backend.wallets.hold(me, "Moon Cat", "A cat on the moon");
                backend.wallets.hold(me, "Sun Dog", "A dog in the sun");
            });
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            screen.act("tap profileFragment");
            // The view is looked up again on every poll because the list may not exist yet.
            // Waiting for exactly two children checks that both seeded holdings appear.
            assertTrue(screen.waitUntil(() -> screen.find("nft_collections_recyclerView") != null
                    && ((ViewGroup) screen.find("nft_collections_recyclerView")).getChildCount() == 2));
            ((ViewGroup) ((ViewGroup) screen.find("nft_collections_recyclerView")).getChildAt(0)).getChildAt(0).performClick();
            screen.settle();
            assertTrue(screen.waitUntil(() -> screen.current() instanceof NFTCollectionsActivity));
            // "2 NFTs" matches the two holdings seeded for the user.
            assertTrue(screen.waitUntil(() -> screen.find("Moon Cat") != null && screen.find("2 NFTs") != null));
            assertTrue(screen.find("A cat on the moon") != null);
        } finally {
            backend.stop();
        }
    }
}
