/*
 * Activity that shows a draw-result notice, reached through the ARouter path
 * /apps/NewUserDialogActivity. initView first injects the intent extras and logs a page view, then
 * fills in the title, HTML content and number and wires three buttons. The two action buttons each
 * log a click, open a web page and finish. finish is overridden so that, when isLuckDouble was 1,
 * closing by any route chains into a second dialog offering another draw.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.text.Html;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.DialogBean3;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityNewUserDialogBinding;
import com.garberel.dianshang.model.NewUserDialogViewModel;

import java.util.HashMap;

import unnamed.HashMapPairBuilder;

@Route(path = "/apps/NewUserDialogActivity")
public class NewUserDialogActivity extends BaseMActivity<NewUserDialogViewModel,ActivityNewUserDialogBinding> {

    @Autowired
    public int type=0;


    @Autowired
    public String title;
    @Autowired
    public String content;
    @Autowired
    public String goodsId;
    @Autowired
    public String number;
    /**
     * Filled from the isLuckDouble extra; a value of 1 makes finish launch the follow-up dialog,
     * and any other value adds nothing.
     */
    @Autowired(name = "isLuckDouble")
    public int luckDouble;

    /**
     * Static entry point that the click lambdas use to log a click event for this page with the
     * given clickCode.
     */
    public static void recordClick(NewUserDialogActivity activity, String code) {
        activity.onInsertHelp(code);
    }
    private void onInsertHelp(String clickCode){
        HashMap map = HashMapPairBuilder.buildMapOfPairs(
                "eventType", "c",
                "pageCode", "ym_cj_draw_sucess");
        map.put("clickCode", clickCode);
        InsertHelp.insert(mContext, map);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so every path that closes the screen, including the close icon,
        // chains the follow-up dialog.
        if (luckDouble == 1){
            DialogBean3 dialogBean3 = new DialogBean3();
            dialogBean3.setContent("恭喜您抽中大奖，平台再赠送您一次100%中奖的抽大奖机会！");
            dialogBean3.setBtnTitle("立即抽奖");
            dialogBean3.setRedirectLocation("/mall/luckActive");
            dialogBean3.setRedirectType(1);
            dialogBean3.setIsClose(1);
            ActivityUtils.startNewUserDialogActivity3(dialogBean3);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before the fields are read below; otherwise title, content, number and goodsId
        // keep their defaults.
        ARouter.getInstance().inject(this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("eventType", "p");
        map.put("pageCode", "ym_cj_draw_sucess");
        // A page-view event (eventType p) is logged on each initView, separate from the click
        // events (eventType c).
        InsertHelp.insert(mContext, map);

        mBinding.tvTitle.setText(title);
        mBinding.tvContent.setText(Html.fromHtml(content));
        mBinding.tvNumberValue.setText(number);
        MyUtils.viewClicks(mBinding.btnLeft, o -> {
            recordClick(NewUserDialogActivity.this, "ck_cj_next_issue");
            ActivityUtils.startWebViewActivity("/mall/goodsDetail?goodsId=" + goodsId);
            finish();
        });
        MyUtils.viewClicks(mBinding.btnRight, o -> {
            recordClick(NewUserDialogActivity.this, "ck_cj_award");
            ActivityUtils.startWebViewActivity("/mall/myDraw?showType=2");
            finish();
        });
        MyUtils.viewClicks(mBinding.ivClose, o -> {
            finish();
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_new_user_dialog;
    }

}
