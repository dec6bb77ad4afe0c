/*
 * Banner adapter that shows each URL string as a full-size, center-cropped ImageView.
 * BannerAdapter handles item lookup; this class builds the view once per holder and, on bind,
 * hands the URL to MyImageLoader to load into that view.
 */
package com.example.baselibrary.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.utils.glide.MyImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 轮播图：图片地址列表
 */
public class ImageAdapter extends BannerAdapter<String, ImageAdapter.ImageHolder> {

    public ImageAdapter(List<String> urls) {
        super(urls);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Built in code, not inflated. MATCH_PARENT in both directions fills the banner page, and
        // CENTER_CROP covers it without distortion by cropping the edges.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String url, int position, int size) {
        // Runs on every bind, recycled holders included, so the loader is asked again each time a
        // page is shown.
        MyImageLoader.getBuilder().load(url).into(holder.imageView).show();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
