package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;

import me.selledex.uc.local.realm.RealmManager;
import me.selledex.uc.module.onboarding.activity.OnBoardingActivity;
import me.selledex.uc.module.welcome.WelcomeActivity;
import me.selledex.uc.module.welcome.tutorial.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The phone login from the app's start, as a person walks it: welcome login, "Phone login", the number,
 * the SMS code that the backend stand-in sent, then on to onboarding for a profile that has not finished it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PhoneLoginTest {
    private static final String PHONE = "+919123456789";

    @Test
    public void aRegisteredNumberSignsInWithTheSmsCodeAndMovesOnToOnboarding() throws Exception {
        Backend backend = Backend.start();
        try {
            signUpElsewhere(backend, "Asha");
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url());
            waitUntil(screen, () -> screen.current() instanceof TutorialActivity);
            screen.act("back");
            screen.act("tap phone_login_button");
            screen.act("type phone_number_editText 9123456789");
            screen.act("tap send_button");

            waitUntil(screen, () -> screen.find("sms_code_editText") != null);
            String code = backend.smsCode(PHONE);
            assertNotNull(code);
            assertEquals(WelcomeActivity.class, screen.current().getClass());
            screen.act("type sms_code_editText " + code);
            screen.act("tap verify_button");

            waitUntil(screen, () -> screen.current() instanceof OnBoardingActivity);
            assertEquals(OnBoardingActivity.class, screen.current().getClass());
        } finally {
            backend.stop();
            // The local store (the in-memory Realm stand-in) outlives this test's device: the next test's
            // device starts signed out, as a fresh install does.
            try (Realm realm = RealmManager.Companion.getRealm()) {
                realm.executeTransaction(Realm::deleteAll);
            }
        }
    }

    /**
     * The number's profile, made through the backend's own API as on another device: SMS login, then a name
     * (the app sends a number that has no profile yet to Google sign-in, not to an SMS code).
     */
    private static void signUpElsewhere(Backend backend, String name) throws IOException, InterruptedException {
        String referenceId = call(backend, "POST", "authentications/phone/login", null, "{\"phone\":\"" + PHONE + "\"}")
                .get("referenceId").getAsString();
        String token = call(backend, "POST", "authentications/phone/verify", null,
                "{\"referenceId\":\"" + referenceId + "\",\"code\":\"" + backend.smsCode(PHONE) + "\"}")
                .get("token").getAsString();
        call(backend, "PATCH", "me", token, "{\"displayName\":\"" + name + "\"}");
    }

    private static JsonObject call(Backend backend, String method, String path, String token, String body)
            throws IOException, InterruptedException {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(backend.url() + "/v27/" + path))
                .method(method, HttpRequest.BodyPublishers.ofString(body));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        HttpResponse<String> response = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode());
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    /** Network answers and database reads come back on other threads: real time passes while waiting. */
    private static void waitUntil(Screen screen, BooleanSupplier done) throws ClassNotFoundException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            screen.waitFor(200);
        }
        assertTrue(done.getAsBoolean());
    }
}
