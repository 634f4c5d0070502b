package com.obdario.vanosdq.vnaosdq.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.obdario.vanosdq.vnaosdq.entity.DataModel;

/**
 * 文章详情页面
 */
public class ArticleDetailActivity extends AppCompatActivity {

    public static void start(Context context, DataModel article) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("article", article));
    }
}
