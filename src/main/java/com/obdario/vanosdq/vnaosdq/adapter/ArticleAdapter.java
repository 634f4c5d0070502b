/*
 * Binds each item's title into an item_article row; it serves both articles and chat phrases, and
 * the hosting page decides what a click does.
 */
package com.obdario.vanosdq.vnaosdq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdario.vanosdq.vnaosdq.entity.DataModel;

import dyulen.yud.sercc.R;

/** 文章和聊天短语适配器：显示标题 */
public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.tv_title, item.title);
    }
}
