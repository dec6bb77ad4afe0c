/*
 * The host calls look after each round of idling and polls every shown WebView's shadow. A new
 * last-loaded URL replaces that view's Page. A new evaluate-JavaScript callback runs the last
 * handed script in the existing page scope. tap, texts and draw read the same per-view Page and
 * skip views that have none or whose fetch failed, which leaves dom null. Every script run enters
 * and exits its own Rhino Context on the calling thread, so runs happen one after another.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * The phone's browser, a stand-in for the start command's host (not the app's code): Robolectric's WebView records
 * what the app asks of it but neither loads, runs nor draws a page. For each shown WebView this fetches the page it
 * was last told to load (from this machine only) and parses it (jsoup), tells the app's clients as a WebView does
 * (page started, title, page finished), runs the page's scripts and those the app hands it (Rhino, with the app's
 * bridge object `android` and a tiny `document`), and gives the host the page's lines to print and draw, its links
 * to tap and its inputs to type into. Just enough for the stand-in server's plain H5 pages.
 */
final class Browser {
    // the little of the DOM that the pages' scripts use, over the jsoup document `dom`
    private static final String DOCUMENT = "function wrap(e){return e==null?null:{id:e.id(),"
            + "getAttribute:function(n){return e.hasAttr(n)?e.attr(n):null},"
            + "get textContent(){return e.text()},set textContent(t){e.text(t)},"
            + "get value(){return e.val()},set value(v){e.val(v)}}}\n"
            + "var document={getElementById:function(id){return wrap(dom.getElementById(id))},"
            + "getElementsByTagName:function(t){var l=dom.getElementsByTag(t),a=[];"
            + "for(var i=0;i<l.size();i++)a.push(wrap(l.get(i)));return a}};\n";

    /**
     * Per-view state: the URL it was loaded from, used to spot a new load; the parsed page, null
     * when the fetch failed; the one Rhino scope all its scripts share; and the last evaluate
     * callback seen.
     */
    private static final class Page {
        String url;
        Document dom;
        Scriptable scope;
        /**
         * look compares this by identity, so a new callback object counts as a newly handed script
         * even when the script text is the same.
         */
        Object evaluated;
    }

    /**
     * Keyed by the WebView objects themselves. Entries are only ever added or replaced here, never
     * removed, but only views that are shown get visited.
     */
    private final Map<WebView, Page> pages = new HashMap<>();

    /** Loads what each shown web view was last told to load, or runs what the app has since handed its page. */
    boolean look(List<View> roots) {
        boolean changed = false;
        for (WebView web : webViews(roots)) {
            ShadowWebView shadow = shadowOf(web);
            Page page = pages.get(web);
            // Any URL different from the recorded one reloads the whole page and throws away the
            // old scope; loading the same URL again is not repeated.
            if (shadow.getLastLoadedUrl() != null && (page == null || !shadow.getLastLoadedUrl().equals(page.url))) {
                load(web, shadow.getLastLoadedUrl());
                changed = true;
            } else if (page != null && page.evaluated != shadow.getLastEvaluatedJavascriptCallback()) {
                page.evaluated = shadow.getLastEvaluatedJavascriptCallback();
                // The shadow holds only the last handed script and its callback, so the last
                // script handed since the previous look is the one that runs.
                run(page, shadow.getLastEvaluatedJavascript(), null);
                changed = true;
            }
        }
        // True makes settle idle the app again, since the page's callbacks may change what the app
        // shows.
        return changed;
    }

