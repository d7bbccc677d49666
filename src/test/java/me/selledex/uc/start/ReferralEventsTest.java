/*
 * Opens the signed-in app twice from referral links that carry different uclids. The backend must
 * then hold two analytics events in order: "install" for the first link and "open" for the second.
 * The helper open builds each link as an intent extra in the form Firebase Dynamic Links reads,
 * and relaunches the screen with it.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.standin.Backend;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The app opened from a referral link (its uclid): the first reports an install, a later one an open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReferralEventsTest {
    @Test
    public void aReferralLinkReportsItsInstallThenAnOpen() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678"));
            open(screen, "c1");
            // Waiting for the first event before the second open keeps the two reports in order.
            assertTrue(screen.waitUntil(() -> backend.analytics.events().size() == 1));
            open(screen, "c2");
            assertTrue(screen.waitUntil(() -> backend.analytics.events().size() == 2));
            // The events are compared as exact JSON text, so key order and values must match:
            // install for c1, open for c2.
            assertEquals("{\"uclid\":\"c1\",\"event\":\"install\"}", backend.analytics.events().get(0).toString());
            assertEquals("{\"uclid\":\"c2\",\"event\":\"open\"}", backend.analytics.events().get(1).toString());
        } finally {
            backend.stop();
        }
    }

    /** The app opened from a share link carrying uclid, as the Dynamic Links app hands it over. */
    static void open(Screen screen, String uclid) throws Exception {
        Intent link = new Intent();
        // The share link goes into a DynamicLinkData, serialized under the extra key that Firebase
        // Dynamic Links reads; the other fields are left empty or zero.
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null,
                "https://selledex.me/share?uclid=" + uclid, 0, 0, null, null),
                link, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        // The screen relaunches with the link intent, as an app opened from that link would.
        screen.launch(link);
    }
}
