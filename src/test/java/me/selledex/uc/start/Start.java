package me.selledex.uc.start;

import backend.standin.Backend;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Starts the backend stand-in on 127.0.0.1, then the app under Robolectric, its host, pointed at it, and takes
 * actions from standard input (README):
 * mvn -q test-compile, then mvn -q exec:java -Dexec.classpathScope=test -Dexec.mainClass=me.selledex.uc.start.Start
 * [-Dexec.args="PHONE NAME"] (a number that the backend knows).
 */
public final class Start {
    private Start() {
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Backend backend = Backend.start();
        System.setProperty(Backend.URL_PROPERTY, backend.url());
        if (args.length == 2) {
            // A number that signed up elsewhere, with its name: it signs in by phone with the code that the output shows.
            backend.people.person(args[0], args[1], 0);
        }
        Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
