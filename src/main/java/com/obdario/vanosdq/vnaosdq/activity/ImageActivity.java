/*
 * Shows a three-column grid of the images whose tag equals a keyword. start turns a type index
 * into its name from the image_types array and uses that name as the keyword, while startSearch
 * takes any keyword. onCreate reads both extras back, picks the title from the type, and loads the
 * matching items from DataRepository into a GridAdapter.
 */
package com.obdario.vanosdq.vnaosdq.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdario.vanosdq.vnaosdq.adapter.GridAdapter;
import com.obdario.vanosdq.vnaosdq.data.DataRepository;
import com.obdario.vanosdq.vnaosdq.decoration.SpacingItemDecoration;

import app.common.ui.util.DensityUtils;

import dyulen.yud.sercc.R;

/** 图片页面：标签为关键词的图片，三列网格 */
public class ImageActivity extends AppCompatActivity {

    /** 打开类型type（0到4）的图片页面 */
    public static void start(Context context, int type) {
        // The type's name is also the tag looked up later, so the array entries must equal tags in
        // the data file.
        startSearch(context, context.getResources().getStringArray(R.array.image_types)[type], type);
    }

    /** 打开标签为keyword的图片页面，type为5时标题为“搜索” */
    public static void startSearch(Context context, String keyword, int type) {
        context.startActivity(new Intent(context, ImageActivity.class).putExtra("keyword", keyword).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // A missing type extra counts as 5, which selects the search title.
        int type = getIntent().getIntExtra("type", 5);
        setTitle(type < 5 ? getResources().getStringArray(R.array.image_types)[type] : getString(R.string.search));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // Leaves gaps of 11dp between columns and 16dp between rows, with none at the outer edges.
        rv.addItemDecoration(new SpacingItemDecoration(3, DensityUtils.dpToPx(this, 11), DensityUtils.dpToPx(this, 16)));
        GridAdapter adapter = new GridAdapter();
        rv.setAdapter(adapter);
        adapter.setList(DataRepository.getItemsByTag(getIntent().getStringExtra("keyword")));
    }
}
