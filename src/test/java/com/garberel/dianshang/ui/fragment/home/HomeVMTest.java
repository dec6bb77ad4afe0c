package com.garberel.dianshang.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.bean.TabGoodsBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.garberel.dianshang.data.HomeMallData;
import com.garberel.dianshang.model.TabGoodsViewModel;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;

// The home tab's view models against the backend stand-in on loopback.
@RunWith(RobolectricTestRunner.class)
public class HomeVMTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        UrlHelp.setBsseUrl(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // The page arrives in order; goods entries carry their goods, an entry whose goods is gone is dropped;
    // the floating icon comes in its own live data.
    @Test
    public void getLoadsThePageAndTheFloatingIcon() {
        HomeVM vm = new HomeVM(RuntimeEnvironment.getApplication());
        vm.get();
        List<HomeMallModelBean> modules = data(await(vm.mLiveData)).getData();
        assertEquals("banner_icon", modules.get(0).getStyleType());
        HomeMallModelBean hot = modules.get(4);
        assertEquals("hot", hot.getShowType());
        assertEquals(3, hot.getDatas().size());
        assertEquals("蓝牙耳机", hot.getDatas().get(0).getGoodInfo().getGoodsName());
        assertEquals("/mall/newGuide", await(vm.mFloatIconLive).getDatas().get(0).getDataVal());
    }

    // The featured goods come a page at a time: 4 and more to come, then the last one.
    @Test
    public void featuredGoodsArePaged() {
        TabGoodsViewModel vm = new TabGoodsViewModel(RuntimeEnvironment.getApplication());
        vm.setMolderType(1);
        vm.getData();
        BaseDataMolder<TabGoodsBean> page = data(await(vm.mLiveData));
        assertEquals(4, page.getData().size());
        assertTrue(page.isHasNext());

        vm.mLiveData.setValue(null);
        vm.mPageInfo.nextPage();
        vm.getData();
        page = data(await(vm.mLiveData));
        assertEquals("105", page.getData().get(0).getGoodsId());
        assertEquals(1, page.getData().size());
        assertFalse(page.isHasNext());
    }

    private static <T> T await(LiveData<T> live) {
        long end = System.currentTimeMillis() + 10000;
        while (live.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return live.getValue();
    }

    private static <T> T data(Resource<T> resource) {
        final Object[] out = new Object[1];
        resource.handler(new Resource.OnHandleCallback<T>() {
            public void onLoading(String showMessage) {
            }

            public void onSuccess(T data) {
                out[0] = data;
            }

            public void onFailure(int code, String msg) {
                fail(code + " " + msg);
            }

            public void onError(Throwable error) {
                fail(String.valueOf(error));
            }

            public void onCompleted() {
            }

            public void onProgress(int precent, long total) {
            }
        });
        @SuppressWarnings("unchecked") T t = (T) out[0];
        return t;
    }
}
