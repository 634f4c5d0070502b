package com.obdario.vanosdq.vnaosdq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdario.vanosdq.vnaosdq.activity.ChatActivity;
import com.obdario.vanosdq.vnaosdq.activity.ImageActivity;
import com.obdario.vanosdq.vnaosdq.data.DataRepository;

import dyulen.yud.sercc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppHarness {

    private BaseQuickAdapter<?, ?> list(int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(id)).getAdapter();
    }

    private static CharSequence preview() {
        FrameLayout content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        return content.getChildAt(0).getContentDescription();
    }

    @Test
    public void imageTabFillsBothListsHalfASecondAfterOpening() {
        idle(450);
        assertEquals(0, list(R.id.rv).getItemCount());
        idle(100);
        assertEquals(DataRepository.getItemsByTag("动漫").subList(20, 60), list(R.id.rv).getData());
        assertEquals(DataRepository.getItemsByTag("爱").subList(0, 90), list(R.id.rv1).getData());
        RecyclerView grid = main.findViewById(R.id.rv1);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void tappingAnImageInEitherListPreviewsIt() {
        idle(1000);
        tapItem(main.findViewById(R.id.rv), 0);
        assertEquals("dm.png", preview());
        tapItem(main.findViewById(R.id.rv1), 5);
        assertEquals("ai.png", preview());
    }

    @Test
    public void articleTabShowsArticles25To99InTwoColumns() {
        openTab(1);
        assertEquals(DataRepository.getArticles().subList(25, 100), list(R.id.rv).getData());
        RecyclerView grid = main.findViewById(R.id.rv);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void everyTabShowsTheFeed() {
        for (int tab = 0; tab < 3; tab++) {
            openTab(tab);
            FrameLayout feed = main.findViewById(R.id.fl_feed);
            assertEquals("广告", ((TextView) feed.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void blankSearchShowsTheTipAndOpensNothing() {
        for (int tab = 0; tab < 2; tab++) {
            openTab(tab);
            ((EditText) main.findViewById(R.id.search)).setText("   ");
            assertNull(tap(R.id.qib_search));
            assertEquals("未输入关键词", ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
    }

    @Test
    public void comingBackFromAPageReopensNothing() {
        assertEquals(ImageActivity.class.getName(), tap(R.id.qib1).getComponent().getClassName());
        controller.pause().stop().restart().resume();
        idle(100);
        assertNull(shadowOf(main).getNextStartedActivity());
        openTab(1);
        assertEquals(ChatActivity.class.getName(), tap(R.id.qib2).getComponent().getClassName());
        controller.pause().stop().restart().resume();
        idle(100);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(75, list(R.id.rv).getItemCount());
    }
}
