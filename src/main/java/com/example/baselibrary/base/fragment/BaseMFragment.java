/*
 * Fragment counterpart of BaseMActivity. The ViewModel is created in onCreate, scoped to this
 * fragment, and the binding is inflated in onCreateView and tied to the view's lifecycle. Resume
 * and pause go to the ViewModel, and the one progress dialog, shown on the host activity, is
 * dismissed when the view goes away.
 */
package com.example.baselibrary.base.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;
import com.example.baselibrary.base.activity.BaseViewModel;

/**
 * 数据绑定 + ViewModel 的 Fragment 基类
 * VM 由类的泛型参数创建，布局由 getContentLayout 给出
 */
public abstract class BaseMFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseFragment {
    protected String TAG = getClass().getSimpleName();
    public B mBinding;
    public VM mViewModel;
    public Context mContext;
    private ProgressDialog mProgressDialog;

    public abstract int getContentLayout();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The owner is this fragment, so the ViewModel lives in the fragment's own store and isn't
        // shared with the activity or with sibling fragments.
        mViewModel = BaseViewModel.create(this, requireActivity().getApplication());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        // Uses the view lifecycle, not the fragment's, so binding observers stop when the view is
        // destroyed while the fragment stays on the back stack.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.onPause();
    }

    @Override
    public void onDestroyView() {
        dismissProgressDialog();
        super.onDestroyView();
    }

    // 空数据页（文字在 R.id.tv_more）
    public View getEmptyView() {
        // Inflated with no parent, so the root's XML layout params are dropped; the caller
        // supplies them when adding the view.
        return LayoutInflater.from(mContext).inflate(R.layout.layout_error_view, null, false);
    }

    // 关闭所在的 Activity
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void showProgressDialog(String msg) {
        // Ignored when the fragment is detached or the host is finishing, since the dialog needs a
        // live activity window.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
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
}
