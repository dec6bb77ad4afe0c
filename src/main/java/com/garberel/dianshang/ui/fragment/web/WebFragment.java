/*
 * Hosts a web view inside a lazily loaded fragment and connects the loaded page to native screens.
 * Page scripts call the object registered as "android". Its invoke method sends HTTP requests
 * through the view model, and the results come back through mStringBaseLiveData. Its openNative
 * method switches on a jump name to open screens, show dialogs or change the toolbar. Every reply
 * to the page is a script string pushed into callBackLiveData, whose observer runs it in the web
 * view. Back presses go either to the page as appBackEvent() or through mFinishLiveData, which
 * acts on mWebBack; each new page load resets mWebBack, and the web view exists only after init
 * has run from the handler.
 */
package com.garberel.dianshang.ui.fragment.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.interfaces.WebUrl;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.SystemInfoUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.Resource;
import com.example.mysharelibrary.ShareBean;
import com.example.mysharelibrary.ShareFragment;
import com.example.mysharelibrary.SocialApi;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.WebHttpBean;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.databinding.FragmentWebViewBinding;
import com.garberel.dianshang.event.MessageWrap;
import com.garberel.dianshang.help.UserContext;
import com.garberel.dianshang.help.WishHelp;
import com.garberel.dianshang.interfaces.FragmentBar;
import com.garberel.dianshang.model.WebViewFragmentVM;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.ui.activity.WebActivity;
import com.garberel.dianshang.ui.dialog.MyAlertDialogNoticeQx;
import com.garberel.dianshang.ui.dialog.MyAlertDialogQd;
import com.garberel.dianshang.utils.ChatHelpers;
import com.garberel.dianshang.utils.TimeTools;
import com.garberel.dianshang.utils.X5WebView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.model.entity.FromToMessage;
import com.moor.imkf.utils.MoorUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DebugLogPrinter;
import unnamed.HashMapPairBuilder;

/**
 * Routed at a fixed path and implements WebUrl (setUrl) and FragmentBar (setBar). The fragment can
 * sit in MainActivity or in WebActivity, and many branches check which one hosts it. In
 * MainActivity, links other than the start URL open new activities and the back icon is hidden. In
 * WebActivity, the start URL is loaded as soon as init has built the web view, and the status bar
 * is styled in onViewCreated.
 */
@Route(path = "/fragment/webFragment")
public class WebFragment extends LazyLoadFragment<WebViewFragmentVM, FragmentWebViewBinding> implements WebUrl, FragmentBar {
    private static String TAG = "WebFragment";
    public static final String PAGE_FINISHED = "onPageFinished";
    public static final String HOME = "home";
    /**
     * Request codes that tell onActivityResult which pending callback to answer.
     * REQUEST_IMAGE_CHOOSER pairs with mUploadMessageForAndroid5, the array form filled by
     * onShowFileChooser. REQUEST_FILE_CHOOSER pairs with mUploadMessage, the single-URI form
     * filled by openFileChooserImpl.
     */
    public static final int REQUEST_IMAGE_CHOOSER = 0x21;
    public static final int REQUEST_FILE_CHOOSER = 0x22;
    /**
     * Pending file-chooser callbacks handed over by the web view. Each is stored when a chooser is
     * started and set back to null once onActivityResult has passed it a value, whether that value
     * is a result or null.
     */
    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * Built in init and not in onViewCreated, so for about 10 ms after the view is created it is
     * still null. setUrl, onReload, onReload2, the IT_goBack runnable and the mFinishLiveData
     * observer all check for null before touching it.
     */
    private X5WebView mWebView;
    /**
     * Start URL from the "url" argument. setUrl loads it with a time parameter appended. In
     * MainActivity, shouldOverrideUrlLoading compares every navigation against this exact string.
     */
    private String mIntentUrl;
    /**
     * URL of the page on screen. onPageStarted sets it and onReceivedTitle refreshes it from the
     * web view. It is the key for mTitles, and isTrustedUrl checks it before either bridge method
     * runs.
     */
    private String mCurrentUrl;
    /**
     * Either a script call such as "cb()" or the marker "resultStatus". It is set before the user
     * leaves for the notification settings screen, so that onStart can answer the page on return.
     * onStart clears it, and so do onPageStarted, onPageFinished and onReceivedTitle.
     */
    private String mOpenNotice;

    /**
     * Title from the "title" argument. onPageFinished shows it when no title is cached for the
     * current URL. While it is non-null, a page that reports a non-empty title does not get
     * getConfigFromApp injected from onReceivedTitle.
     */
    private String mTitleString;
    private static boolean isFirst;
    private static final int MSG_INIT_UI = 1;
    private static final int RIGHT_CODE = 2;
    private static final int RIGHT_CODE2 = 3;
    private static final int RIGHT_WIST_CODE2 = 4;

    /**
     * Type string sent by IT_addHeaderIcon. The RIGHT_CODE message does nothing while this is
     * null. The value "xxzx" gives the right button its mark-all-read text and makes the default
     * click listener reload the page and mark everything read.
     */
    private String mRightClcikType;
    private SocialApi mSocialApi;

    private boolean isShowToolbar;

    private final int PERMISSIONS_KEY = 68;
    /**
     * Image path from the last IT_downImage call. It is kept in a field because the storage
     * permission result arrives later in onRequestPermissionsResult, and onPermissionsSuccess
     * downloads this path.
     */
    private String erweimPic = "";
    /**
     * Set by the legacy onReceivedError and cleared by onPageStarted. While it is true, mLeftClick
     * skips the page's appBackEvent and uses native back handling.
     */
    private boolean isError;
    /**
     * Page title per URL, filled by onReceivedTitle. When the user goes back to a URL seen before,
     * onPageFinished can show its stored title even if no new title event arrives. This class only
     * adds entries, so the map grows by one entry per distinct URL with a non-empty title.
     */
    private Map<String, String> mTitles = new HashMap<>();

    private String lastUrl;
    /**
     * Back behaviour the current page asked for through IT_pageH5 or IT_hiddenBack. It is read
     * only by the mFinishLiveData observer. It is reset to type 0 with null homeState and url on
     * every page start, title event and page finish.
     */
    private WebBack mWebBack = new WebBack();

    /**
     * The single path for script strings going into the page. Bridge methods, dialog buttons, the
     * view model and EventBus events all push "name(args)" strings here, and the observer set up
     * in init runs each one with evaluateJavascript.
     */
    private BaseLiveData<String> callBackLiveData = new BaseLiveData<>();

