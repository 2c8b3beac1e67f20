/*
 * Lists all stations from the queryStation interface in a SearchAdapter with an empty keyword,
 * showing a notice when nothing loads. Taps on a row or its child views go through the static
 * helpers openSite, navigate and onSiteChildClick, which SearchFragment also calls with itself as
 * the fragment. openSite packs siteInfo, siteId, name and isComment into the SiteDetailActivity
 * intent.
 */
package com.example.nzkjcdz.ui.site.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.amap.api.navi.model.NaviLatLng;
import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.ui.scan.activity.GPSNaviActivity;
import com.example.nzkjcdz.ui.site.SiteDetailActivity;
import com.example.nzkjcdz.ui.site.adapter.SearchAdapter;
import com.example.nzkjcdz.ui.site.bean.AllSiteInfo;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 站点列表
 */
public class SiteListFragment extends BaseFragment implements BGAOnRVItemClickListener, BGAOnItemChildClickListener {

    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_site_empty)
    TextView mTvSiteEmpty;
    private SearchAdapter adapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_site_list;
    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("站点列表");
        mTitleBar.setLeftListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(App.getInstance()));
        adapter = new SearchAdapter(mRecyclerView, R.layout.item_site_list);
        // Set once here; unlike SearchFragment, no search word comes with this list.
        adapter.setKeyWord("");
        adapter.setOnRVItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void getNetworkRequest() {
        // Each of the two callbacks dismisses this dialog.
        LoadUtils.showWaitProgress(getActivity(), "");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("areaId", "-1");
        HttpSocket socket = new HttpSocket();
        socket.setInterfaceName("queryStation").setContentJson(jsonObject.toString()).setPostCallback(new HttpSocket.SocketPostCallback() {
            @Override
            public void onPostFailure() {
                LoadUtils.dissmissWaitProgress();
                showToast("请求失败,请稍后再试!");
                // Shown whatever the adapter holds, even if an earlier load filled it.
                mTvSiteEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPostResponse(String json) {
                Utils.out("站点列表", json);
                try {
                    AllSiteInfo allSiteInfo = new Gson().fromJson(json, AllSiteInfo.class);
                    // A reply without stations leaves the adapter unchanged; the notice below then
                    // follows its count.
                    if (allSiteInfo.stations != null) {
                        adapter.setData(allSiteInfo.stations);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after a successful parse or an exception, so the dialog always closes.
                    LoadUtils.dissmissWaitProgress();
                    mTvSiteEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        }).star(socket);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Opens the detail with isComment false, the flag SiteFragment checks to jump to comments.
        openSite(this, adapter.getItem(position), false);
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        onSiteChildClick(this, childView, adapter.getItem(position));
    }

    /**
     * 列表项的导航按钮去导航,停车费去站点评论(同地图气泡)
     */
    static void onSiteChildClick(Fragment fragment, View childView, AllSiteInfo.SiteInfo siteInfo) {
        // Only the nav button navigates; every other child id opens the detail with isComment
        // true.
        if (childView.getId() == R.id.btn_item_list_nav) {
            navigate(fragment, siteInfo);
        } else {
            openSite(fragment, siteInfo, true);
        }
    }

    /**
     * 从我的位置导航到站点; 还没有定位时提示
     */
    public static void navigate(Fragment fragment, AllSiteInfo.SiteInfo siteInfo) {
        // A null userLocation, or an x or y that Double.valueOf cannot parse, throws here and
        // lands in the catch, which shows the no-location toast.
        try {
            // Shown before the checks, so on failure the user sees both toasts.
            Toast.makeText(App.getInstance(), "正在为您开启导航,请稍后", Toast.LENGTH_SHORT).show();
            NaviLatLng userLocation = App.getInstance().userLocation;
            Intent intent = new Intent(App.getInstance(), GPSNaviActivity.class);
            intent.putExtra("startLa", userLocation.getLatitude());
            intent.putExtra("startLo", userLocation.getLongitude());
            // x is sent as the end latitude and y as the end longitude.
            intent.putExtra("endLa", Double.valueOf(siteInfo.x));
            intent.putExtra("endLo", Double.valueOf(siteInfo.y));
            fragment.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(App.getInstance(), "当前位置的数据为空,请稍后再试", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * 站点详情,参数同地图气泡
     */
    public static void openSite(Fragment fragment, AllSiteInfo.SiteInfo siteInfo, boolean isComment) {
        Intent intent = new Intent(App.getInstance(), SiteDetailActivity.class);
        Bundle bundle = new Bundle();
        // The whole SiteInfo goes in as Serializable, with id and name also as separate strings
        // for readers of those keys.
        bundle.putSerializable("siteInfo", siteInfo);
        // SiteCommentFragment reads this key from its activity's intent.
        bundle.putString("siteId", siteInfo.id);
        bundle.putString("name", siteInfo.name);
        // SiteFragment reads this flag from its activity's intent to start on the comment page.
        bundle.putBoolean("isComment", isComment);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // fanhui comes from the title bar's left listener set in initData.
        switch (v.getId()) {
            case R.id.fanhui:
                getActivity().finish();
                break;
        }
    }
}
