package me.selledex.uc.start;

import backend.standin.Backend;

import java.io.PrintStream;

import me.selledex.uc.module.maintab.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewsFeedTest {
    @Test
    public void explore() throws Exception {
        Backend backend = Backend.start();
        try {
            backend.feeds.post("+886911000001", "Lin", "daily", "Morning run by the river");
            Screen screen = new Screen(System.out);
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678"));
            for (int i = 0; i < 100 && !(screen.current() instanceof MainActivity); i++) {
                screen.waitFor(200);
            }
            screen.waitFor(3000);
            System.out.println("=== HOME\n" + screen.dump());
            com.google.android.gms.tasks.Task<Void> config = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(java.util.Map.of(
                    "posting_rules", "[{\"title\":\"Be kind\",\"description\":\"No hate\"}]",
                    "default_newsfeed_images", "[{\"attachmentId\":\"619deb9386d9fb0b813aaf63\"}]"));
            while (!config.isComplete()) screen.waitFor(100);
            screen.act("tap camera_button");
            screen.waitFor(2000);
            System.out.println("=== CAMERA\n" + screen.dump());
            screen.act("tap Finish");
            screen.waitFor(2000);
            System.out.println("=== EDITOR\n" + screen.dump());
            screen.act("type twitterEditText Lunch at the night market");
            screen.waitFor(1500);
            screen.act("tap next_button");
            screen.waitFor(1000);
            System.out.println("=== TOPIC\n" + screen.dump());
            screen.act("tap Food");
            screen.act("tap publish_button");
            screen.waitFor(3000);
            System.out.println("=== PUBLISHED\n" + screen.dump());
        } finally {
            backend.stop();
        }
    }
}
