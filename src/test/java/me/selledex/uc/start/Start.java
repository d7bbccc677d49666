package me.selledex.uc.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Runs the session: the backend stand-in on 127.0.0.1, then the app under Robolectric, its host, pointed at it, and takes
 * actions from standard input (README):
 * mvn -q test-compile, then mvn -q exec:java -Dexec.classpathScope=test -Dexec.mainClass=me.selledex.uc.start.Start
 * [-Dexec.args="PHONE NAME"] (a number that the backend knows).
 */
public final class Start {
    private Start() {
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty(Session.ARGS_PROPERTY, String.join(" ", args));
        Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
