/*
 * Lists the user's charge records. initData sets up the title bar and the refresh delegate, and
 * getNetworkRequest shows a wait dialog and calls getDatas. Pull-to-refresh also calls getDatas,
 * which posts the token to queryBill, parses the reply with Gson and copies the bills into mList
 * for the adapter. showViewEmpty then shows either the empty view or the list, based on mList
 * size. The title bar's right icon opens a year-month picker whose choice is only shown as a
 * toast.
 */
package com.example.nzkjcdz.ui.record.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.ui.record.adapter.ChargeHistoryAdapter;
import com.example.nzkjcdz.ui.record.bean.ChargeHistoryInfo;
import com.example.nzkjcdz.utils.AnimationUtils;
import com.example.nzkjcdz.utils.DateUtils;
import com.example.nzkjcdz.utils.DialogUtils;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.utils.UserUtils;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.example.nzkjcdz.view.wheelpicker.picker.DatePicker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ChargeHistoryFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnRVItemClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    RelativeLayout mViewEmpty;

    private ChargeHistoryAdapter adapter;

    /**
     * Holds the most recent parsed reply; each response overwrites it.
     */
    private ChargeHistoryInfo chargeHistoryInfo;


    /**
     * The rows the screen shows. showViewEmpty decides visibility from its size alone, so it must
     * be updated before that call.
     */
    private List<ChargeHistoryInfo.Bills> mList = new ArrayList<>();


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_charge_history;
    }

    @Override
    protected void initData() {
        titleBar.setLeftListener(this);
        titleBar.setTitle("充电记录");
        titleBar.setRightDrawable(R.mipmap.code_keyboard);
        // This fragment handles both title bar clicks; onClick tells them apart by view id.
        titleBar.setRightNoticeListener(this);

        AnimationUtils.listViewAnimation(App.getInstance(), refreshLayout);

        // Registering this fragment means a pull-down calls onBGARefreshLayoutBeginRefreshing.
        refreshLayout.setDelegate(this);
    }

    @Override
    protected void getNetworkRequest() {

        LoadUtils.showWaitProgress(getActivity(), "");

        getDatas();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.fanhui:

                // Back finishes the whole host activity, unlike the detail fragment, which only
                // closes itself.
                getActivity().finish();

                break;
            case R.id.notice:

                // Year and month come as formatted strings and are parsed to ints for the picker,
                // so "07" becomes 7.
                String currentYear = DateUtils.getSimpleDate("yyyy");
                String currentMouth = DateUtils.getSimpleDate("MM");

                // mode 1: year and month picker
                DatePicker picker = new DatePicker(getActivity(), 1);

                picker.setRangeStart(1999, 1, 1);

                // The last selectable year and month are the current ones, so later months cannot
                // be picked.
                picker.setRangeEnd(Integer.parseInt(currentYear), Integer.parseInt(currentMouth), 12);


                // The picker opens on the current year and month.
                picker.setSelectedItem(Integer.parseInt(currentYear), Integer.parseInt(currentMouth));

                picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                    @Override
                    public void onDatePicked(String year, String month) {
                        // The picked month only produces a toast; the list is not reloaded or
                        // filtered.
                        showToast(year + "-" + month);
                    }
                });


                picker.show();


                break;

        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh reloads the whole list without the wait dialog; the callbacks end the refresh
        // indicator.
        getDatas();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout there is nothing more to load, so paging never
        // starts.
        return false;
    }


    private void getDatas() {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", App.getInstance().getToken());

        HttpSocket httpSocket = new HttpSocket();

        httpSocket
                .setContentJson(jsonObject.toString())
                .setInterfaceName("queryBill")
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        LoadUtils.dissmissWaitProgress();

                        Utils.out("获取充电记录失败", "");

                        // A failure leaves mList as it was, so rows from an earlier load stay on
                        // screen.
                        showViewEmpty();

                        // Ends the pull-down indicator so a failed refresh does not spin forever.
                        refreshLayout.endRefreshing();
                    }

                    @Override
                    public void onPostResponse(String response) {

                        Utils.out("获取充电记录成功", response);

                        LoadUtils.dissmissWaitProgress();

                        try {
                            refreshLayout.endRefreshing();

                            Gson gson = new Gson();

                            chargeHistoryInfo = gson.fromJson(response, ChargeHistoryInfo.class);

                            // A null reply leaves chargeHistoryInfo null and this line throws. The
                            // catch below prints the exception and shows the list or empty view.
                            if (chargeHistoryInfo.failReason == 0) {

                                // Cleared before refilling so a refresh replaces the rows instead
                                // of appending duplicates.
                                mList.clear();

                                // A null bills list leaves mList empty, which leads to the empty
                                // view.
                                if (chargeHistoryInfo.bills != null) {
                                    for (ChargeHistoryInfo.Bills bills : chargeHistoryInfo.bills) {
                                        mList.add(bills);
                                    }
                                }

                                adapter.setData(mList);

                            } else if (chargeHistoryInfo.failReason == 40102) {
                                // On 40102 mList is left untouched, and the stored user status is
                                // cleared before the dialog opens.
                                UserUtils.clearUserStatus();
                                DialogUtils.show20Dialog(getActivity());
                            }

                            // Runs for every status code, so the empty or list view always matches
                            // mList after a reply.
                            showViewEmpty();

                        } catch (Exception e) {
                            e.printStackTrace();
                            showViewEmpty();
                        }

                    }
                })
                .star(httpSocket);
    }

    private void showViewEmpty() {
        // Any exception while switching visibility is printed and swallowed, so the callback
        // itself never throws from here.
        try {
            if (mList.size() == 0) {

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
     * Row clicks from the RecyclerView do nothing.
     */
    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {

    }

    /**
     * AdapterView item clicks do nothing as well.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
