/*
 * Binds Zd2Fragment's four view fields from a root view by id, casting each to its field type, and
 * unbind sets them all back to null. A missing id or wrong view type fails the lookup, and the
 * quoted field name appears in the message.
 */
package com.obdario.vanosdq.vnaosdq.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dyulen.yud.sercc.R;

/**
 * Zd2Fragment的ButterKnife视图绑定类
 */
public class Zd2Fragment_ViewBinding implements Unbinder {

    private Zd2Fragment target;

    /**
     * 构造方法
     * @param target Zd2Fragment实例
     * @param source 根视图
     */
    public Zd2Fragment_ViewBinding(Zd2Fragment target, View source) {
        // Keeping target lets unbind clear the same fragment's fields later.
        this.target = target;
        // FrameLayout容器
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        // 拍摄按钮
        target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", ImageView.class);
        // 记事按钮
        target.qib2 = Utils.findRequiredViewAsType(source, R.id.qib2, "field 'qib2'", ImageView.class);
        // 第三个按钮
        target.qib3 = Utils.findRequiredViewAsType(source, R.id.qib3, "field 'qib3'", ImageView.class);
    }

    @Override
    public void unbind() {
        Zd2Fragment target = this.target;
        // Since target is nulled first, a second unbind returns here and does nothing.
        if (target == null) {
            return;
        }
        this.target = null;

        target.flFeed = null;
        target.qib1 = null;
        target.qib2 = null;
        target.qib3 = null;
    }
}