    private void load(WebView web, String url) {
        Page page = new Page();
        page.url = url;
        page.evaluated = shadowOf(web).getLastEvaluatedJavascriptCallback();
        pages.put(web, page);
        System.out.println("-- page " + url);
        // the app's X5 clients are told as X5's core tells them (tbs's adapters for the system web view would also
        // send tbs's usage reports out to its servers)
        com.tencent.smtt.sdk.WebView x5 = (com.tencent.smtt.sdk.WebView) web.getParent();
        // The parent of the shadowed view must be the app's own WebView type; the cast above
        // throws for any other parent.
        x5.getWebViewClient().onPageStarted(x5, url, null);
        try {
            if (!"127.0.0.1".equals(URI.create(url).getHost()) && !"localhost".equals(URI.create(url).getHost())) {
                throw new IOException("no network beyond this machine");
            }
            // ignoreHttpErrors keeps 4xx and 5xx responses as pages, so an error body is parsed
            // and shown rather than reported as a failure.
            page.dom = Jsoup.connect(url).ignoreHttpErrors(true).get();
        } catch (IOException | IllegalArgumentException e) {
            System.out.println("   page not loaded: " + e);
            // After a failure the Page stays mapped with null dom and scope: look won't retry the
            // same URL, shown, draw and run skip it, and onPageFinished is never sent.
            x5.getWebViewClient().onReceivedError(x5, WebViewClient.ERROR_CONNECT, e.toString(), url);
            return;
        }
        Context cx = enter();
        try {
            // One scope per page, so globals defined by the page's own scripts stay visible to the
            // scripts the app hands in later and to link handlers.
            page.scope = cx.initStandardObjects();
            // The object the app registered under the name "android" becomes the scripts' bridge,
            // reachable as the global android.
            ScriptableObject.putProperty(page.scope, "android", Context.javaToJS(shadowOf(web).getJavascriptInterface("android"), page.scope));
            ScriptableObject.putProperty(page.scope, "dom", Context.javaToJS(page.dom, page.scope));
            // Defines wrap and document in the page scope; run relies on wrap for link handlers,
            // and both read the global dom each time they are called.
            cx.evaluateString(page.scope, DOCUMENT, "document", 1, null);
        } finally {
            Context.exit();
        }
        // Inline scripts run in document order. An error in one is printed by run, and the next
        // script still runs.
        page.dom.select("script").forEach(script -> run(page, script.data(), null));
        // Title and page-finished come after the scripts, so the app's callbacks see the page as
        // the scripts left it.
        x5.getWebChromeClient().onReceivedTitle(x5, page.dom.title());
        x5.getWebViewClient().onPageFinished(x5, url);
    }

    /** Runs a script in the page; a link's onclick runs with `this` = that link. */
    private static void run(Page page, String script, Element link) {
        // Does nothing for a page that never loaded, or when there is no script text.
        if (page.scope == null || script == null) {
            return;
        }
        Context cx = enter();
        try {
            // link is set on every run, to null for plain scripts, so a handler never sees an
            // element from an earlier tap.
            ScriptableObject.putProperty(page.scope, "link", Context.javaToJS(link, page.scope));
            // An onclick body is wrapped in a function called with wrap(link) as this, so handlers
            // can use this.id or this.getAttribute. The page URL is given as the source name, so
            // error messages point at the page.
            cx.evaluateString(page.scope, link == null ? script : "(function(){" + script + "}).call(wrap(link))", page.url, 1, null);
        } catch (RhinoException e) {
            // Script errors are printed and swallowed so that one bad script stops neither the
            // page nor the host.
            System.out.println("   page script error: " + e.getMessage());
        } finally {
            Context.exit();
        }
    }

    /**
     * Every caller pairs this with Context.exit in a finally block, because Rhino ties the entered
     * Context to the current thread.
     */
    private static Context enter() {
        Context cx = Context.enter();
        cx.setOptimizationLevel(-1); // interpreted: no classes are generated inside Robolectric's sandbox
        cx.getWrapFactory().setJavaPrimitiveWrap(false); // Java strings come back as script strings
        return cx;
    }

    /** A tap on a shown page: a link's text runs its onclick; "@id=value" types value into the input with that id. */
    boolean tap(View root, String tap) {
        // typed is [id, value] for "@id=value", [id] for "@id", and null for plain link text.
        // "@a=b=c" splits into a and "b=c".
        String[] typed = tap.startsWith("@") ? tap.substring(1).split("=", 2) : null;
        for (Page page : shown(root)) {
            // Plain taps look only at anchors that have an onclick, matched by their whole text;
            // typed taps look only at input elements.
            for (Element e : page.dom.select(typed == null ? "a[onclick]" : "input")) {
                if (typed == null && e.text().equals(tap)) {
                    run(page, e.attr("onclick"), e);
                    return true;
                } else if (typed != null && typed.length == 2 && e.id().equals(typed[0])) {
                    // The value is written into the parsed element, so later texts and draw show
                    // it and page scripts read it through value.
                    e.val(typed[1]);
                    return true;
                }
            }
        }
        return false;
    }

