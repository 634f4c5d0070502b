package com.obdario.vanosdq.vnaosdq.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 文章搜索页面
 */
public class SearchGameActivity extends AppCompatActivity {

    /**
     * 打开标题含keyword的文章列表，最多count篇
     */
    public static void start(Context context, String keyword, int count) {
        context.startActivity(new Intent(context, SearchGameActivity.class).putExtra("keyword", keyword).putExtra("count", count));
    }
}
