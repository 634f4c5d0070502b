/*
 * Robolectric tests that drive the app from its main page. Each test starts from a freshly set-up
 * MainActivity, clicks tabs and buttons, advances the main looper's clock, takes the next started
 * intent and opens the target page with it. Helpers reach the adapter data and span count behind a
 * RecyclerView. Expected lists come from DataRepository, so the tests follow the data file rather
 * than fixed content.
 */
package com.obdario.vanosdq.vnaosdq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdario.vanosdq.vnaosdq.activity.*;
import com.obdario.vanosdq.vnaosdq.data.DataRepository;
import com.obdario.vanosdq.vnaosdq.entity.DataModel;

import dyulen.yud.sercc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Kept so a test can pause and resume the main page, as when coming back from another page.
     */
    private ActivityController<MainActivity> controller;
    protected MainActivity main;

    @Before
    public void launch() {
        // setup runs the activity through create, start and resume and makes it visible, so the
        // first tab is already on screen.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock and runs every task due within that time, so
        // delayed posts such as the stopwatch tick fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected void openTab(int index) {
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(index).performClick();
        // A full second of idle lets any delayed work started by opening the tab finish.
        idle(1000);
    }

    private Intent tap(int id) {
        main.findViewById(id).performClick();
        idle(100);
        // Returns null when the tap started no activity; each call consumes the intent it returns,
        // so a later call sees only newer starts.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Types the keyword into the current tab's search field and presses its search button.
     */
    private Intent search(String keyword) {
        ((EditText) main.findViewById(R.id.search)).setText(keyword);
        return tap(R.id.qib_search);
    }

    private static <T extends Activity> T open(Class<T> page, Intent intent) {
        // Builds the page from the captured intent, so it sees the same extras the app passed.
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static RecyclerView list(Activity page, int id) {
        return page.findViewById(id);
    }

    private static List<?> items(Activity page, int id) {
        // Works for any list backed by a BaseQuickAdapter, returning its live data list.
        return ((BaseQuickAdapter<?, ?>) list(page, id).getAdapter()).getData();
    }

    private static int columns(Activity page, int id) {
        return ((GridLayoutManager) list(page, id).getLayoutManager()).getSpanCount();
    }

    private static Intent tapItem(Activity page, int id, int position) {
        // Lays the list out at 1000 by 1000 px so that view holders exist for the rows the tests
        // tap.
        list(page, id).layout(0, 0, 1000, 1000);
        list(page, id).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(100);
        return shadowOf(page).getNextStartedActivity();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void assertDetail(DataModel article, Intent intent) {
        ArticleDetailActivity detail = open(ArticleDetailActivity.class, intent);
        assertEquals(article.title, detail.getTitle().toString());
        // The detail page's text view is the first child of the window's content frame, because it
        // was set directly as the content view.
        assertEquals(article.content, text(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0)));
    }

    /**
     * The list is empty at 450 ms and filled by 550 ms, which pins the fill to a delay between the
     * two.
     */
    @Test
    public void imageTabFillsBothListsHalfASecondAfterOpening() {
        idle(450);
        assertEquals(0, items(main, R.id.rv).size());
        idle(100);
        // The main list holds 动漫 items 20 to 59, and the second list holds 爱 items 0 to 89.
        assertEquals(DataRepository.getItemsByTag("动漫").subList(20, 60), items(main, R.id.rv));
        assertEquals(DataRepository.getItemsByTag("爱").subList(0, 90), items(main, R.id.rv1));
        assertEquals(3, columns(main, R.id.rv1));
    }

    /**
     * Position 5 in each list opens a full-screen dialog whose view carries the asset path as its
     * content description, which identifies the image shown.
     */
    @Test
    public void tappingAnImageInEitherListPreviewsIt() {
        idle(1000);
        for (int id : new int[] {R.id.rv, R.id.rv1}) {
            tapItem(main, id, 5);
            ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
            assertEquals(((DataModel) items(main, id).get(5)).content, content.getChildAt(0).getContentDescription());
        }
    }

    /**
     * The qib3 button on the image tab opens the 风景 type, titled with the type's name.
     */
    @Test
    public void typeButtonOpensThatTypesImages() {
        ImageActivity page = open(ImageActivity.class, tap(R.id.qib3));
        assertEquals("风景", page.getTitle().toString());
        assertEquals(DataRepository.getItemsByTag("风景"), items(page, R.id.rv));
    }

    /**
     * The spaces around the query must be removed before lookup, since tags are matched exactly.
     */
    @Test
    public void imageSearchShowsTheImagesOfThatTag() {
        ImageActivity page = open(ImageActivity.class, search(" 萌宠 "));
        assertEquals("搜索", page.getTitle().toString());
        assertEquals(DataRepository.getItemsByTag("萌宠"), items(page, R.id.rv));
    }

    /**
     * On both the image and article tabs, blank input starts nothing and shows a toast instead.
     */
    @Test
    public void blankSearchShowsTheTipAndOpensNothing() {
        for (int tab = 0; tab < 2; tab++) {
            openTab(tab);
            ShadowToast.reset();
            assertNull(search("   "));
            assertEquals("未输入关键词", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * subList(25, 100) is articles 25 to 99, 75 in all, so tapping position 2 must open article
     * 27.
     */
    @Test
    public void articleTabShowsArticles25To99InTwoColumnsAndOpensOne() {
        openTab(1);
        assertEquals(DataRepository.getArticles().subList(25, 100), items(main, R.id.rv));
        assertEquals(2, columns(main, R.id.rv));
        assertDetail(DataRepository.getArticles().get(27), tapItem(main, R.id.rv, 2));
    }

    /**
     * Unlike the tab, the more-articles page lists every article, from index 0.
     */
    @Test
    public void moreArticlesListsEveryArticleAndOpensOne() {
        openTab(1);
        MoreArticleActivity page = open(MoreArticleActivity.class, tap(R.id.qib1));
        assertEquals(DataRepository.getArticles(), items(page, R.id.rv));
        assertDetail(DataRepository.getArticles().get(3), tapItem(page, R.id.rv, 3));
    }

    @Test
    public void articleSearchListsTitlesWithTheKeywordUpToTheCount() {
        openTab(1);
        Intent intent = search("技巧1");
        SearchGameActivity page = open(SearchGameActivity.class, intent);
        List<?> found = items(page, R.id.rv);
        // The 11 results depend on the count extra the article tab puts in the search intent as
        // well as on the data.
        assertEquals(11, found.size());
        assertDetail((DataModel) found.get(10), tapItem(page, R.id.rv, 10));
        // Reopening the same intent with count 4 caps the result at 4, showing that the limit
        // comes from the intent.
        assertEquals(4, items(open(SearchGameActivity.class, intent.putExtra("count", 4)), R.id.rv).size());
    }

    /**
     * Buttons qib2, qib3 and qib4 map in that order to the three topic tags, each shown as a title
     * with its phrases.
     */
    @Test
    public void chatButtonsOpenTheirTopicsPhrases() {
        openTab(1);
        int[] buttons = {R.id.qib2, R.id.qib3, R.id.qib4};
        String[] topics = {"趣味聊天", "聊天话题", "聊天破冰"};
        for (int i = 0; i < 3; i++) {
            ChatActivity page = open(ChatActivity.class, tap(buttons[i]));
            assertEquals(topics[i], page.getTitle().toString());
            assertEquals(DataRepository.getItemsByTag(topics[i]), items(page, R.id.rv));
        }
    }

    @Test
    public void cameraShowsThePhotoTheCameraReturns() {
        openTab(2);
        CameraActivity page = open(CameraActivity.class, tap(R.id.qib1));
        page.findViewById(R.id.shoot).performClick();
        // The request is recorded rather than sent to any camera; receiveResult then delivers the
        // chosen result straight to onActivityResult.
        Intent ask = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, ask.getAction());
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        shadowOf(page).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // The image view must hold the very bitmap object returned in the data extra.
        assertEquals(photo, ((BitmapDrawable) ((ImageView) page.findViewById(R.id.photo)).getDrawable()).getBitmap());
    }

    @Test
    public void notesAreSavedAndStillListedWhenOpenedAgain() {
        openTab(2);
        Intent intent = tap(R.id.qib2);
        NoteActivity page = open(NoteActivity.class, intent);
        assertEquals("记事本", page.getTitle().toString());
        // The blank middle note is refused with a toast and never stored, so only two notes
        // remain.
        for (String note : new String[] {"买菜", " ", "开会"}) {
            ((EditText) page.findViewById(R.id.input)).setText(note);
            page.findViewById(R.id.save).performClick();
        }
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        // A second page instance proves the notes are read back from preferences, not kept in the
        // first page's adapter.
        ListView notes = open(NoteActivity.class, intent).findViewById(R.id.notes);
        assertEquals(2, notes.getCount());
        assertEquals("开会", notes.getItemAtPosition(1));
    }

    @Test
    public void stopwatchRunsPausesAndResets() {
        openTab(2);
        JishiActivity page = open(JishiActivity.class, tap(R.id.qib3));
        page.findViewById(R.id.start).performClick();
        // After 3 s of running the display reads 00:03; during the 2 s pause it stays there, and
        // reset shows 00:00 at once without idling.
        idle(3000);
        assertEquals("00:03", text(page.findViewById(R.id.time)));
        page.findViewById(R.id.start).performClick();
        idle(2000);
        assertEquals("00:03", text(page.findViewById(R.id.time)));
        page.findViewById(R.id.reset).performClick();
        assertEquals("00:00", text(page.findViewById(R.id.time)));
    }

    @Test
    public void everyTabShowsTheFeed() {
        for (int tab = 0; tab < 3; tab++) {
            openTab(tab);
            // On every tab, the fl_feed container must hold the feed view, whose first child is
            // the 广告 text.
            assertEquals("广告", text(((ViewGroup) main.findViewById(R.id.fl_feed)).getChildAt(0)));
        }
    }

    @Test
    public void comingBackFromAPageReopensNothing() {
        assertEquals(ImageActivity.class.getName(), tap(R.id.qib1).getComponent().getClassName());
        controller.pause().resume();
        // tap collects any activity started since the last check, so null means neither the resume
        // nor the feed tap opened a page.
        assertNull(tap(R.id.fl_feed));
        openTab(1);
        assertEquals(ChatActivity.class.getName(), tap(R.id.qib2).getComponent().getClassName());
        controller.pause().resume();
        assertNull(tap(R.id.fl_feed));
        // After coming back, the article tab still lists its 75 articles.
        assertEquals(75, items(main, R.id.rv).size());
    }
}
