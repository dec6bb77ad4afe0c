/*
 * Walks AddBankActivity through a card binding against MeFixture's server. Bank types load and the
 * form is filled, then a bank is chosen from the "select" dialog. An SMS code is requested and
 * read back from the code field's hint; a wrong code is rejected and the right one binds the card.
 * The bound card is checked twice: in the result handed back to the caller, and in a fresh
 * BankListActivity.
 */
package com.garberel.dianshang.ui.activity;

import static com.garberel.dianshang.ui.activity.Screens.await;
import static com.garberel.dianshang.ui.activity.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.BankBean;
import com.garberel.dianshang.databinding.ActivityAddBankBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.MeFixture;

// A card is bound with the SMS code of its signature, read from the screen, then listed among the user's cards.
@RunWith(RobolectricTestRunner.class)
public class AddBankActivityTest {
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
    public void bindCardWithSmsCode() {
        // With no pay password the activity finishes with the card straight away, which the result
        // checks below rely on.
        me.clearPayPassword();
        AddBankActivity a = Robolectric.setupActivity(AddBankActivity.class);
        ActivityAddBankBinding b = a.mBinding;
        // The bank types must have loaded before the type dialog can list them.
        await(() -> !a.mViewModel.getBankTypeBeanList().isEmpty());
        b.edName.setText("李四");
        b.edIdCardNo.setText("11010519900101123X");
        b.edCardNumber.setText("6222020200112233445");
        b.edPhone.setText("13800000001");
        click(b.tvBankType);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment banks = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("select");
        RecyclerView rv = banks.getDialog().findViewById(R.id.rv);
        // The dialog's list is measured and laid out by hand so its row views exist to read and
        // click.
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        assertEquals("单笔限额2万，单日限额5万", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_msg)).getText().toString());
        // Row 1 is the bank whose limits were just read; choosing it fills tvBankType with 建设银行.
        click(rv.getChildAt(1));
        assertEquals("建设银行", b.tvBankType.getText().toString());

        click(b.tvGetCode);
        // A non-empty bank id means the signature reply has arrived, and only after that is the
        // hint set.
        await(() -> !a.mViewModel.getBankId().isEmpty());
        // the code shows in the code field's hint, as the login screen shows its code
        String[] hint = b.edCode.getHint().toString().split(" ");
        assertEquals("已发送至 138****0001", hint[2] + " " + hint[3]);
        String code = hint[1];
        click(b.ivHint);
        // Picking between two fixed strings guarantees a six-digit code that differs from the real
        // one.
        b.edCode.setText(code.equals("000000") ? "111111" : "000000");
        click(b.btnNext);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        b.edCode.setText(code);
        click(b.btnNext);
        await(a::isFinishing);
        // no pay password yet: the card goes straight back to the caller
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        BankBean card = (BankBean) shadowOf(a).getResultIntent().getSerializableExtra(AddBankActivity.KEY_BEAN);
        // Only the last four digits of 6222020200112233445 come back in cardNo, which gives 3445.
        assertEquals("3445", card.getCardNo());

        BankListActivity list = Robolectric.setupActivity(BankListActivity.class);
        RecyclerView cards = list.mBinding.recyclerView;
        await(() -> cards.getAdapter().getItemCount() > 0);
        cards.measure(1080, 1920);
        cards.layout(0, 0, 1080, 1920);
        // The new card is read from the last child, after any cards the list already held.
        assertEquals("建设银行", ((TextView) cards.getChildAt(cards.getChildCount() - 1).findViewById(R.id.tv_bank_name)).getText().toString());
        assertEquals(View.GONE, list.mBinding.empty.getVisibility());
    }
}
