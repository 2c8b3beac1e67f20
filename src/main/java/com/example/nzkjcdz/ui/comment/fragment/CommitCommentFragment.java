/*
 * Shows the signed-in user's own comments in a pull-to-refresh list, loaded by the "queryComment"
 * socket call with the app token. getNetworkRequest shows a wait dialog and loads once, and
 * pulling down reloads through the refresh delegate. Every load ends by posting
 * CommentEvent(true), whether it succeeded or failed, and JoinCommentFragment waits for that event
 * before loading its replies. Tapping a photo opens BigImageFragment at that photo's index, and
 * tapping the row opens CommentDetailActivity. A long press asks for confirmation, then deletes
 * the comment with a GET request and drops the row locally.
 */
package com.example.nzkjcdz.ui.comment.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildLongClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.http.okhttp.GetHttp;
import com.example.nzkjcdz.http.okhttp.HttpUtils;
import com.example.nzkjcdz.ui.comment.activity.CommentDetailActivity;
import com.example.nzkjcdz.ui.comment.adapter.CommitCommentAdapter;
import com.example.nzkjcdz.ui.comment.bean.MyCommentInfo;
import com.example.nzkjcdz.ui.comment.event.CommentEvent;
import com.example.nzkjcdz.ui.personal.fragment.BigImageFragment;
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
import org.json.JSONObject;

/**
 * 我的评论
 */
