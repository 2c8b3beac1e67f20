/*
 * Shows the comments of the station whose siteId comes in the host activity's intent, with an
 * empty notice when the list has none. getNetworkRequest posts the station id, plus a token when
 * present, and fills the adapter from the reply; a RefreshCommentEvent runs the same request
 * again. The button opens ReleaseCommentActivity for the same station.
 */
package com.example.nzkjcdz.ui.site.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.constant.RequestURL;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.ui.site.ReleaseCommentActivity;
import com.example.nzkjcdz.ui.site.adapter.CommentAdapter;
import com.example.nzkjcdz.ui.site.bean.CommentInfo;
import com.example.nzkjcdz.ui.site.event.RefreshCommentEvent;
import com.example.nzkjcdz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 站点评论
 */
public class SiteCommentFragment extends BaseFragment {

    @BindView(R.id.lv_site_comment)
    ListView mLvSiteComment;
    @BindView(R.id.tv_comment_empty)
    TextView mTvCommentEmpty;
    private CommentAdapter adapter;
    private String siteId;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_site_comment;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // The same siteId extra that openSite puts in the intent; the request and the comment
        // screen both use it.
        siteId = getActivity().getIntent().getStringExtra("siteId");
        adapter = new CommentAdapter(getActivity());
        mLvSiteComment.setAdapter(adapter);
    }

    @Override
    protected void getNetworkRequest() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("stationId", siteId);
        // The token is added only when one exists; otherwise the request carries the station id
        // alone.
        if (App.getInstance().getToken() != null) {
            jsonObject.addProperty("token", App.getInstance().getToken());
        }
        HttpSocket socket = new HttpSocket();
        socket.setInterfaceName(RequestURL.queryStationCommentDatil).setContentJson(jsonObject.toString()).setPostCallback(new HttpSocket.SocketPostCallback() {
            @Override
            public void onPostFailure() {
                showToast("获取评论失败");
                // Uses the adapter count, so comments loaded earlier stay on screen after a failed
                // refresh.
                showEmpty();
            }

            @Override
            public void onPostResponse(String json) {
                Utils.out("站点评论", json);
                try {
                    CommentInfo commentInfo = new Gson().fromJson(json, CommentInfo.class);
                    // failReason 0 with a comment list is the only case that replaces the data;
                    // anything else keeps what the adapter already has.
                    if (commentInfo.failReason == 0 && commentInfo.comments != null) {
                        adapter.setData(commentInfo.comments);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after success or a parse exception, so the notice always tracks the
                    // adapter.
                    showEmpty();
                }
            }
        }).star(socket);
    }

    private void showEmpty() {
        mTvCommentEmpty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCommentEvent(RefreshCommentEvent event) {
        // Runs the full request again, whatever the event holds.
        getNetworkRequest();
    }

    @OnClick(R.id.btn_site_comment)
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(App.getInstance(), ReleaseCommentActivity.class);
        intent.putExtra("siteId", siteId);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches register in initData, so refresh events stop once the view is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
