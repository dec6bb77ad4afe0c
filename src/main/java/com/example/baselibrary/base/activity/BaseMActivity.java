/*
 * Subclasses name their ViewModel and binding types as generic arguments. onCreate inflates the
 * layout through data binding, gets the ViewModel by reflecting on those arguments, and then calls
 * initView, so mBinding and mViewModel are both ready there. Resume and pause are forwarded to the
 * ViewModel. The class also keeps an optional toolbar, whose back button goes through MyLeftClick,
 * and one reusable progress dialog.
 */
package com.example.baselibrary.base.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 数据绑定 + ViewModel 的 Activity 基类
 * VM 由类的泛型参数创建，布局由 getContentLayout 给出
 */
public abstract class BaseMActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseActivity {
    /**
     * Taken from the runtime subclass, so each page logs under its own name.
     */
    protected String TAG = getClass().getSimpleName();
    public B mBinding;
    public VM mViewModel;
    public Context mContext;
    private Toolbar mToolbar;
    private TextView mTitleView;
    private ProgressDialog mProgressDialog;

    public abstract int getContentLayout();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Must come before initView, which may read mBinding.
        mBinding = DataBindingUtil.setContentView(this, getContentLayout());
        // Lets LiveData used in layout expressions update the views while this activity is active.
        mBinding.setLifecycleOwner(this);
        // Reflects on the subclass's generic arguments and throws IllegalStateException if none of
        // them is a BaseViewModel class.
        mViewModel = BaseViewModel.create(this, getApplication());
        initView(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewModel.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super so the dialog's window isn't left attached to a destroyed
        // activity.
        dismissProgressDialog();
        super.onDestroy();
    }

    // 标题栏：返回键走 MyLeftClick(true)
    public void setToolBar(Toolbar toolbar, TextView titleView) {
        mToolbar = toolbar;
        mTitleView = titleView;
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLeftClick(true);
            }
        });
    }

    public void setTitleString(CharSequence title) {
        // Calls made before setToolBar do nothing.
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    public void setBackArrow(@DrawableRes int resId) {
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(resId);
        }
    }

    // 标题栏返回（isLeft = 点击了返回键），默认关闭页面
    public void MyLeftClick(boolean isLeft) {
        finish();
    }

    public void showProgressDialog() {
        showProgressDialog(null);
    }

    public void showProgressDialog(String msg) {
        // A finishing activity can't show a window, so the request is ignored.
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            // Created once and then reused. Touching outside doesn't dismiss it, but the back key
            // still can, since a dialog is cancelable by default.
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    // 收起软键盘
    public void closrKeyboard() {
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus, since there is then no window token to hide the
        // keyboard from.
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
