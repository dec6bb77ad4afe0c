/*
 * Checks that SortGoodsListViewModel pages a category's goods in the requested sort order. setUp
 * starts a local server and points both EasyHttp and UrlHelp at its url, so every request the view
 * model makes goes there. An observer collects every Resource posted to mContentLiveData into
 * results, in order. await(n) pumps the main looper until the n-th result has arrived, then
 * unwraps it through the handler callback.
 */
package com.garberel.dianshang.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class SortGoodsListViewModelTest {
    private Server server;
    /**
     * Holds every observed value in arrival order, so index count-1 is the reply to the count-th
     * request.
     */
    private final List<Resource<BaseDataMolder>> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        EasyHttp.getInstance().setBaseUrl(server.url());
        UrlHelp.setBsseUrl(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // The price tab ascending (4) pages a category cheapest first; the second page is the last.
    @Test
    public void pagesACategoryInTheChosenOrder() {
        SortGoodsListViewModel viewModel = new SortGoodsListViewModel(RuntimeEnvironment.getApplication());
        // observeForever needs no lifecycle owner, so values are recorded without any activity.
        viewModel.mContentLiveData.observeForever(results::add);
        viewModel.setCategorysBean(new Gson().fromJson("{\"id\":\"14\",\"name\":\"日用百货\"}", CategorysBean.class));
        viewModel.setSortType(4);
        // Reset before the first request so that the first call asks for page one.
        viewModel.mPageInfo.reset();
        viewModel.getContentLiveData();
        BaseDataMolder first = await(1);
        // Page one holds six goods, cheapest first (9.9, then 19.9). hasNext is true because a
        // second page follows.
        assertEquals(6, first.getData().size());
        assertEquals(9.9, ((GoodsVoListBean) first.getData().get(0)).getSalePrice(), 0);
        assertEquals(19.9, ((GoodsVoListBean) first.getData().get(1)).getSalePrice(), 0);
        assertTrue(first.isHasNext());

        // The page is advanced before the call, so this call requests page two. Its two goods end
        // at 79.0, and hasNext false marks it as the last page.
        viewModel.mPageInfo.nextPage();
        viewModel.getContentLiveData();
        BaseDataMolder second = await(2);
        assertEquals(2, second.getData().size());
        assertEquals(79.0, ((GoodsVoListBean) second.getData().get(1)).getSalePrice(), 0);
        assertFalse(second.isHasNext());
    }

    private BaseDataMolder await(int count) {
        long end = System.currentTimeMillis() + 10000;
        // Sleeps 10 ms between idles, for up to 10 s, until count results have been collected.
        while (results.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        BaseDataMolder[] data = new BaseDataMolder[1];
        // If fewer results arrived before the timeout, get throws IndexOutOfBoundsException here.
        results.get(count - 1).handler(new Resource.OnHandleCallback<BaseDataMolder>() {
            @Override
            public void onLoading(String showMessage) {
            }

            @Override
            public void onSuccess(BaseDataMolder d) {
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
