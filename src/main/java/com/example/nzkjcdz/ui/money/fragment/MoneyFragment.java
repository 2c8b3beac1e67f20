/*
 * Shows the wallet screen: a total balance built from the account list, followed by a paged list
 * of account flow records. The first load, pull-to-refresh, load-more and a successful top-up
 * event all call getDatas, which posts "queryAccountTwo". On success it writes the total into
 * tv_money and then calls getFlowingWater, which posts "querRevenue" for one page of records. The
 * two requests share index, lastBalance and accountId: the flow request uses the accountId found
 * by the account request, so it is only ever started from there. The fragment registers with
 * EventBus in initData and unregisters in onDestroyView so it can receive PayMoneyEvent.
 */
package com.example.nzkjcdz.ui.money.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.ui.home.bean.PersonInfo;
import com.example.nzkjcdz.ui.money.activity.PayActivity;
import com.example.nzkjcdz.ui.money.adapter.MoneyAdapter;
import com.example.nzkjcdz.ui.money.bean.AccountInfo;
import com.example.nzkjcdz.ui.money.bean.MoneyInfo;
import com.example.nzkjcdz.ui.money.event.PayMoneyEvent;
import com.example.nzkjcdz.utils.DialogUtils;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.utils.UserUtils;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoneyFragment extends BaseFragment {
    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_reward)
    TextView tv_reward;
    @BindView(R.id.bt_pay_money)
    Button bt_pay_money;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Sent as "page" in the flow request. Refresh and top-up set it to 1, and load-more adds one.
     * getFlowingWater compares it with maxIndex to decide whether more pages can be loaded.
     */
    private int index = 1;//页数
    /**
     * Set from the flow response's maxtotel; it is the page count used to switch load-more off.
     */
    private int maxIndex = 1;//总页数
    private MoneyAdapter adapter;
    /**
     * Holds every page loaded so far. It is cleared only when a page-1 response arrives, so
     * load-more appends to it.
     */
    private List<MoneyInfo.Money> mList = new ArrayList<>();
    private MoneyInfo mMoneyInfo;
    /**
     * Paging value sent with each flow request and replaced by each response; refresh and top-up
     * events reset it to "0" for the first page.
     */
    private String lastBalance = "0";
    /**
     * accountId and balance come from the "ShouJiHao" entry of the account list. They are not
     * reset before a new response, so a response without that entry keeps the previous values.
     */
    private String accountId;
    private String balance;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_money;
    }

    @Override
    protected void initData() {
        // Needed so onPayMoneyEvent receives top-up results; it is paired with the unregister call
        // in onDestroyView.
        EventBus.getDefault().register(this);
        titleBar.setTitle("钱包");
        titleBar.setBackVisibility(View.VISIBLE);
        // The back button is routed to onClick, which matches it by the R.id.iv_back id.
        titleBar.setBackOnClick(this);
        adapter = new MoneyAdapter(recyclerView, R.layout.item_money);
        recyclerView.setLayoutManager(new LinearLayoutManager(App.getInstance()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Starts again from page 1 with lastBalance "0", so getFlowingWater clears mList
                // when the response arrives.
                index = 1;
                lastBalance = "0";
                getDatas();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before the request. getDatas reloads the account
                // totals first and then requests this page.
                index = index + 1;
                getDatas();
            }
        });
        // When izLeaguer is true the top-up button is hidden, so PayActivity cannot be opened from
        // this screen.
        PersonInfo personInfo = App.getInstance().getPersonInfo();
        if (personInfo.izLeaguer) {
            bt_pay_money.setVisibility(View.GONE);
        }
    }

    @Override
    protected void getNetworkRequest() {
        // The wait dialog is dismissed in the response callbacks of getDatas or getFlowingWater.
        LoadUtils.showWaitProgress(getActivity(), "");
        getDatas();
    }


    @Override
    @OnClick(R.id.bt_pay_money)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.bt_pay_money://充值
                startActivity(new Intent(getActivity(), PayActivity.class));
                break;
        }
    }

    //获取账户数据
    private void getDatas() {
        // Only the token is sent. The response decides the displayed total, and it also decides
        // whether the flow request runs at all.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", App.getInstance().getToken());
        HttpSocket socket = new HttpSocket();
        socket.setInterfaceName("queryAccountTwo")
                .setContentJson(jsonObject.toString())
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        Utils.out("账号列表失败", "");
                        LoadUtils.dissmissWaitProgress();
                        showToast("连接失败,请稍后再试!");
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onPostResponse(String json) {
                        try {
                            Utils.out("账号列表成功", json);
                            // A null json matches no branch, so the wait dialog and the refresh
                            // spinners are left as they are.
                            if (json != null) {
                                Gson gson = new Gson();
                                AccountInfo accountInfo = gson.fromJson(json, AccountInfo.class);//解析数据
                                // failReason 0 means success. 40102 clears the login state and
                                // shows a dialog. Any other value shows a failure toast.
                                if (accountInfo.failReason == 0) {
                                    // Keeps the shared PersonInfo balance in step with the
                                    // server's accblance value.
                                    App.getInstance().getPersonInfo().accountBalance = accountInfo.accblance;
                                    double credit = 0;
                                    double reward = 0;
                                    // The pattern shows one to two decimals, for example 7 becomes
                                    // "7.0", 12.5 becomes "12.5" and 3.456 becomes "3.46".
                                    DecimalFormat df = new DecimalFormat("######0.0#");
                                    if (accountInfo.accounts != null) {
                                        for (AccountInfo.Accounts accounts : accountInfo.accounts) {
                                            // A null type makes equals throw, which sends control
                                            // to the catch block below.
                                            if (accounts.type.equals("ShouJiHao")) {//钱包ID
                                                accountId = accounts.accountId;
                                                balance = accounts.balance;
                                            }
                                            if (accounts.type.equals("XinYongZhangHu")) {//信用额度
                                                // Minus signs are stripped so the credit is
                                                // subtracted as a positive amount. For example,
                                                // "-2000" becomes 2000, which divided by 100 gives
                                                // 20.0.
                                                String creditBalance = accounts.balance == null ? "0" : accounts.balance;
                                                creditBalance = creditBalance.replaceAll("-", "");
                                                credit = Double.parseDouble(creditBalance);
                                                credit = credit / 100;
                                            }
                                            if (accounts.type.equals("JiangLiZhangHu")) {//奖励
                                                String rewardBalance = accounts.balance == null ? "0" : accounts.balance;
                                                reward = Double.parseDouble(rewardBalance);
                                                reward = reward / 100;
                                            }
                                        }
                                        // A missing wallet balance counts as zero. Worked example:
                                        // balance "12000", reward "500" and credit "-2000" give
                                        // 120 + 5 - 20 = 105, shown as "105.0".
                                        String result = balance == null ? "0" : balance;
                                        double totalAmount = Double.parseDouble(result) / 100;//账号余额
                                        //账号余额+奖励-信用额度
                                        totalAmount = totalAmount + reward - credit;
                                        tv_money.setText("" + df.format(totalAmount));
                                        // Runs only after the loop above has had the chance to set
                                        // accountId. This request is what dismisses the wait
                                        // dialog on this path.
                                        getFlowingWater();
                                    } else {
                                        LoadUtils.dissmissWaitProgress();
                                        if (refreshLayout != null) {
                                            refreshLayout.finishRefresh();
                                            refreshLayout.finishLoadMore();
                                        }
                                    }
                                } else if (accountInfo.failReason == 40102) {
                                    LoadUtils.dissmissWaitProgress();
                                    //token过期,请重新登录
                                    UserUtils.clearUserStatus();
                                    DialogUtils.show20Dialog(getActivity());
                                    if (refreshLayout != null) {
                                        refreshLayout.finishRefresh();
                                        refreshLayout.finishLoadMore();
                                    }
                                } else {
                                    LoadUtils.dissmissWaitProgress();
                                    showToast("获取账户失败,请稍后再试!");
                                    if (refreshLayout != null) {
                                        refreshLayout.finishRefresh();
                                        refreshLayout.finishLoadMore();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Parse and number-format failures end the request as a failed one.
                            e.printStackTrace();
                            LoadUtils.dissmissWaitProgress();
                            showToast("获取账户失败,请稍后再试!");
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }
                }).star(socket);
    }

    //获取流水
    private void getFlowingWater() {
        // Sends lastBalance together with the page number. Both come from the previous flow
        // response or from the reset values "0" and 1.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", App.getInstance().getToken());
        jsonObject.addProperty("accountId", accountId);
        jsonObject.addProperty("lastBalance", lastBalance);
        jsonObject.addProperty("page", index);
        HttpSocket socket = new HttpSocket();
        socket.setInterfaceName("querRevenue")
                .setContentJson(jsonObject.toString())
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        Utils.out("获取流水失败", "");
                        showToast("连接失败,请稍后再试!");
                        LoadUtils.dissmissWaitProgress();
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onPostResponse(String json) {
                        Utils.out("获取流水成功", json);
                        // Dismissed before parsing, so a parse failure cannot leave the wait
                        // dialog showing.
                        LoadUtils.dissmissWaitProgress();
                        try {
                            Gson gson = new Gson();
                            mMoneyInfo = gson.fromJson(json, MoneyInfo.class);
                            if (mMoneyInfo.failReason == 0) {
                                maxIndex = mMoneyInfo.maxtotel;
                                // For example, with index 3 and maxtotel 3, load-more is switched
                                // off; with index 2 it stays on.
                                if (index >= maxIndex) {
                                    refreshLayout.setEnableLoadMore(false);
                                } else {
                                    refreshLayout.setEnableLoadMore(true);
                                }
                                List<MoneyInfo.Money> flows = mMoneyInfo.revenuelist;
                                // Page 1 replaces the list and later pages append to it. A null
                                // revenuelist throws in the loop below, which is caught, and the
                                // finally block still stops the spinners.
                                if (index == 1) {
                                    mList.clear();
                                }
                                for (MoneyInfo.Money money : flows) {
                                    mList.add(money);
                                }
                                // Kept for the next page request; refresh and top-up reset it to
                                // "0".
                                lastBalance = mMoneyInfo.lastBalance;
                                // The whole accumulated list is handed to the adapter on each
                                // page.
                                adapter.setData(mList);
                            } else if (mMoneyInfo.failReason == 40102) {
                                LoadUtils.dissmissWaitProgress();
                                //token过期,请重新登录
                                UserUtils.clearUserStatus();
                                DialogUtils.show20Dialog(getActivity());
                            } else {
                                showToast("请求失败,请稍后再试!");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }
                }).star(socket);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration made in initData.
        EventBus.getDefault().unregister(this);
    }

    //接收充值成功的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayMoneyEvent(PayMoneyEvent event) {
        // Runs on the main thread. When isPayOK is true it resets paging and reloads both the
        // totals and the first page; otherwise it does nothing.
        try {
            if (event.isPayOK()) {
                LoadUtils.showWaitProgress(getActivity(), "");
                index = 1;
                lastBalance = "0";
                getDatas();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
