/*
 * Hosts three tabs whose buttons are the children of the tabs container. Tapping child i marks
 * only that child selected and replaces the container's fragment with a new instance chosen by the
 * index: 0, 1, or any other value each pick one of the three fragment classes.
 */
package com.obdario.vanosdq.vnaosdq.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.obdario.vanosdq.vnaosdq.fragment.Tab2Fragment;
import com.obdario.vanosdq.vnaosdq.fragment.Tab3Fragment;
import com.obdario.vanosdq.vnaosdq.fragment.Zd2Fragment;

import dyulen.yud.sercc.R;

/** 主页面：底部三个Tab（图片、文章、工具） */
public class MainActivity extends AppCompatActivity {
    private ViewGroup tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Copies the loop counter into an effectively final local so the lambda can capture
            // it.
            int index = i;
            tabs.getChildAt(i).setOnClickListener(v -> showTab(index));
        }
        // On recreation the fragment manager restores the fragment that was shown, so only a fresh
        // start opens tab 0.
        if (savedInstanceState == null) {
            showTab(0);
        }
    }

    private void showTab(int index) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == index);
        }
        Fragment fragment = index == 0 ? new Tab2Fragment() : index == 1 ? new Tab3Fragment() : new Zd2Fragment();
        // Each tap builds a new fragment, even when that tab is already shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
