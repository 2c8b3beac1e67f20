/*
 * Lists the user's accounts and opens a MoneyFragment for the chosen one. getNetworkRequest shows
 * a progress dialog and calls getDatas, which posts the token to the queryAccount interface
 * through HttpSocket. The response is parsed into AccountInfo, stored in accountsList and on App,
 * and passed to the adapter. With exactly one account the fragment jumps straight to MoneyFragment
 * with isFinish true. Pull-to-refresh and RefreshMoneyEvent rerun the same query, and
 * BackMoneyEvent finishes the activity once no MoneyFragment is left.
 */
package com.example.nzkjcdz.ui.money.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.ui.money.adapter.AccountAdapter;
import com.example.nzkjcdz.ui.money.bean.AccountInfo;
import com.example.nzkjcdz.ui.money.event.BackMoneyEvent;
import com.example.nzkjcdz.ui.money.event.RefreshMoneyEvent;
import com.example.nzkjcdz.utils.AnimationUtils;
import com.example.nzkjcdz.utils.DialogUtils;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.utils.UserUtils;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户列表
 */

public class AccountFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnRVItemClickListener {

    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    RelativeLayout mViewEmpty;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout mRefreshLayout;

    /**
     * Last list received from queryAccount; null until the first successful response, and read by
     * item clicks and the refresh event.
     */
    private List<AccountInfo.Accounts> accountsList;
    private AccountAdapter adapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_account;
    }

    @Override
    protected void initData() {
        // 注册订阅事件
        EventBus.getDefault().register(this);

        AnimationUtils.listViewAnimation(App.getInstance(), mRefreshLayout);
        titleBar.setLeftListener(this);
        titleBar.setTitle("账户");
        titleBar.setLeftListener(this);
        // The refresh delegate routes pull-down to getDatas and refuses load-more.
        mRefreshLayout.setDelegate(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AccountAdapter(mRecyclerView, R.layout.item_accounts);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnRVItemClickListener(this);
    }

    /**
     * Only this entry point shows the wait dialog; the refresh paths call getDatas directly.
     */
    @Override
    protected void getNetworkRequest() {
        LoadUtils.showWaitProgress(getActivity(), "");
        getDatas();
    }


    /**
     * Sends {"token": ...} from App asynchronously; the callback ends the refresh animation and
     * dismisses the dialog on both success and failure.
     */
    private void getDatas() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", App.getInstance().getToken());

        HttpSocket socket = new HttpSocket();
        socket.setInterfaceName("queryAccount")
                .setContentJson(jsonObject.toString())
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        // On failure accountsList and the adapter keep their previous contents.
                        Utils.out("账号列表失败", "");
                        LoadUtils.dissmissWaitProgress();
                        mRefreshLayout.endRefreshing();
                    }

                    @Override
                    public void onPostResponse(String json) {
                        // Any exception from parsing or UI updates is caught and printed, after
                        // the dialog and refresh have already been closed, so the list stays as it
                        // was.
                        try {
                            LoadUtils.dissmissWaitProgress();
                            mRefreshLayout.endRefreshing();
                            Utils.out("账号列表成功", json);
                            if (null != json) {
                                Gson gson = new Gson();
                                AccountInfo info = gson.fromJson(json, AccountInfo.class);

                                // failReason 0 means success; 40102 clears the stored user state
                                // and shows a dialog; any other code falls through to setData with
                                // the previous list.
                                if (info.failReason == 0) {
                                    if (null != info.accounts) {
                                        accountsList = info.accounts;
                                        // Also published on App.accountsList.
                                        App.getInstance().accountsList = accountsList;
                                        // 若只有一个账户，直接进入“余额”界面
                                        if (null != accountsList && accountsList.size() == 1) {
                                            // A single account skips the list: the MoneyFragment
                                            // gets isFinish true, whereas item clicks pass false.
                                            AccountInfo.Accounts accounts = accountsList.get(0);
                                            // 进入余额界面
                                            MoneyFragment moneyFragment = new MoneyFragment();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("accountId", accounts.accountId);
                                            bundle.putString("balance", accounts.balance);
                                            bundle.putBoolean("isFinish", true);
                                            moneyFragment.setArguments(bundle);
                                            // Pushed with the tag MoneyFragment, the same tag
                                            // onBackMoneyEvent looks up.
                                            switchContentAndAddToBackStack(moneyFragment, "MoneyFragment");
                                        }
                                    }

                                } else if (info.failReason == 40102) {
                                    UserUtils.clearUserStatus();
                                    DialogUtils.show20Dialog(getActivity());
                                }

                                // Runs for every parsed response, so with a non-zero failReason
                                // the adapter is reset to whatever accountsList held before, null
                                // before the first success.
                                adapter.setData(accountsList);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).star(socket);

    }


    @Override
    public void onClick(View v) {
        // Only R.id.fanhui is handled; it finishes the hosting activity.
        switch (v.getId()) {
            case R.id.fanhui:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // get throws if accountsList is null or shorter than the shown rows; the catch prints the
        // trace and no navigation happens.
        try {
            AccountInfo.Accounts accounts = accountsList.get(position);
            if (null != accounts) {
                // 进入余额界面
                MoneyFragment moneyFragment = new MoneyFragment();
                Bundle bundle = new Bundle();
                bundle.putString("accountId", accounts.accountId);
                bundle.putString("balance", accounts.balance);
                bundle.putBoolean("isFinish", false);
                moneyFragment.setArguments(bundle);
                switchContentAndAddToBackStack(moneyFragment, "MoneyFragment");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reruns the query without the wait dialog; the callback ends the refresh.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        getDatas();
    }

    /**
     * Returning false tells the layout there is no further page, so load-more never starts.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }


    /**
     * Unregisters to match the register in initData, so events stop once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 取消注册订阅事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refreshes only when more than one account was loaded: with a single account getDatas would
     * jump straight to MoneyFragment again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMoneyEvent(RefreshMoneyEvent event) {
        if (event.isRefresh()) {
            // 若账户数目超过1个,现在反回该界面，则继续刷新
            if (accountsList != null && accountsList.size() > 1) {
                getDatas();
            }
        }
    }

    /**
     * When the flag is true and no fragment tagged MoneyFragment remains in this fragment manager,
     * the activity is finished; while one is still present the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackMoneyEvent(BackMoneyEvent event) {
        if (null != event) {
            if (event.isBack()) {
                Fragment moneyFragment = getFragmentManager().findFragmentByTag("MoneyFragment");
                if (null == moneyFragment) {
                    getActivity().finish();
                }
            }
        }
    }

}
