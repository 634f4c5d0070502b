/*
 * Lists articles in a two-column grid and opens the tapped one in ArticleDetailActivity.
 * Subclasses change what is listed by overriding getItems, which onCreate calls once. They can
 * also reach the protected adapter after super.onCreate to change how taps behave.
 */
package com.obdario.vanosdq.vnaosdq.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdario.vanosdq.vnaosdq.adapter.ArticleAdapter;
import com.obdario.vanosdq.vnaosdq.data.DataRepository;
import com.obdario.vanosdq.vnaosdq.decoration.SpacingItemDecoration;
import com.obdario.vanosdq.vnaosdq.entity.DataModel;

import app.common.ui.util.DensityUtils;

import dyulen.yud.sercc.R;

import java.util.List;

/** 更多文章页面：两列文章列表，点击打开详情 */
public class MoreArticleActivity extends AppCompatActivity {
    /**
     * Created along with the activity, so the adapter exists before onCreate and subclasses can
     * use it right after calling super.
     */
    protected final ArticleAdapter adapter = new ArticleAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        // Leaves gaps of 15dp between columns and 20dp between rows.
        rv.addItemDecoration(new SpacingItemDecoration(2, DensityUtils.dpToPx(this, 15), DensityUtils.dpToPx(this, 20)));
        rv.setAdapter(adapter);
        adapter.setList(getItems());
        // The item is looked up by position at tap time, so the tap follows whatever list the
        // adapter holds.
        adapter.setOnItemClickListener((a, view, position) -> ArticleDetailActivity.start(this, adapter.getItem(position)));
    }

    /**
     * The default list is every item tagged 文章, in file order.
     */
    protected List<DataModel> getItems() {
        return DataRepository.getArticles();
    }
}
