package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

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
import org.robolectric.shadows.ShadowToast;

/** The profile tab's citizen page: the checklist from the backend, a task verified, one not yet done. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CitizenTest {
    private static final String PHONE = "+886912345680";

    @Test
    public void aTaskIsVerifiedFromTheChecklist() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), PHONE));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            screen.act("tap profileFragment");
            assertTrue(screen.waitUntil(() -> screen.find("account_verify_button") != null));
            screen.act("tap account_verify_button");
            assertTrue(screen.waitUntil(() -> screen.find("Join Telegram") != null));
            assertEquals("Total score: 0 points", screen.text("total_account_title_textView"));

            verifyButton(screen, "Daily streak").performClick();
            assertTrue(screen.waitUntil(() -> "Verify not found".equals(ShadowToast.getTextOfLatestToast())));
            verifyButton(screen, "Join Telegram").performClick();
            assertTrue(screen.waitUntil(() -> "Processing".contentEquals(
                    ((android.widget.TextView) verifyButton(screen, "Join Telegram")).getText())));
        } finally {
            backend.stop();
        }
    }

    /** The verify button of the checklist's row with the title. */
    private static View verifyButton(Screen screen, String title) {
        return ((View) screen.find(title).getParent()).findViewById(R.id.verify_btn);
    }
}
