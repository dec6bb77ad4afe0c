/*
 * Lays out a list of home entries as swipeable pages of icon cells. The chaining setters set the
 * grid shape, icon rounding and listeners. init then sizes this view and installs a ViewPager2
 * adapter whose pages are plain LinearLayouts rebuilt on every bind from the list that init
 * captured. The page count and the page size used for indexing are fixed inside init, but binding
 * reads mRows and mColumns live. Call setPageSize before init, otherwise later binds lay out cells
 * differently from the page count.
 */
package com.garberel.dianshang.utils.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;

import java.util.List;

/**
 * 分页的图标格子：每页 columns 列 x rows 行（图标 + 标题），左右滑动翻页；高度按一页的行数定
 */
public class GridViewPager extends FrameLayout {
    /**
     * Height of one row of cells in dp; init also multiplies it by the number of rows to size the
     * whole view.
     */
    private static final int CELL_HEIGHT_DP = 76;
    /**
     * Created in code and filling this frame; it is the frame's only child.
     */
    private final ViewPager2 mViewPager;
    /**
     * With the defaults of 5 columns and 2 rows, a page holds 10 cells when setPageSize is never
     * called.
     */
    private int mColumns = 5;
    private int mRows = 2;
    /**
     * Passed to the image loader for every icon when a cell is bound.
     */
    private boolean mRoundImg;
    private GridItemClickListener mClickListener;
    private GridItemLongClickListener mLongClickListener;

    public GridViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // 列数、行数，小于 1 时按 1
    public GridViewPager setPageSize(int columns, int rows) {
        mColumns = Math.max(1, columns);
        mRows = Math.max(1, rows);
        return this;
    }

    public GridViewPager setRoundImg(boolean roundImg) {
        mRoundImg = roundImg;
        return this;
    }

    public GridViewPager setGridItemClickListener(GridItemClickListener listener) {
        mClickListener = listener;
        return this;
    }

    public GridViewPager setGridItemLongClickListener(GridItemLongClickListener listener) {
        mLongClickListener = listener;
        return this;
    }

    /**
     * items must not be null. The adapter holds this list reference and indexes it on every bind.
     */
    public void init(final List<HomeMallModelBean.DatasBean> items) {
        final int pageSize = mColumns * mRows;
        // Rows actually needed are the ceiling of items divided by columns, capped at mRows. For
        // example, 7 items in 5 columns give 2 rows and 3 items give 1 row, so a short list gets a
        // shorter view; an empty list gives 0 rows and a height of 0.
        int rows = Math.min(mRows, (items.size() + mColumns - 1) / mColumns);
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Layout params are null until the view has been inflated or attached; in that case the
        // height step is skipped and the current height stays.
        if (lp != null) {
            lp.height = DisplayUtil.dp2px(getContext(), CELL_HEIGHT_DP * rows);
            setLayoutParams(lp);
        }
        // Every page has the same shape, so there is one view type and the holder is only the page
        // container.
        mViewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LinearLayout page = new LinearLayout(parent.getContext());
                page.setOrientation(LinearLayout.VERTICAL);
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int page) {
                LinearLayout pageView = (LinearLayout) holder.itemView;
                // Holders are recycled between pages, so the previous page's rows are cleared
                // before this page's cells are added.
                pageView.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(pageView.getContext());
                // Always builds the full mRows by mColumns grid, even on the last page, so cells
                // keep the same size on every page.
                for (int r = 0; r < mRows; r++) {
                    LinearLayout row = new LinearLayout(pageView.getContext());
                    pageView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            DisplayUtil.dp2px(getContext(), CELL_HEIGHT_DP)));
                    for (int c = 0; c < mColumns; c++) {
                        View cell = inflater.inflate(R.layout.item_home_icon, row, false);
                        // A width of 0 with weight 1 shares each row equally between the columns.
                        row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        // Global index into items: with 5 columns and 2 rows, page 1, row 0,
                        // column 2 is 1*10 + 0*5 + 2 = 12.
                        int index = page * pageSize + r * mColumns + c;
                        if (index < items.size()) {
                            bindCell(cell, page, index, items.get(index));
                        } else {
                            // INVISIBLE keeps the empty cell's space, so the last page's cells
                            // line up with the cells on full pages.
                            cell.setVisibility(INVISIBLE);
                        }
                    }
                }
            }

            @Override
            public int getItemCount() {
                // Ceiling division: 11 items at 10 per page give 2 pages, and an empty list gives
                // 0 pages.
                return (items.size() + pageSize - 1) / pageSize;
            }
        });
    }

    /**
     * Each bind sets new listeners capturing this page, index and item, which replaces what a
     * recycled cell held before.
     */
    private void bindCell(View cell, final int page, final int index, final HomeMallModelBean.DatasBean item) {
        // The cell layout must contain iv_icon and tv_name, because both are cast and used without
        // a null check.
        MyImageLoader.getBuilder().load(item.getImgUrl()).into((ImageView) cell.findViewById(R.id.iv_icon))
                .setRoundImg(mRoundImg).show();
        ((TextView) cell.findViewById(R.id.tv_name)).setText(item.getTitle());
        // The listener field is read at tap time, so a listener set after init still applies; with
        // none set, a tap does nothing.
        cell.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.click(page, index, item.getTitle());
            }
        });
        cell.setOnLongClickListener(v -> {
            if (mLongClickListener != null) {
                mLongClickListener.click(page, index, item.getTitle());
            }
            // Returning false when no listener is set leaves the long press unhandled.
            return mLongClickListener != null;
        });
    }
}
