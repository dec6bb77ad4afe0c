/*
 * Shared countdown clock for list rows. Rows register with a Center as java.util.Observer, and a
 * main-thread Handler calls notifyAdapter every mMills ms, passing each observer a PostionFL with
 * the range of rows to redraw. Call bindRecyclerView to limit that range to visible rows and
 * startCountdown to begin ticking. Call deleteObservers to remove the rows and stop the clock.
 */
package com.garberel.dianshang.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

/**
 * 列表倒计时：一个计时中心按间隔通知各行（观察者）刷新，只通知列表可见的那几行
 */
public class FloorCountDownLib {

    public interface ICountDownCenter {
        void addObserver(Observer observer);

        void deleteObservers();

        boolean containHolder(Observer observer);

        //数据变了，马上刷新一次
        void notifyAdapter();

        void startCountdown();

        void bindRecyclerView(RecyclerView recyclerView);
    }

    public static class Center extends Observable implements ICountDownCenter {
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        /**
         * Keeps a copy of the registered observers because Observable has no membership check;
         * containHolder reads this set.
         */
        private final Set<Observer> mHolders = new HashSet<>();
        //刷新间隔（毫秒）
        private final long mMills;
        //true 只通知可见行，false 通知所有行
        private final boolean mOnlyVisible;
        private RecyclerView mRecyclerView;
        private boolean isRunning;

        private final Runnable mTick = new Runnable() {
            @Override
            public void run() {
                // Runs on the main looper, so rows can update views directly. The task schedules
                // itself again until deleteObservers removes it.
                notifyAdapter();
                mHandler.postDelayed(this, mMills);
            }
        };

        public Center(long mills, boolean onlyVisible) {
            mMills = mills;
            mOnlyVisible = onlyVisible;
        }

        @Override
        public synchronized void addObserver(Observer observer) {
            super.addObserver(observer);
            mHolders.add(observer);
        }

        //页面销毁时调用：移除所有行并停止计时
        @Override
        public synchronized void deleteObservers() {
            super.deleteObservers();
            mHolders.clear();
            mHandler.removeCallbacks(mTick);
            // Clearing the flag lets startCountdown start the clock again later.
            isRunning = false;
        }

        @Override
        public synchronized boolean containHolder(Observer observer) {
            return mHolders.contains(observer);
        }

        @Override
        public void notifyAdapter() {
            // The default range of 0 to Integer.MAX_VALUE means every row.
            PostionFL range = new PostionFL(0, Integer.MAX_VALUE);
            // GridLayoutManager is a LinearLayoutManager, so grids are narrowed too. Any other
            // manager, or no bound list, falls back to all rows.
            if (mOnlyVisible && mRecyclerView != null && mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                // Both ends are inclusive. On an empty list they can be RecyclerView.NO_POSITION
                // (-1).
                range = new PostionFL(manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition());
            }
            // Observable.notifyObservers does nothing unless setChanged was called first.
            setChanged();
            notifyObservers(range);
        }

        @Override
        public void startCountdown() {
            // The flag stops repeated calls from scheduling a second chain of ticks, which would
            // double the rate.
            if (!isRunning) {
                isRunning = true;
                mHandler.postDelayed(mTick, mMills);
            }
        }

        @Override
        public void bindRecyclerView(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        /**
         * 要刷新的行的范围，首尾都包含
         */
        public static class PostionFL {
            public final int frist;
            public final int last;

            public PostionFL(int frist, int last) {
                this.frist = frist;
                this.last = last;
            }
        }
    }
}
