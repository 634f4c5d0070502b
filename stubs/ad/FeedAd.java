/*
 * Stand-in for the feed-ad service, not rebuilt here: a placeholder, 广告 on a solid colour, in the container.
 */
package ad;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FeedAd {

    public static void show(FrameLayout container) {
        TextView placeholder = new TextView(container.getContext());
        placeholder.setText("广告");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.rgb(255, 224, 130));
        placeholder.setPadding(0, 24, 0, 24);
        container.addView(placeholder);
    }
}
