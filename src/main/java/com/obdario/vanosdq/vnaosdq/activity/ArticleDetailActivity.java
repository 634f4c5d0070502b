/*
 * Shows one article that arrives whole as a serializable extra. Its title goes to the action bar
 * and its content fills a padded text view built in code, so the page uses no layout resource.
 */
package com.obdario.vanosdq.vnaosdq.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdario.vanosdq.vnaosdq.entity.DataModel;

/** 文章详情页面：标题在标题栏，正文在页面 */
public class ArticleDetailActivity extends AppCompatActivity {

    public static void start(Context context, DataModel article) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("article", article));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the "article" extra written by start; without it, article is null and the next
        // line throws.
        DataModel article = (DataModel) getIntent().getSerializableExtra("article");
        setTitle(article.title);
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setText(article.content);
        setContentView(text);
    }
}
