package com.obdario.vanosdq.vnaosdq.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import dyulen.yud.sercc.R;

/**
 * 图片页面：某类型或某搜索关键词的图片
 */
public class ImageActivity extends AppCompatActivity {

    /**
     * 打开类型type（0到4）的图片页面
     */
    public static void start(Context context, int type) {
        startSearch(context, context.getResources().getStringArray(R.array.image_types)[type], type);
    }

    /**
     * 打开标签为keyword的图片页面，type为5时标题为“搜索”
     */
    public static void startSearch(Context context, String keyword, int type) {
        context.startActivity(new Intent(context, ImageActivity.class).putExtra("keyword", keyword).putExtra("type", type));
    }
}
