/*
 * Reuses the two-column article list to show every item tagged with the given topic, with the
 * topic as the title; unlike the parent page, tapping a phrase opens nothing.
 */
package com.obdario.vanosdq.vnaosdq.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obdario.vanosdq.vnaosdq.data.DataRepository;
import com.obdario.vanosdq.vnaosdq.entity.DataModel;

import java.util.List;

/** 聊天短语页面：以主题为标题，列出该主题的短语 */
public class ChatActivity extends MoreArticleActivity {

    public static void start(Context context, String topic) {
        context.startActivity(new Intent(context, ChatActivity.class).putExtra("topic", topic));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("topic"));
        // This runs after the parent's onCreate has set the detail-opening listener, so clearing
        // it here takes effect.
        adapter.setOnItemClickListener(null);
    }

    @Override
    protected List<DataModel> getItems() {
        // Called from within the parent's onCreate, so it reads the intent directly rather than a
        // field that is set later.
        return DataRepository.getItemsByTag(getIntent().getStringExtra("topic"));
    }
}
