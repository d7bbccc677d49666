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
public class MissionBoardTest {
    private static final String PHONE = "+886912345671";

    @Test
    public void board() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(System.out));
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), PHONE));
            for (int i = 0; i < 100 && !(screen.current() instanceof MainActivity); i++) {
                screen.waitFor(200);
            }
            screen.act("tap coins_button");
            screen.waitFor(3000);
            screen.act("show");
            screen.act("tap claim_button");
            screen.waitFor(3000);
            screen.act("show");
            System.out.println("ME " + backend.me(PHONE));
            System.out.println("REALM " + com.vicpin.krealmextensions.RealmExtensionsKt.queryFirst(new me.selledex.uc.model.Me()).getUCoins());
            screen.act("tap close_button");
            screen.waitFor(2000);
            System.out.println("HOME " + ((android.widget.TextView) screen.find("coins_button")).getText());
        } finally {
            backend.stop();
        }
    }
}
