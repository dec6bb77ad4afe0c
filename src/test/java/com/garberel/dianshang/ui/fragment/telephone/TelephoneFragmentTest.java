/*
 * Covers the phone screen with the seeded user against a local Server. setUp logs in through
 * HomeMessageFragmentTest.login, opens TelephoneActivity by route, and takes the TelephoneFragment
 * it hosts. It then waits until the balance text is filled. Each test works on the pager's child
 * fragments, found by the tags f0 and f3. The row helper lays a list out by hand so its view
 * holders exist before they are clicked.
 */
package com.garberel.dianshang.ui.fragment.telephone;

import static com.garberel.dianshang.ui.activity.Screens.await;
import static com.garberel.dianshang.ui.activity.Screens.click;
import static com.garberel.dianshang.ui.activity.Screens.idle;
import static com.garberel.dianshang.ui.fragment.msg.HomeMessageFragmentTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.UrlHelp;
import com.example.mysharelibrary.ShareBean;
import com.example.mysharelibrary.ShareFragment;
import com.garberel.dianshang.R;
import com.garberel.dianshang.help.UserContext;
import com.garberel.dianshang.ui.activity.TelephoneActivity;
import com.garberel.dianshang.ui.fragment.msg.HomeMessageFragmentTest;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Server;

// I6: phone cards and calls, as the seeded user (unused cards of 50 and 100 元, a used one of 30 元, no call balance).
@RunWith(RobolectricTestRunner.class)
public class TelephoneFragmentTest {
    private Server server;
    private TelephoneFragment phone;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        EasyHttp.getInstance().setBaseUrl(server.url());
        UrlHelp.setBsseUrl(server.url());
        HomeMessageFragmentTest.login();
        ActivityUtils.showActivity("/apps/TelephoneActivity", true);
        phone = (TelephoneFragment) next(TelephoneActivity.class).getSupportFragmentManager().getFragments().get(0);
        // An empty balance means the first balance reply has not been shown yet, so every test
        // starts after it.
        await(() -> phone.mBinding.tvBalance.getText().length() > 0);
    }

    @After
    public void tearDown() {
        UserContext.sigOut();
        server.stop();
    }

    // 充值 pays an unused card in: the balance grows by its money and the card leaves the unused list; 分享 shares
    // the card's link with its code.
    @Test
    public void payInAndShareCards() {
        assertEquals("0", phone.mBinding.tvBalance.getText().toString());
        // f0 is the first pager page, the unused cards list. It is a child of the phone fragment,
        // so the child manager is searched.
        CallDetailsListFragment unused = (CallDetailsListFragment) phone.getChildFragmentManager().findFragmentByTag("f0");
        // Only the 50 and 100 元 cards are listed here; the used 30 元 card is not.
        await(() -> unused.mAdapter.getData().size() == 2);
        // Row 0 is the 50 元 card. Paying it in moves the balance from 0 to 50 and leaves HF0002,
        // the 100 元 card, as the only unused row.
        click(row(unused.mBinding.recyclerView, 0).findViewById(R.id.tv_pay));
        await(() -> "50".contentEquals(phone.mBinding.tvBalance.getText()));
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        await(() -> unused.mAdapter.getData().size() == 1);
        assertEquals("HF0002", unused.mAdapter.getItem(0).getFictitiousCode());

        // After the pay-in, row 0 is HF0002. Sharing it yields a link ending in that code and a
        // message naming 100元.
        click(row(unused.mBinding.recyclerView, 0).findViewById(R.id.tv_share));
        // The share sheet is added under the tag share in the list fragment's child manager. Its
        // content travels as a serialized ShareBean argument.
        await(() -> unused.getChildFragmentManager().findFragmentByTag("share") != null);
        ShareBean share = (ShareBean) unused.getChildFragmentManager().findFragmentByTag("share").requireArguments()
                .getSerializable(ShareFragment.EXTRA_CONTENT);
        assertTrue(share.getUrl().endsWith("/mall/shareCharges?fictitiousCode=HF0002"));
        assertEquals("好友送你100元话费卡，快来领取", share.getContent());
    }

    // A card already paid in is refused by the server, and the screen says why.
    @Test
    public void usedCardRefused() {
        CallDetailsListFragment unused = (CallDetailsListFragment) phone.getChildFragmentManager().findFragmentByTag("f0");
        // The pay-in is called on the view model with c3, because the used card is not among the
        // unused list's rows and has no pay control to click.
        unused.mViewModel.payInFoCard("c3");
        await(() -> "该卡已使用".equals(ShadowToast.getTextOfLatestToast()));
    }

    // The dial pad builds the number key by key (type3 takes one back) and the call key hands it to the system dialler.
    @Test
    public void dialPadCalls() {
        // Switching without animation and idling lets the pager create page 3, so f3 can be found.
        phone.mBinding.vp.setCurrentItem(3, false);
        idle();
        TelephoneCallFragment pad = (TelephoneCallFragment) phone.getChildFragmentManager().findFragmentByTag("f3");
        // Positions 0, 2, 7 and 8 enter four keys, 14 takes the last one back, 7 enters again and
        // 13 dials. Since the result is 1388, positions 0, 2 and 7 are the keys 1, 3 and 8.
        for (int key : new int[]{0, 2, 7, 8, 14, 7, 13}) {
            click(row(pad.mBinding.recyclerView, key));
        }
        // ACTION_DIAL opens the system dialler with the number filled in; it does not place the
        // call.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1388", dial.getDataString());
    }

    /**
     * The list is given a fixed layout so RecyclerView binds holders. Without it,
     * findViewHolderForAdapterPosition has nothing to return. The 5000 px height lets positions as
     * far as 14 on the dial pad get a holder.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(1080, 5000);
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
