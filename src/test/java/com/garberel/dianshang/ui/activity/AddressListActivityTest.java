/*
 * Robolectric tests drive the address list and the new-address form against the local backend in
 * MeFixture. Activities are built by hand from the intents the app records, because Robolectric
 * does not start them itself. The first test adds an address through the form and its three-level
 * city picker, sees it in the list, then deletes it. The second test adds two addresses from the
 * list's footer while the list is in pick mode, recreates the list, and reads the picked address
 * from its result intent. Each test gets its own fixture, and the fixture's server is stopped
 * afterwards.
 */
package com.garberel.dianshang.ui.activity;

import static com.garberel.dianshang.ui.activity.Screens.await;
import static com.garberel.dianshang.ui.activity.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.databinding.ActivityNewAddressBinding;
import com.garberel.dianshang.ui.activity.address.NewAddressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.MeFixture;

// An address is added through the form and its city picker, listed, then deleted from the list.
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {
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
    public void addListAndDeleteAddress() {
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class).setup();
        RecyclerView rv = list.get().mBinding.rv;
        // A non-null LiveData value means the first list response has arrived, so the empty count
        // that follows is a real result and not a list still loading.
        await(() -> list.get().mViewModel.mLiveData.getValue() != null);
        assertEquals(0, list.get().mViewModel.getAdapter().getItemCount());

        NewAddressActivity form = Robolectric.setupActivity(NewAddressActivity.class);
        ActivityNewAddressBinding b = form.mBinding;
        b.edShr.setText("张三");
        b.edPhone.setText("1380000");
        click(b.clickSelectAddress);
        // Each pick answers the next picker dialog in turn: the third item, then the second, then
        // the first, which the fixture's data turns into 广东省深圳市南山区.
        pick(2);
        pick(1);
        pick(0);
        // Runs the last pick's callback so that tvCity holds the joined text before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广东省深圳市南山区", b.tvCity.getText().toString());
        b.edXxdz.setText("科技园1号");
        click(b.btnSave);
        // "1380000" has seven digits, so saving is refused with this toast; the eleven-digit
        // number set next is accepted.
        await(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        b.edPhone.setText("13800000009");
        click(b.btnSave);
        // The form finishes only once the save has gone through.
        await(form::isFinishing);

        // Pausing and resuming stands in for coming back from the form; the test expects the list
        // to load again on resume.
        list.pause().resume();
        await(() -> list.get().mViewModel.getAdapter().getItemCount() == 1);
        // Robolectric does not lay out a RecyclerView on its own; without a measure and layout,
        // findViewHolderForAdapterPosition returns null.
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(0);
        assertEquals("张三", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        // The row's address is the picked city text followed by the street detail.
        assertEquals("广东省深圳市南山区科技园1号", ((TextView) row.itemView.findViewById(R.id.tv_address)).getText().toString());
        assertTrue(list.get().mViewModel.isHasAddress);

        click(row.itemView.findViewById(R.id.v_delete));
        shadowOf(Looper.getMainLooper()).idle();
        // The delete tap opens a confirmation DialogFragment under the tag "delete", and btn_right
        // confirms it.
        DialogFragment confirm = (DialogFragment) list.get().getSupportFragmentManager().findFragmentByTag("delete");
        click(confirm.getDialog().findViewById(R.id.btn_right));
        await(() -> list.get().mViewModel.getAdapter().getItemCount() == 0);
    }

    // A user without addresses adds two through the list's own 新增收货地址, then picks one for an order (the list
    // opened to pick, as confirm order opens it), after a turn of the screen.
    @Test
    public void addTwoFromEmptyListAndPickOne() {
        Activity order = Robolectric.setupActivity(Activity.class);
        // Request code 1 marks the start as one that asks for a result; building the list from
        // that recorded intent opens it the way confirm order does.
        AddressListActivity.startActivityForResult(order, 1);
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class,
                shadowOf(order).getNextStartedActivity()).setup();
        RecyclerView rv = list.get().mBinding.rv;
        for (String name : new String[]{"张三", "李四"}) {
            // Waits until the adapter has items to lay out, so that foot_add_address exists when
            // it is looked up after layout.
            await(() -> rv.getAdapter().getItemCount() > 0);
            rv.measure(1080, 1920);
            rv.layout(0, 0, 1080, 1920);
            click(rv.findViewById(R.id.foot_add_address));
            // The footer's start is recorded on the application's shadow, and the form is built
            // from that intent.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            NewAddressActivity form = Robolectric.buildActivity(NewAddressActivity.class, next).setup().get();
            form.mBinding.edShr.setText(name);
            form.mBinding.edPhone.setText("13800000009");
            click(form.mBinding.clickSelectAddress);
            pick(0);
            pick(0);
            pick(0);
            form.mBinding.edXxdz.setText("人民路1号");
            click(form.mBinding.btnSave);
            await(form::isFinishing);
            // Makes the list load again, so the next round, and the count check after the loop,
            // see the address just saved.
            list.pause().resume();
        }
        // the screen is turned before the pick: the rebuilt list still picks
        list.recreate();
        // recreate builds a new activity with a new binding, so the earlier rv no longer belongs
        // to the shown screen.
        RecyclerView shown = list.get().mBinding.rv;
        await(() -> list.get().mViewModel.getAdapter().getItemCount() == 2);
        shown.measure(1080, 1920);
        shown.layout(0, 0, 1080, 1920);
        // Position 1 holds 李四, the second address saved. In pick mode, tapping a row sets a result
        // carrying its AddressBean.
        click(shown.findViewHolderForAdapterPosition(1).itemView);
        AddressBean picked = (AddressBean) shadowOf(list.get()).getResultIntent().getSerializableExtra(AddressListActivity.KEY_ADDRESS_BEAN);
        assertEquals("李四", picked.getConsignee());
    }

    /**
     * Taps the item at the given index in the newest AlertDialog, using the index as both the
     * position and the id. The item's view must already be a child of the ListView.
     */
    private static void pick(int index) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView items = dialog.getListView();
        items.performItemClick(items.getChildAt(index), index, index);
    }
}
