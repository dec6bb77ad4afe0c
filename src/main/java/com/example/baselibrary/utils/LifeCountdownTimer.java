/*
 * A CountDownTimer that forwards ticks and the finish to a listener, and cancels itself when the
 * given lifecycle owner reaches ON_DESTROY. The constructor only registers the observer; counting
 * begins when start() is called.
 */
package com.example.baselibrary.utils;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.CountdownListenerNoop;

/**
 * 跟随页面生命周期的倒计时：页面销毁时自动取消
 */
public class LifeCountdownTimer extends CountDownTimer {
    private final OnCountdownListener mListener;

    public LifeCountdownTimer(LifecycleOwner owner, long millisInFuture, long countDownInterval, OnCountdownListener listener) {
        super(millisInFuture, countDownInterval);
        mListener = listener;
        // Cancelling on destroy stops further onTick and onFinish calls to a listener that may
        // belong to a finished page.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                cancel();
            }
        });
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mListener.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        mListener.onFinish();
    }

    public interface OnCountdownListener {
        void onTick(long millisUntilFinished);

        /**
         * Implementers that do not need the finish event only have to write onTick; this default
         * hands itself to CountdownListenerNoop.ignoreListener.
         */
        default void onFinish() {
            CountdownListenerNoop.ignoreListener(this);
        }
    }
}
