package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Server;

/**
 * The start command's host, not a test: Robolectric plays the phone. It starts the backend stand-in, launches
 * the manifest's launcher activity, and follows each activity the app starts; for every screen it prints the
 * activity and the texts shown, and saves a picture under target/screens. -Dtaps=a,b taps, in order, the first
 * shown view whose text is a (as a person would), when that text appears.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneHost {
    private final List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("taps", "").split(",")));
    private int shot;

    @Test
    public void run() throws Exception {
        Server server = Server.start(Server.DEFAULT_PORT);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // the user has allowed what the manifest asks for
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions);
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Map<String, ActivityController<?>> running = new HashMap<>();
            for (int screens = 0; next != null && screens < 8; screens++) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<?> shown = running.get(type.getName());
                // a running screen brought back to the top (clear top) gets the intent, as on a phone
                if (shown != null && (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                    System.out.println("== back to " + type.getName() + " with " + next);
                    shown.newIntent(next);
                } else {
                    shown = Robolectric.buildActivity(type, next).setup();
                    running.put(type.getName(), shown);
                }
                Activity activity = shown.get();
                do {
                    settle();
                    report(activity);
                } while (tap(activity));
                next = shadowOf(app).getNextStartedActivity();
                if (next == null || next.getComponent() == null) {
                    System.out.println("== no further screen" + (next == null ? "" : ": " + next));
                    next = null;
                }
            }
        } finally {
            server.stop();
        }
    }

    /** Lets the app's requests (real threads) finish and their callbacks run on the main looper. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Besides a text: "wait N" leaves the app open N seconds (the phone's clock runs on); "@id" taps the view with
     * that id, "@id=text" types the text into it, "@id=/regex/" types the first group of the regex as found in the
     * shown texts or the last toast (an SMS code the screen shows).
     */
    private boolean tap(Activity activity) throws InterruptedException {
        if (taps.isEmpty() || taps.get(0).isEmpty()) {
            return false;
        }
        if (taps.get(0).startsWith("wait ")) {
            int seconds = Integer.parseInt(taps.remove(0).substring(5).trim());
            System.out.println("-- wait " + seconds + " s");
            for (int i = 0; i < seconds; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            return true;
        }
        if (taps.get(0).startsWith("@")) {
            String[] idText = taps.get(0).substring(1).split("=", 2);
            int id = activity.getResources().getIdentifier(idText[0], "id", activity.getPackageName());
            for (View root : roots(activity)) {
                View target = id == 0 ? null : root.findViewById(id);
                if (target != null && target.isShown()) {
                    System.out.println("-- tap \"" + taps.remove(0) + "\"");
                    if (idText.length == 1) {
                        target.performClick();
                    } else {
                        ((TextView) target).setText(typed(activity, idText[1]));
                    }
                    return true;
                }
            }
            return false;
        }
        for (View root : roots(activity)) {
            View target = find(root, taps.get(0));
            if (target != null) {
                System.out.println("-- tap \"" + taps.remove(0) + "\"");
                // a finger hits the nearest clickable view under the text
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                return true;
            }
        }
        return false;
    }

    private String typed(Activity activity, String text) {
        if (!(text.length() > 1 && text.startsWith("/") && text.endsWith("/"))) {
            return text;
        }
        List<String> shown = new ArrayList<>();
        for (View root : roots(activity)) {
            texts(root, shown);
        }
        shown.add(String.valueOf(ShadowToast.getTextOfLatestToast()));
        Pattern pattern = Pattern.compile(text.substring(1, text.length() - 1));
        for (String t : shown) {
            Matcher m = pattern.matcher(t);
            if (m.find()) {
                return m.group(1);
            }
        }
        return "";
    }

    private List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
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
            texts(root, texts);
            System.out.println("   texts: " + texts);
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File file = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("   picture: " + file);
            }
        }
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
