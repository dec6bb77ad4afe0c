/*
 * Checks BalanceActivity's balance header and the paging of its records against MeFixture's
 * server. The first page fills ten records, and one load-more call appends the remaining two.
 */
package com.garberel.dianshang.ui.activity;

import static com.garberel.dianshang.ui.activity.Screens.await;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.BalanceListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.MeFixture;

// The balance and the first page of records; loading more appends the rest.
@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest {
    /**
     * Owns the server and signed-in user for this test; stopped in tearDown.
     */
    private MeFixture me;

    @Before
    public void setUp() throws Exception {
        me = new MeFixture();
    }

    @After
    public void tearDown() {
        me.server.stop();
    }

    @Test
    public void balanceWithPagedRecords() {
        BalanceActivity a = Robolectric.setupActivity(BalanceActivity.class);
        BalanceListAdapter adapter = (BalanceListAdapter) a.mBinding.recyclerView.getAdapter();
        // Ten is one full first page. The header is read only after it has arrived.
        await(() -> adapter.getData().size() == 10);
        TextView balance = adapter.getHeaderLayout().findViewById(R.id.tv_balance_value);
        assertEquals("200.00", balance.getText().toString());
        assertEquals("+5.00", adapter.getData().get(0).getAmount());

        // Starts the adapter's load-more as a scroll to the end would. The total becomes 12, and
        // index 11, the last record, is 新人奖励.
        adapter.getLoadMoreModule().loadMoreToLoading();
        await(() -> adapter.getData().size() == 12);
        assertEquals("新人奖励", adapter.getData().get(11).getTitle());
    }
}
