package com.obdario.vanosdq.vnaosdq.adapter;

import dyulen.yud.sercc.R;

/**
 * 水平图片列表适配器
 */
public class FeedAdapter extends GridAdapter {

    public FeedAdapter() {
        super(R.layout.item_feed);
    }
}
