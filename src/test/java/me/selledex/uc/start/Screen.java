package me.selledex.uc.start;

import android.app.Activity;
import android.app.Application;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import backend.standin.Backend;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import me.selledex.uc.local.dao.MeDao;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the running app as a person would: starts the launcher activity of the manifest, follows the
 * activities that it starts, and takes one action a line (see {@link #HELP}).
 */
public final class Screen {
    public static final String HELP = "actions: show | tap <id name, text or a link in a text (#tag)> | hold <id name or text> (a long press)"
            + " | tap <id name> in <text> (the one in the row or card that shows the text) | tap <id name or text> x<n> (n quick taps)"
            + " | date <yyyy-mm-dd> (turns a shown date picker) | menu <menu item id name> (a hidden or disabled item: nothing happens) | type <id name> <text> | swipe <left, right or up> <id name or text> | back"
            + " | pick (answers the photo picker with a photo) | wait <ms> | shot <file.png> | quit"
            + " | config <key> <value> (a Remote Config value, as a device that reached Remote Config has it)"
            + " | push <type> <group> <title> (a push from the backend: system official News, say, with a link; message and updateChatroom"
            + " for the matched room's latest message, updateMission for a completed mission, promotionPage for the promotion offered)"
            + " | allow | deny (the permission that the app asks for) | home (the app to the background) | open (the app's icon)"
            + " | open <link> (as the Dynamic Links app hands it over) | notification <n> (opens the nth notification shown)"
            + " | reply <n> <text> (typed into the nth notification)"
            + "\nanother user (made at its first action): as <phone> <name> post <topic> <text> | as <phone> <name> like"
            + " (your latest post) | as <phone> <name> match | as <phone> <name> say <text> (in the matched room)"
            + " | as <phone> <name> secret (a secret photo in the matched room)"
            + " | as <phone> <name> pet (gives you a pet of that name) | as <phone> <name> gift <drink> <food> (chatting with them earned it)"
            + " | as <phone> <name> pay <USDT> (for your content: you earn it)"
            + " | as <phone> <name> creator (you signed up 30 days ago; 100 users, the phone counted up and the name numbered,"
            + " like your latest post, the first 10 friends in a room) | as <phone> <name> nft <nft name> (they send your wallet an NFT)"
            + " | as <phone> <name> search (a man searching for an instant match)"
            + " | as <phone> <name> rstar <n> (chatting with them mined it)"
            + " | as <phone> <name> cast <fid> <text> (on Farcaster) | as <phone> <name> lens <text> (on Lens)"
            + " | as <phone> <name> streak <days> <hours> (in the matched room, days running, the last hours ago)"
            + " | as <phone> <name> roomgift <n> (chatting in the matched room brought you n rStar)"
            + " | as <phone> <name> unlock <private topic> (with a key bought) | as <phone> <name> key <private topic> (a key for you)"
            + " | as <phone> <name> appoint <mod or admin> (makes you one) | as <phone> <name> photo <topic> <text> (a photo post)"
            + " | as <phone> <name> invite (back, in the instant match's room) | as <phone> <name> give <n> (n Roobies for you)";

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final PrintStream out;
    private Activity finishing;
    /** What the app asked of another app (the system photo picker) for a result, not yet answered. */
    private Intent pending;
    /** The web links that the app opened, which a device's browser (none here) shows. */
    final List<Uri> browsed = new ArrayList<>();
    /** The permission request that the system shows for the activity that asked (asker), not yet answered. */
    private Intent asked;
    private Activity asker;
    /** Whether the app is in the background ("home"), and the notifications last printed. */
    private boolean background;
    private String shade = "";
    /** The Remote Config values that the "config" actions gave */
    private final Map<String, Object> config = new HashMap<>();
    /** The latest toast printed, and the bitmap that the frames draw into */
    private android.widget.Toast toast;
    private Bitmap frame;
    /** The backend stand-in through which the "as" actions act (the start command's session sets it). */
    public Backend backend;
    /** Another user's phone -> the room that "as ... match" made with the signed-in user */
    private final Map<String, String> rooms = new HashMap<>();

    public Screen(PrintStream out) {
        this.out = out;
    }

    /**
     * Makes the host look like a device before the Application's onCreate: the device's Android id
     * (Robolectric has none), then the content providers of the manifest in their init order, as a device
     * creates them between attachBaseContext and onCreate (Robolectric leaves them out by default). A bound
     * service of the app is made and answers with its binder, as on a device (Robolectric hands out none by default).
     */
    public static void prepareDevice(Application app) {
        System.setProperty("robolectric.bindRealServices", "true");
        // No system Credential Manager service (Robolectric's answers no request): androidx.credentials takes the
        // provider that the manifest names, the Google sign-in stand-in.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1ed3c0ffee0001");
        // Animations off, as in a device's developer options: an endless Compose animation (a loading border) would
        // otherwise ask for frame after frame, and the paused clock's vsyncs would never let the looper go idle.
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        // A device's application info names the app's process (the package's, with no android:process); WorkManager
        // runs its work only in that process.
        app.getApplicationInfo().processName = app.getPackageName();
        // On line as a device is (WorkManager's network constraint reads both): connected and validated.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        try {
            PackageInfo info = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            ProviderInfo[] providers = info.providers;
            if (providers == null) {
                return;
            }
            Arrays.sort(providers, (a, b) -> Integer.compare(b.initOrder, a.initOrder));
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider(
                        Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Launches the app's MAIN/LAUNCHER activity as a device does. */
    public Activity launch() throws ClassNotFoundException {
        return launch(new Intent());
    }

    /** As above, with the extras of with (a link that another app hands over, say). */
    public Activity launch(Intent with) throws ClassNotFoundException {
        Intent main = new Intent(with).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        start(main, false);
        waitFor(300);
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, boolean forResult) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ComponentName caller = current() == null ? null : current().getComponentName();
        if (!stack.isEmpty() && current().isFinishing()) {
            stack.pop().pause().stop().destroy();
        } else if (!stack.isEmpty() && !background) {
            stack.peek().pause().stop();
        }
        foreground(true);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // Started for a result: it knows its caller, as on a device, and hands its result back when it finishes.
        shadowOf(controller.get()).setCallingActivity(forResult ? caller : null);
        stack.push(controller.setup());
        settle();
    }

    /**
     * Lets the given time pass on the main looper's clock and in real time alike, in steps, so that work
     * that other threads hand back to the main thread (network answers, database reads) runs on the way.
     */
    public void waitFor(long millis) throws ClassNotFoundException {
        for (long passed = 0; passed < millis; passed += 100) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            settle();
            frame();
            if (ShadowToast.getLatestToast() != toast) { // each toast as it shows
                toast = ShadowToast.getLatestToast();
                out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    /**
     * Draws the windows (the activity's, a dialog's over it) as a device's next frame: what runs as it is drawn runs on (a drawer's slide, Fresco's fade into a loaded photo).
     * Only with native graphics (the start command's): the tests' legacy graphics can't draw Compose's vector icons.
     */
    private void frame() {
        View window = current() == null ? null : current().getWindow().getDecorView();
        for (View root : window == top() ? new View[] {window} : new View[] {window, top()}) {
            if (root != null && root.getWidth() > 0 && root.getHeight() > 0 && org.robolectric.shadows.ShadowView.useRealGraphics()) {
                if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
                    frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                }
                root.draw(new Canvas(frame));
            }
        }
    }

    /** Runs what is due on the main looper, then follows any activity that was started or finished. */
    public void settle() throws ClassNotFoundException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Activity top = current();
            // A finished activity may still start the next one afterwards (after a database read, say),
            // so the application's started activities are followed even when no activity is shown.
            // Robolectric hands them back newest first: all that are waiting start, oldest first.
            Deque<IntentForResult> started = new ArrayDeque<>();
            for (IntentForResult next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
                    next != null; next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) {
                started.push(next);
            }
            if (started.isEmpty() && top != null) {
                IntentForResult own = shadowOf(top).getNextStartedActivityForResult();
                if (own != null) {
                    started.push(own);
                }
            }
            boolean moved = false;
            for (IntentForResult next : started) {
                // A link goes to the app on the device that handles it (the stand-ins' apps), as on a device.
                ResolveInfo handler = next.intent.getComponent() != null ? null
                        : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next.intent, 0);
                if (handler != null) {
                    next.intent.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
                }
                if (next.intent.getComponent() != null) {
                    start(next.intent, next.requestCode >= 0);
                    moved = true;
                } else if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                    asked = next.intent; // the system's permission dialog, over the activity that asked
                    asker = current();
                } else if (next.requestCode >= 0) {
                    pending = next.intent;
                } else if (next.intent.getData() != null) {
                    browsed.add(next.intent.getData());
                    out.println("opens in the browser: " + next.intent.getData());
                }
            }
            if (moved) {
                continue;
            } else if (top != null && top.isFinishing() && top != finishing) {
                // A device destroys a finished activity a moment later, not at once: work that it still
                // runs in its lifecycle scope (a read before it starts the next screen) may end first.
                finishing = top;
                return;
            } else if (top != null && top.isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) {
                    stack.peek().restart();
                    if (top.getCallingActivity() != null) {
                        shadowOf(current()).receiveResult(top.getIntent(), shadowOf(top).getResultCode(),
                                shadowOf(top).getResultIntent());
                    }
                    stack.peek().resume();
                }
            } else {
                return;
            }
        }
    }

    /** Runs the actions read from in, one a line, printing the screen after each. */
    public void run(BufferedReader in) throws IOException, ClassNotFoundException {
        show();
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.equals("quit")) {
                return;
            }
            out.println("> " + line);
            act(line);
        }
    }

    public void act(String line) throws IOException, ClassNotFoundException {
        String[] parts = line.split(" ", 3);
        switch (parts[0]) {
            case "show":
                break;
            case "tap":
            case "hold":
                String key = line.substring(4).trim();
                // tap <key> x<n>: n quick taps, as touches (a tap each 100 ms)
                java.util.regex.Matcher taps = java.util.regex.Pattern.compile("(.+) x(\\d+)").matcher(key);
                if (parts[0].equals("tap") && find(key) == null && taps.matches() && find(taps.group(1)) != null) {
                    touch(find(taps.group(1)), Integer.parseInt(taps.group(2)));
                    break;
                }
                View view = find(key);
                if (view == null && parts[0].equals("tap") && (tapCompose(key) || top() != null && tapLink(top(), key))) {
                    break;
                }
                if (view == null) {
                    out.println("no such view");
                    return;
                }
                // as a touch goes on to the nearest clickable (long-clickable) parent
                boolean hold = parts[0].equals("hold");
                while (!(hold ? view.isLongClickable() : view.isClickable()) && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                if (!view.isEnabled()) { // a finger on a disabled view does nothing
                    out.println("disabled: nothing happens");
                    return;
                }
                if (hold) {
                    view.performLongClick();
                } else {
                    view.performClick();
                }
                view.requestLayout(); // a touch brings the window's next frame (its pressed state), as on a device
                break;
            case "date": // date <yyyy-mm-dd>: a shown date picker turned to that day, within the days that it offers
                DatePicker picker = datePicker(top());
                java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT);
                if (picker == null || parts.length < 2 || !parts[1].matches("\\d{4}-\\d\\d-\\d\\d")) {
                    out.println("no date picker shown, or not a date (yyyy-mm-dd)");
                    return;
                }
                if (parts[1].compareTo(day.format(picker.getMinDate())) < 0 || parts[1].compareTo(day.format(picker.getMaxDate())) > 0) {
                    out.println("the picker offers " + day.format(picker.getMinDate()) + " to " + day.format(picker.getMaxDate()));
                    return;
                }
                String[] date = parts[1].split("-");
                picker.updateDate(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
                break;
            case "menu":
                int itemId = current().getResources().getIdentifier(parts[1], "id", current().getPackageName());
                android.view.MenuItem item = menuItem(current().getWindow().getDecorView(), itemId);
                if (item == null || !item.isVisible() || !item.isEnabled()) { // a finger reaches no hidden item, and a disabled one does nothing
                    out.println(item == null ? "no such menu item" : (item.isVisible() ? "disabled" : "hidden") + ": nothing happens");
                    return;
                }
                shadowOf(current()).clickMenuItem(itemId);
                break;
            case "type":
                View field = parts.length == 3 ? find(parts[1]) : null;
                while (field instanceof ViewGroup && ((ViewGroup) field).getChildCount() > 0) { // a field's wrapper (PasswordEditText)
                    field = ((ViewGroup) field).getChildAt(0);
                }
                if (!(field instanceof EditText)) {
                    out.println("no such text field");
                    return;
                }
                ((EditText) field).setText(parts[2]);
                break;
            case "swipe":
                View swiped = parts.length == 3 ? find(parts[2]) : null;
                if (swiped == null) {
                    out.println("no such view");
                    return;
                }
                // a finger drawn across the middle of the view, half its width (up: half its height)
                float x = swiped.getWidth() / 2f, y = swiped.getHeight() / 2f, dx = (parts[1].equals("left") ? -1 : parts[1].equals("up") ? 0 : 1) * x / 10,
                        dy = parts[1].equals("up") ? -y / 10 : 0;
                long down = android.os.SystemClock.uptimeMillis();
                swiped.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                for (int i = 1; i <= 10; i++) {
                    swiped.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + i * 16, android.view.MotionEvent.ACTION_MOVE, x + i * dx, y + i * dy, 0));
                }
                swiped.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 176, android.view.MotionEvent.ACTION_UP, x + 10 * dx, y + 10 * dy, 0));
                break;
            case "back":
                Dialog dialog = dialog();
                if (dialog != null) {
                    dialog.cancel();
                } else if (current() != null) {
                    current().onBackPressed();
                }
                break;
            case "pick":
                if (pending == null) {
                    out.println("nothing to pick for");
                    return;
                }
                pick();
                break;
            case "wait": // first the time that went by between actions too, so that the device's clock keeps the wall time
                ShadowLooper.idleMainLooper(Math.max(0, System.currentTimeMillis() - ShadowSystem.currentTimeMillis()), TimeUnit.MILLISECONDS);
                waitFor(Long.parseLong(parts[1]));
                break;
            case "shot":
                shot(parts[1]);
                out.println("saved " + parts[1]);
                return;
            case "config":
                config.put(parts[1], line.split(" ", 3)[2]); // the values given so far, as one config
                com.google.android.gms.tasks.Task<Void> set = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
                        .setDefaultsAsync(config);
                waitUntil(set::isComplete);
                break;
            case "push": // as Firebase Messaging hands the backend's push to the app
                String[] push = line.split(" ", 4);
                android.os.Bundle data = new android.os.Bundle();
                data.putString("id", String.valueOf(System.currentTimeMillis()));
                data.putString("notificationType", push[1]);
                data.putString("group", push[2]);
                data.putString("title", push[3]);
                data.putString("text", push[3]);
                data.putString("showOnList", "true");
                data.putString("createdAt", String.valueOf(System.currentTimeMillis()));
                if (!pushData(push[1], push[3], data)) {
                    out.println("the backend has no " + push[1] + " push to send (see the action list for what each carries)");
                    return;
                }
                Robolectric.buildService(me.selledex.uc.broadcast.FCMService.class).create().get()
                        .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
                break;
            case "allow":
            case "deny":
                if (asked == null) {
                    out.println("no permission asked");
                    return;
                }
                answer(parts[0].equals("allow"));
                break;
            case "home":
                foreground(false);
                break;
            case "open":
                if (parts.length == 1 && background) {
                    foreground(true); // the app's task comes back as it was left
                    stack.peek().restart().resume();
                } else if (parts.length == 1 && stack.isEmpty()) {
                    launch();
                } else if (parts.length > 1) {
                    Intent link = new Intent();
                    SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, parts[1], 0, 0, null, null),
                            link, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
                    launch(link);
                }
                break;
            case "notification":
            case "reply":
                StatusBarNotification posted = parts.length > 1 ? notification(parts[1]) : null;
                if (posted == null || parts[0].equals("reply") && parts.length < 3) {
                    out.println("no such notification (or no text)");
                    return;
                }
                try {
                    if (parts[0].equals("reply")) {
                        reply(posted.getNotification(), parts[2]);
                    } else {
                        open(posted);
                    }
                } catch (android.app.PendingIntent.CanceledException e) {
                    out.println("failed: " + e);
                }
                break;
            case "as":
                String[] as = line.split(" ", 5);
                if (backend == null || as.length < 4 || !as(as)) {
                    out.println(HELP);
                    return;
                }
                break;
            default:
                out.println(HELP);
                return;
        }
        waitFor(300);
        show();
    }

    /** The view whose id name or text is key: in a showing dialog first, then in the top activity. */
    /** Lets time pass until done holds (answers and reads come back on other threads), for 30 s at most. */
    public boolean waitUntil(BooleanSupplier done) throws ClassNotFoundException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            waitFor(200);
        }
        return done.getAsBoolean();
    }

    /** The text of the text view that the key names, or null. */
    public String text(String key) {
        View view = find(key);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    public View find(String key) {
        View root = top();
        View found = root == null ? null : find(root, key);
        // <key> in <text>: the one in the row that shows the text (the nearest parent of the text that holds one)
        for (int at = key.indexOf(" in "); root != null && found == null && at > 0; at = key.indexOf(" in ", at + 1)) {
            for (View row = find(root, key.substring(at + 4)); found == null && row != null;
                    row = row.getParent() instanceof View ? (View) row.getParent() : null) {
                found = find(row, key.substring(0, at));
            }
        }
        return found;
    }

    /** The latest dialog still showing (a loading dialog closed over another leaves that one on top). */
    private static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private View top() {
        Dialog dialog = dialog();
        if (dialog != null && dialog.getWindow() != null) {
            return dialog.getWindow().getDecorView();
        }
        return current() == null ? null : current().getWindow().getDecorView();
    }

    /**
     * The first view under root, in reading order, whose id name or text is key, that a finger reaches: one that a
     * view drawn above it covers (a lower card of a stack) comes after the others.
     */
    private static View find(View root, String key) {
        List<View> found = new ArrayList<>();
        find(root, key, found);
        for (View view : found) {
            if (!covered(view, root)) {
                return view;
            }
        }
        return found.isEmpty() ? null : found.get(0);
    }

    private static void find(View view, String key, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (key.equals(idName(view)) || (view instanceof TextView && key.contentEquals(((TextView) view).getText()))) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), key, found);
        }
    }

    /** Whether a visible view drawn after view or after one of its parents (up to root) holds view's middle. */
    private static boolean covered(View view, View root) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        for (View child = view; child != root && child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            for (int i = parent.indexOfChild(child) + 1; i < parent.getChildCount(); i++) {
                View above = parent.getChildAt(i);
                above.getLocationInWindow(at);
                if (above.getVisibility() == View.VISIBLE && above.getZ() >= child.getZ() && x >= at[0] && y >= at[1]
                        && x < at[0] + above.getWidth() && y < at[1] + above.getHeight()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void show() {
        Activity top = current();
        out.println("== " + (top == null ? "(no activity)" : top.getClass().getName()) + (background ? " (in the background)" : ""));
        View root = top();
        if (root != null && !background) { // in the background the home screen shows, not the app
            print(root, "");
        }
        shade();
        if (asked != null) {
            out.println("the app asks for " + String.join(", ", asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
                    + ": allow or deny");
        }
    }

    /** The visible views: class, id name and text, one a line, indented by depth. */
    public String dump() {
        StringBuilder text = new StringBuilder();
        View root = top();
        if (root != null) {
            dump(root, "", text);
        }
        return text.toString();
    }

    /** The date picker shown under view, or null. */
    private static DatePicker datePicker(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        } else if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view's middle times times in quick succession, as a finger's touches reach its window (50 ms down, 50 up). */
    private static void touch(View view, int times) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        for (int i = 0; i < times; i++) {
            long down = android.os.SystemClock.uptimeMillis();
            view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** Taps the Compose node whose text or content description is key, as a touch goes on to its clickable parent. */
    private boolean tapCompose(String key) {
        View root = top();
        SemanticsNode node = root == null ? null : composeNode(root, key);
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        if (node == null) {
            return false;
        } else if (node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
            out.println("disabled: nothing happens");
            return true;
        }
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        return true;
    }

    /** Taps the link in a text (a hashtag) whose words are key, as a touch on it clicks its span. */
    private static boolean tapLink(View view, String key) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (key.contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) {
                    span.onClick(view);
                    return true;
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapLink(((ViewGroup) view).getChildAt(i), key)) {
                return true;
            }
        }
        return false;
    }

    private static SemanticsNode composeNode(View view, String key) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RootForTest) {
            return composeNode(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), key);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SemanticsNode found = composeNode(((ViewGroup) view).getChildAt(i), key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode composeNode(SemanticsNode node, String key) {
        if (key.equals(composeText(node))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = composeNode(child, key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A Compose node's text (or, for an icon, its content description), or null. */
    private static String composeText(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        for (var key : List.of(SemanticsProperties.INSTANCE.getText(), SemanticsProperties.INSTANCE.getContentDescription())) {
            if (config.contains(key) && !config.get(key).isEmpty()) {
                return String.valueOf(config.get(key).get(0));
            }
        }
        return null;
    }

    private static void dump(SemanticsNode node, String indent, StringBuilder text) {
        String words = composeText(node);
        if (words != null) {
            text.append(indent).append("Compose \"").append(words).append("\"\n");
        }
        for (SemanticsNode child : node.getChildren()) {
            dump(child, words == null ? indent : indent + "  ", text);
        }
    }

    private void print(View view, String indent) {
        StringBuilder text = new StringBuilder();
        dump(view, indent, text);
        out.print(text);
    }

    private void dump(View view, String indent, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        boolean named = id != null || (view instanceof TextView && ((TextView) view).getText().length() > 0);
        String next = indent;
        if (named || !(view instanceof ViewGroup)) {
            text.append(indent).append(view.getClass().getSimpleName());
            if (id != null) {
                text.append(" #").append(id);
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                text.append(" \"").append(((TextView) view).getText()).append('"');
            }
            text.append('\n');
            next = indent + "  ";
        }
        if (view instanceof RootForTest) {
            dump(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), next, text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), next, text);
            }
        }
    }

    private static String idName(View view) {
        // Ids that View.generateViewId gives (ViewPager2's list, its pages' containers) name no resource.
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * Answers the pending pick as a person picking a photo there: with a JPEG image that it makes, served as the
     * system's media documents provider serves the picked photo (another app's content URI, read as a stream).
     */
    private void pick() {
        byte[] photo = jpeg(Color.rgb(200, 120, 80));
        Uri uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A" + System.nanoTime());
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(photo));
        shadowOf(current()).receiveResult(pending, Activity.RESULT_OK, new Intent().setData(uri));
        pending = null;
    }

    /**
     * Answers the waiting permission request as a person taps Allow (or Don't allow) in the system's dialog: the
     * permission granted (or not), and the result handed to the activity that asked, as the system hands it back.
     */
    private void answer(boolean allow) {
        String[] names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        shadowOf(asker).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        asked = null;
    }

    /**
     * The app's process in the foreground, or in the background as after the home button: its shown activity
     * stopped and its process no longer in the foreground (as the app reads it, a cached process).
     */
    private void foreground(boolean on) {
        if (on == !background) {
            return;
        }
        if (!on && !stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        background = !on;
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), 1, null);
        process.importance = on ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setProcesses(List.of(process));
    }

    private static StatusBarNotification[] notifications() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getActiveNotifications();
    }

    /** The nth notification shown (from 1), or null. */
    private static StatusBarNotification notification(String n) {
        StatusBarNotification[] shown = notifications();
        return n.matches("[0-9]+") && Integer.parseInt(n) >= 1 && Integer.parseInt(n) <= shown.length
                ? shown[Integer.parseInt(n) - 1] : null;
    }

    /** Prints the notifications shown, numbered, when they changed since the last print. */
    private void shade() {
        StringBuilder text = new StringBuilder();
        StatusBarNotification[] shown = notifications();
        for (int i = 0; i < shown.length; i++) {
            Notification notification = shown[i].getNotification();
            text.append("notification ").append(i + 1).append(": ").append(notification.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(": ").append(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            for (Notification.Action action : notification.actions == null ? new Notification.Action[0] : notification.actions) {
                text.append(" [").append(action.title).append(']');
            }
            text.append('\n');
        }
        if (!text.toString().equals(shade)) {
            out.print(text.length() == 0 ? "no notifications\n" : text);
            shade = text.toString();
        }
    }

    /** The item of the activity's options menu (its app bar's menu, overflow included) with the id, or null. */
    private static android.view.MenuItem menuItem(View view, int id) {
        android.view.MenuItem item = view instanceof androidx.appcompat.widget.ActionMenuView
                ? ((androidx.appcompat.widget.ActionMenuView) view).getMenu().findItem(id) : null;
        for (int i = 0; item == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            item = menuItem(((ViewGroup) view).getChildAt(i), id);
        }
        return item;
    }

    /** Taps the notification: its intent is sent, and the system takes it off when it cancels itself on a tap. */
    private static void open(StatusBarNotification posted) throws android.app.PendingIntent.CanceledException {
        posted.getNotification().contentIntent.send();
        if ((posted.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).cancel(posted.getTag(), posted.getId());
        }
    }

    /** Types the text into the notification's reply and sends it, as DirectReplyTest does. */
    private static void reply(Notification notification, String text) throws android.app.PendingIntent.CanceledException {
        for (Notification.Action action : notification.actions == null ? new Notification.Action[0] : notification.actions) {
            if (action.getRemoteInputs() != null) {
                Intent typed = new Intent();
                android.os.Bundle results = new android.os.Bundle();
                results.putCharSequence(action.getRemoteInputs()[0].getResultKey(), text);
                RemoteInput.addResultsToIntent(action.getRemoteInputs(), typed, results);
                action.actionIntent.send(RuntimeEnvironment.getApplication(), 0, typed);
            }
        }
    }

    /**
     * The data that the backend sends with a push of the type, from its state: a message push the latest message
     * that another user wrote in a matched room, an updateChatroom push that room; an updateMission push a mission
     * that the user completed; a promotionPage push the end of the promotion offered to the user; a system push (an
     * official notice) a link, as PushTest's. Update pushes are silent. False when the backend has none of the type's
     * data to send.
     */
    private boolean pushData(String type, String title, android.os.Bundle data) {
        data.putString("isSilent", String.valueOf(type.startsWith("update")));
        if (type.equals("system")) { // the messaging service opens a shown notice's link, so it needs one
            data.putString("callToAction", "https://selledex.net/news");
        }
        boolean needsData = type.matches("message|updateChatroom|updateMission|promotionPage");
        me.selledex.uc.model.Me signedIn = new MeDao().getMeBlocking();
        if (signedIn == null) {
            return !needsData;
        }
        String me = signedIn.getId();
        JsonObject extra = new JsonObject();
        JsonObject message = rooms.values().stream().flatMap(room -> backend.chats.messagesIn(room).stream())
                .filter(m -> !m.getAsJsonObject("sender").get("id").getAsString().equals(me))
                .max(java.util.Comparator.comparingLong(m -> m.get("createdAt").getAsLong())).orElse(null);
        if (type.equals("message") && message != null) {
            extra.addProperty("message", message.toString());
            data.putString("text", message.has("text") && !message.get("text").isJsonNull() ? message.get("text").getAsString() : title);
            data.putString("createdAt", message.get("createdAt").getAsString());
            data.putString("callToAction", "https://selledex.me/chatRoom/" + message.get("chatRoomId").getAsString());
        } else if (type.equals("updateChatroom") && message != null) {
            extra.addProperty("chatRoomId", message.get("chatRoomId").getAsString());
        } else if (type.equals("updateMission") && !backend.missions.completed(me).isEmpty()) {
            extra.addProperty("missionId", backend.missions.completed(me).get(0));
        } else if (type.equals("promotionPage") && backend.promotions.endOf(me) != null) {
            data.putString("callToAction", "https://selledex.me/promotion?endAt=" + backend.promotions.endOf(me));
        } else if (needsData) {
            return false;
        }
        data.putString("extra", extra.toString());
        return true;
    }

    /** A plain photo of one colour, 600x800, as a JPEG. */
    static byte[] jpeg(int color) {
        Bitmap bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, photo);
        return photo.toByteArray();
    }

    /**
     * Another user (phone, name) acts as the tests make other users act, through the backend stand-in's public
     * methods: posts, likes the signed-in user's latest post, matches with them or writes in the matched room.
     */
    private boolean as(String[] as) {
        try {
            String me = new MeDao().getMeBlocking().getId(); // the signed-in user
            switch (as[3]) {
                case "post":
                    String[] post = as[4].split(" ", 2);
                    out.println("post " + backend.feeds.post(as[1], as[2], post[0], post[1]));
                    return true;
                case "like":
                    List<JsonObject> posts = backend.feeds.postsBy(me);
                    JsonObject other = backend.me(as[1]);
                    backend.people.like(other != null ? other.get("id").getAsString()
                            : backend.people.person(as[1], as[2], 1), posts.get(posts.size() - 1).get("id").getAsString());
                    return true;
                case "match":
                    rooms.put(as[1], backend.chats.match(me, as[1], as[2]));
                    return true;
                case "say":
                    backend.chats.reply(rooms.get(as[1]), as[4]);
                    return true;
                case "pet":
                    backend.pets.give(me, as[2]);
                    return true;
                case "promote":
                    backend.promotions.offer(me, System.currentTimeMillis() + 3600_000, as[4]);
                    return true;
                case "cast":
                    String[] cast = as[4].split(" ", 2);
                    backend.casts.cast(as[1], as[2], cast[0], cast[1]);
                    return true;
                case "lens":
                    backend.lens.post(as[1], as[2], as[4]);
                    return true;
                case "pay":
                    backend.earnings.earn(me, as[2], Double.parseDouble(as[4]));
                    return true;
                case "creator":
                    backend.people.signedUp(me, System.currentTimeMillis() - 30 * 86_400_000L);
                    List<JsonObject> own = backend.feeds.postsBy(me);
                    String latest = own.get(own.size() - 1).get("id").getAsString();
                    for (int i = 1; i <= 100; i++) {
                        String phone = "+" + (Long.parseLong(as[1].substring(1)) + i);
                        backend.people.like(backend.people.person(phone, as[2] + i, 1), latest);
                        if (i <= 10) {
                            rooms.put(phone, backend.chats.match(me, phone, as[2] + i));
                        }
                    }
                    return true;
                case "nft":
                    backend.wallets.hold(me, as[4], "From " + as[2]);
                    return true;
                case "search":
                    backend.matches.search(as[1], as[2], 1);
                    return true;
                case "gift":
                    String[] gift = as[4].split(" ");
                    backend.pets.gift(me, "Chat with " + as[2], Integer.parseInt(gift[0]), Integer.parseInt(gift[1]));
                    return true;
                case "streak":
                    String[] streak = as[4].split(" ");
                    backend.chats.streak(rooms.get(as[1]), Integer.parseInt(streak[0]),
                            System.currentTimeMillis() - Long.parseLong(streak[1]) * 3600_000);
                    return true;
                case "roomgift":
                    backend.shop.gift(rooms.get(as[1]), me, Long.parseLong(as[4]));
                    return true;
                case "photo":
                    String[] photo = as[4].split(" ", 2);
                    backend.feeds.photo(as[1], as[2], photo[0], photo[1], jpeg(Color.rgb(80, 140, 200)));
                    return true;
                case "secret":
                    backend.chatExtras.secret(rooms.get(as[1]), jpeg(Color.rgb(200, 120, 80)), jpeg(Color.GRAY));
                    return true;
                case "unlock":
                    backend.feeds.unlock(as[1], as[2], backend.keys.sell(as[4], "play-" + as[1] + "-" + System.nanoTime()));
                    return true;
                case "key":
                    out.println("key " + backend.keys.sell(as[4], "play-" + as[1] + "-" + System.nanoTime()));
                    return true;
                case "appoint":
                    backend.people.role(me, as[4]);
                    return true;
                case "rstar":
                    backend.shop.mine(me, "Chat with " + as[2], Long.parseLong(as[4]));
                    return true;
                case "invite":
                    rooms.put(as[1], backend.matches.room(as[1]));
                    backend.chats.invite(rooms.get(as[1]), backend.me(as[1]).get("id").getAsString());
                    return true;
                case "give":
                    backend.people.give(me, Integer.parseInt(as[4]));
                    return true;
                default:
                    return false;
            }
        } catch (Exception e) {
            out.println("failed: " + e);
            return true;
        }
    }

    private void shot(String file) throws IOException, ClassNotFoundException {
        View root = top();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // A frame, as a device drew it, starts what starts when drawn (Glide's cross-fade into a loaded photo) and the shot
        // is taken a cross-fade's 300 ms later.
        root.draw(new Canvas(bitmap));
        waitFor(300);
        bitmap.eraseColor(Color.TRANSPARENT);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
