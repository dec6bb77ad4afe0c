/*
 * Collects an image source, a target view and display options through chained setters; show() then
 * builds one Glide request from them. Glide.with(view) ties the request to the view's lifecycle,
 * and into(ImageView) must be called before show().
 */
package com.example.baselibrary.utils.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.example.baselibrary.utils.DisplayUtil;

/**
 * Glide 加载图片：MyImageLoader.getBuilder().load(url 或资源 id).into(iv)[.setRoundImg/.setRadius/.error/.placeholders].show()
 */
public class MyImageLoader {
    /**
     * Any source that Glide's load accepts, such as a URL string or a resource id.
     */
    private Object mSource;
    private ImageView mImageView;
    private boolean mRoundImg;
    private int mRadius;
    private int mError;
    private int mPlaceholder;

    public static MyImageLoader getBuilder() {
        return new MyImageLoader();
    }

    public MyImageLoader load(Object source) {
        mSource = source;
        return this;
    }

    public MyImageLoader into(ImageView imageView) {
        mImageView = imageView;
        return this;
    }

    // 圆形图片
    public MyImageLoader setRoundImg(boolean roundImg) {
        mRoundImg = roundImg;
        return this;
    }

    // 圆角（dp）
    public MyImageLoader setRadius(int radius) {
        mRadius = radius;
        return this;
    }

    public MyImageLoader error(int resId) {
        mError = resId;
        return this;
    }

    public MyImageLoader placeholders(int resId) {
        mPlaceholder = resId;
        return this;
    }

    public void show() {
        RequestBuilder<Drawable> builder = Glide.with(mImageView).load(mSource).placeholder(mPlaceholder).error(mError);
        // A circle takes priority over a corner radius when both are set; with neither, no
        // transform is added.
        if (mRoundImg) {
            builder = builder.transform(new CenterCrop(), new CircleCrop());
        } else if (mRadius > 0) {
            // CenterCrop first fills the view, then the corners are cut; 8 dp at density 3 becomes
            // a 24 px radius.
            builder = builder.transform(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(mImageView.getContext(), mRadius)));
        }
        builder.into(mImageView);
    }
}
