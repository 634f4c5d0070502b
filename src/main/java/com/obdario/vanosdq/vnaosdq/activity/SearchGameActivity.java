/*
 * Lists, in file order, the first count articles whose title contains the keyword, reusing the
 * two-column article list and its tap-to-open behaviour.
 */
package com.obdario.vanosdq.vnaosdq.activity;

import android.content.Context;
import android.content.Intent;

import com.obdario.vanosdq.vnaosdq.data.DataRepository;
import com.obdario.vanosdq.vnaosdq.entity.DataModel;

import java.util.ArrayList;
import java.util.List;

/** 文章搜索页面 */
public class SearchGameActivity extends MoreArticleActivity {

    /** 打开标题含keyword的文章列表，最多count篇 */
    public static void start(Context context, String keyword, int count) {
        context.startActivity(new Intent(context, SearchGameActivity.class).putExtra("keyword", keyword).putExtra("count", count));
    }

    @Override
    protected List<DataModel> getItems() {
        String keyword = getIntent().getStringExtra("keyword");
        // Without a count extra, the limit is 0 and the list is empty.
        int count = getIntent().getIntExtra("count", 0);
        List<DataModel> result = new ArrayList<>();
        for (DataModel article : DataRepository.getArticles()) {
            // Checking the size first stops adding once count items are found, though the loop
            // still visits every article.
            if (result.size() < count && article.title.contains(keyword)) {
                result.add(article);
            }
        }
        return result;
    }
}
