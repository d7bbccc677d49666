package me.selledex.uc.start;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The session that {@link Start} runs: the app from its launcher, driven by standard input. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Session {
    @Test
    public void run() throws Exception {
        Screen screen = new Screen(System.out);
        screen.launch();
        System.out.println(Screen.HELP);
        screen.run(new BufferedReader(new InputStreamReader(System.in)));
    }
}
