/*
 * Exercises LazyLoadFragment and BaseViewModel inside a plain FragmentActivity. ProbeFragment
 * counts its loadData calls and returns a bare FrameLayout instead of using its binding, and
 * ProbeViewModel builds no model. Each test adds the fragment with commitNow, so its lifecycle
 * callbacks have run before the asserts, and then drives either the fragment's visibility or the
 * host's lifecycle.
 */
package com.example.baselibrary.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.example.baselibrary.R;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.databinding.LayoutErrorViewBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

// base-module classes: a plain Application host, not the app's App
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseFragmentTest {

    public static class ProbeViewModel extends BaseViewModel<BaseBean> {
        public ProbeViewModel(@NonNull Application application) {
            super(application);
        }

        @Override
        public BaseBean createModel() {
            // The tests use only the view model's compositeDisposable and never its model.
            return null;
        }
    }

    public static class ProbeFragment extends LazyLoadFragment<ProbeViewModel, LayoutErrorViewBinding> {
        /**
         * Counts loadData calls; the tests read it directly.
         */
        int loads;

        @Override
        public int getContentLayout() {
            return R.layout.layout_error_view;
        }

        // a plain view: these tests are about loading and the view model, not data binding
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void loadData() {
            loads++;
        }
    }

    /**
     * setup() takes the activity to resumed, so fragments added later go straight to resumed.
     */
    private final ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
    /**
     * JUnit builds a new test instance per test, so every test gets a new host and a new fragment.
     */
    private final ProbeFragment fragment = new ProbeFragment();

    private FragmentTransaction transaction() {
        return host.get().getSupportFragmentManager().beginTransaction();
    }

    // A hidden fragment does not load; it loads once when first shown, not again when shown later.
    @Test
    public void lazyLoadFragmentLoadsOnceWhenFirstShown() {
        // Adding and hiding in one transaction lets the fragment reach resumed without ever being
        // visible.
        transaction().add(android.R.id.content, fragment).hide(fragment).commitNow();
        assertEquals(0, fragment.loads);
        // Only visibility changes in this step, so the load has to follow from the fragment being
        // shown.
        transaction().show(fragment).commitNow();
        assertEquals(1, fragment.loads);
        assertTrue(fragment.isDataLoaded());
        // A pause and resume cycle must not load again once isDataLoaded is true.
        host.pause().resume();
        assertEquals(1, fragment.loads);
    }

    // Requests kept in compositeDisposable are cancelled when the screen goes away.
    @Test
    public void viewModelDisposablesAreClearedWithTheScreen() {
        transaction().add(android.R.id.content, fragment).commitNow();
        Disposable request = Disposables.empty();
        // mViewModel is already set after commitNow, so the fragment creates its view model during
        // its own start-up.
        fragment.mViewModel.compositeDisposable.add(request);
        // Destroying the host tears down the fragment and its view models; the request must be
        // disposed by the end of this step.
        host.pause().stop().destroy();
        // Disposables.empty() reports disposed only after dispose is called, so true shows that
        // the composite was cleared.
        assertTrue(request.isDisposed());
    }
}
