/*
 * Base class for the tab fragments. onCreateView inflates the layout a subclass names, binds its
 * annotated views with ButterKnife and then calls initViews, so subclasses can use the bound views
 * there. onFragmentResume runs on every onResume and whenever a subclass calls requestAction. The
 * context and activity captured at attach time are kept for subclasses, and the view binding is
 * released when the view is destroyed.
 */
package com.obdario.vanosdq.vnaosdq.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import ad.FeedAd;

/** Tab页面基类：加载布局、绑定视图，页面可见时执行待处理的动作 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    protected Activity activity;
    private Unbinder unbinder;

    protected abstract int getLayoutResId();

    protected abstract void initViews();

    /** 页面可见或请求动作时调用 */
    protected abstract void onFragmentResume();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Binding must come before initViews, which works with the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view references so they do not outlive the destroyed view; it
        // needs the binder set in onCreateView.
        unbinder.unbind();
    }

    /** 立即执行待处理的动作 */
    protected void requestAction() {
        onFragmentResume();
    }

    /** 在容器中显示信息流广告 */
    protected void showFeed(FrameLayout container) {
        FeedAd.show(container);
    }

    protected void showTip(String tip) {
        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
    }
}