    /** The shown pages' lines: heading, paragraphs, inputs (value, else placeholder), links and the out line. */
    List<String> texts(View root) {
        // Flattens all shown pages in view order. An input line reports its value, or its
        // placeholder when the value is empty.
        return shown(root).stream().flatMap(page -> lines(page).stream()).map(Browser::text).collect(Collectors.toList());
    }

    /** Draws each shown page over its web view: black text lines on white, links blue, empty inputs grey. */
    void draw(View root, Canvas canvas) {
        // Looks only under this root, so each window's picture gets only the pages inside it.
        for (WebView web : webViews(List.of(root))) {
            if (pages.get(web) == null || pages.get(web).dom == null) {
                continue;
            }
            // Robolectric leaves a web view unmeasured (0 x 0): the page takes the box of the view that holds it
            View box = web.getWidth() > 0 ? web : (View) web.getParent();
            int[] at = new int[2];
            box.getLocationInWindow(at);
            float dp = web.getResources().getDisplayMetrics().density;
            // save and restore around the translate and clip keep them from affecting the next web
            // view or the rest of the picture.
            canvas.save();
            canvas.translate(at[0], at[1]);
            canvas.clipRect(0, 0, box.getWidth(), box.getHeight());
            canvas.drawColor(Color.WHITE);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            float y = 8 * dp;
            for (Element line : lines(pages.get(web))) {
                Element input = line.selectFirst("input");
                paint.setTextSize((line.is("h3") ? 20 : 16) * dp);
                // A line holding a link is blue; otherwise a line whose input is empty, and so
                // shows its placeholder, is grey; everything else is black.
                paint.setColor(line.selectFirst("a") != null ? Color.BLUE : input != null && input.val().isEmpty() ? Color.GRAY : Color.BLACK);
                String text = text(line);
                for (int start = 0, n; start < text.length(); start += n) {
                    // breakText fits as many characters as the box width less 24 dp of margins
                    // allows. The max with 1 guarantees progress even when the width is 0, so the
                    // loop always ends.
                    n = Math.max(1, paint.breakText(text, start, text.length(), true, box.getWidth() - 24 * dp, null));
                    // The baseline moves down 1.3 times the text size before each drawn line, so
                    // the first line sits below the 8 dp top margin.
                    y += paint.getTextSize() * 1.3f;
                    canvas.drawText(text, start, start + n, 12 * dp, y, paint);
                }
                y += 8 * dp;
            }
            canvas.restore();
        }
    }

    private static List<Element> lines(Page page) {
        // Only h3 and p elements under body count as lines. Lines whose text is empty are dropped,
        // so blank paragraphs neither print nor take space.
        return page.dom.body().select("h3, p").stream().filter(line -> !text(line).isEmpty()).collect(Collectors.toList());
    }

    private static String text(Element line) {
        Element input = line.selectFirst("input");
        // A paragraph holding an input reads as that input alone, and any other text in it is
        // ignored.
        return input == null ? line.text() : input.val().isEmpty() ? input.attr("placeholder") : input.val();
    }

    private List<Page> shown(View root) {
        // Only pages that loaded count, in the order of webViews' depth-first walk.
        return webViews(List.of(root)).stream().map(pages::get).filter(page -> page != null && page.dom != null).collect(Collectors.toList());
    }

    private static List<WebView> webViews(List<View> roots) {
        List<WebView> found = new ArrayList<>();
        for (View view : roots) {
            // A WebView counts only if isShown is true for it and all its ancestors. A group is
            // entered only when it is itself VISIBLE, and children are walked in order.
            if (view instanceof WebView && view.isShown()) {
                found.add((WebView) view);
            } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    found.addAll(webViews(List.of(((ViewGroup) view).getChildAt(i))));
                }
            }
        }
        return found;
    }
}
