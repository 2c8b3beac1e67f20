/*
 * Lets the user search stations by keyword, keeping a greenDAO-backed search history beside the
 * results. A search records the key in history, posts it to the global search interface and fills
 * the result list from the reply. Clearing the input switches back to history, and showHistory
 * flips between the history ListView and the result RecyclerView. SearchHistoryEvent messages on
 * the main thread drive a re-search, a single delete or a clear-all. Result taps go through
 * SiteListFragment's static helpers.
 */
package com.example.nzkjcdz.ui.site.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.constant.RequestURL;
import com.example.nzkjcdz.db.SearchInfoDao;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.ui.home.event.SearchHistoryEvent;
import com.example.nzkjcdz.ui.site.adapter.SearchAdapter;
import com.example.nzkjcdz.ui.site.adapter.SearchHistoryAdapter;
import com.example.nzkjcdz.ui.site.bean.AllSiteInfo;
import com.example.nzkjcdz.ui.site.bean.search.SearchInfo;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索站点
 */
public class SearchFragment extends BaseFragment implements BGAOnRVItemClickListener, BGAOnItemChildClickListener {

    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.lv_search_history)
    ListView mLvSearchHistory;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_search_empty)
    TextView mTvSearchEmpty;

    private SearchAdapter adapter;
    private SearchHistoryAdapter historyAdapter;
    /**
     * Backing list shared with historyAdapter; loadHistory refills it in place so the adapter
     * keeps the same reference.
     */
    private List<SearchInfo> historyList = new ArrayList<>();
    private SearchInfoDao searchInfoDao;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        mTitleBar.setTitle("搜索站点");
        mTitleBar.setLeftListener(this);
        // The DAO must be set before loadHistory below, which queries it.
        searchInfoDao = App.getInstance().daoSession.getSearchInfoDao();
        // The adapter is built on historyList before loadHistory fills it and calls
        // notifyDataSetChanged.
        historyAdapter = new SearchHistoryAdapter(historyList);
        mLvSearchHistory.setAdapter(historyAdapter);
        loadHistory();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(App.getInstance()));
        adapter = new SearchAdapter(mRecyclerView, R.layout.item_site_list);
        adapter.setOnRVItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // 清空关键字时回到搜索历史
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so whitespace-only text also counts as empty and brings back the
                // history.
                if (s.toString().trim().length() == 0) {
                    showHistory(true);
                }
            }
        });
    }

    /**
     * 最近的搜索在前
     */
    private void loadHistory() {
        historyList.clear();
        // Sorted by descending autoincrement id, so the newest insert comes first: ids 1, 3, 5
        // list as 5, 3, 1.
        historyList.addAll(searchInfoDao.queryBuilder().orderDesc(SearchInfoDao.Properties.Id).list());
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Shows exactly one of the two lists and always hides the empty notice; callers that want the
     * notice set it afterwards, as onPostResponse does.
     */
    private void showHistory(boolean isHistory) {
        mLvSearchHistory.setVisibility(isHistory ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(isHistory ? View.GONE : View.VISIBLE);
        mTvSearchEmpty.setVisibility(View.GONE);
    }

    private void search(final String key) {
        // An empty key only shows a toast: there is no history write and no request.
        if (TextUtils.isEmpty(key)) {
            showToast("请输入搜索内容");
            return;
        }
        // 同一关键字只保留最新一条
        deleteHistory(key);
        // A null id lets greenDAO assign the next autoincrement id, so a repeated key moves to the
        // top of the history.
        searchInfoDao.insert(new SearchInfo(null, key, false));
        loadHistory();

        LoadUtils.showWaitProgress(getActivity(), "");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("keyWord", key);
        HttpSocket socket = new HttpSocket();
        socket.setInterfaceName(RequestURL.queryGlobalSearch).setContentJson(jsonObject.toString()).setPostCallback(new HttpSocket.SocketPostCallback() {
            @Override
            public void onPostFailure() {
                LoadUtils.dissmissWaitProgress();
                showToast("请求失败,请稍后再试!");
            }

            @Override
            public void onPostResponse(String json) {
                Utils.out("搜索站点", json);
                // Starts empty, so a failed parse still ends with zero results and the empty
                // notice.
                List<AllSiteInfo.SiteInfo> siteList = new ArrayList<>();
                try {
                    AllSiteInfo allSiteInfo = new Gson().fromJson(json, AllSiteInfo.class);
                    // A reply without stations is treated as no results.
                    if (allSiteInfo.stations != null) {
                        siteList.addAll(allSiteInfo.stations);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after either a parse or an exception, so the dialog closes and the
                    // result view is shown in both cases.
                    LoadUtils.dissmissWaitProgress();
                    adapter.setKeyWord(key);
                    adapter.setData(siteList);
                    showHistory(false);
                    mTvSearchEmpty.setVisibility(siteList.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        }).star(socket);
    }

    private void deleteHistory(String key) {
        // Deletes every row whose content equals key directly in the database, without detaching
        // entities greenDAO already holds in memory.
        searchInfoDao.queryBuilder().where(SearchInfoDao.Properties.Content.eq(key))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchHistoryEvent(SearchHistoryEvent event) {
        // Types other than 0, 1 and 2 are ignored.
        switch (event.getType()) {
            case 0://搜索
                // The key goes into the box first so it matches the results; a non-empty text
                // makes the TextWatcher do nothing.
                mEtSearch.setText(event.getKey());
                search(event.getKey());
                break;
            case 1://删除一条
                deleteHistory(event.getKey());
                loadHistory();
                break;
            case 2://清空
                searchInfoDao.deleteAll();
                loadHistory();
                break;
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Same row action as the site list: opens the detail with isComment false.
        SiteListFragment.openSite(this, adapter.getItem(position), false);
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        SiteListFragment.onSiteChildClick(this, childView, adapter.getItem(position));
    }

    @OnClick(R.id.btn_search)
    @Override
    public void onClick(View v) {
        // btn_search reaches here through the @OnClick binding; fanhui through the title bar's
        // left listener set in initData.
        switch (v.getId()) {
            case R.id.fanhui:
                getActivity().finish();
                break;
            case R.id.btn_search:
                search(mEtSearch.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with register in initData so no event reaches this fragment after its views are
        // gone.
        EventBus.getDefault().unregister(this);
    }
}
