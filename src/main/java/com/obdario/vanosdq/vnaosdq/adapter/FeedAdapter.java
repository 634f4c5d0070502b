package com.obdario.vanosdq.vnaosdq.adapter;

/** 水平图片列表适配器 */
public class FeedAdapter extends GridAdapter {
}
