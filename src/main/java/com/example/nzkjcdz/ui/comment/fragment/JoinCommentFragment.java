/*
 * Lists the replies the signed-in user has made, loaded by the "myReply" socket call with the app
 * token. getNetworkRequest does not load. Instead, initData registers on EventBus, and
 * onCommentEvent shows a wait dialog and loads on each CommentEvent whose isComment() is true,
 * such as the one CommitCommentFragment posts after every load. Pull-to-refresh reloads directly.
 * A long press asks for confirmation, then deletes through a GET request keyed by the reply's
 * commentId and removes the row locally.
 */
package com.example.nzkjcdz.ui.comment.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildLongClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.http.okhttp.GetHttp;
import com.example.nzkjcdz.http.okhttp.HttpUtils;
import com.example.nzkjcdz.ui.comment.adapter.JoinCommentAdapter;
import com.example.nzkjcdz.ui.comment.bean.CyCommentInfo;
import com.example.nzkjcdz.ui.comment.event.CommentEvent;
import com.example.nzkjcdz.utils.AnimationUtils;
import com.example.nzkjcdz.utils.DialogUtils;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.utils.LogUtils;
import com.example.nzkjcdz.utils.UserUtils;
import com.example.nzkjcdz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 我回复的评论
 */
public class JoinCommentFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnItemChildLongClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    private JoinCommentAdapter adapter;
    /**
     * Rows from the last successful load, indexed by adapter positions in onItemChildLongClick and
     * checked by showViewEmpty.
     */
    private List<CyCommentInfo.Replys> dataList = new ArrayList<>();
    @BindView(R.id.ll_empty)
    RelativeLayout mViewEmpty;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.prompt)
    TextView prompt;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_commit_comment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Without this registration onCommentEvent never runs and the list is never filled. The
        // matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);
        AnimationUtils.listViewAnimation(App.getInstance(),refreshLayout);
        refreshLayout.setDelegate(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(App.getInstance()));
        adapter = new JoinCommentAdapter(recyclerView, R.layout.item_join_comment);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildLongClickListener(this);
    }

    @Override
    protected void getNetworkRequest() {
        // loading is triggered by CommentEvent
    }

    /**
     * Same request shape as the comments query, with the myReply interface name. Unlike that one,
     * it posts no event.
     */
    private void getDatas() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", App.getInstance().getToken());

        HttpSocket socket = new HttpSocket();
        socket.setContentJson(jsonObject.toString())
                .setInterfaceName("myReply")
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        // Failure only clears the refresh state and dialog, leaving the rows and
                        // the empty view as they were.
                        refreshLayout.endRefreshing();
                        LoadUtils.dissmissWaitProgress();
                        Utils.out("获取我回复的评论失败", "");
                    }

                    @Override
                    public void onPostResponse(String json) {
                        Utils.out("获取我回复的评论成功", json);
                        try {
                            // The dialog and refresh state are cleared before parsing, so they end
                            // even if parsing throws.
                            LoadUtils.dissmissWaitProgress();
                            refreshLayout.endRefreshing();
                            CyCommentInfo cyCommentInfo = new Gson().fromJson(json, CyCommentInfo.class);
                            // failReason 0 replaces the list, and a null replys array leaves it
                            // empty.
                            if (cyCommentInfo.failReason == 0) {
                                dataList.clear();
                                if (cyCommentInfo.replys != null) {
                                    dataList.addAll(cyCommentInfo.replys);
                                }
                                adapter.setData(dataList);
                            } else if (cyCommentInfo.failReason == 40102) {
                                UserUtils.clearUserStatus();
                                DialogUtils.show20Dialog(getActivity());
                            }
                            // Skipped when parsing throws, so the views keep their earlier state.
                            showViewEmpty();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .star(socket);
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        getDatas();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines load-more, because one request returns every reply.
        return false;
    }

    @Override
    public void onClick(View v) {
    }

    private void deleteSubComment(final CyCommentInfo.Replys data) {
        // The row's commentId goes in the id parameter, with the user number and the token as
        // sessionid.
        String url = "https://app.example//app/index.php?s=/Home/Index/commentDelete&username=" + App.getInstance().getNumber()
                + "&sessionid=" + App.getInstance().getToken()
                + "&id=" + data.commentId;
        // Both callbacks below dismiss this dialog.
        LoadUtils.showWaitProgress(getActivity(), "正在删除,请稍后!");
        HttpUtils.getInstance(getActivity()).get(url, new GetHttp.HttpGetCallback() {
            @Override
            public void onGetFailure() {
                LoadUtils.dissmissWaitProgress();
                showToast("评论删除失败！");
            }

            @Override
            public void onGetResponse(String json) {
                LogUtils.logjson(json);
                LoadUtils.dissmissWaitProgress();
                if (json != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // status 0 shows a failure toast. Any status other than 0 or 20 removes
                        // the row and refreshes the adapter. Status 20 leaves everything
                        // unchanged.
                        if (jsonObject.getInt("status") == 0) {
                            showToast("评论删除失败, 请稍后再试!");
                        } else if (jsonObject.getInt("status") != 20) {
                            showToast("评论已成功删除！");
                            // The adapter is notified whether or not remove found the row.
                            dataList.remove(data);
                            adapter.notifyDataSetChangedWrapper();
                            showViewEmpty();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public boolean onItemChildLongClick(ViewGroup parent, View childView, int position) {
        // The row is captured before the dialog opens, and only onSave deletes it.
        final CyCommentInfo.Replys data = dataList.get(position);
        DialogUtils utils = new DialogUtils();
        utils.showDialog(getActivity(), "立即删除", "确认要删除这条评论么?", "确定", "取消");
        utils.setListener(new DialogUtils.OnDialogClickListener() {
            @Override
            public void onSave() {
                deleteSubComment(data);
            }

            @Override
            public void onCancel() {
            }
        });
        return false;
    }

    private void showViewEmpty() {
        // Errors from the view calls are printed rather than thrown.
        try {
            if (dataList.size() == 0) {
                mViewEmpty.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                refreshLayout.setVisibility(View.VISIBLE);
                mViewEmpty.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread because it touches dialogs and views. Events whose isComment()
     * is false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(CommentEvent event) {
        if (event.isComment()) {
            LoadUtils.showWaitProgress(getActivity(), "");
            getDatas();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the registration in initData, so no events reach this
        // fragment after its view is gone.
        EventBus.getDefault().unregister(this);
    }
}
