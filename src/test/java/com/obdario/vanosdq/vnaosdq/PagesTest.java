package com.obdario.vanosdq.vnaosdq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdario.vanosdq.vnaosdq.activity.ArticleDetailActivity;
import com.obdario.vanosdq.vnaosdq.activity.ChatActivity;
import com.obdario.vanosdq.vnaosdq.activity.ImageActivity;
import com.obdario.vanosdq.vnaosdq.activity.MoreArticleActivity;
import com.obdario.vanosdq.vnaosdq.activity.SearchGameActivity;
import com.obdario.vanosdq.vnaosdq.data.DataRepository;
import com.obdario.vanosdq.vnaosdq.entity.DataModel;

import dyulen.yud.sercc.R;

import org.junit.Test;

import java.util.List;

public class PagesTest extends AppHarness {

    private static List<?> items(Activity page) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.rv)).getAdapter()).getData();
    }

    private Intent search(String keyword) {
        ((EditText) main.findViewById(R.id.search)).setText(keyword);
        return tap(R.id.qib_search);
    }

    private static void assertDetail(DataModel article, Intent intent) {
        ArticleDetailActivity detail = open(ArticleDetailActivity.class, intent);
        assertEquals(article.title, detail.getTitle().toString());
        ViewGroup content = detail.findViewById(android.R.id.content);
        assertEquals(article.content, ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void typeButtonOpensThatTypesImages() {
        ImageActivity page = open(ImageActivity.class, tap(R.id.qib3));
        assertEquals("风景", page.getTitle().toString());
        assertEquals(DataRepository.getItemsByTag("风景"), items(page));
    }

    @Test
    public void imageSearchShowsTheImagesOfThatTag() {
        ImageActivity page = open(ImageActivity.class, search(" 萌宠 "));
        assertEquals("搜索", page.getTitle().toString());
        assertEquals(DataRepository.getItemsByTag("萌宠"), items(page));
    }

    @Test
    public void tappingAnArticleOpensItsDetail() {
        openTab(1);
        tapItem(main.findViewById(R.id.rv), 2);
        assertDetail(DataRepository.getArticles().get(27), shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void moreArticlesListsEveryArticleAndOpensOne() {
        openTab(1);
        MoreArticleActivity page = open(MoreArticleActivity.class, tap(R.id.qib1));
        assertEquals(DataRepository.getArticles(), items(page));
        tapItem(page.findViewById(R.id.rv), 3);
        assertDetail(DataRepository.getArticles().get(3), shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void articleSearchListsTitlesWithTheKeywordUpToTheCount() {
        openTab(1);
        Intent intent = search("技巧1");
        SearchGameActivity page = open(SearchGameActivity.class, intent);
        List<?> found = items(page);
        assertEquals(11, found.size());
        for (Object article : found) {
            assertEquals(true, ((DataModel) article).title.contains("技巧1"));
        }
        tapItem(page.findViewById(R.id.rv), 0);
        assertDetail((DataModel) found.get(0), shadowOf(page).getNextStartedActivity());
        assertEquals(4, items(open(SearchGameActivity.class, intent.putExtra("count", 4))).size());
    }

    @Test
    public void chatButtonsOpenTheirTopicsPhrases() {
        openTab(1);
        int[] buttons = {R.id.qib2, R.id.qib3, R.id.qib4};
        String[] topics = {"趣味聊天", "聊天话题", "聊天破冰"};
        for (int i = 0; i < 3; i++) {
            ChatActivity page = open(ChatActivity.class, tap(buttons[i]));
            assertEquals(topics[i], page.getTitle().toString());
            assertEquals(DataRepository.getItemsByTag(topics[i]), items(page));
            assertEquals(3, items(page).size());
        }
    }
}
