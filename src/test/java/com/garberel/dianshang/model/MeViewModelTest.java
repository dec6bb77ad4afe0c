package com.garberel.dianshang.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.MeFragmentData;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class MeViewModelTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        EasyHttp.getInstance().setBaseUrl(server.url());
        UrlHelp.setBsseUrl(server.url());
    }

    @After
    public void tearDown() {
        AppCache.setAccessToken(null);
        server.stop();
    }

    // A logged-in user gets their account: name, invite code, order counts, and the counts as menu tails.
    @Test
    public void loggedInUserGetsTheirAccount() {
        AppCache.setAccessToken(login("13800000001", "123456"));
        MeViewModel viewModel = new MeViewModel(RuntimeEnvironment.getApplication());
        viewModel.getData();
        MeFragmentData data = await(viewModel);
        assertEquals("13800000001", data.getUserName());
        assertEquals("K8Q2M7", data.getInviteCode());
        assertEquals(2, data.getScOrderStatusInfo().getStatus2());
        assertEquals("0", data.getList().get(0).getMenuTail());
        assertEquals("320", data.getList().get(1).getMenuTail());
    }

    static class Login {
        String token;
    }

    private String login(String phone, String password) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("phoneNumber", phone);
        body.put("timestamp", System.currentTimeMillis());
        body.put("appSign", UrlHelp.getAppSign(body, new TreeSet<>(body.keySet())));
        body.put("password", password);
        String[] token = new String[1];
        HttpManager.post("/route/user/login/pwd/v1").headers("systemData", "{}").upJson(new Gson().toJson(body))
                .execute(new SimpleCallBack<Login>() {
                    @Override
                    public void onError(ApiException e) {
                        throw new AssertionError(e);
                    }

                    @Override
                    public void onSuccess(Login login) {
                        token[0] = login.token;
                    }
                });
        long end = System.currentTimeMillis() + 10000;
        while (token[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return token[0];
    }

    private static MeFragmentData await(MeViewModel viewModel) {
        MeFragmentData[] data = new MeFragmentData[1];
        long end = System.currentTimeMillis() + 10000;
        while (viewModel.mLiveData.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        viewModel.mLiveData.getValue().handler(new Resource.OnHandleCallback<MeFragmentData>() {
            @Override
            public void onLoading(String showMessage) {
            }

            @Override
            public void onSuccess(MeFragmentData d) {
                data[0] = d;
            }

            @Override
            public void onFailure(int code, String msg) {
                throw new AssertionError(code + " " + msg);
            }

            @Override
            public void onError(Throwable error) {
                throw new AssertionError(error);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onProgress(int precent, long total) {
            }
        });
        return data[0];
    }
}
