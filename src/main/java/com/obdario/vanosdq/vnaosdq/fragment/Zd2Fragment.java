/*
 * Offers three image buttons that each open another activity, using deferred state. A click stores
 * a code in pendingType and calls requestAction. On the next onFragmentResume, handlePendingAction
 * runs from flFeed's queue and starts CameraActivity for 1, NoteActivity for 2 or JishiActivity
 * for 3. pendingType is reset to -1 afterwards, whether or not anything ran.
 */
package com.obdario.vanosdq.vnaosdq.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.obdario.vanosdq.vnaosdq.activity.CameraActivity;
import com.obdario.vanosdq.vnaosdq.activity.JishiActivity;
import com.obdario.vanosdq.vnaosdq.activity.NoteActivity;
import com.obdario.vanosdq.vnaosdq.base.BaseFragment;

import dyulen.yud.sercc.R;

/**
 * Zd2Fragment - 工具入口页面
 * <p>
 * 功能包括：
 * <ul>
 *   <li>打开拍摄页面</li>
 *   <li>打开记事本页面</li>
 *   <li>打开JishiActivity页面</li>
 * </ul>
 * </p>
 */
public class Zd2Fragment extends BaseFragment {
    /** 按钮1 - 拍摄 */
    @BindView(R.id.qib1)
    ImageView qib1;

    /** 按钮2 - 记事 */
    @BindView(R.id.qib2)
    ImageView qib2;

    /** 按钮3 - JishiActivity */
    @BindView(R.id.qib3)
    ImageView qib3;

    /** FrameLayout容器 */
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /** 待跳转的类型 */
    private int pendingType = -1;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_zd2;
    }

    @Override
    protected void initViews() {
        showFeed(flFeed);

        // 设置按钮点击事件
        qib1.setOnClickListener(this::onCameraClick);
        qib2.setOnClickListener(this::onNoteClick);
        qib3.setOnClickListener(this::onTimerClick);
    }

    @Override
    protected void onFragmentResume() {
        // Posting lets the launch run after onFragmentResume returns, when the view's queue
        // reaches it.
        flFeed.post(this::handlePendingAction);
    }

    /**
     * 处理待执行的操作
     */
    private void handlePendingAction() {
        if (pendingType != -1) {
            Intent intent;
            switch (pendingType) {
                case 1: // 相机
                    intent = new Intent(context, CameraActivity.class);
                    startActivity(intent);
                    break;
                case 2: // 笔记
                    intent = new Intent(context, NoteActivity.class);
                    // The extra is stored under the key noteEventStr, so renaming the key changes
                    // what the receiving activity finds under that name.
                    intent.putExtra("noteEventStr", "记事本");
                    startActivity(intent);
                    break;
                case 3: // JishiActivity
                    intent = new Intent(context, JishiActivity.class);
                    startActivity(intent);
                    break;
            }

        }
        // The reset sits outside the if, so an unrecognised code is discarded as well and a later
        // resume without a click does nothing.
        pendingType = -1;
    }

    /**
     * 拍摄按钮点击事件
     */
    private void onCameraClick(View v) {
        pendingType = 1;
        requestAction();
    }

    /**
     * 记事按钮点击事件
     */
    private void onNoteClick(View v) {
        pendingType = 2;
        requestAction();
    }

    /**
     * 第三个按钮点击事件，打开JishiActivity
     */
    private void onTimerClick(View v) {
        pendingType = 3;
        requestAction();
    }
}
