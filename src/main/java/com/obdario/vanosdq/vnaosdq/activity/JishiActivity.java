/*
 * A stopwatch that keeps time as the sum of finished run segments plus the running one, measured
 * on the monotonic elapsedRealtime clock. The start button toggles between running and paused, and
 * reset clears both fields. Every change calls run, which redraws the time and, only while
 * running, reposts itself on the text view once a second.
 */
package com.obdario.vanosdq.vnaosdq.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import dyulen.yud.sercc.R;

/** 计时页面：秒表，开始/暂停与重置 */
public class JishiActivity extends AppCompatActivity implements Runnable {
    private TextView time;
    /** 此前各段累计的毫秒数 */
    private long elapsed;
    /** 本段开始的时刻，暂停时为-1 */
    private long startedAt = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jishi);
        time = findViewById(R.id.time);
        findViewById(R.id.start).setOnClickListener(v -> {
            if (startedAt < 0) {
                startedAt = SystemClock.elapsedRealtime();
            } else {
                elapsed += SystemClock.elapsedRealtime() - startedAt;
                startedAt = -1;
            }
            run();
        });
        findViewById(R.id.reset).setOnClickListener(v -> {
            elapsed = 0;
            startedAt = -1;
            run();
        });
        run();
    }

    @Override
    public void run() {
        // Dropping any pending repost first keeps repeated clicks from starting a second ticking
        // loop.
        time.removeCallbacks(this);
        long ms = elapsed + (startedAt < 0 ? 0 : SystemClock.elapsedRealtime() - startedAt);
        // Shows whole seconds, truncated: 2999 ms is shown as 00:02.
        time.setText(DateUtils.formatElapsedTime(ms / 1000));
        if (startedAt >= 0) {
            time.postDelayed(this, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the self-reposting so the tick does not keep firing after the page is gone.
        time.removeCallbacks(this);
        super.onDestroy();
    }
}
