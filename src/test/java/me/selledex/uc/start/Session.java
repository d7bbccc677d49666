package me.selledex.uc.start;

import android.os.SystemClock;

import androidx.test.runner.lifecycle.ApplicationLifecycleCallback;
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationStage;

import backend.standin.Backend;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.selledex.uc.BuildConfig;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import play.standin.PlayStore;

/**
 * The session that {@link Start} runs: the app from its launcher, driven by standard input. The Application
 * is made lazily, so that CUSTOM_DOMAIN (ApiConfig) holds the backend stand-in's address before it starts, and
 * the device is prepared (Screen.prepareDevice) before its onCreate.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Session {
    /** The system property through which Start hands its arguments (PHONE NAME, or none) to the session. */
    static final String ARGS_PROPERTY = "start.args";

    @Test
    public void run() throws Exception {
        String args = System.getProperty(ARGS_PROPERTY);
        if (args == null) {
            throw new IllegalStateException("run the session through Start");
        }
        // Served in the session (Robolectric's class loader) so that the "as" actions reach its parts.
        Backend backend = Backend.start();
        try {
            if (args.split(" ").length == 2) {
                // A number that signed up elsewhere, with its name: it signs in by phone with the code that the output shows.
                backend.people.person(args.split(" ")[0], args.split(" ")[1], 0);
            }
            Screen screen = new Screen(System.out);
            screen.backend = backend;
            // The device reaches Play (the stand-in, with the app's products listed): a purchase ends unpaid.
            launch(screen, backend.url(), () -> {
                try {
                    PlayStore.install(PlayStore.LISTING);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
            System.out.println(Screen.HELP);
            screen.run(new BufferedReader(new InputStreamReader(System.in)));
        } finally {
            backend.stop();
        }
    }

    /**
     * Makes the Application pointed at the backend at the given address, on a prepared device, and
     * launches the app's launcher activity on the screen.
     */
    static void launch(Screen screen, String backend) throws ClassNotFoundException {
        launch(screen, backend, () -> { });
    }

    /**
     * As above; before (a login, say) runs once the Application is made, before the launcher starts.
     * CUSTOM_DOMAIN is in the app's preferences file before the app is made, as on a device where it was
     * set earlier: the host makes the manifest's receivers before onCreate, and DirectReplyReceiver's
     * injection builds the Retrofit client, which reads the address then.
     */
    static void launch(Screen screen, String backend, Runnable before) throws ClassNotFoundException {
        Path preferences = RuntimeEnvironment.getTempDirectory()
                .createIfNotExists(BuildConfig.APPLICATION_ID + "-dataDir")
                .resolve("shared_prefs/" + BuildConfig.APPLICATION_ID + ".prefs.xml");
        try {
            Files.createDirectories(preferences.getParent());
            Files.writeString(preferences, "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
                    + "    <string name=\"CUSTOM_DOMAIN\">" + backend + "</string>\n"
                    // the outside wallet's relay and explorer (WalletConnectManagerImpl), as the backend stand-in serves them
                    + "    <string name=\"WALLET_RELAY\">" + backend.replace("http:", "ws:") + "/relay?projectId=selledex</string>\n"
                    + "    <string name=\"WALLET_EXPLORER\">" + backend + "/explorer</string>\n</map>\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The device is off-line but for this machine: every other host is reached through a proxy that
        // refuses at once, so that the libraries' own calls (Firebase, ...) fail fast, as with no network.
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", "9");
        }
        System.setProperty("http.nonProxyHosts", "localhost|127.0.0.1");
        // The device's clock reads the wall time, as a device's does: the framework (DateUtils.isToday, say) reads
        // Robolectric's clock, which would start in 1970, while the app's own classes read the wall clock.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // The monitor holds its callbacks weakly: this one stays referenced until the app is made.
        ApplicationLifecycleCallback prepare = (app, stage) -> {
            if (stage == ApplicationStage.PRE_ON_CREATE) {
                Screen.prepareDevice(app);
            }
        };
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(prepare);
        RuntimeEnvironment.getApplication();
        ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(prepare);
        before.run();
        holdConfig();
        screen.launch();
    }

    /**
     * The Remote Config values given on the start command (-Dconfig.KEY=VALUE), held as on a device that reached
     * Remote Config a moment before this launch: fetched and activated, so that the launcher's fetch answers from
     * them without the network (its maintenance window and upgrade check read them).
     */
    static void holdConfig() {
        Map<String, String> values = new HashMap<>();
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("config.")) {
                values.put(key.substring("config.".length()), System.getProperty(key));
            }
        }
        if (values.isEmpty()) {
            return;
        }
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        try {
            ConfigContainer held = ConfigContainer.newBuilder().replaceConfigsWith(values).withFetchTime(new Date()).build();
            for (String cache : new String[] {"fetchedConfigsCache", "activatedConfigsCache"}) {
                Task<ConfigContainer> put = ReflectionHelpers.<ConfigCacheClient>getField(remoteConfig, cache).put(held);
                while (!put.isComplete()) {
                    Thread.sleep(10);
                }
            }
        } catch (JSONException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(remoteConfig, "frcMetadata"),
                "updateLastFetchAsSuccessfulAt", ReflectionHelpers.ClassParameter.from(Date.class, new Date()));
    }
}
