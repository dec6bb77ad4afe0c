/*
 * Checks the me page as a guest: the fragment is hosted in a bare FragmentActivity, loads its
 * header and menu from the Server, and its customer-service menu row opens a dialog showing the
 * phone number from the Server. No login happens, so the page shows the logged-out state.
 */
package com.garberel.dianshang.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.MeFunctionAdapter;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Server;

import static com.garberel.dianshang.ui.fragment.classify.ClassifyFragmentTest.settle;

@RunWith(RobolectricTestRunner.class)
public class MeFragment2Test {
    private Server server;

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

    // A guest sees "未登录" and the server's menu; 联系客服 opens the dialog with the server's phone number.
    @Test
    public void guestSeesMenuAndCallsCustomerService() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeFragment2 fragment = MeFragment2.newInstance();
        // commitNow creates the fragment's view at once, so its binding is ready before settle()
        // lets the requests return.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        assertEquals("未登录", fragment.mBinding.tvPhone.getText().toString());
        assertEquals("优惠券", fragment.mBinding.tvCouponKey.getText().toString());

        RecyclerView list = fragment.mBinding.recyclerView;
        MeFunctionAdapter adapter = (MeFunctionAdapter) list.getAdapter();
        int row = 0;
        // Finds the customer-service row by menu type, so the order of the Server's menu does not
        // matter.
        while (!"mine_customer_service".equals(adapter.getItem(row).getMenuType())) {
            row++;
        }
        // A layout pass is needed before a row's view holder exists to click.
        list.measure(1080, 5000);
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        settle();
        // The dialog is shown in the fragment's child manager under tag "kefu".
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("kefu");
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("400-000-0000", ((TextView) dialog.getDialog().findViewById(R.id.tv_phone)).getText().toString());
    }
}