    /**
     * Set by IT_NoRefreshPage. While it is true, onReload and onReload2 skip the web view reload,
     * although they still clear the no-network flag. The next page start, title or finish clears
     * it.
     */
    private boolean isNotReload;
    /**
     * A Handler made with the no-argument constructor, so it runs on the Looper of the thread that
     * builds the fragment. It runs the delayed init, the header changes asked for by bridge calls,
     * and the IT_goBack, IT_hiddenBack and IT_serviceInfo runnables. onDestroyView drops
     * everything still queued on it.
     */
    private Handler mTestHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent once from onViewCreated with a 10 ms delay. This is the only route into
                // init.
                case MSG_INIT_UI:
                    init();
                    break;
                // From IT_addHeaderIcon, where msg.obj is the boxed status flag. The text button
                // is shown, enabled or disabled, and coloured from that flag, and the image views
                // are hidden. The text changes only for the "xxzx" type; any other type keeps
                // whatever text the button already had.
                case RIGHT_CODE:
                    final Boolean status = (Boolean) msg.obj;
                    if (mRightClcikType == null) {
                        return;
                    }
                    mBinding.tvRightClick.setVisibility(View.VISIBLE);
                    mBinding.tvRightClick.setEnabled(status);
                    mBinding.llRightClick.setVisibility(View.VISIBLE);
                    mBinding.ivRightClick.setVisibility(View.GONE);
                    mBinding.tivRightClick.setVisibility(View.GONE);
                    if (status) {
                        mBinding.tvRightClick.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_3));
                    } else {
                        mBinding.tvRightClick.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    }

                    if ("xxzx".equals(mRightClcikType)) {
                        mBinding.tvRightClick.setText("全部已读");
                    }
                    break;
                // From IT_addHeaderCont, where msg.obj is the whole bean and its param is parsed
                // again here. With type 1 the "text" value becomes the button label. With any
                // other type the same "text" value is loaded as an image URL. Either way a click
                // runs the page's callback with no arguments: a callBack of "onShare" makes a
                // click run "onShare()".
                case RIGHT_CODE2:
                    try {
                        final OpenNativeBean bean = (OpenNativeBean) msg.obj;
                        JSONObject jSONObject = new JSONObject(bean.param);
                        int type = jSONObject.optInt("type");
                        if (type == 1) {
                            String title = jSONObject.optString("text");
                            mBinding.tvRightClick.setText(title);
                            mBinding.tvRightClick.setVisibility(View.VISIBLE);
                            mBinding.ivRightClick.setVisibility(View.GONE);
                            mBinding.tivRightClick.setVisibility(View.GONE);
                            mBinding.llRightClick.setVisibility(View.VISIBLE);
                            MyUtils.viewClicks(mBinding.llRightClick, new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    callBackLiveData.update(bean.callBack + "()");
                                }
                            });
                        } else {
                            String url = jSONObject.optString("text");
                            mBinding.tvRightClick.setVisibility(View.GONE);
                            mBinding.tivRightClick.setVisibility(View.GONE);
                            mBinding.ivRightClick.setVisibility(View.VISIBLE);
                            MyImageLoader.getBuilder().load(url)
                                    .into(mBinding.ivRightClick)
                                    .show();
                            mBinding.llRightClick.setVisibility(View.VISIBLE);
                            MyUtils.viewClicks(mBinding.llRightClick, new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    callBackLiveData.update(bean.callBack + "()");
                                }
                            });

                        }

                    } catch (JSONException e) {
                        // A param that is not valid JSON is only logged, and the header stays as
                        // it was.
                        e.printStackTrace();
                    }
                    break;

                // From IT_isShowCard. The text and plain image are hidden, and the wish-list icon
                // is drawn on tivRightClick with empty text. A click opens the wish-list screen
                // and records a click event under the pageCode taken from param.
                case RIGHT_WIST_CODE2:
                    try {
                        final OpenNativeBean bean = (OpenNativeBean) msg.obj;
                        JSONObject jSONObject = new JSONObject(bean.param);
                        final String pageCode = jSONObject.optString("pageCode");
                        mBinding.tvRightClick.setVisibility(View.GONE);
                        mBinding.ivRightClick.setVisibility(View.GONE);
                        mBinding.llRightClick.setVisibility(View.VISIBLE);
                        mBinding.tivRightClick.setVisibility(View.VISIBLE);
                        mBinding.tivRightClick.setText("");
                        mBinding.tivRightClick.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_wish_icon, 0, 0);
                        MyUtils.viewClicks(mBinding.llRightClick, new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                ActivityUtils.showActivity("/apps/WishListActivity", false);
                                onInsert(pageCode, "ck_cj_wishlist");
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
    /**
     * Tracks page loading. It switches the loading overlay, records mCurrentUrl and clears
     * per-page state, and in MainActivity it sends foreign links to new activities. init installs
     * it on the web view. The overrides that only call super keep the default behaviour.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageCommitVisible(WebView webView, String s) {
            super.onPageCommitVisible(webView, s);
        }

        // Ends a load. isUrlLoad goes false, so mLeftClick may hand back presses to the page, and
        // the loading group is hidden. The title comes from mTitles for mCurrentUrl, falling back
        // to the argument title. If both are empty, the title already on screen stays.
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            isUrlLoad = false;
            mBinding.groupLoading.setVisibility(View.GONE);
            DebugLogPrinter.logDebug("WebViewClient onPageFinished: ", url, TAG);
            String title = mTitles.get(mCurrentUrl);
            if (title != null && !title.isEmpty()) {
                mBinding.tvTitle.setText(title);
            } else if (mTitleString != null && !mTitleString.isEmpty()) {
                mBinding.tvTitle.setText(mTitleString);
            }
            // The same reset appears in onPageStarted and onReceivedTitle. A back rule from
            // IT_pageH5 or IT_hiddenBack, an IT_NoRefreshPage flag or a pending notice answer
            // therefore lasts only until the next of these callbacks. A page has to send such
            // requests after its own load and title events for them to stick.
            mWebBack.type = 0;
            mWebBack.homeState = null;
            mOpenNotice = null;
            mWebBack.url = null;
            isNotReload = false;

        }

        // Starts a load. It marks loading, clears the error flag, records the URL and shows the
        // rounded loading animation. It also hides the right-hand header button, so header changes
        // made by the previous page vanish. The back icon is hidden when the host is MainActivity
        // and shown otherwise.
        @Override
        public void onPageStarted(WebView view, final String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            DebugLogPrinter.logDebug("WebViewClient onPageStarted: ", url, TAG);
            isUrlLoad = true;
            isError = false;
            mCurrentUrl = url;
            mBinding.groupLoading.setVisibility(View.VISIBLE);
            MyImageLoader.getBuilder()
                    .into(mBinding.ivLoading)
                    .load(R.drawable.ic_h5_loading)
                    .setRoundImg(true)
                    .show();
            mWebBack.type = 0;
            mWebBack.homeState = null;
            mOpenNotice = null;
            mWebBack.url = null;
            isNotReload = false;
            mBinding.llRightClick.setVisibility(View.GONE);
            if (getActivity() instanceof MainActivity) {
                mBinding.ivLeftClick.setVisibility(View.GONE);
            } else {
                mBinding.ivLeftClick.setVisibility(View.VISIBLE);
            }


        }

        // The legacy error callback flags the error and sets isNoNetwork on the view model, which
        // the layout is bound to. It also fills in the hint and button text of the error overlay.
        // The refresh button, wired up in init, calls onReload, which clears isNoNetwork again.
        // The newer overload further down only calls super and changes no state.
        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
            isError = true;
            mViewModel.isNoNetwork.set(true);
            mBinding.includeUnknownHost.tvHint
                    .setText(R.string.no_network_string_hint);
            mBinding.includeUnknownHost.btnRefresh
                    .setText(R.string.refresh_string);
            mBinding.includeUnknownHost.btnRefresh
                    .setTag(1);
        }


        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
            return super.shouldInterceptRequest(webView, s);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
            Log.d(TAG, "WebViewClient shouldOverrideKeyEvent: " + keyEvent);
            return super.shouldOverrideKeyEvent(webView, keyEvent);
        }

        // Only the MainActivity host intercepts links. There, any URL that is not exactly
        // mIntentUrl opens a new web activity, and returning true keeps this view on its own page.
        // Because the comparison is exact, the same page with a different query string counts as a
        // different URL. In other hosts, returning false lets the web view follow the link in
        // place.
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Log.d(TAG, "WebViewClient shouldOverrideUrlLoading: ");
            if (getActivity() instanceof MainActivity) {
                if (mIntentUrl.equals(url)) {
                    return false;
                } else {
                    ActivityUtils.startWebViewActivity(url, "");
                    return true;
                }
            }
            return false;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }
    };
    /**
     * Handles page titles, file pickers and progress logging. init installs it next to
     * mWebViewClient.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            Log.d(TAG, "WebChromeClient onProgressChanged: ");
        }

        // All three openFileChooser forms end in openFileChooserImpl. That method stores the
        // single-URI callback and starts an image-only picker that reports back with
        // REQUEST_FILE_CHOOSER.
        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
            openFileChooserImpl(valueCallback);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String s) {
            openFileChooserImpl(valueCallback);
        }


        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            openFileChooserImpl(valueCallback);
        }

        // Stores the array callback and opens the image chooser. Returning true tells the web view
        // that this fragment will call filePathCallback itself, which onActivityResult does with a
        // result, an empty array or null.
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            mUploadMessageForAndroid5 = filePathCallback;
            openImageChooser();
            return true;
        }

        // Stores the title for the URL the web view now reports and shows it. It then resets
        // per-page state, hides the loading group and sets the back icon for the host. Last, it
        // may send the app configuration into the page.
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            Log.d(TAG, "WebChromeClient onReceivedTitle: ");
            if (webView != null) {
                mCurrentUrl = webView.getUrl();
                // Empty titles are not stored. For an untitled page, onPageFinished then falls
                // back to mTitleString.
                if (!s.isEmpty()) {
                    mTitles.put(mCurrentUrl, s);
                    String title = mTitles.get(mCurrentUrl);
                    if (mBinding.tvTitle != null) {
                        mBinding.tvTitle.setText(title);
                    }
                }
            }
            mWebBack.type = 0;
            mWebBack.homeState = null;
            mOpenNotice = null;
            mWebBack.url = null;
            isNotReload = false;
            mBinding.llRightClick.setVisibility(View.GONE);

            mBinding.groupLoading.setVisibility(View.GONE);
            if (getActivity() instanceof MainActivity) {
                mBinding.ivLeftClick.setVisibility(View.GONE);
            } else {
                mBinding.ivLeftClick.setVisibility(View.VISIBLE);
            }

            // The configuration is sent only while PrefUtils.isSigInProtocol() is false and the
            // page has the same scheme and host as the base URL. An empty page title always
            // triggers it. A non-empty title triggers it only when the fragment got no title
            // argument. For example, a WebActivity opened with a null title sends it on every
            // titled page, while one opened with a title does not.
            if (!PrefUtils.isSigInProtocol() && isTrustedUrl(mCurrentUrl)) {
                Map objectMap = getStringObjectMap();
                String data = new Gson().toJson(objectMap);
                if (s.isEmpty()) {
                    callBackLiveData.update("getConfigFromApp(" + data + ")");
                    Log.d(TAG, "setWebChromeClient onPageFinished: s.isEmpty() 注入 getConfigFromApp");
                } else {
                    if (mTitleString == null) {
                        callBackLiveData.update("getConfigFromApp(" + data + ")");
                        Log.d(TAG, "setWebChromeClient onPageFinished: mTitleString==null 注入 getConfigFromApp");
                    }

                }
            }
        }

    };
    /**
     * Starts true and stays true until the first onPageFinished. mLeftClick hands the back press
     * to the page only while this is false, so a press during loading always uses the native path.
     */
    private boolean isUrlLoad = true;
    private List<Map<String, String>> Historymaplist = new ArrayList<>();

    /**
     * Packs url and title into the arguments bundle under the keys that onCreate reads back.
     */
    public static WebFragment newInstance(@NotNull String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        WebFragment webViewActivity = new WebFragment();
        webViewActivity.setArguments(bundle);
        return webViewActivity;
    }

    /**
     * Arguments are read once here. If there are none, both fields stay null, and setUrl then
     * ignores the null URL so nothing is loaded.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mTitleString = arguments.getString("title");
            mIntentUrl = arguments.getString("url");
        }
    }

    /**
     * Runs when the user comes back, for example from the notification settings screen opened by
     * gotoSet. It answers the page with the notification state and then clears the pending value
     * either way, so each pending value is answered at most once.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Only a value containing "resultStatus" gets an answer. The plain marker "resultStatus"
        // becomes the script "resultStatus(1)" when notifications are on and "resultStatus(0)"
        // when they are off. Any other pending value is dropped by the reset below.
        if (mOpenNotice != null && mOpenNotice.contains("resultStatus")) {
            boolean isSwitch = MyUtils.isNotificationEnabled(mContext);
            if (isSwitch) {
                callBackLiveData.update(mOpenNotice + "(1)");
            } else {
                callBackLiveData.update(mOpenNotice + "(0)");
            }
        }
        mOpenNotice = null;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check is needed because the view can be rebuilt while the fragment lives on, and
        // EventBus throws when the same subscriber registers twice. onDestroyView unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getActivity() instanceof WebActivity) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .titleBar(mBinding.tbb)
                    .init();
        }

        mBinding.setViewModel(mViewModel);
        setToolbarHind(isShowToolbar);
        MyUtils.viewClicks(mBinding.backRel, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mLeftClick();
            }
        });

        // Default right-button action, only for the "xxzx" type. It reloads the page, asks the
        // view model to mark everything read, and posts the HOME MessageWrap so other screens can
        // react.
        MyUtils.viewClicks(mBinding.llRightClick, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if ("xxzx".equals(mRightClcikType)) {
                    onReload();
                    mViewModel.markedAll();
                    EventBus.getDefault().post(MessageWrap.getInstance(HOME));
                }
            }
        });
        // Defers init by 10 ms. init needs mBinding and the view lifecycle owner. If the view is
        // destroyed before the message runs, onDestroyView removes it and init never runs.
        mTestHandler.sendEmptyMessageDelayed(MSG_INIT_UI, 10);
        // Returns the results of page invoke requests. On success the data string is run as a
        // script exactly as given. Loading and completion show and hide the progress dialog, and
        // errors show their message as a toast. Failure and progress events are ignored.
        mViewModel.mStringBaseLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> stringResource) {
                stringResource.handler(new Resource.OnHandleCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        callBackLiveData.update(data);
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }
                });
            }
        });
    }

    /**
     * FragmentBar hook. It gives the status bar light icons and pads tbb below it, but only while
     * the fragment is attached to an activity.
     */
    @Override
    public void setBar() {
        if (getActivity() != null) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .titleBar(mBinding.tbb)
                    .init();
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. The
     * string is parsed exactly as the page sent it, with no scheme added.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(phoneNum));
        //开启系统拨号器
        startActivity(intent);
    }

    private Context getFixedContext(Context context) {
        // context built on a default configuration
        return context.createConfigurationContext(new Configuration());
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    /**
     * Builds the web view and wires it up. Order matters: the view must exist before the
     * callBackLiveData observer can run scripts, and the clients and settings are applied before
     * any URL is loaded. Only a WebActivity host loads its URL here. MainActivity waits for
     * loadData from the lazy-load base class.
     */
    private void init() {
        // Created in code and added to the fl container with fl's own layout params, using the
        // context from getFixedContext.
        mWebView = new X5WebView(getFixedContext(mContext), null);
        mBinding.fl.addView(mWebView, mBinding.fl.getLayoutParams());
        // From API 28 the view is drawn on a hardware layer.
        if (Build.VERSION.SDK_INT >= 28) {
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        // After a login, the configuration is sent again so the page gets the new login token.
        // Unlike the path in onReceivedTitle, there is no host check here, only the
        // isSigInProtocol check.
        LiveEventBus.get("login_Success").observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (!PrefUtils.isSigInProtocol()) {
                    Map objectMap = getStringObjectMap();
                    String data = new Gson().toJson(objectMap);
                    callBackLiveData.update("getConfigFromApp(" + data + ")");
                    Log.d(TAG, "onChanged: 登录注入 getConfigFromApp");
                }
            }
        });

        // Native back handling, triggered when mLeftClick2 pushes true. Type 0 goes back in the
        // web history, or finishes when there is none. Type 1, set by IT_hiddenBack, does nothing.
        // Type 2, set by IT_pageH5, opens a native screen through goHome or jumps back to an
        // earlier history entry.
        mFinishLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (mWebView != null) {
                        int type = mWebBack.type;
                        switch (type) {
                            case 0:
                                String intenStr = getBaseUrl(mIntentUrl);
                                String currentStr = getBaseUrl(mCurrentUrl);
                                Log.d(TAG, "onChanged: " + mWebView.canGoBack() + "  " + mWebView.copyBackForwardList().getSize() + "  " + mCurrentUrl);
                                Log.d(TAG, "onChanged:111 " + intenStr + "  " + currentStr + "  ");
                                if (mWebView.canGoBack()) {
                                    for (Map.Entry<String, String> entry : mTitles.entrySet()) {
                                        String key = entry.getKey();
                                        String value = entry.getValue();
                                        Log.d(TAG, "onChanged: 记录的mtiles  Key = " + key + "  ----  Value = " + value);
                                    }
                                    mWebView.goBack(); // goBack()表示返回WebView的上一页面

                                } else {
                                    finish();
                                }
                                break;
                            case 1:

                                break;
                            case 2:
                                if (mWebBack.homeState != null && !mWebBack.homeState.isEmpty()) {
                                    goHome(mWebBack.homeState, mWebBack.goodsdetailld, mWebBack.cateGoryId, mWebBack.refreshState);
                                } else {
                                    // Walks the history backwards from the entry before the
                                    // current one and jumps to the first entry whose URL contains
                                    // mWebBack.url. For example, with currentIndex 4 and a match
                                    // at index 1, goBackOrForward(1 - 4) goes back three entries.
                                    // With no match the page stays where it is.
                                    WebBackForwardList mWebBackForwardList = mWebView.copyBackForwardList();
                                    int currentIndex = mWebBackForwardList.getCurrentIndex();
                                    for (int i = currentIndex - 1; i >= 0; i--) {
                                        if (mWebBackForwardList.getItemAtIndex(i).getUrl().contains(mWebBack.url)) {
                                            mWebView.goBackOrForward(i - currentIndex);
                                            break;
                                        }
                                    }
                                }
                                break;
                        }
                    }
                }

            }
        });
        // Every string pushed into callBackLiveData is run as a script in the page. The returned
        // value is only logged. The observer is tied to the view lifecycle, so nothing is run
        // after the view is destroyed.
        callBackLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(final String s) {

                Log.d(TAG, "callBackLiveData: ");
                mWebView.evaluateJavascript(s, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        Log.i(TAG, "onReceiveValue: " + s);
                    }
                });
            }
        });

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The refresh button on the no-network overlay calls onReload. That clears isNoNetwork and
        // reloads unless the page asked for IT_NoRefreshPage.
        MyUtils.viewClicks(mBinding.includeUnknownHost.btnRefresh, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onReload();
            }
        });
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(mWebChromeClient);
        // Downloads started by the page go to the view model's downloadBySystem with the URL and
        // mime type; the user agent, content disposition and length are only logged.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                                        long contentLength) {
                Log.d(TAG, "onDownloadStart: " + url + "\n" + userAgent + "\n" + contentDisposition + "\n" + mimeType + "\n" + contentLength);
                mViewModel.downloadBySystem(getActivity(),
                        url, null, mimeType, "");
            }
        });
        WebSettings settings = mWebView.getSettings();

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Pages loaded from file URLs may not read other files or other origins, but the view
        // itself may load files.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        //通过IWebSettings对象修改编码方式:
        settings.setDefaultTextEncodingName("UTF-8");

        settings.setSupportZoom(false); // 不支持缩放
        settings.setDisplayZoomControls(false); // 不显示缩放按钮
        settings.setBuiltInZoomControls(true);

        settings.setUseWideViewPort(true); // 支持内容重新布局

        settings.setSupportMultipleWindows(false);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        // DOM storage, the database and JavaScript are switched on. JavaScript is needed for both
        // the "android" bridge and every script pushed through callBackLiveData.
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        // this is a geo/location api extension to the webview
        settings.setGeolocationEnabled(true);
        // set the max size of the html5 app cache.
        settings.setAppCacheMaxSize(30 * 1024 * 1024);
        settings.setMixedContentMode(2);
        // html5 app cache save path.
        settings.setAppCachePath(getActivity().getFilesDir().getAbsolutePath() + "cache/");
        settings.setDatabasePath(getActivity().getFilesDir().getAbsolutePath() + "cache/");
        settings.setGeolocationDatabasePath(getActivity().getFilesDir().getAbsolutePath() + "cache/");
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        String t = String.valueOf(System.currentTimeMillis());

        // MainActivity does not load here; loadData starts its first load when the lazy fragment
        // becomes visible. An empty start URL in WebActivity leaves the view blank.
        if (getActivity() instanceof WebActivity) {
            if (!TextUtils.isEmpty(mIntentUrl)) {
                setUrl(mIntentUrl);
            }

        }

        // The sync manager is created before getInstance is used, and cookies are synced once
        // after the settings are in place.
        CookieSyncManager.createInstance(mContext);
        CookieSyncManager.getInstance().sync();
    }

    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_CHOOSER);
    }

    public void openImageChooser() {
        Intent intentImage = new Intent(Intent.ACTION_GET_CONTENT);
        intentImage.addCategory(Intent.CATEGORY_OPENABLE);
        intentImage.setType("image/*");

        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INTENT, intentImage);
        chooser.putExtra(Intent.EXTRA_TITLE, "Image Chooser");

        startActivityForResult(chooser, REQUEST_IMAGE_CHOOSER);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_web_view;
    }

    /**
     * Lazy-load hook. The first call loads the start URL. Later calls reload only in MainActivity
     * and only while the user is logged in.
     */
    @Override
    public void loadData() {
        if (!isDataLoaded()) {
            setUrl(mIntentUrl);
        } else {
            if (getActivity() instanceof MainActivity) {
                if (AppCache.isLogin()) {
                    onReload();
                }
            }
        }

    }

    /**
     * Runs when the base class starts loading. In MainActivity with a logged-in user it reloads
     * the page, after the base class has done its own work.
     */
    @Override
    public void startLoadData() {
        super.startLoadData();
        if (getActivity() instanceof MainActivity) {
            if (AppCache.isLogin()) {
                onReload();
            }
        }

    }

    /**
     * Hands the picked image to whichever web callback is waiting. Each callback is called once
     * and then cleared.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // intentData is null unless the result is OK and an intent came back, so a cancelled
        // picker never gives a URI.
        Uri intentData = (intent == null || resultCode != Activity.RESULT_OK) ? null : intent.getData();
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CHOOSER && mUploadMessageForAndroid5 != null) {
                Uri[] results = null;
                if (intentData != null) {
                    results = new Uri[]{intentData};
                }
                // An OK result without data passes an empty array, not null, to the array
                // callback. A cancel, in the branches below, passes null.
                if (results != null) {
                    mUploadMessageForAndroid5.onReceiveValue(results);
                } else {
                    results = new Uri[]{};
                    mUploadMessageForAndroid5.onReceiveValue(results);
                }
                mUploadMessageForAndroid5 = null;
            } else if (requestCode == REQUEST_FILE_CHOOSER) {
                // Without a waiting single-URI callback there is nothing to answer. The method
                // returns without touching the array callback.
                if (mUploadMessage == null) {
                    return;
                }
                mUploadMessage.onReceiveValue(intentData);
                mUploadMessage = null;
            }
        } else if (requestCode == REQUEST_IMAGE_CHOOSER && mUploadMessageForAndroid5 != null) {
            mUploadMessageForAndroid5.onReceiveValue(null);
            mUploadMessageForAndroid5 = null;
        } else if (requestCode == REQUEST_FILE_CHOOSER && mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    /**
     * Loads a URL with a fresh time parameter. Null or empty URLs are ignored. Calls made before
     * init has built the web view are also dropped, which is why WebActivity loads again from
     * init.
     */
    @Override
    public void setUrl(String url) {
        if (url != null && !url.isEmpty()) {
            if (mWebView != null) {
                // Each call registers a new JavaScriptinterface under the name "android". Its
                // once-only dialog flags start as false.
                mWebView.addJavascriptInterface(new JavaScriptinterface(), "android");
                // Appends the current time in milliseconds as a time parameter. For example,
                // "page.html?id=5" becomes "page.html?id=5&time=<millis>", and "page.html" becomes
                // "page.html?time=<millis>".
                if(url.contains("?")){
                    url = url + "&time=" + System.currentTimeMillis();
                }else{
                    url = url + "?time=" + System.currentTimeMillis();
                }


                mWebView.loadUrl(url);

                Log.d(TAG, "setUrl: " + url + " "+  mCurrentUrl);
            }
        }

    }

    /**
     * Back icon handler. Once a page has finished loading without error and its URL contains the
     * base URL string, the page gets appBackEvent() and decides for itself. Otherwise native back
     * handling runs. mCurrentUrl is first set by onPageStarted, so this expects a page to have
     * started loading.
     */
    public void mLeftClick() {
        if (!isUrlLoad && !isError && mCurrentUrl.contains(UrlHelp.getBsseUrl())) {
            appBackEvent("");
        } else {
            mLeftClick2();
        }
    }

    /**
     * Native back: pushes true to mFinishLiveData, whose observer in init acts on mWebBack.type.
     */
    public void mLeftClick2() {
        mFinishLiveData.update(true);
        Log.d(TAG, "mLeftClick:2 " + mWebBack.type);
    }


    /**
     * Cuts the URL at its first "?". For example, "page.html?id=5" becomes "page.html". Null and
     * empty strings come back unchanged, and so does a string whose "?" is at index 0.
     */
    private String getBaseUrl(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        int index = url.indexOf("?");
        return index > 0 ? url.substring(0, index) : url;
    }

    /**
     * Passes only when the URL has a host equal to the base URL's host, ignoring letter case, and
     * exactly the same scheme. Path and query are ignored. A host that differs only in case
     * passes, while the same host over http against an https base fails. Null or empty input gives
     * false.
     */
    private boolean isTrustedUrl(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        Uri uri = Uri.parse(url);
        Uri base = Uri.parse(UrlHelp.getBsseUrl());
        return uri.getHost() != null && uri.getHost().equalsIgnoreCase(base.getHost())
                && TextUtils.equals(uri.getScheme(), base.getScheme());
    }

    /**
     * Unregisters from EventBus and removes every queued handler message and runnable before the
     * web view is destroyed. Queued UI work therefore never touches a destroyed view, and a
     * pending MSG_INIT_UI never builds a new one.
     */
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mTestHandler != null) {

            mTestHandler.removeCallbacksAndMessages(null);
        }
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroyView();
    }

    /**
     * Runs after the storage permission is granted and downloads the image path saved by
     * IT_downImage.
     */
    public void onPermissionsSuccess() {
        mViewModel.donwloadImg(getContext(), erweimPic);
    }

    public void onPermissionsFailure() {
        ToastUtils.showToast(mContext, "请先同意存储权限");
    }

    /**
     * Handles only PERMISSIONS_KEY. Success requires every result to be granted; an empty
     * grantResults array leaves success at true.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_KEY) {
            boolean success = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    success = false;
                    break;
                }
            }
            if (success) {
                onPermissionsSuccess();
            } else {
                onPermissionsFailure();
            }
        }
    }

    /**
     * Opens the system notification settings for this app. From API 26 the package is passed in
     * the provider extra; below that, the app_package and app_uid extras are used. The NEW_TASK
     * flag is set on the intent. Returning from the settings screen runs onStart, which answers
     * any pending mOpenNotice.
     */
    private void gotoSet() {
        Intent localIntent = new Intent();
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", getActivity().getPackageName());

        } else {
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("app_package", getActivity().getPackageName());
            localIntent.putExtra("app_uid", getActivity().getApplicationInfo().uid);


        }
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(localIntent);

    }

    /**
     * Back rule asked for by the current page. type 0 means web history back, 1 means back
     * disabled, and 2 means goHome with homeState or a history search for url. cateGoryId and
     * goodsdetailld are passed to goHome but are never set in this class.
     */
    public class WebBack extends BaseBean {
        public int type = 0;
        public String homeState;
        public boolean refreshState;
        public String url;
        public String cateGoryId;
        public String goodsdetailld;

        private WebBack() {
        }
    }

    /**
     * Fed true by mLeftClick2. The observer in init ignores false values.
     */
    private BaseLiveData<Boolean> mFinishLiveData = new BaseLiveData<>();

    /**
     * Collects the device, app, session and location values sent to the page as JSON through
     * getConfigFromApp or getConfigDate. Both "timestamp", from UrlHelp, and "timeStamp", the
     * current time in milliseconds, are included. authCode is added only when it is non-null, and
     * userId only when it is non-empty.
     */
    @NotNull
    private Map<String, Object> getStringObjectMap() {
        Map<String, Object> configMap = new HashMap();
        configMap.put("apkVersion", InsertHelp.getAppVersion());
        configMap.put("timestamp", UrlHelp.getTimeStamp());
        configMap.put("screen", InsertHelp.getScreenWidth() + "x" + InsertHelp.getScreenHeight());
        configMap.put("requestId", AppCache.getHeadId());
        configMap.put("appCode", AppCache.getAppKey());
        configMap.put("appVersion", InsertHelp.getAppVersion());
        configMap.put("networkType", SystemInfoUtils.getNetType(mContext));
        configMap.put("clientOsType", "android");
        configMap.put("clientOsVersion", InsertHelp.getOsVersion());
        configMap.put("modelsType", InsertHelp.getModel());
        configMap.put("modelsId", InsertHelp.getDeviceId());
        configMap.put("timeStamp", System.currentTimeMillis() + "");
        configMap.put("modelsChannel", InsertHelp.getAppChannel());
        configMap.put("loginToken", AppCache.getAccessToken());
        configMap.put("statusBarHeight", DisplayUtil.px2dp(mContext, MyUtils.getStatusHeight(mContext)));
        configMap.put("imei", InsertHelp.getImei());
        if (InsertHelp.getAuthCodeBeanjson() != null) {
            configMap.put("authCode", InsertHelp.getAuthCodeBeanjson());
        }
        configMap.put("latitude", InsertHelp.getLatitude());
        configMap.put("longitude", InsertHelp.getLongitude());


        configMap.put("mfrs", InsertHelp.getMfrs());
        // The Wi-Fi name is URL-encoded. If encoding throws, the key is left out and the rest of
        // the map is still returned.
        try {
            configMap.put("wifiName", URLEncoder.encode(SystemInfoUtils.getConnectWifiSsid(getContext()), "Utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (!AppCache.getUserId().isEmpty()) {
            configMap.put("userId", AppCache.getUserId());
        }

        return configMap;
    }

    /**
     * Only records the flag. Nothing else in this class changes the toolbar from it.
     */
    public void setToolbarHind(boolean isShow) {
        isShowToolbar = isShow;
        boolean isMain = getActivity() instanceof MainActivity;
    }

    /**
     * EventBus events on the main thread. START9 sends the configuration into the page as
     * getConfigDate(json), but only while isSigInProtocol is false, and without a host check.
     * START13 reloads the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusType eventMessage) {
        if (eventMessage == EventBusType.START6) {
            if (getActivity() instanceof MainActivity) {
            } else {
                if (callBackLiveData != null) {
                    if (mIntentUrl.equals("https://api.example/h5/myDraw.html?showType=4")) {
                    }
                } else {
                    onReload();
                }
            }

        } else if (eventMessage == EventBusType.START9) {
            if (!PrefUtils.isSigInProtocol()) {
                Map data = getStringObjectMap();
                String json = new Gson().toJson(data);
                Log.d(TAG, "onGetMessage: ");
                callBackLiveData.update("getConfigDate(" + json + ")");
            }

        } else if (eventMessage == EventBusType.START13) {
            onReload();
        }
    }

    /**
     * Behaves the same as onReload: it clears the no-network flag and reloads unless
     * IT_NoRefreshPage is in effect.
     */
    public void onReload2() {
        Log.d(TAG, "onReload: ");
        mViewModel.isNoNetwork.set(false);
        if (mWebView != null && !isNotReload) {
            mWebView.reload();
        }
    }

    /**
     * Clears the no-network flag in any case, then reloads the current page, but only once the web
     * view exists and isNotReload is false.
     */
    public void onReload() {
        Log.d(TAG, "onReload: ");
        mViewModel.isNoNetwork.set(false);
        if (mWebView != null && !isNotReload) {
            mWebView.reload();
        }
    }

    /**
     * Click event with no data id and no model id; the longer form leaves both keys out.
     */
    private void onInsert(String pageCode, String clickCode) {
        onInsert(pageCode, clickCode, null, 0);
    }

    /**
     * Builds an analytics map with eventType "c", the page code and the click code. clickDataId is
     * added when it is non-null and clickModelId when it is non-zero. The map is sent through
     * InsertHelp.insert, and the JSON copy is only logged.
     */
    private void onInsert(String pageCode, String clickCode, String clickDataId, int clickModelId) {
        Map<String, Object> buildData = HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode", pageCode);
        buildData.put("clickCode", clickCode);
        if (clickDataId != null) {
            buildData.put("clickDataId", clickDataId);
        }

        if (clickModelId != 0) {
            buildData.put("clickModelId", clickModelId);
        }
        InsertHelp.insert(mContext, buildData);
        String json = new Gson().toJson(buildData);

        Log.d(TAG, "onInsert: " + json);
    }

    /**
     * The argument goes between the parentheses as given, so "" becomes the script
     * "appBackEvent()". Any other text must already be valid script.
     */
    private void appBackEvent(String cot) {
        callBackLiveData.update("appBackEvent(" + cot + ")");

    }

    /**
     * Bridge object that page scripts call as "android". Both methods check
     * isTrustedUrl(mCurrentUrl) before doing anything. Work that must touch views is posted to
     * mTestHandler, and replies go back through callBackLiveData.
     */
    public class JavaScriptinterface {
        /**
         * Each flag lets its dialog appear only once per bridge instance. It is set on the first
         * call and never cleared here, so later calls of the same kind return straight away. Two
         * of the flags are never read in this class.
         */
        private boolean isDialogShow_closeNotice;
        private boolean isDialogShow_noticeSend;
        private boolean isDialogShow_noticeSend_new;
        private boolean isDialogShow_noticeStatus;

        private JavaScriptinterface() {
        }

        // 以下方法通过 "android" 对象供页面 js 调用
        @JavascriptInterface
        public void invoke(String data) {
            // invoke: the JSON carries url, methods, req, reqId and an optional loading value.
            // These are copied into a WebHttpBean and passed to the view model, whose answer
            // arrives through mStringBaseLiveData. Nothing is done unless the current page passes
            // isTrustedUrl.
            if (!isTrustedUrl(mCurrentUrl)) {
                return;
            }
            DebugLogPrinter.logDebug("invoke: ", data, TAG);
            WebHttpBean httpBean = new WebHttpBean();
            try {
                JSONObject jSONObject = new JSONObject(data);
                String baseUrl = jSONObject.optString("url");
                String methods = jSONObject.optString("methods");
                String req = jSONObject.optString("req");
                String reqId = jSONObject.optString("reqId");
                // loading defaults to 2 when the page leaves it out.
                int loading = jSONObject.optInt("loading", 2);
                httpBean.setUrl(baseUrl);
                httpBean.setMethods(methods);
                httpBean.setReq(req);
                httpBean.setReqId(reqId);
                httpBean.setLoad(loading);
                mViewModel.invoke(httpBean);
            } catch (Exception e) {
                // Any parse or view model exception is only logged, and the page gets no answer.
                Log.e(TAG, "invoke: ", e);
            }

        }


        @JavascriptInterface
        public void openNative(String jsondata) {
            // openNative: dispatches on bean.jump. bean.param is a JSON string that each case
            // parses again as needed, and bean.callBack names the page function the answer goes
            // to. Nothing is done unless the current page passes isTrustedUrl.
            if (!isTrustedUrl(mCurrentUrl)) {
                return;
            }
            Log.i(TAG, "openNative: " + jsondata);
            Gson gson = new Gson();
            final OpenNativeBean bean = gson.fromJson(jsondata, OpenNativeBean.class);
            switch (bean.jump) {
                case "IT_getDrawChange":
                    ActivityUtils.startHomeModuleListActivity(4, "", "", false);
                    break;
                case "IT_goBack":
                    // Goes back in web history, or finishes when there is none, on the handler
                    // thread. Unlike the back icon, it ignores mWebBack and the page's
                    // appBackEvent.
                    mTestHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (null != mWebView) {
                                if (mWebView.canGoBack()) {
                                    mWebView.goBack();
                                } else {
                                    finish();
                                }
                            }
                        }
                    });
                    break;
                // With an empty param, the main screen opens. With homeState, goodsDetailId and
                // categoryId all empty, the activity finishes. Otherwise goHome picks the target
                // from homeState.
                case "IT_goHome":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject jSONObject = new JSONObject(bean.param);
                            String homeState = jSONObject.optString("homeState");
                            boolean refreshState = jSONObject.optBoolean("refreshState");
                            String goodsDetailId = jSONObject.optString("goodsDetailId");
                            String categoryId = jSONObject.optString("categoryId");
                            if (homeState.isEmpty() && goodsDetailId.isEmpty() && categoryId.isEmpty()) {
                                finish();
                            } else {
                                goHome(homeState, goodsDetailId, categoryId, refreshState);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ActivityUtils.startMain();
                    }

                    break;
                case "IT_pageH5":
                    // Sets a type 2 back rule that lasts until the next page event resets it. A
                    // non-empty homeState wins and is stored with refreshState. Otherwise the
                    // "url" fragment is stored for the history search in the mFinishLiveData
                    // observer.
                    mWebBack.type = 2;
                    if (bean.param != null && !bean.param.isEmpty()) {
                        JSONObject jSONObject = null;
                        try {
                            jSONObject = new JSONObject(bean.param);
                        } catch (JSONException e) {

                        }
                        String homeState = jSONObject.optString("homeState");
                        boolean refreshState = jSONObject.optBoolean("refreshState");
                        if (!homeState.isEmpty()) {
                            mWebBack.homeState = homeState;
                            mWebBack.refreshState = refreshState;
                        } else {
                            String url = jSONObject.optString("url");
                            mWebBack.url = url;
                        }
                    }
                    break;

                // Reminder dialogs for sign-in notices. Status 1 prompts only when notifications
                // are off. Status 0 prompts at most once per seven days, counted from the last
                // prompt time stored with PrefUtils.setQdTime.
                case "IT_noticeSend": {
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            final long mCurrentTime = System.currentTimeMillis();
                            JSONObject jSONObject = new JSONObject(bean.param);
                            // getInt throws when "status" is missing. The outer catch swallows
                            // that, and no dialog appears.
                            int type = jSONObject.getInt("status");
                            if (isDialogShow_noticeSend) {
                                return;
                            }
                            isDialogShow_noticeSend = !isDialogShow_noticeSend;
                            if (type == 1) {
                                boolean isSwitch = MyUtils.isNotificationEnabled(mContext);
                                if (isSwitch) {
                                } else {
                                    // Notifications are off. Choosing to enable stores callBack +
                                    // "()" in mOpenNotice before opening settings. That value has
                                    // no "resultStatus" in it unless the callback name contains
                                    // it, so onStart drops it. Declining runs closeNotice() in the
                                    // page.
                                    new MyAlertDialogQd.Builder()
                                            .isShowClose(true)
                                            .Titletv("签到提醒")
                                            .mMessage("签到提醒功能需开启APP通知权限")
                                            .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(final DialogInterface dialog, final int which) {
                                                    dialog.dismiss();
                                                    mOpenNotice = bean.callBack + "()";
                                                    gotoSet();
                                                    onInsert("ym_sign_remind ", "ck_sign_open");
                                                }
                                            })
                                            .setNeutralButton("不开启", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(final DialogInterface dialog, final int which) {
                                                    dialog.dismiss();
                                                    callBackLiveData.update("closeNotice()");
                                                    onInsert("ym_signed_open", "ck_sign_insist_close");
                                                }
                                            })
                                            .setCloseButton(new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(final DialogInterface dialog, final int which) {
                                                    onInsert("ym_signed_open", "ck_cross");

                                                }
                                            })
                                            .create().show(getChildFragmentManager(), "show");

                                }
                            } else if (type == 0) {
                                // A stored time of 0 means the user has never been prompted, so a
                                // dialog shows straight away. Every button here, close included,
                                // stores the current time, which starts the seven-day wait.
                                final long qxH5cjTime = PrefUtils.getQdTime();
                                if (qxH5cjTime == 0) {
                                    boolean isSwitch = MyUtils.isNotificationEnabled(mContext);
                                    if (isSwitch) {
                                        // Notifications are already on. The enable button
                                        // therefore runs the page callback directly instead of
                                        // going through settings.
                                        new MyAlertDialogQd.Builder()
                                                .isShowClose(true)
                                                .Titletv("签到提醒")
                                                .mMessage("打开签到提醒，及时获取签到信息")
                                                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(final DialogInterface dialog, final int which) {
                                                        dialog.dismiss();
                                                        callBackLiveData.update(bean.callBack + "()");
                                                        PrefUtils.setQdTime(mCurrentTime);
                                                        onInsert("ym_signed_open", "ck_sign_open");

                                                    }
                                                })
                                                .setNeutralButton("不开启", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(final DialogInterface dialog, final int which) {
                                                        dialog.dismiss();
                                                        PrefUtils.setQdTime(mCurrentTime);
                                                        onInsert("ym_signed_open", "ck_sign_insist_close");
                                                    }
                                                })
                                                .setCloseButton(new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(final DialogInterface dialog, final int which) {
                                                        PrefUtils.setQdTime(mCurrentTime);

                                                        onInsert("ym_signed_open", "ck_cross");
                                                    }
                                                })
                                                .create().show(getChildFragmentManager(), "show");
                                    } else {
                                        new MyAlertDialogQd.Builder()
                                                .isShowClose(true)
                                                .Titletv("签到提醒")
                                                .mMessage("打开签到提醒，及时获取签到信息   \n 签到提醒功能需开启APP通知权限")
                                                .setPositiveButton("去开启"
                                                        , new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(final DialogInterface dialog, final int which) {
                                                                dialog.dismiss();
                                                                mOpenNotice = bean.callBack + "()";
                                                                PrefUtils.setQdTime(mCurrentTime);
                                                                gotoSet();
                                                                onInsert("ym_sign_remind ", "ck_sign_open");

                                                            }
                                                        }).setNeutralButton("不开启", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(final DialogInterface dialog, final int which) {
                                                dialog.dismiss();
                                                PrefUtils.setQdTime(mCurrentTime);
                                                callBackLiveData.update("closeNotice()");
                                                onInsert("ym_sign_remind ", "ck_sign_noopen");

                                            }
                                        }).setCloseButton(new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(final DialogInterface dialog, final int which) {
                                                PrefUtils.setQdTime(mCurrentTime);
                                                onInsert("ym_sign_remind ", "ck_cross");
                                            }
                                        }).create().show(getChildFragmentManager(), "show");

                                    }

                                } else {
                                    final long ninhouTime = mCurrentTime - qxH5cjTime;
                                    // Seven days is 7 * 24 * 3600 * 1000L = 604,800,000 ms. The
                                    // long factor keeps the product out of int overflow. If the
                                    // last prompt was three days ago, nothing happens; after eight
                                    // days, the dialog shows again.
                                    long day = 7 * 24 * 3600 * 1000L;
                                    if (ninhouTime > day) {
                                        boolean isSwitch = MyUtils.isNotificationEnabled(mContext);
                                        if (isSwitch) {
                                            new MyAlertDialogQd.Builder()
                                                    .isShowClose(true)
                                                    .Titletv("签到提醒")
                                                    .mMessage("打开签到提醒，及时获取签到信息")
                                                    .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(final DialogInterface dialog, final int which) {
                                                            dialog.dismiss();
                                                            PrefUtils.setQdTime(mCurrentTime);
                                                            callBackLiveData.update(bean.callBack + "()");
                                                            onInsert("ym_signed_open", "ck_sign_open");
                                                        }
                                                    })
                                                    .setNeutralButton("不开启", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(final DialogInterface dialog, final int which) {
                                                            dialog.dismiss();
                                                            PrefUtils.setQdTime(mCurrentTime);
                                                            onInsert("ym_signed_open", "ck_sign_insist_close");
                                                        }
                                                    })
                                                    .setCloseButton(new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(final DialogInterface dialog, final int which) {
                                                            PrefUtils.setQdTime(mCurrentTime);
                                                            onInsert("ym_signed_open", "ck_cross");
                                                        }
                                                    })
                                                    .create().show(getChildFragmentManager(), "show");
                                        } else {
                                            new MyAlertDialogQd.Builder()
                                                    .isShowClose(true)
                                                    .Titletv("签到提醒")
                                                    .mMessage("打开签到提醒，及时获取签到信息   \n 签到提醒功能需开启APP通知权限")
                                                    .setPositiveButton("去开启"
                                                            , new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(final DialogInterface dialog, final int which) {
                                                                    dialog.dismiss();
                                                                    mOpenNotice = bean.callBack + "()";
                                                                    gotoSet();
                                                                    PrefUtils.setQdTime(mCurrentTime);
                                                                    onInsert("ym_sign_remind", "ck_sign_open");

                                                                }
                                                            }).setNeutralButton("不开启", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(final DialogInterface dialog, final int which) {
                                                    dialog.dismiss();
                                                    PrefUtils.setQdTime(mCurrentTime);

                                                    callBackLiveData.update("closeNotice()");
                                                    onInsert("ym_sign_remind", "ck_sign_noopen");
                                                }
                                            }).setCloseButton(new DialogInterface.OnClickListener() {

                                                @Override
                                                public void onClick(final DialogInterface dialog, final int which) {
                                                    PrefUtils.setQdTime(mCurrentTime);
                                                    onInsert("ym_sign_remind", "ck_cross");
                                                }
                                            }).create().show(getChildFragmentManager(), "show");
                                        }
                                    }
                                }

                            }
                        } catch (Exception e) {
                        }
                    }


                }
                break;
                // Confirms turning reminders off, once per bridge instance. If notifications are
                // on, "insist on closing" runs the page callback and the other buttons only record
                // events. If they are off, the dialog offers to enable them instead.
                case "IT_closeNotice": {
                    if (isDialogShow_closeNotice) {
                        return;
                    }
                    isDialogShow_closeNotice = !isDialogShow_closeNotice;
                    boolean isSwitch = MyUtils.isNotificationEnabled(mContext);
                    if (isSwitch) {
                        new MyAlertDialogQd.Builder()
                                .isShowClose(true)
                                .Titletv("关闭提醒")
                                .mMessage("关闭签到提醒，可能错过中奖机会哦！")
                                .setPositiveButton("坚持关闭", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, final int which) {
                                        dialog.dismiss();
                                        callBackLiveData.update(bean.callBack + "()");
                                        onInsert("ym_signed_close", "ck_sign_insist_close");
                                    }
                                })
                                .setNeutralButton("不关闭", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, final int which) {

                                        dialog.dismiss();
                                        onInsert("ym_signed_close", "ck_sign_noclose");
                                    }
                                })
                                .setCloseButton(new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(final DialogInterface dialog, final int which) {
                                        onInsert("ym_signed_close", "ck_cross");
                                    }
                                })
                                .create().show(getChildFragmentManager(), "show");
                    } else {
                        new MyAlertDialogQd.Builder()
                                .isShowClose(true)
                                .Titletv("签到提醒")
                                .mMessage("打开签到提醒，及时获取签到信息   \n 签到提醒功能需开启APP通知权限")
                                .setPositiveButton("去开启"
                                        , new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(final DialogInterface dialog, final int which) {
                                                dialog.dismiss();
                                                mOpenNotice = bean.callBack + "()";
                                                gotoSet();
                                                onInsert("ym_sign_remind ", "ck_sign_open");

                                            }
                                        }).setNeutralButton("不开启", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                                dialog.dismiss();
                                // Declining to enable runs the callback only when param has status
                                // 1. A missing or malformed param skips the callback silently.
                                if (bean.param != null && !bean.param.isEmpty()) {
                                    try {
                                        if (new JSONObject(bean.param).getInt("status") == 1) {
                                            callBackLiveData.update(bean.callBack + "()");
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                onInsert("ym_sign_remind ", "ck_sign_noopen");
                            }
                        }).setCloseButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                                onInsert("ym_sign_remind", "ck_cross");
                            }
                        }).create().show(getChildFragmentManager(), "show");

                    }
                }
                break;
                // Fires a VIEW intent on the payment app's scheme URI when the view model reports
                // the package available. Both a missing handler and a negative check show the same
                // install toast.
                case "IT_goAlipay":
                    boolean isApp = mViewModel.isApplicationAvilible(mContext, mContext.getPackageName());
                    if (isApp) {
                        Uri uri = Uri.parse("alipayqr://platformapi/startapp");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            ToastUtils.showToast(mContext, "您没有安装支付宝，请先安装");
                        }
                    } else {
                        ToastUtils.showToast(mContext, "您没有安装支付宝，请先安装");
                    }
                    break;
                // Shows a custom toast with the "cont" text from the toalt_web_layout layout.
                case "IT_alertMsg": {
                    if (bean.param != null && !bean.param.isEmpty()) {

                        try {
                            JSONObject jSONObject = new JSONObject(bean.param);
                            String position = jSONObject.optString("position");
                            String content = jSONObject.optString("cont");
                            int number = jSONObject.optInt("number");
                            // number of 4 or less gives a short toast, and anything larger gives a
                            // long one. For example, number 5 gives LENGTH_LONG, while a missing
                            // number reads as 0 and gives LENGTH_SHORT.
                            Toast toast = Toast.makeText(mContext, content, number <= 4 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
                            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(R.layout.toalt_web_layout, null);

                            TextView text = layout.findViewById(R.id.tv_content);
                            text.setText(content);

                            toast.setView(layout);
                            toast.setDuration(number <= 4 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);

                            // "top" places the toast 150 dp from the top, "center" centres it, and
                            // "bottom" keeps the default gravity. Any other position value, or
                            // none, builds the toast but never shows it.
                            if ("top".equals(position)) {
                                toast.setGravity(Gravity.TOP, 0, DisplayUtil.dp2px(mContext, 150.0F));
                                toast.show();
                            } else if ("center".equals(position)) {
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            } else if ("bottom".equals(position)) {
                                toast.show();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }

                break;
                // The tel value goes to callPhone as given. A malformed param is ignored.
                case "IT_phoneH5":
                    try {
                        JSONObject jSONObject = new JSONObject(bean.param);
                        String tel = jSONObject.optString("tel");
                        callPhone(tel);

                    } catch (JSONException e) {
                    }
                    break;
                case "IT_myService":
                    ActivityUtils.showActivity("/apps/AfterSalesServiceActivity", true);
                    break;
                // Opens the tab activity on tab 2 with the order state from param. A missing
                // "state" throws, and the exception is only logged.
                case "IT_myOrders":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject jSONObject = new JSONObject(bean.param);
                            int status = jSONObject.getInt("state");
                            ActivityUtils.startTabActivity(2, status);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    break;
                case "IT_myAddress":
                    ActivityUtils.showActivity("/apps/AddressListActivity", true);
                    break;
                case "IT_tabBtn":
                    ActivityUtils.startMain(4);
                    break;
                // Blocks onReload and onReload2 until the next page start, title or finish clears
                // the flag.
                case "IT_NoRefreshPage":
                    isNotReload = true;
                    break;
                // Builds a ShareBean from param, passes it to a ShareFragment under
                // "extra_content", and shows that fragment as a child dialog. The share fragment's
                // SocialApi is kept in mSocialApi.
                case "IT_ShareLinks":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject jSONObject = new JSONObject(bean.param);
                            String url = jSONObject.optString("url");
                            String title = jSONObject.optString("title");
                            String content = jSONObject.optString("content");
                            String icon = jSONObject.optString("icon");
                            String pageCode = jSONObject.optString("pageCode");
                            int shareType = jSONObject.optInt("shareType");
                            ShareBean shareBean = new ShareBean();
                            shareBean.setType(shareType);
                            shareBean.setPageCode(pageCode);
                            shareBean.setTitle(title);
                            shareBean.setContent(content);
                            shareBean.setImageUrl(icon);
                            shareBean.setUrl(url);
                            ShareFragment shareFragment = new ShareFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("extra_content", shareBean);
                            shareFragment.setArguments(bundle);
                            mSocialApi = shareFragment.getSocialApi();
                            shareFragment.show(getChildFragmentManager(),
                                    "share");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    break;
                // Push and notice prompts keyed by status. Status 1 is the sign-in reminder and
                // status 2 is the prize-message prompt. Each uses its own stored last-prompt time
                // and interval pair from PrefUtils, and a dialog appears only while notifications
                // are off.
                case "IT_signNotice":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject jSONObject = new JSONObject(bean.param);
                            int type = jSONObject.getInt("status");
                            if (type == 1) {
                                if (isDialogShow_noticeSend_new) {
                                    return;
                                }

                                // Once per bridge instance. A second status-1 call returns here,
                                // before mOpenNotice is set.
                                isDialogShow_noticeSend_new = !isDialogShow_noticeSend_new;
                                long qxH5cjTime = PrefUtils.getQdH5Time();
                                final long mCurrentTime = System.currentTimeMillis();
                                long time = PrefUtils.getOpenPushH5QdTime();
                                // A stored interval of 0 is treated as 1. The comparison below
                                // therefore needs at least one TimeTools unit between now and the
                                // last prompt before asking again.
                                time = time == 0 ? 1L : time;
                                if (qxH5cjTime == 0) {
                                    boolean isSwitch = MyUtils.isNotificationEnabled(mContext);
                                    if (isSwitch) {
                                    } else {
                                        new MyAlertDialogNoticeQx.Builder()
                                                .isShowClose(false)
                                                .Titletv("打开签到提醒")
                                                .mMessage("每天提醒您签到拿奖励哦！")
                                                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(final DialogInterface dialog, final int which) {
                                                        dialog.dismiss();
                                                        PrefUtils.setQdH5Time(mCurrentTime);
                                                        gotoSet();
                                                        onInsert("ym_sign_remind ", "ck_sign_open");
                                                    }
                                                })
                                                .setCloseButton(new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(final DialogInterface dialog, final int which) {

                                                        PrefUtils.setQdH5Time(mCurrentTime);
                                                        onInsert("ym_sign_remind ", "ck_cross");
                                                    }
                                                })
                                                .create().show(getChildFragmentManager(), "show");

                                    }
                                } else {
                                    if (TimeTools.getTimeByLong(mCurrentTime) - TimeTools.getTimeByLong(qxH5cjTime) >= time) {
                                        boolean isSwitch = MyUtils.isNotificationEnabled(mContext);
                                        if (isSwitch) {
                                        } else {
                                            new MyAlertDialogNoticeQx.Builder()
                                                    .isShowClose(false)
                                                    .Titletv("打开签到提醒")
                                                    .mMessage("每天提醒您签到拿奖励哦！")
                                                    .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(final DialogInterface dialog, final int which) {
                                                            dialog.dismiss();
                                                            PrefUtils.setQdH5Time(mCurrentTime);
                                                            gotoSet();
                                                            onInsert("ym_sign_remind ", "ck_sign_open");
                                                        }
                                                    })
                                                    .setCloseButton(new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(final DialogInterface dialog, final int which) {

                                                            PrefUtils.setQdH5Time(mCurrentTime);
                                                            onInsert("ym_sign_remind", "ck_cross");
                                                        }
                                                    })
                                                    .create().show(getChildFragmentManager(), "show");
                                        }
                                    }

                                }
                                // Set whether or not a dialog was shown. The next onStart answers
                                // "resultStatus(1)" or "resultStatus(0)", unless a page event
                                // clears it first.
                                mOpenNotice = "resultStatus";


                            } else if (type == 2) {
                                // Status 2 has no once-only flag. It reads and writes the separate
                                // QxH5cj time and interval, and its buttons record no analytics
                                // events.
                                long qxH5cjTime = PrefUtils.getQxH5cjTime();
                                final long mCurrentTime = System.currentTimeMillis();
                                long time = PrefUtils.getOpenPushH5CjTime();
                                time = time == 0 ? 1L : time;
                                if (qxH5cjTime == 0) {
                                    boolean isSwitch = MyUtils.isNotificationEnabled(mContext);
                                    if (isSwitch) {
                                    } else {
                                        new MyAlertDialogNoticeQx.Builder()
                                                .isShowClose(true)
                                                .Titletv("中奖消息不容错过")
                                                .mMessage("打开推送及时获得中奖消息")
                                                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(final DialogInterface dialog, final int which) {
                                                        dialog.dismiss();
                                                        PrefUtils.setQxH5cjTime(mCurrentTime);
                                                        gotoSet();
                                                    }
                                                })
                                                .setCloseButton(new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(final DialogInterface dialog, final int which) {

                                                        PrefUtils.setQxH5cjTime(mCurrentTime);
                                                    }
                                                })
                                                .create().show(getChildFragmentManager(), "show");

                                    }
                                } else {
                                    if (TimeTools.getTimeByLong(mCurrentTime) - TimeTools.getTimeByLong(qxH5cjTime) >= time) {
                                        boolean isSwitch = MyUtils.isNotificationEnabled(mContext);
                                        if (isSwitch) {
                                        } else {
                                            new MyAlertDialogNoticeQx.Builder()
                                                    .isShowClose(true)
                                                    .Titletv("中奖消息不容错过")
                                                    .mMessage("打开推送及时获得中奖消息")
                                                    .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(final DialogInterface dialog, final int which) {
                                                            dialog.dismiss();
                                                            PrefUtils.setQxH5cjTime(mCurrentTime);
                                                            gotoSet();
                                                        }
                                                    })
                                                    .setCloseButton(new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(final DialogInterface dialog, final int which) {

                                                            PrefUtils.setQxH5cjTime(mCurrentTime);
                                                        }
                                                    })
                                                    .create().show(getChildFragmentManager(), "show");
                                        }
                                    }

                                }
                                // Status 2 also answers straight away: the callback gets (1) when
                                // notifications are on and (0) when they are off. It is still
                                // marked for the onStart answer too.
                                mOpenNotice = "resultStatus";
                                boolean isSwitch = MyUtils.isNotificationEnabled(mContext);
                                if (isSwitch) {
                                    callBackLiveData.update(bean.callBack + "(1)");
                                } else {
                                    callBackLiveData.update(bean.callBack + "(0)");

                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    break;
                case "IT_identityCard":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject jSONObject = new JSONObject(bean.param);
                            String side = jSONObject.optString("side");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case "IT_loginPage":
                    ActivityUtils.startSignIn(1);
                    break;
                // The "url" value is appended to the base URL string and opened in a new web
                // activity, so the page passes a path relative to the base.
                case "IT_goH5Page":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject jSONObject = new JSONObject(bean.param);
                            String url = jSONObject.optString("url");
                            ActivityUtils.startWebViewActivity(UrlHelp.getBsseUrl() + url);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Opens notification settings and marks the "resultStatus" answer, so onStart
                // tells the page the new state.
                case "IT_noticeStatus":
                    mOpenNotice = "resultStatus";
                    gotoSet();
                    break;
                case "IT_myCollection":
                    ActivityUtils.startTabActivity(1);
                    break;
                // The toast is shown before WishHelp.add is called. A missing number reads as 0.
                case "TI_AddWishList":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject jSONObject = new JSONObject(bean.param);
                            String goodsId = jSONObject.optString("goodsId");
                            int number = jSONObject.optInt("number");
                            WishListBean listBean = new WishListBean();
                            listBean.setGoodsId(goodsId);
                            listBean.setNumber(number);
                            ToastUtils.showToast(getContext(), "成功加入心愿单");
                            WishHelp.add(listBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "IT_addBankCard":
                    ActivityUtils.showActivity("/apps/AddBankActivity", true);
                    break;
                // Every top-level key of param is read as a string into a HashMap. The keys also
                // go into a TreeSet, so UrlHelp.getAppSign receives them in sorted order. For
                // example, {"b":"2","a":"1"} gives the key order [a, b].
                case "IT_encryptionFun":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject jsonObject = new JSONObject(bean.param);
                            Iterator<String> it = jsonObject.keys(); //获取key的集合
                            HashMap<String, Object> hashMap = new HashMap<>();
                            TreeSet<String> keySet = new TreeSet<String>();
                            while (it.hasNext()) {//遍历jsonObject
                                String key = it.next();
                                String value = jsonObject.optString(key);
                                keySet.add(key);
                                hashMap.put(key, value);
                            }
                            String resultMsg = UrlHelp.getAppSign(hashMap, keySet);
                            // The result is wrapped in double quotes as a string argument. With a
                            // callBack of "onSign" and a result R, the page runs onSign("R").
                            callBackLiveData.update(bean.callBack + "(" + "\"" + resultMsg + "\"" + ")");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Forces native back handling as the back icon would, skipping the page's own
                // appBackEvent.
                case "IT_backHistory":
                    mLeftClick2();
                    break;
                // Type 1 turns back presses through mFinishLiveData into no-ops. The icon is
                // hidden on the handler thread. Both last only until the next page event resets
                // mWebBack and redraws the icon.
                case "IT_hiddenBack": {
                    mWebBack.type = 1;
                    mTestHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.ivLeftClick.setVisibility(View.GONE);
                        }
                    });
                    Log.i(TAG, "openNative: mWebBack.type" + mWebBack.type);
                }
                break;
                // Only route strings containing "/apps" are opened. Other values, and a malformed
                // param, are ignored.
                case "IT_goAppPage":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject jSONObject = new JSONObject(bean.param);
                            String url = jSONObject.optString("url");
                            if (url.contains("/apps")) {
                                ActivityUtils.showActivity(url, false);
                            }

                        } catch (JSONException e) {
                        }
                    }
                    break;
                // isExpire true opens MyCertificationActivity, and false or missing opens
                // MFCertificationActivity. Bad JSON opens nothing.
                case "IT_authList": {
                    try {
                        JSONObject jSONObject = new JSONObject(bean.param);
                        boolean isRz = jSONObject.optBoolean("isExpire");
                        if (isRz) {
                            ActivityUtils.showActivity("/auth/MyCertificationActivity", true);
                        } else {
                            ActivityUtils.showActivity("/auth/MFCertificationActivity", true);
                        }
                    } catch (JSONException e) {
                    }
                }
                break;
                // Type "1" opens the pay-password setup with setType=1. Any other type, including
                // a missing one, opens the forgot-password screen.
                case "IT_resetPwd":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject jSONObject = new JSONObject(bean.param);
                            String type = jSONObject.optString("type");
                            if ("1".equals(type)) {
                                ActivityUtils.showActivity("/apps/SettingPayPasswordActivity?setType=1");
                            } else {
                                ActivityUtils.showActivity("/apps/ForgetPayPasswordActivity");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // The optional toast from param is shown first. Then the user is signed out and
                // the main screen opens on tab 1, even when param is empty or malformed.
                case "IT_loginOut": {
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject jSONObject = new JSONObject(bean.param);
                            String msg = jSONObject.optString("toast");
                            ToastUtils.showToast(mContext, msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    UserContext.sigOut();
                    ActivityUtils.startMain(1);
                }
                break;
                // Stores the header type here and posts the status flag to the handler, which
                // redraws the right button as RIGHT_CODE.
                case "IT_addHeaderIcon":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        JSONObject jSONObject = null;
                        try {
                            jSONObject = new JSONObject(bean.param);
                        } catch (JSONException e) {
                        }
                        mRightClcikType = jSONObject.optString("type");
                        boolean status = jSONObject.optBoolean("status");
                        Message message = mTestHandler.obtainMessage();
                        message.what = RIGHT_CODE;
                        message.obj = status;
                        mTestHandler.sendMessage(message);
                    }
                    break;
                // Passes the whole bean to the handler, because RIGHT_CODE2 needs both the param
                // and the callback name.
                case "IT_addHeaderCont":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        Message message = mTestHandler.obtainMessage();
                        message.what = RIGHT_CODE2;
                        message.obj = bean;
                        mTestHandler.sendMessage(message);
                    }

                    break;
                // Passes the bean to the handler for RIGHT_WIST_CODE2, which reads pageCode from
                // param for the click event.
                case "IT_isShowCard":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        Message message = mTestHandler.obtainMessage();
                        message.what = RIGHT_WIST_CODE2;
                        message.obj = bean;
                        mTestHandler.sendMessage(message);
                    }
                    break;

                case "IT_CustomerService":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            // only checks that the parameter is valid JSON
                            new JSONObject(bean.param);
                            // Starts chat with the cached user id and name. Invalid JSON only
                            // logs, and an empty param does nothing.
                            ChatHelpers.initSdkHelp(AppCache.getUserId(), AppCache.getUserName(), getActivity());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Status 1 sends the page the time and content of the latest local chat message,
                // if there is one. Any other status asks the server for the unread count. In both
                // cases EventBusType.enumOfValue(2) is posted 500 ms later. Bad JSON falls back to
                // the unread count without the delayed post, and so does an empty param.
                case "IT_serviceInfo":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject jSONObject = new JSONObject(bean.param);
                            boolean isUnRotae = jSONObject.getInt("status") == 1;
                            if (isUnRotae) {
                                List<FromToMessage> fromToMessages = IMChatManager.getInstance().getMessages(1);
                                if (fromToMessages.size() > 0) {
                                    Map<String, Object> params2 = new HashMap<>();
                                    FromToMessage bean1 = fromToMessages.get(0);
                                    params2.put("time", TimeTools.getMsgTimeByLong(bean1.when));
                                    params2.put("content", bean1.message);
                                    String data = new Gson().toJson(params2);
                                    callBackLiveData.update(bean.callBack + "(" + data + ")");
                                }
                                mTestHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        EventBus.getDefault().post(EventBusType.enumOfValue(2));
                                    }
                                }, 500l);
                            } else {
                                getUnReadCount(bean);
                                mTestHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        EventBus.getDefault().post(EventBusType.enumOfValue(2));
                                    }
                                }, 500l);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            getUnReadCount(bean);
                        }
                    } else {
                        getUnReadCount(bean);
                    }
                    break;
                // With storage permission granted, the image downloads at once. Otherwise the
                // permission is requested only on the first try, and that is recorded in
                // PrefUtils. Every later try goes straight to onPermissionsFailure without asking
                // again.
                case "IT_downImage":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        try {
                            JSONObject jSONObject = new JSONObject(bean.param);
                            String url = jSONObject.optString("imgPath");
                            erweimPic = url;
                            Log.d("WebFragment", "openNative: 二维码地址 " + erweimPic);
                            if (ContextCompat.checkSelfPermission(mContext,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    == PackageManager.PERMISSION_GRANTED) {
                                mViewModel.donwloadImg(getContext(), url);
                            } else {
                                String[] perms = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                if (PrefUtils.isTheFtrstWrite()) {
                                    requestPermissions(perms, PERMISSIONS_KEY);
                                    PrefUtils.setisTheFtrstWrite(false);
                                } else {
                                    onPermissionsFailure();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    // Any jump name not listed above throws IllegalStateException out of
                    // openNative.
                    throw new IllegalStateException("Unexpected value: " + bean.jump);
            }
        }
    }

    /**
     * Runs only when MoorUtils reports unread counting is ready; otherwise the page gets no
     * answer. A positive server count is sent as content plus number. A count of 0 sends the
     * latest local message's time and content, or an empty object "{}" when there are none. The
     * callback is run as callBack(json).
     */
    private void getUnReadCount(OpenNativeBean bean) {
        if (MoorUtils.isInitForUnread(mContext)) {
            final Map<String, Object> params2 = new HashMap<>();
            IMChatManager.getInstance().getMsgUnReadCountFromService(new IMChatManager.HttpUnReadListen() {
                @Override
                public void getUnRead(int acount) {
                    if (acount > 0) {
                        params2.put("content", "点击查看未读消息");
                        params2.put("number", acount);
                        String data = new Gson().toJson(params2);
                        callBackLiveData.update(bean.callBack + "(" + data + ")");
                    } else {
                        List<FromToMessage> fromToMessages = IMChatManager.getInstance().getMessages(1);
                        if (fromToMessages.size() > 0) {
                            FromToMessage bean1 = fromToMessages.get(0);
                            params2.put("time", TimeTools.getMsgTimeByLong(bean1.when));
                            params2.put("content", bean1.message);
                        }
                        callBackLiveData.update(bean.callBack + "(" + new Gson().toJson(params2) + ")");
                    }
                    Log.d(TAG, "getUnRead: " + acount);
                }
            });
        }
    }

    /**
     * Gson fills this from openNative's JSON. jump picks the case, param is a nested JSON string
     * parsed again per case, and callBack is the page function name that answers are wrapped in.
     */
    public class OpenNativeBean extends BaseBean {
        public String callBack;
        public String jump;
        public String param;

        private OpenNativeBean() {
        }
    }

    /**
     * Maps a homeState to a native screen. The category, goods-detail, category-list, win and wish
     * states open their own activities. For "sc_category", the category id is stored with
     * PrefUtils.setLMID only when no goods id is given. Every other state, with "cj_mine" renamed
     * to "mine", goes to the main screen in a bundle along with refreshState. Callers pass a
     * primitive boolean, so refreshState is never null here.
     */
    private void goHome(String homeState, String goodsDeatilId, String cateGoryId, Boolean refreshState) {
        if ("sc_category".equals(homeState)) {
            if (!TextUtils.isEmpty(goodsDeatilId)) {
                ActivityUtils.showActivity("/apps/ClassifyActivity", false);
            } else {
                PrefUtils.setLMID(cateGoryId);
                ActivityUtils.showActivity("/apps/ClassifyActivity", false);
            }
        } else if ("mall_goods_detail".equals(homeState)) {
            // The goods id is appended as the id query parameter, for example
            // "/apps/CommonGoodDetailActivity?id=42". An empty id still opens the screen with
            // "?id=".
            String goodDetatil = "/apps/CommonGoodDetailActivity" + "?id=" + goodsDeatilId;
            ActivityUtils.showActivity(goodDetatil, false);
        } else if ("cj_category".equals(homeState)) {
            ActivityUtils.showActivity("/apps/HomeFragmentGoodsActivity", false);
        } else if ("cj_win".equals(homeState)) {
            ActivityUtils.showActivity("/apps/HomeFragmentSelectedActivity", false);
        } else if ("cj_wish".equals(homeState)) {
            ActivityUtils.showActivity("/apps/WishListActivity", false);
        } else {
            if ("cj_mine".equals(homeState)) {
                homeState = "mine";
            }
            Bundle bundle = new Bundle();
            bundle.putString("homeState", homeState);
            bundle.putBoolean("refreshState", refreshState);
            ActivityUtils.startMain(2, bundle);
        }
    }
}
