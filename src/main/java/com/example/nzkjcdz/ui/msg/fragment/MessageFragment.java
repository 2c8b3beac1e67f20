/*
 * Loads the seller's messages over HttpSocket and lists them. Tapping a message records its id in
 * the greenDAO table of read ids, then opens a detail screen. The response callback replaces mList
 * and hands it to the adapter, and onItemChildClick indexes mList by position, so list and adapter
 * must stay in step. initData must have built the adapter before a response arrives, because the
 * callback calls adapter.setData.
 */
package com.example.nzkjcdz.ui.msg.fragment;

import android.os.Bundle;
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
import com.example.nzkjcdz.db.MessageDBInfoDao;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.ui.msg.adapter.MessageAdapter;
import com.example.nzkjcdz.ui.msg.bean.MessageDBInfo;
import com.example.nzkjcdz.ui.msg.bean.MessageInfo;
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
 * 消息列表，点开的消息id存入数据库，地图上的未读红点据此判断
 */
public class MessageFragment extends BaseFragment implements BGAOnItemChildClickListener {
    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private MessageAdapter adapter;
    /**
     * This backing list is shared by the adapter and the click handler, and positions from clicks
     * index straight into it.
     */
    private List<MessageInfo.MessageReports> mList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("消息中心");
        mTitleBar.setLeftListener(this);
        adapter = new MessageAdapter(mRecyclerView, R.layout.item_message);
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(App.getInstance()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void getNetworkRequest() {
        // The wait dialog is dismissed first in both callbacks, so a failure or a malformed body
        // cannot leave it showing.
        LoadUtils.showWaitProgress(getActivity(), "");
        HttpSocket httpSocket = new HttpSocket();
        // The request body is a JSON object holding only the login token.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", App.getInstance().getToken());
        httpSocket.setInterfaceName(RequestURL.querySellerMessage)
                .setContentJson(jsonObject.toString())
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        LoadUtils.dissmissWaitProgress();
                        showToast("网络异常，请检查网络后重试！");
                    }

                    @Override
                    public void onPostResponse(String body) {
                        Utils.out("消息列表", body);
                        LoadUtils.dissmissWaitProgress();
                        try {
                            MessageInfo messageInfo = new Gson().fromJson(body, MessageInfo.class);
                            // On 0 the old rows are dropped, and a null messageReports leaves the
                            // list empty. On 40102 the stored login is cleared and a dialog is
                            // shown. Any other code leaves the list as it was.
                            if (messageInfo.failReason == 0) {
                                mList.clear();
                                if (messageInfo.messageReports != null) {
                                    mList.addAll(messageInfo.messageReports);
                                }
                                adapter.setData(mList);
                            } else if (messageInfo.failReason == 40102) {
                                UserUtils.clearUserStatus();
                                DialogUtils.show20Dialog(getActivity());
                            }
                        } catch (Exception e) {
                            // A body that fails to parse is only logged, and the list keeps its
                            // previous rows.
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
        MessageInfo.MessageReports reports = mList.get(position);
        //记为已读
        MessageDBInfoDao dao = App.getInstance().daoSession.getMessageDBInfoDao();
        // The read marker is inserted only when no row with this msgId exists, so opening a
        // message twice keeps one row. The null id lets the autoincrement column assign one.
        if (dao.queryBuilder().where(MessageDBInfoDao.Properties.MsgId.eq(reports.id)).count() == 0) {
            dao.insert(new MessageDBInfo(null, reports.id));
        }
        // Title, time and content are passed to MessageDetailFragment under these keys, and the
        // detail screen goes on the back stack so back returns to this list.
        Bundle bundle = new Bundle();
        bundle.putString("title", reports.title);
        bundle.putString("time", reports.time);
        bundle.putString("content", reports.content);
        MessageDetailFragment detailFragment = new MessageDetailFragment();
        detailFragment.setArguments(bundle);
        switchContentAndAddToBackStack(detailFragment, "MessageDetailFragment");
    }
}
