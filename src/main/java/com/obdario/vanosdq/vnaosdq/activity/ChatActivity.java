package com.obdario.vanosdq.vnaosdq.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 聊天短语页面
 */
public class ChatActivity extends AppCompatActivity {

    /**
     * 打开某聊天主题的短语列表
     */
    public static void start(Context context, String topic) {
        context.startActivity(new Intent(context, ChatActivity.class).putExtra("topic", topic));
    }
}
