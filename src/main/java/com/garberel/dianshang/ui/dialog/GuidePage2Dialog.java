/*
 * Shows guide images in a full-screen pager, taking its data from fields set by the chained
 * setters before show. onCreateDialog builds a PagerAdapter over mGuidance that creates one
 * ImageView per page and loads it with Glide. A page listener shows the go button only on the last
 * page, and only when mIsShowGo is 1. Skip only closes the dialog; go first passes mIsJumpType to
 * the listener and then closes.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.interfaces.DataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页：左右滑动的引导图，"跳过"关闭；isShowGo 为 1 时最后一页有"立即体验"，点击回调 isJumpType 后关闭
 */
public class GuidePage2Dialog<T> extends DialogFragment {
    /**
     * Starts as an empty list rather than null, so the emptiness check in onCreateDialog works
     * even if setGuidance was never called.
     */
    private List<String> mGuidance = new ArrayList<>();
    private DataBean<Integer> mListener;
    private int mIsShowGo;
    private int mIsJumpType;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_guide_page2);
        // 重建后没有数据，直接关闭
        if (mGuidance.isEmpty()) {
            dismissAllowingStateLoss();
            // The dialog is still returned because onCreateDialog must not return null.
            return dialog;
        }
        ViewPager pager = dialog.findViewById(R.id.view_pager);
        TextView go = dialog.findViewById(R.id.tv_go);
        dialog.findViewById(R.id.tv_skip).setOnClickListener(v -> dismissAllowingStateLoss());
        go.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.setBean(mIsJumpType);
            }
            dismissAllowingStateLoss();
        });
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mGuidance.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is its ImageView, so a view matches only the object that
                // instantiateItem returned for it.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String url = mGuidance.get(position);
                // Paths starting with "/" are treated as server-relative and get the current base
                // URL in front: "/a.png" becomes the base URL followed by "/a.png". Any other
                // string is loaded as given.
                Glide.with(image).load(url.startsWith("/") ? UrlHelp.getBsseUrl() + url : url).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        ViewPager.SimpleOnPageChangeListener onPage = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With 3 images, only position 2 counts as last.
                boolean last = position == mGuidance.size() - 1;
                go.setVisibility(last && mIsShowGo == 1 ? View.VISIBLE : View.GONE);
            }
        };
        pager.addOnPageChangeListener(onPage);
        // ViewPager does not report the page shown at start as selected, so the listener is called
        // by hand to set the go button for page 0. With a single image, page 0 is already the last
        // page.
        onPage.onPageSelected(0);
        return dialog;
    }

    /**
     * The list reference is kept as passed and must not be null, because onCreateDialog calls
     * isEmpty and get on it.
     */
    public GuidePage2Dialog<T> setGuidance(List<String> guidance) {
        mGuidance = guidance;
        return this;
    }

    public GuidePage2Dialog<T> setListener(DataBean<Integer> listener) {
        mListener = listener;
        return this;
    }

    /**
     * Only the value 1 makes the go button appear on the last page.
     */
    public GuidePage2Dialog<T> setIsShowGo(int isShowGo) {
        mIsShowGo = isShowGo;
        return this;
    }

    public GuidePage2Dialog<T> setIsJumpType(int isJumpType) {
        mIsJumpType = isJumpType;
        return this;
    }
}
