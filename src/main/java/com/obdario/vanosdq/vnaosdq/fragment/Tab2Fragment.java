/*
 * Shows an image tab with a horizontal strip and a three-column grid, fills both from
 * DataRepository after layout, and turns clicks into deferred navigation. Each click handler only
 * records the choice in selectedContent, pendingType or searchKeyword, then calls requestAction,
 * so nothing opens right away. On the next onFragmentResume, handlePendingAction runs from
 * flFeed's message queue, acts on the recorded choice and clears all three fields, so each choice
 * is acted on once. A preview choice wins over a pending type when both are set.
 */
package com.obdario.vanosdq.vnaosdq.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.vanosdq.vnaosdq.activity.ImageActivity;
import com.obdario.vanosdq.vnaosdq.adapter.FeedAdapter;
import com.obdario.vanosdq.vnaosdq.adapter.GridAdapter;
import com.obdario.vanosdq.vnaosdq.base.BaseFragment;
import com.obdario.vanosdq.vnaosdq.data.DataRepository;
import com.obdario.vanosdq.vnaosdq.decoration.SpacingItemDecoration;
import com.obdario.vanosdq.vnaosdq.entity.DataModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import app.common.ui.util.DensityUtils;
import app.common.ui.util.KeyboardUtils;

import dyulen.yud.sercc.R;

import java.util.List;

/**
 * Tab2页面Fragment - 图片页面
 * <p>
 * 功能包括：
 * <ul>
 *   <li>显示“动漫”和“爱”标签的图片列表</li>
 *   <li>支持图片搜索</li>
 *   <li>支持按类型打开图片页面</li>
 *   <li>图片大图预览</li>
 * </ul>
 * </p>
 * <p>包含两个RecyclerView，一个水平滚动，一个网格显示图片</p>
 */
public class Tab2Fragment extends BaseFragment {
    /** 水平滚动的图片列表 */
    @BindView(R.id.rv)
    RecyclerView rv;
    /** 搜索按钮 */
    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;
    /** 搜索输入框 */
    @BindView(R.id.search)
    EditText search;

    /** 底部网格显示图片列表 */
    @BindView(R.id.rv1)
    RecyclerView rv1;
    /** 类型按钮1 */
    @BindView(R.id.qib1)
    TextView qib1;

    /** 类型按钮2 */
    @BindView(R.id.qib2)
    TextView qib2;

    /** 类型按钮3 */
    @BindView(R.id.qib3)
    TextView qib3;

    /** 类型按钮4 */
    @BindView(R.id.qib4)
    TextView qib4;

    /** 类型按钮5 */
    @BindView(R.id.qib5)
    TextView qib5;

    /** 信息流容器 */
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /** 水平列表适配器 - 显示“动漫”标签数据 */
    private FeedAdapter feedAdapter;
    /** 网格列表适配器 - 显示“爱”标签数据 */
    private GridAdapter gridAdapter;

    /** 待跳转的类型标识 */
    private int pendingType = -1;
    /** 待预览的内容 */
    private String selectedContent;
    /** 待搜索的关键词 */
    private String searchKeyword;

    /** 动漫图片数据列表 */
    private List<DataModel> feedItems;
    /** “爱”标签图片数据列表 */
    private List<DataModel> gridItems;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        showFeed(flFeed);

        // 初始化水平列表（动漫图片）
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        feedAdapter = new FeedAdapter();
        rv.setAdapter(feedAdapter);
        // Click listeners read items by position from the adapter, so they see whatever list
        // applyFeedData last set.
        feedAdapter.setOnItemClickListener(this::onFeedItemClick);

        // 初始化网格列表（“爱”标签图片）
        rv1.setLayoutManager(new GridLayoutManager(context, 3));
        // The decoration gets the column count 3, matching the GridLayoutManager, plus 11dp and
        // 16dp converted to pixels for the device density.
        rv1.addItemDecoration(new SpacingItemDecoration(3, DensityUtils.dpToPx(context, 11), DensityUtils.dpToPx(context, 16)));
        gridAdapter = new GridAdapter();
        rv1.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(this::onGridItemClick);

        // 异步加载列表数据
        loadFeedDataAsync();

