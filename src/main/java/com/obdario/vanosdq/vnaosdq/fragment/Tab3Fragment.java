/*
 * Shows a two-column article grid filled from DataRepository and routes clicks to other activities
 * through deferred state. Handlers record a choice in selectedArticle, pendingType (1 for more
 * articles, 2 for search) or chatTopic, then call requestAction. On the next onFragmentResume,
 * handlePendingAction runs from flFeed's queue, starts the matching activity and clears those
 * three fields. One branch runs per call: an article wins over a pending type, which wins over a
 * chat topic.
 */
package com.obdario.vanosdq.vnaosdq.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.vanosdq.vnaosdq.activity.ArticleDetailActivity;
import com.obdario.vanosdq.vnaosdq.activity.ChatActivity;
import com.obdario.vanosdq.vnaosdq.activity.MoreArticleActivity;
import com.obdario.vanosdq.vnaosdq.activity.SearchGameActivity;
import com.obdario.vanosdq.vnaosdq.adapter.ArticleAdapter;
import com.obdario.vanosdq.vnaosdq.base.BaseFragment;
import com.obdario.vanosdq.vnaosdq.data.DataRepository;
import com.obdario.vanosdq.vnaosdq.decoration.SpacingItemDecoration;
import com.obdario.vanosdq.vnaosdq.entity.DataModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import app.common.ui.util.DensityUtils;
import app.common.ui.util.KeyboardUtils;

import dyulen.yud.sercc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab3Fragment - 第三个底部Tab页面
 * <p>
 * 功能包括：
 * <ul>
 *   <li>显示文章列表</li>
 *   <li>支持搜索</li>
 *   <li>支持浏览更多文章功能</li>
 *   <li>支持聊天主题选择</li>
 *   <li>支持文章跳转</li>
 * </ul>
 * </p>
 */
public class Tab3Fragment extends BaseFragment {
    /** 文章列表RecyclerView */
    @BindView(R.id.rv)
    RecyclerView rv;

    /** 搜索按钮 */
    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;

    /** 搜索输入框 */
    @BindView(R.id.search)
    EditText search;

    /** FrameLayout容器 */
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    /** 更多文章按钮 */
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    /** 趣味聊天按钮 */
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;

    /** 聊天话题按钮 */
    @BindView(R.id.qib3)
    QMUIAlphaImageButton qib3;

    /** 聊天破冰按钮 */
    @BindView(R.id.qib4)
    QMUIAlphaImageButton qib4;

    /** 文章适配器 */
    private ArticleAdapter articleAdapter;

    /** 待跳转的类型 */
    private int pendingType = -1;
    /** 选中的文章 */
    private DataModel selectedArticle;
    /** 搜索关键词 */
    private String searchKeyword;
    /** 选中的聊天主题 */
    private String chatTopic;
    /** 文章列表 */
    private List<DataModel> articles = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        showFeed(flFeed);
        // 设置两列网格布局
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // 添加间距装饰
        rv.addItemDecoration(new SpacingItemDecoration(2, DensityUtils.dpToPx(context, 15), DensityUtils.dpToPx(context, 20)));

        // 初始化文章适配器并设置点击事件
        articleAdapter = new ArticleAdapter();

        rv.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(this::onArticleClick);

        // 设置按钮点击事件
        qibSearch.setOnClickListener(this::onSearchClick);
        qib1.setOnClickListener(this::onMoreArticlesClick);
        qib2.setOnClickListener(this::onChatClick);
        qib3.setOnClickListener(this::onTopicClick);
        qib4.setOnClickListener(this::onIceBreakClick);
        // The load is queued only after the adapter and listeners exist, so applyArticles always
        // finds articleAdapter set.
        loadArticlesAsync();
    }

    @Override
    protected void onFragmentResume() {
        // Posting runs the pending action after onFragmentResume returns, once flFeed's queue
        // reaches it.
        flFeed.post(this::handlePendingAction);
    }

    /**
     * 处理待跳转的操作
     */
    private void handlePendingAction() {
        // Branch order sets the priority. Fields not acted on are still cleared below, so a
        // lower-priority choice recorded at the same time is dropped.
        if (selectedArticle != null) {
            // 跳转到文章详情页
            ArticleDetailActivity.start(getContext(), selectedArticle);

        } else if (pendingType != -1) {
            // 根据类型跳转到对应页面
            switch (pendingType) {
                // Only 1 (from onMoreArticlesClick) and 2 (from onSearchClick) are handled. Any
                // other value starts nothing.
                case 1: // 更多文章
                    Intent intent = new Intent(context, MoreArticleActivity.class);
                    startActivity(intent);
                    break;
                case 2: // 搜索
                    // The keyword and 100 are passed unchanged to SearchGameActivity.start.
                    SearchGameActivity.start(context, searchKeyword, 100);
                    break;
            }

        } else if (chatTopic != null) {
            // 跳转到聊天页面
            ChatActivity.start(context, chatTopic);

        }
        // 重置状态
        selectedArticle = null;
        // searchKeyword is left as is. It is only read when pendingType is 2, and onSearchClick
        // sets that together with a fresh keyword.
        pendingType = -1;
        chatTopic = null;
    }

    /**
     * 加载文章列表
     * <p>从DataRepository获取文章数据</p>
     */
    private void loadArticles() {

        // subList(25, 100) keeps indices 25 through 99, which is 75 articles, and replaces the
        // empty list the field starts with. Fewer than 100 articles makes subList throw
        // IndexOutOfBoundsException.
        articles = DataRepository.getArticles().subList(25, 100);
        // loadArticles already runs on the main thread through flFeed.post, so runOnUiThread calls
        // applyArticles at once instead of queueing it.
        activity.runOnUiThread(this::applyArticles);
    }

    private void applyArticles() {
        articleAdapter.setList(articles);
    }

    private void loadArticlesAsync() {
        flFeed.post(this::loadArticles);
    }

    /**
     * 文章点击事件处理
     * <p>记录选中的文章用于后续跳转</p>
     */
    private void onArticleClick(BaseQuickAdapter adapter, View view, int position) {
        // The whole item is kept because ArticleDetailActivity.start takes the DataModel itself,
        // not just its content.
        selectedArticle = articleAdapter.getItem(position);
        requestAction();
    }

    /**
     * 搜索按钮点击事件
     */
    private void onSearchClick(View v) {
        searchKeyword = search.getText().toString().trim();
        KeyboardUtils.hideKeyboard(search);

        // Whitespace-only input trims to empty and only shows the tip; pendingType is left
        // unchanged.
        if (TextUtils.isEmpty(searchKeyword)) {
            showTip("未输入关键词");
        } else {
            pendingType = 2;
            requestAction();
        }
    }

    /**
     * 更多文章按钮点击事件
     */
    private void onMoreArticlesClick(View v) {
        pendingType = 1;
        requestAction();
    }

    /**
     * 趣味聊天按钮点击事件
     * <p>记录选择的聊天主题</p>
     */
    private void onChatClick(View v) {
        // The three chat buttons differ only in this topic string, which handlePendingAction
        // passes to ChatActivity.start.
        chatTopic = "趣味聊天";
        requestAction();
    }

    /**
     * 聊天话题按钮点击事件
     */
    private void onTopicClick(View v) {
        chatTopic = "聊天话题";
        requestAction();
    }

    /**
     * 聊天破冰按钮点击事件
     */
    private void onIceBreakClick(View v) {
        chatTopic = "聊天破冰";
        requestAction();
    }
}