public class CommitCommentFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnItemChildClickListener, BGAOnItemChildLongClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    private CommitCommentAdapter adapter;
    /**
     * Rows from the last successful load, cleared and refilled each time. Adapter positions from
     * the click handlers index into it, and showViewEmpty reads its size.
     */
    private List<MyCommentInfo.Comments> dataList = new ArrayList<>();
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
    protected void initData() {
        AnimationUtils.listViewAnimation(App.getInstance(), refreshLayout);
        // Sends pull-to-refresh to onBGARefreshLayoutBeginRefreshing, which reloads without the
        // wait dialog.
        refreshLayout.setDelegate(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(App.getInstance()));
        adapter = new CommitCommentAdapter(recyclerView, R.layout.item_commit_comment);
        recyclerView.setAdapter(adapter);
        // Clicks and long presses on child views inside a row arrive at onItemChildClick and
        // onItemChildLongClick with the row's position.
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemChildLongClickListener(this);
    }

    @Override
    protected void getNetworkRequest() {
        // Only this first load shows the wait dialog. Both callbacks of getDatas dismiss it.
        LoadUtils.showWaitProgress(getActivity(), "");
        getDatas();
    }

    /**
     * Sends {"token": ...} to the queryComment interface, and star(socket) starts the request.
     * Both callbacks end the refresh state and post CommentEvent, so the replies fragment loads
     * after every attempt here.
     */
    private void getDatas() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", App.getInstance().getToken());

        HttpSocket socket = new HttpSocket();
        socket.setContentJson(jsonObject.toString())
                .setInterfaceName("queryComment")
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        Utils.out("获取我的评论失败", "");
                        // Posted on failure as well, so the replies list still loads when this
                        // request fails.
                        EventBus.getDefault().post(new CommentEvent(true));
                        LoadUtils.dissmissWaitProgress();
                        refreshLayout.endRefreshing();
                        // No rows are changed, so rows from an earlier load stay visible, and with
                        // none the empty view appears.
                        showViewEmpty();
                    }

                    @Override
                    public void onPostResponse(String json) {
                        Utils.out("获取我的评论成功", json);
                        try {
                            refreshLayout.endRefreshing();
                            MyCommentInfo myCommentInfo = new Gson().fromJson(json, MyCommentInfo.class);
                            // failReason 0 replaces the whole list. A null comments array leaves
                            // it empty, which showViewEmpty turns into the empty view.
                            if (myCommentInfo.failReason == 0) {
                                dataList.clear();
                                if (myCommentInfo.comments != null) {
                                    dataList.addAll(myCommentInfo.comments);
                                }
                                adapter.setData(dataList);
                            } else if (myCommentInfo.failReason == 40102) {
                                UserUtils.clearUserStatus();
                                DialogUtils.show20Dialog(getActivity());
                            }
                            // Runs for every failReason, but is skipped if parsing threw, for
                            // example on a null or malformed body.
                            showViewEmpty();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The finally block runs whether or not parsing succeeded, so each
                            // response posts the event and ends the dialog, refresh and load-more
                            // states.
                            EventBus.getDefault().post(new CommentEvent(true));
                            LoadUtils.dissmissWaitProgress();
                            refreshLayout.endRefreshing();
                            refreshLayout.endLoadingMore();
                        }
                    }
                })
                .star(socket);
    }

    /**
     * Shows either the empty view or the list, never both. For example, 0 rows shows only the
     * empty view, and 3 rows shows only the list.
     */
    private void showViewEmpty() {
        if (dataList.size() == 0) {
            mViewEmpty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            mViewEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        getDatas();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines load-more, because the whole list arrives in one request.
        return false;
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        MyCommentInfo.Comments data = dataList.get(position);
        // The photos are joined with commas and split again, and each piece gets the URL prefix.
        // For example, ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg" and then two URLs.
        String pto = data.photos == null ? "" : TextUtils.join(",", data.photos);
        ArrayList<String> ptoList = new ArrayList<>();
        if (pto.contains(",")) {
            String[] split = pto.split(",");
            for (int i = 0; i < split.length; i++) {
                ptoList.add("http://app.example/" + split[i]);
            }
        } else {
            // Without a comma the list gets exactly one entry, so a single photo, an empty list or
            // a null list each yield one URL.
            ptoList.add("http://app.example/" + pto);
        }

        BigImageFragment bigImageFragment = new BigImageFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("image_urls", ptoList);
        // The four photo views pass indices 0 to 3 into ptoList as the starting image. The row
        // root instead opens the detail screen with the Comments object as the "data" extra. Other
        // child ids do nothing.
        switch (childView.getId()) {
            case R.id.iv_item_commit_comment_photo1:
                bundle.putInt("image_index", 0);
                bigImageFragment.setArguments(bundle);
                switchContentAndAddToBackStack(bigImageFragment,"BigImageFragment" );
                break;
            case R.id.iv_item_commit_comment_photo2:
                bundle.putInt("image_index", 1);
                bigImageFragment.setArguments(bundle);
                switchContentAndAddToBackStack(bigImageFragment,"BigImageFragment" );
                break;
            case R.id.iv_item_commit_comment_photo3:
                bundle.putInt("image_index", 2);
                bigImageFragment.setArguments(bundle);
                switchContentAndAddToBackStack(bigImageFragment,"BigImageFragment" );
                break;
            case R.id.iv_item_commit_comment_photo4:
                bundle.putInt("image_index", 3);
                bigImageFragment.setArguments(bundle);
                switchContentAndAddToBackStack(bigImageFragment,"BigImageFragment" );
                break;
            case R.id.ll_item_commit_comment_root:
                Intent intent = new Intent(getActivity(), CommentDetailActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onItemChildLongClick(ViewGroup parent, View childView, int position) {
        // The row is captured now, so deletion acts on it even if the list changes while the
        // dialog is open.
        final MyCommentInfo.Comments data = dataList.get(position);
        DialogUtils utils = new DialogUtils();
        utils.showDialog(getActivity(), "立即删除", "确认要删除这条评论么?", "确定", "取消");
        utils.setListener(new DialogUtils.OnDialogClickListener() {
            @Override
            public void onSave() {
                // Only the confirm button deletes, and cancel does nothing.
                deleteSubComment(data);
            }

            @Override
            public void onCancel() {
            }
        });
        return true;
    }

    private void deleteSubComment(final MyCommentInfo.Comments data) {
        // The user number, the token as sessionid and the comment id go in the query string.
        String url = "https://app.example//app/index.php?s=/Home/Index/commentDelete&username=" + App.getInstance().getNumber()
                + "&sessionid=" + App.getInstance().getToken()
                + "&id=" + data.id;
        HttpUtils.getInstance(getActivity()).get(url, new GetHttp.HttpGetCallback() {
            @Override
            public void onGetFailure() {
                showToast("评论删除失败！");
            }

            @Override
            public void onGetResponse(String json) {
                LogUtils.logjson(json);
                if (json != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // status 0 shows a failure toast. Any other status except 20 counts as
                        // success and removes the row locally. Status 20 shows nothing and changes
                        // nothing.
                        if (jsonObject.getInt("status") == 0) {
                            showToast("删除失败,请稍后再试!");
                        } else if (jsonObject.getInt("status") != 20) {
                            showToast("评论已成功删除！");
                            // remove matches by equals against the object captured at long-press
                            // time. The adapter is refreshed only when a row was actually removed.
                            boolean remove = dataList.remove(data);
                            if (remove) {
                                adapter.notifyDataSetChangedWrapper();
                            }
                            // Switches to the empty view when the last comment was deleted.
                            showViewEmpty();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
