package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import backend.standin.Backend;

import io.realm.Realm;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Locale;

import me.selledex.uc.R;
import me.selledex.uc.libs.view.activity.WebActivity;
import me.selledex.uc.local.realm.RealmManager;
import me.selledex.uc.model.Authentication;
import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.password.SetupPasswordActivity;
import me.selledex.uc.module.profile.accountsetting.AccountSettingActivity;
import me.selledex.uc.module.profile.languagesetting.LanguageSettingActivity;
import me.selledex.uc.module.profile.setting.SettingActivity;
import me.selledex.uc.module.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The settings reached from the profile tab: password, logout, language, deleting the account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountTest {
    private static final String PHONE = "+919123456780";
    private final Backend backend;
    private final Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));

    public AccountTest() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() {
        backend.stop();
        try (Realm realm = RealmManager.Companion.getRealm()) {
            realm.executeTransaction(Realm::deleteAll);
        }
    }

    @Test
    public void aSetPasswordSignsInAfterLoggingOutWhichClearsTheLocalData() throws Exception {
        settings();
        screen.act("tap Manage password");
        assertTrue(screen.waitUntil(() -> screen.current() instanceof SetupPasswordActivity
                && screen.find("new_password_editText") != null));
        field("new_password_editText").setText("abc12345");
        field("check_password_editText").setText("abc12345");
        screen.act("tap next_button");
        assertTrue(screen.waitUntil(() -> backend.me(PHONE).has("passwordSetAt") && screen.find("Done") != null));
        screen.act("tap next_button");

        screen.act("tap Logout");
        screen.act("tap button1");
        assertTrue(screen.waitUntil(() -> screen.current() instanceof WelcomeActivity));
        try (Realm realm = RealmManager.Companion.getRealm()) {
            assertNull(realm.where(Authentication.class).findFirst());
        }
        screen.act("tap phone_login_button");
        screen.act("type phone_number_editText 9123456780");
        screen.act("tap send_button");
        assertTrue(screen.waitUntil(() -> screen.find("confirm_button") != null));
        field("password_editText").setText("abc12345");
        screen.act("tap confirm_button");
        assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
    }

    @Test
    public void theChosenLanguageIsKeptAndTheAppRestartsInIt() throws Exception {
        settings();
        for (int i = 0; i < 5; i++) {
            screen.act("tap Copy ID");
        }
        assertTrue(screen.current() instanceof LanguageSettingActivity);
        screen.act("tap Japanese");
        assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
        assertEquals("jp", backend.me(PHONE).get("language").getAsString());
        assertEquals(Locale.JAPAN, screen.current().getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void aDeletedAccountIsGoneWithItsPostAndRoomAndTheAppIsBackAtWelcome() throws Exception {
        settings();
        String me = backend.me(PHONE).get("id").getAsString();
        String room = backend.chats.match(me, "+919123456781", "Leo");
        backend.feeds.post(PHONE, "Mia", "daily", "Off on a trip");
        String leo = backend.me("+919123456781").get("id").getAsString();
        screen.act("tap Account");
        assertTrue(screen.current() instanceof AccountSettingActivity);
        screen.act("tap delete_account_button");
        screen.act("tap ok_button");
        assertTrue(screen.find("Type \"Delete\" to delete your account.") != null);
        ((EditText) ((ViewGroup) screen.find("content_linearLayout")).getChildAt(2)).setText("delete");
        screen.act("tap ok_button");
        assertTrue(screen.waitUntil(() -> screen.current() instanceof WelcomeActivity));
        assertNull(backend.me(PHONE));
        // Leo no longer has her post, their room, nor the notice of her post.
        assertTrue(backend.feeds.postsBy(me).isEmpty());
        assertEquals("deleted", backend.chats.status(room, leo));
        assertEquals("delete", backend.people.notificationsOf(leo).get(0).get("status").getAsString());
    }

    @Test
    public void theSettingsRowsOpenTheirPagesAndKeepTheirSwitch() throws Exception {
        settings();
        screen.act("tap How to report");
        assertTrue(screen.current() instanceof WebActivity);
        assertTrue(screen.find("How to report") != null);
        screen.act("back");
        assertTrue(screen.waitUntil(() -> screen.current() instanceof SettingActivity));
        screen.act("tap Blur effect in chats");
        assertTrue(screen.find("Off") != null);
        screen.act("back");
        screen.act("tap setting_button");
        assertTrue(screen.find("Off") != null);
    }

    /** Signed in with onboarding done (a meet preference chosen), the profile tab's settings open. */
    private void settings() throws Exception {
        Session.launch(screen, backend.url(), () -> {
            SignIn.byPhone(RuntimeEnvironment.getApplication(), PHONE);
            try (Realm realm = RealmManager.Companion.getRealm()) {
                HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(backend.url() + "/v27/me"))
                        .header("Authorization", "Bearer " + realm.where(Authentication.class).findFirst().getAccessToken())
                        .method("PATCH", HttpRequest.BodyPublishers.ofString("{\"meetPreference\":\"all\"}")).build(),
                        HttpResponse.BodyHandlers.discarding());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
        screen.act("tap profileFragment");
        assertTrue(screen.waitUntil(() -> screen.find("setting_button") != null));
        screen.act("tap setting_button");
        assertTrue(screen.current() instanceof SettingActivity);
        assertTrue(screen.waitUntil(() -> screen.find("ID " + backend.me(PHONE).get("code").getAsString()) != null));
    }

    /** A PasswordEditText's own text field. */
    private EditText field(String id) {
        return ((ViewGroup) ((ViewGroup) screen.find(id)).getChildAt(0)).findViewById(R.id.password_editText);
    }
}
