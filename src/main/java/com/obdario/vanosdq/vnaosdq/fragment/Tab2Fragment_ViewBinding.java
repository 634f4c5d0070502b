/*
 * Binds Tab2Fragment's ten view fields from a root view and clears them again. The constructor
 * looks up each view by id and casts it to the field's type. A missing id or wrong view type makes
 * the lookup fail, with the quoted field name in the message. unbind sets every one of those
 * fields back to null on the fragment it was built for.
 */
package com.obdario.vanosdq.vnaosdq.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import dyulen.yud.sercc.R;

/**
 * Tab2Fragment 的 ButterKnife 绑定类
 * <p>
 * 该类用于将XML布局中的视图与Java代码中的变量进行绑定，
 * 实现视图的自动查找功能。
 * </p>
 */
public class Tab2Fragment_ViewBinding implements Unbinder {

    private Tab2Fragment target;

    /**
     * 构造方法
     * <p>
     * 通过Utils.findRequiredViewAsType方法将XML中的视图ID与Fragment中的字段进行绑定
     * </p>
     *
     * @param target Tab2Fragment实例
     * @param source 绑定的根视图
     */
    public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
        // target is the only state kept; unbind needs it to know which fragment's fields to clear.
        this.target = target;
        // 绑定信息流容器
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        // 绑定水平滚动的图片列表RecyclerView
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // 绑定搜索按钮
        target.qibSearch = Utils.findRequiredViewAsType(source, R.id.qib_search, "field 'qibSearch'", QMUIAlphaImageButton.class);
        // 绑定搜索输入框
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
        // 绑定底部网格图片列表RecyclerView
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        // 绑定类型按钮
        target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", TextView.class);
        target.qib2 = Utils.findRequiredViewAsType(source, R.id.qib2, "field 'qib2'", TextView.class);
        target.qib3 = Utils.findRequiredViewAsType(source, R.id.qib3, "field 'qib3'", TextView.class);
        target.qib4 = Utils.findRequiredViewAsType(source, R.id.qib4, "field 'qib4'", TextView.class);
        target.qib5 = Utils.findRequiredViewAsType(source, R.id.qib5, "field 'qib5'", TextView.class);
    }

    @Override
    public void unbind() {
        Tab2Fragment target = this.target;
        // Because target is nulled before the fields are cleared, a second unbind call returns
        // here and does nothing.
        if (target == null) {
            return;
        }
        this.target = null;

        target.flFeed = null;
        target.rv = null;
        target.qibSearch = null;
        target.search = null;
        target.rv1 = null;
        target.qib1 = null;
        target.qib2 = null;
        target.qib3 = null;
        target.qib4 = null;
        target.qib5 = null;
    }
}
