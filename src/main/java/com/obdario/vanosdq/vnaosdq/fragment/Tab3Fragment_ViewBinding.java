/*
 * Binds Tab3Fragment's eight view fields from a root view by id, casting each to its field type,
 * and unbind later sets them all to null on the same fragment. A missing id or wrong view type
 * makes the lookup fail, and the quoted field name appears in the message.
 */
package com.obdario.vanosdq.vnaosdq.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import dyulen.yud.sercc.R;

/**
 * Tab3Fragment的ButterKnife视图绑定类
 */
public class Tab3Fragment_ViewBinding implements Unbinder {

    private Tab3Fragment target;

    /**
     * 构造方法
     * @param target Tab3Fragment实例
     * @param source 根视图
     */
    public Tab3Fragment_ViewBinding(Tab3Fragment target, View source) {
        // The fragment is kept so unbind knows whose fields to clear.
        this.target = target;
        // 文章列表RecyclerView
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
        target.qibSearch = Utils.findRequiredViewAsType(source, R.id.qib_search, "field 'qibSearch'", QMUIAlphaImageButton.class);
        target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
        target.qib2 = Utils.findRequiredViewAsType(source, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
        target.qib3 = Utils.findRequiredViewAsType(source, R.id.qib3, "field 'qib3'", QMUIAlphaImageButton.class);
        target.qib4 = Utils.findRequiredViewAsType(source, R.id.qib4, "field 'qib4'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
        Tab3Fragment target = this.target;
        // target is nulled before the fields are cleared, so repeated unbind calls return here
        // without effect.
        if (target == null) {
            return;
        }
        this.target = null;

        target.rv = null;
        target.flFeed = null;
        target.search = null;
        target.qibSearch = null;
        target.qib1 = null;
        target.qib2 = null;
        target.qib3 = null;
        target.qib4 = null;
    }
}
