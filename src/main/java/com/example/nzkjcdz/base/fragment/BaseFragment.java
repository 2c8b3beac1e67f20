/*
 * Base fragment that inflates the subclass layout, binds views, then runs initView, initData and
 * getNetworkRequest in that order, so a request can rely on everything set up in initData. It also
 * moves between fragments inside the R.id.set container with a back stack, and posts toasts to the
 * main thread.
 */
package com.example.nzkjcdz.base.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类: 布局 -> 绑定 -> initView -> initData -> getNetworkRequest
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView and released in onDestroyView; null when no view is bound.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        // Binding comes before the init hooks because they use the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        initView(savedInstanceState);
        initData();
        getNetworkRequest();
        return view;
    }

    protected abstract int getLayoutResource();

    protected void initView() {
    }

    /**
     * Subclasses may override either initView variant; the default chain reaches the no-argument
     * one.
     */
    public void initView(Bundle savedInstanceState) {
        initView();
    }

    protected abstract void initData();

    protected void getNetworkRequest() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that a repeated onDestroyView does not unbind twice, which throws
            // IllegalStateException.
            unbinder = null;
        }
    }

    public void showToast(final String msg) {
        // Posting to the main looper lets callbacks on any thread show a toast, and the
        // application context keeps the toast independent of this fragment's lifecycle.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 隐藏当前页面, 加入新页面并记入回退栈
     */
    public void switchContentAndAddToBackStack(Fragment fragment, String tag) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment current = fm.findFragmentById(R.id.set);
        // Falls back to this fragment when the container holds nothing, so there is always a
        // fragment to hide.
        if (current == null) {
            current = this;
        }
        // commitAllowingStateLoss lets the switch run even after the activity has saved its state,
        // but then the transaction is not kept if that state is restored.
        fm.beginTransaction().hide(current).add(R.id.set, fragment, tag)
                .addToBackStack(tag).commitAllowingStateLoss();
    }

    public void finishFragment() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        // With no back stack entry left, going back closes the whole activity.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            activity.finish();
        }
    }
}