        // 设置点击监听器
        qibSearch.setOnClickListener(this::onSearchClick);
        // Buttons qib1 to qib5 map to pendingType 0 to 4, and handlePendingAction passes those
        // values straight to ImageActivity.start.
        qib1.setOnClickListener(this::onQib1Click);
        qib2.setOnClickListener(this::onQib2Click);
        qib3.setOnClickListener(this::onQib3Click);
        qib4.setOnClickListener(this::onQib4Click);
        qib5.setOnClickListener(this::onQib5Click);
    }

    @Override
    protected void onFragmentResume() {
        // Posting makes the pending action run after the resume callback returns, once the view's
        // queue reaches it.
        flFeed.post(this::handlePendingAction);
    }

    /**
     * 处理待跳转的动作
     */
    private void handlePendingAction() {
        // The preview branch is checked first, so if pendingType is also set, only the preview
        // happens, yet both fields are still cleared below.
        if (selectedContent != null) {
            // 大图预览
            e.a.a.a preview = e.a.a.a.m();
            preview.K(requireContext());
            preview.L(selectedContent);
            preview.O(true);
            preview.P(true);
            preview.Q();
        } else if (pendingType != -1) {
            // 根据类型跳转到对应页面
            switch (pendingType) {
                // 100 is the value onSearchClick sets. It lies outside the 0 to 4 range the type
                // buttons use, so the two never collide. The 5 is forwarded with the keyword
                // unchanged.
                case 100:
                    // 搜索图片
                    ImageActivity.startSearch(context, searchKeyword, 5);
                    break;
                // Every other value, in practice 0 to 4 from the type buttons, opens ImageActivity
                // for that type.
                default:
                    ImageActivity.start(context, pendingType);
                    break;
            }

        }
        // 重置状态
        pendingType = -1;
        // Clearing runs on every path, including when nothing was pending, so a later resume
        // without a new click does nothing.
        searchKeyword = null;
        selectedContent = null;
    }

    /**
     * 加载图片数据，延迟后填充到RecyclerView
     * <p>使用“动漫”和“爱”两个标签的数据</p>
     */
    private void loadFeedData() {
        // subList(20, 60) keeps indices 20 through 59, which is 40 items. The tagged list must
        // hold at least 60 entries, or subList throws IndexOutOfBoundsException.
        feedItems = DataRepository.getItemsByTag("动漫").subList(20, 60);

        // subList(0, 90) takes the first 90 items, so at least 90 items with this tag are
        // required.
        gridItems = DataRepository.getItemsByTag("爱").subList(0, 90);
        // The adapters receive the lists 500 ms later through applyFeedData, still on the main
        // thread through flFeed's handler.
        flFeed.postDelayed(this::applyFeedData, 500);
    }

    private void applyFeedData() {
        feedAdapter.setList(feedItems);
        gridAdapter.setList(gridItems);
    }

    private void loadFeedDataAsync() {
        // View.post queues the load on the main thread, so it runs after initViews has returned,
        // not on a background thread.
        flFeed.post(this::loadFeedData);
    }

    /**
     * 处理动漫列表项点击事件
     * 记录点击内容用于后续预览
     */
    private void onFeedItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current list. Only the item's content string is kept for
        // the preview.
        DataModel item = feedAdapter.getItem(position);
        selectedContent = item.content;
        requestAction();

    }

    /**
     * 处理网格列表项点击事件
     * 记录点击内容用于后续预览
     */
    private void onGridItemClick(BaseQuickAdapter adapter, View view, int position) {
        DataModel item = gridAdapter.getItem(position);
        selectedContent = item.content;
        requestAction();
    }

    /**
     * 搜索按钮点击事件
     * 获取搜索关键词并跳转到图片搜索页面
     *
     * @param v 被点击的视图
     */
    private void onSearchClick(View v) {
        // Trimming makes input of only spaces count as empty, so it shows the tip instead of
        // setting pendingType.
        searchKeyword = search.getText().toString().trim();
        KeyboardUtils.hideKeyboard(search);

        if (TextUtils.isEmpty(searchKeyword)) {
            showTip("未输入关键词");
        } else {
            pendingType = 100;
            requestAction();
        }
    }

    /**
     * 打开类型0的图片页面
     */
    private void onQib1Click(View v) {
        pendingType = 0;
        requestAction();
    }

    /**
     * 打开类型1的图片页面
     */
    private void onQib2Click(View v) {
        pendingType = 1;
        requestAction();
    }

    /**
     * 打开类型2的图片页面
     */
    private void onQib3Click(View v) {
        pendingType = 2;
        requestAction();
    }

    /**
     * 打开类型3的图片页面
     */
    private void onQib4Click(View v) {
        pendingType = 3;
        requestAction();
    }

    /**
     * 打开类型4的图片页面
     */
    private void onQib5Click(View v) {
        pendingType = 4;
        requestAction();
    }
}
