/*
 * AndroidViewModel base holding the application context, a lazily created model, and a
 * CompositeDisposable that is cleared in onCleared. Pages never construct it directly: create
 * finds the ViewModel class among the page's generic arguments and asks a ViewModelProvider for
 * it, so the same owner gets the same instance back across configuration changes.
 */
package com.example.baselibrary.base.activity;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.example.baselibrary.base.BaseBean;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * ViewModel 基类；请求放进 compositeDisposable，页面销毁时一并取消
 */
public abstract class BaseViewModel<T extends BaseBean> extends AndroidViewModel {
    protected String TAG = getClass().getSimpleName();
    public Context mContext;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    private T mModel;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    public abstract T createModel();

    public T getModel() {
        if (mModel == null) {
            // Built on first access; if createModel returns null, it is called again on every
            // later access.
            mModel = createModel();
        }
        return mModel;
    }

    public void setModel(T model) {
        mModel = model;
    }

    // 页面 onResume / onPause 时调用
    public void onResume() {
    }

    public void onPause() {
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear disposes all added subscriptions but keeps the container usable, unlike dispose.
        compositeDisposable.clear();
    }

    /**
     * 按页面类的泛型参数创建 ViewModel（第一个 BaseViewModel 子类型）
     */
    @SuppressWarnings("unchecked")
    public static <VM extends BaseViewModel> VM create(ViewModelStoreOwner owner, Application application) {
        // Example: for HomeActivity extends BaseMActivity<HomeViewModel, ActivityHomeBinding>,
        // HomeActivity's generic superclass yields HomeViewModel. Arguments that are type
        // variables or generic types such as BaseRvViewModel<Item> are not Class instances and are
        // skipped, so the loop climbs to the next superclass.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                        // AndroidViewModelFactory builds the class through a constructor that
                        // takes the Application.
                        return (VM) new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
                                .get((Class<VM>) arg);
                    }
                }
            }
        }
        throw new IllegalStateException("no view model type on " + owner.getClass());
    }
}
