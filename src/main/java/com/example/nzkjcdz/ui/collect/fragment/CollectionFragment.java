/*
 * Lists the member's collected stations. After BaseFragment has run initData, which sets up the
 * title bar and adapter, getNetworkRequest sends the login token under the myCollectionTwo
 * interface and fills the list from the reply. Item taps hand the station to SiteListFragment for
 * navigation or for its detail page, and the back button leaves through finishFragment.
 */
package com.example.nzkjcdz.ui.collect.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.constant.RequestURL;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.ui.collect.adapter.CollectionListAdapter;
import com.example.nzkjcdz.ui.collect.bean.CollectionInfo;
import com.example.nzkjcdz.ui.site.fragment.SiteListFragment;
import com.example.nzkjcdz.utils.DialogUtils;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.utils.UserUtils;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏夹：会员收藏的电站，点击进入电站详情，导航按钮开启导航
 */
public class CollectionFragment extends BaseFragment implements BGAOnItemChildClickListener {
    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private CollectionListAdapter adapter;
    /**
     * Backs the adapter and is indexed by onItemChildClick, so it must hold the rows shown, in
     * their order.
     */
    private List<CollectionInfo.SiteInfo> mList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_collection;
    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("收藏夹");
        mTitleBar.setLeftListener(this);
        // Created in initData because getNetworkRequest runs after it, and its reply calls
        // adapter.setData.
        adapter = new CollectionListAdapter(mRecyclerView, R.layout.item_collection_list);
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(App.getInstance()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void getNetworkRequest() {
        // The wait dialog is dismissed in both callbacks, so every outcome closes it.
        LoadUtils.showWaitProgress(getActivity(), "");
        HttpSocket httpSocket = new HttpSocket();
        JsonObject jsonObject = new JsonObject();
        // The token is the only request field; Gson writes a null token as JSON null.
        jsonObject.addProperty("token", App.getInstance().getToken());
        httpSocket.setInterfaceName(RequestURL.myCollectionTwo)
                .setContentJson(jsonObject.toString())
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        LoadUtils.dissmissWaitProgress();
                        // showToast posts to the main thread, so it works whichever thread runs
                        // this callback.
                        showToast("网络异常，请检查网络后重试！");
                    }

                    @Override
                    public void onPostResponse(String body) {
                        Utils.out("我的收藏", body);
                        LoadUtils.dissmissWaitProgress();
                        try {
                            CollectionInfo collectionInfo = new Gson().fromJson(body, CollectionInfo.class);
                            if (collectionInfo.failReason == 0) {
                                // The list is replaced, not appended, so a repeated request does
                                // not duplicate stations; a null stations field leaves it empty.
                                mList.clear();
                                if (collectionInfo.stations != null) {
                                    mList.addAll(collectionInfo.stations);
                                }
                                adapter.setData(mList);
                            } else if (collectionInfo.failReason == 40102) {
                                UserUtils.clearUserStatus();
                                DialogUtils.show20Dialog(getActivity());
                            }
                        } catch (Exception e) {
                            // Malformed JSON, or a null body that Gson turns into a null object,
                            // ends here without any message to the user.
                            e.printStackTrace();
                        }
                    }
                }).star(httpSocket);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finishFragment();
                break;
        }
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // The position comes from the adapter's row, so it indexes mList as last set.
        CollectionInfo.SiteInfo siteInfo = mList.get(position);
        switch (childView.getId()) {
            //导航
            case R.id.ll_item_collection_nav:
                SiteListFragment.navigate(this, siteInfo);
                break;
            //电站详情
            case R.id.ll_item_collection_root:
                SiteListFragment.openSite(this, siteInfo, false);
                break;
        }
    }
}
