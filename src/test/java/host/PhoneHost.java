package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;


import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.Server;

/**
 * The start command's host, not a test: Robolectric plays the phone. It starts the backend stand-in, launches
 * the manifest's launcher activity, and follows each activity the app starts; for every screen it prints the
 * activity and the texts shown, and saves a picture under target/screens. -Dtaps=a,b taps, in order, the first
 * shown view whose text is a (as a person would), when that text appears; "@id" taps by id, "@id=value" types,
 * "<" is the back key, "wait N" lets N seconds pass on the phone's clock.
 * When a screen finishes without starting another, the one under it comes back (with the result it set, when it was
 * started for one); each new toast is printed once. A running screen started again with clear top (or on top, with
 * single top) comes back with the new intent. A web view shows its page through Browser, the phone's browser
 * stand-in: the page's lines are printed and drawn, and its links can be tapped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneHost {
    private final Map<View, Long> tappedAt = new WeakHashMap<>();
    /** How each screen on the stack was started: its intent and request code (-1: no result asked for). */
    private final Map<Activity, ShadowActivity.IntentForResult> startedFor = new WeakHashMap<>();
    private int toasts;
    private final List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("taps", "").split(",")));
    private int shot;
    private final Browser browser = new Browser();

    @Test
    public void run() throws Exception {
        Server server = Server.start(Server.DEFAULT_PORT);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // the user has allowed what the manifest asks for
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions);
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Deque<ActivityController<? extends Activity>> back = new ArrayDeque<>();
            ShadowActivity.IntentForResult asked = null;
            for (int screens = 0; next != null && screens < 30; screens++) {
                if (next.getComponent() != null) {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    if (running(back, type) && (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                            || !back.isEmpty() && back.peek().get().getClass() == type && (next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                        System.out.println("== back to " + type.getName() + " with " + next);
                        if (back.peek().get().getClass() == type) {
                            back.peek().pause().newIntent(next).resume();
                        } else {
                            while (back.peek().get().getClass() != type) {
                                back.pop().pause().stop().destroy();
                            }
                            back.peek().newIntent(next).restart().resume();
                        }
                    } else {
                        if (!back.isEmpty() && back.peek().get().isFinishing()) {
                            back.pop().pause().stop().destroy();
                        } else if (!back.isEmpty()) {
                            // as on a phone, a covered screen is stopped and its state saved
                            back.peek().pause().stop().saveInstanceState(new Bundle());
                        }
                        ActivityController<? extends Activity> started = Robolectric.buildActivity(type, next);
                        startedFor.put(started.get(), asked);
                        back.push(started.setup());
                    }
                } else {
                    // the finished screen is gone: the one under it comes back, with its result if it asked for one
                    Activity finished = back.pop().destroy().get();
                    back.peek().restart();
                    ShadowActivity.IntentForResult start = startedFor.get(finished);
                    if (start != null && start.requestCode >= 0) {
                        shadowOf(back.peek().get()).receiveResult(start.intent, shadowOf(finished).getResultCode(),
                                shadowOf(finished).getResultIntent());
                    }
                    back.peek().resume();
                }
                Activity activity = back.peek().get();
                do {
                    settle(activity);
                    report(activity);
                    // a tap that opens another screen or closes this one (at once, or once the app has run) moves on to it
                } while (shadowOf(app).peekNextStartedActivity() == null && !activity.isFinishing()
                        && tap(activity) && shadowOf(app).peekNextStartedActivity() == null && !activity.isFinishing());
                settle(activity);
                next = shadowOf(app).getNextStartedActivity();
                // the phone's record of the same start (kept in step with the one above): was a result asked for?
                asked = shadowOf(activity).getNextStartedActivityForResult();
                if (next == null && activity.isFinishing() && back.size() > 1) {
                    next = new Intent();
                } else if (next == null || next.getComponent() == null) {
                    System.out.println("== no further screen" + (next == null ? "" : ": " + next));
                    next = null;
                }
            }
        } finally {
            server.stop();
        }
    }

    private static boolean running(Deque<ActivityController<? extends Activity>> back, Class<?> type) {
        return back.stream().anyMatch(controller -> controller.get().getClass() == type);
    }

    /**
     * Lets the app's requests (real threads) finish and their callbacks run on the main looper, and the browser load
     * and run what the app handed its shown web views.
     */
    private void settle(Activity activity) throws InterruptedException {
        do {
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } while (browser.look(roots(activity)));
        List<Toast> shown = shadowOf(activity.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            System.out.println("   toast over " + activity.getClass().getSimpleName() + ": "
                    + ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text"));
        }
    }

    private boolean tap(Activity activity) throws InterruptedException {
        if (taps.isEmpty() || taps.get(0).isEmpty()) {
            return false;
        }
        String tap = taps.get(0);
        if (tap.equals("<")) {
            // the system back key
            System.out.println("-- tap \"" + taps.remove(0) + "\"");
            // pressed and let go, as a key: the screen sees it first (a web screen hands it to its page)
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            return true;
        }
        if (tap.startsWith("wait ")) {
            int seconds = Integer.parseInt(taps.remove(0).substring(5).trim());
            System.out.println("-- wait " + seconds + " s");
            for (int i = 0; i < seconds; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            return true;
        }
        if (tap.startsWith("@")) {
            // "@id" taps the view with that id, "@id=value" types value into it ("/pattern/": the first group of
            // the first shown text, field hint or toast that matches, such as a code the screen shows)
            String[] parts = tap.substring(1).split("=", 2);
            for (View root : top(roots(activity))) {
                View target = root.findViewById(activity.getResources().getIdentifier(parts[0], "id", activity.getPackageName()));
                if (target != null && target.isShown()) {
                    System.out.println("-- tap \"" + taps.remove(0) + "\"");
                    if (parts.length == 1) {
                        click(target);
                    } else {
                        // a finger on the field first gives it focus, then types
                        field(target).requestFocus();
                        field(target).setText(value(activity, parts[1]));
                    }
                    return true;
                }
                if (parts.length == 2 && browser.tap(root, "@" + parts[0] + "=" + value(activity, parts[1]))) {
                    System.out.println("-- tap \"" + taps.remove(0) + "\"");
                    return true;
                }
            }
            return false;
        }
        for (View root : top(roots(activity))) {
            View target = find(root, tap);
            if (target != null) {
                System.out.println("-- tap \"" + taps.remove(0) + "\"");
                // a finger hits the nearest clickable view under the text
                while (!target.isClickable() && target.getParent() instanceof View) {
                    if (target.getParent() instanceof AdapterView) {
                        // a row of a list (a dialog's items): the list hands the tap to its item listener
                        AdapterView<?> list = (AdapterView<?>) target.getParent();
                        int position = list.getPositionForView(target);
                        list.performItemClick(target, position, list.getItemIdAtPosition(position));
                        return true;
                    }
                    target = (View) target.getParent();
                }
                click(target);
                return true;
            }
            // or a link on the page a web view shows
            if (browser.tap(root, tap)) {
                System.out.println("-- tap \"" + taps.remove(0) + "\"");
                return true;
            }
        }
        return false;
    }

    /** A person taps the same view again a second or more later (the app drops quicker repeats of a button). */
    private void click(View target) {
        Long last = tappedAt.get(target);
        if (last != null && SystemClock.elapsedRealtime() - last < 1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(last + 1000 - SystemClock.elapsedRealtime()));
        }
        tappedAt.put(target, SystemClock.elapsedRealtime());
        target.performClick();
    }

    private String value(Activity activity, String value) {
        if (value.length() > 1 && value.startsWith("/") && value.endsWith("/")) {
            Pattern pattern = Pattern.compile(value.substring(1, value.length() - 1));
            List<String> texts = new ArrayList<>();
            roots(activity).forEach(root -> {
                shownTexts(root, texts);
                hints(root, texts);
            });
            texts.add(String.valueOf(ShadowToast.getTextOfLatestToast()));
            for (String text : texts) {
                Matcher m = pattern.matcher(text);
                if (m.find()) {
                    return m.group(1);
                }
            }
        }
        return value;
    }

    /** The windows from the topmost down, as a finger meets them. */
    private static List<View> top(List<View> roots) {
        Collections.reverse(roots);
        return roots;
    }

    private List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        // a dialog shown again (a dialog fragment's, when its screen comes back) is listed once more: count it once
        for (Dialog dialog : new LinkedHashSet<>(ShadowDialog.getShownDialogs())) {
            if (dialog.isShowing() && (dialog.getOwnerActivity() == null || dialog.getOwnerActivity() == activity)) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        // a popup window (the spec sheet) is a window of its own over the screen
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (view.getClass().getSimpleName().equals("PopupDecorView") && view.isShown()) {
                roots.add(view);
            }
        }
        return roots;
    }

    private void report(Activity activity) throws Exception {
        System.out.println("== screen " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        File dir = new File("target/screens");
        dir.mkdirs();
        for (View root : roots(activity)) {
            List<String> texts = new ArrayList<>();
            shownTexts(root, texts);
            System.out.println("   texts: " + texts);
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                root.draw(canvas);
                browser.draw(root, canvas);
                File file = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("   picture: " + file);
            }
        }
    }

    /** The views' texts, then those of the pages its web views show. */
    private void shownTexts(View root, List<String> out) {
        texts(root, out);
        out.addAll(browser.texts(root));
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The view itself if it is a field, else the first field inside it (a code box types into its own field). */
    private static TextView field(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView field = field(((ViewGroup) view).getChildAt(i));
            if (field instanceof EditText) {
                return field;
            }
        }
        return null;
    }

    /** The hints of the shown fields (a screen may prompt with a code there). */
    private static void hints(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getHint() != null) {
            out.add(((TextView) view).getHint().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                hints(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
