/*
 * Shows the user's charging bills in a pinned-header expandable list, with one group per queried
 * month holding that month's bills. getDatas posts the token and a date to the queryBill
 * interface, and its callback turns the reply into a new month group, appending it or, when
 * isRefresh is set, clearing all groups first. Pull-to-refresh and the year-month picker start
 * again from a chosen date. Push-to-load-more, and a scroll while the whole list fits on screen,
 * step queryDate back one month and append. bigList is shared by the callback, the adapter, the
 * pinned header and the click handlers, so every group position is a bigList index.
 */
package com.example.nzkjcdz.ui.record.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.ui.record.bean.BigChargeHistoryInfo;
import com.example.nzkjcdz.ui.record.bean.ChargeHistoryInfo;
import com.example.nzkjcdz.utils.DateUtils;
import com.example.nzkjcdz.utils.DialogUtils;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.utils.UserUtils;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.example.nzkjcdz.view.groupview.PinnedHeaderExpandableListView;
import com.example.nzkjcdz.view.groupview.SuperSwipeRefreshLayout;
import com.example.nzkjcdz.view.wheelpicker.picker.DatePicker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own pinned-header updater and child-click handler, and title bar clicks come back
 * to onClick.
 */
public class ChargeHistoryFragment1 extends BaseFragment implements PinnedHeaderExpandableListView.OnHeaderUpdateListener, ExpandableListView.OnChildClickListener {

    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.ll_empty)
    RelativeLayout mViewEmpty;
    @BindView(R.id.prompt)
    TextView prompt;
    @BindView(R.id.expandablelist)
    PinnedHeaderExpandableListView expandableListView;
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Held as yyyy-MM-dd: the load-more code and the picker read the year with substring(0, 4) and
     * the month with substring(5, 7), so any value stored here must keep that layout.
     */
    private String queryDate;
    /**
     * True makes the next successful response clear bigList before adding its month; false makes
     * it append, so older months pile up below newer ones.
     */
    private boolean isRefresh = true;

    private ProgressBar progressBar, footerProgressBar;

    private MyexpandableListAdapter adapter;
    /**
     * One entry per fetched month, in fetch order; the adapter and the pinned header both index
     * straight into it.
     */
    private ArrayList<BigChargeHistoryInfo> bigList = new ArrayList<BigChargeHistoryInfo>();
    /**
     * False while a queryBill request is in flight and true once it has answered or failed; the
     * scroll listener only starts another fetch when it is true, so a burst of scroll events
     * cannot send a burst of requests.
     */
    private boolean jiazai = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_charge_history;
    }

    @Override
    protected void initData() {
        titleBar.setLeftListener(this);
        titleBar.setTitle("充电记录");
        // Starts at today's date so the first request covers the current month.
        queryDate = DateUtils.getSimpleDate("yyyy-MM-dd");
        titleBar.setRightDrawable(R.mipmap.calendar);
        titleBar.setRightNoticeListener(this);
        mViewEmpty.setVisibility(View.GONE);

        // Fully transparent header background (alpha 0).
        swipeRefreshLayout.setHeaderViewBackgroundColor(0x00000000);
        swipeRefreshLayout.setHeaderView(createHeaderView());
        swipeRefreshLayout.setFooterView(createFooterView());
        swipeRefreshLayout.setTargetScrollWithLayout(true);
        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull restarts from today and replaces everything already loaded.
                isRefresh = true;
                queryDate = DateUtils.getSimpleDate("yyyy-MM-dd");
                getDatas(queryDate);
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });

        swipeRefreshLayout.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Steps back one calendar month: month 01 becomes month 12 of the year before, and
                // any other month drops by one, e.g. 07 becomes 06; the new query date is the last
                // day of that month as DateUtils returns it.
                String yearSelected = queryDate.substring(0, 4);
                String monthSelected = queryDate.substring(5, 7);
                int y = Integer.parseInt(yearSelected);
                int m = Integer.parseInt(monthSelected);
                if (m == 1) {
                    m = 12;
                    y = y - 1;
                } else {
                    m = m - 1;
                }
                String lastDayOfMonth = DateUtils.getLastDayOfMonth(y, m);
                queryDate = lastDayOfMonth;

                // Append rather than replace, so the earlier month shows as a new group below
                // those already shown.
                isRefresh = false;
                getDatas(queryDate);
            }

            @Override
            public void onPushEnable(boolean enable) {

            }

            @Override
            public void onPushDistance(int distance) {

            }
        });

        expandableListView.setOnChildClickListener(this);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                                                       @Override
                                                       public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                                                           // Returning true below consumes the click, so groups
                                                           // never collapse. A month with bills opens its
                                                           // monthly bill, keyed by the full stored date
                                                           // string, while the pinned header passes only the
                                                           // year-month prefix.
                                                           BigChargeHistoryInfo historyInfo = bigList.get(groupPosition);
                                                           if (historyInfo.billsListst.size() != 0) {
                                                               String month = historyInfo.month;
                                                               MonthlyBillFragment monthlyBillFragment = new MonthlyBillFragment();
                                                               Bundle bundle = new Bundle();
                                                               bundle.putString("month", month);
                                                               monthlyBillFragment.setArguments(bundle);
                                                               switchContentAndAddToBackStack(monthlyBillFragment, "MonthlyBillFragment");
                                                           }
                                                           return true;
                                                       }
                                                   }
                , false);

        expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // When every item is visible and no request is pending, the previous month is
                // fetched automatically; because each answer sets jiazai again and the list may
                // still fit on screen, this can repeat through several earlier months.
                if (visibleItemCount >= totalItemCount && jiazai) {

                    // Same one-month step back as onLoadMore.
                    String yearSelected = queryDate.substring(0, 4);
                    String monthSelected = queryDate.substring(5, 7);

                    int y = Integer.parseInt(yearSelected);
                    int m = Integer.parseInt(monthSelected);

                    if (m == 1) {
                        m = 12;
                        y = y - 1;
                    } else {
                        m = m - 1;
                    }
                    String lastDayOfMonth = DateUtils.getLastDayOfMonth(y, m);
                    queryDate = lastDayOfMonth;
                    isRefresh = false;
                    getDatas(queryDate);
                }

            }
        });
    }

    @Override
    protected void getNetworkRequest() {
        // Wait dialog for the first load only; later loads rely on the swipe layout's indicators,
        // and the callbacks dismiss both.
        LoadUtils.showWaitProgress(getActivity(), "");
        getDatas(queryDate);
    }

    private void getDatas(String queryDate) {
        // Cleared until the callback runs so the scroll listener cannot queue a second request
        // meanwhile.
        jiazai = false;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", App.getInstance().getToken());
        // Midnight is appended so the server receives a date-time built from the yyyy-MM-dd value.
        jsonObject.addProperty("queryDate", queryDate + " 00:00:00");
        HttpSocket socket = new HttpSocket();
        socket.setContentJson(jsonObject.toString()).setInterfaceName("queryBill").setPostCallback(new HttpSocket.SocketPostCallback() {
            @Override
            public void onPostFailure() {
                LoadUtils.dissmissWaitProgress();
                // On failure bigList is unchanged, so the empty view appears only if no month was
                // ever loaded.
                showViewEmpty();
                swipeRefreshLayout.setLoadMore(false);
                swipeRefreshLayout.setRefreshing(false);
                jiazai = true;
                Utils.out("获取充电记录失败", "");
            }

            @Override
            public void onPostResponse(String json) {
                Utils.out("获取充电记录成功", json);
                try {
                    LoadUtils.dissmissWaitProgress();
                    jiazai = true;
                    Gson gson = new Gson();
                    // failReason 0 is success; any code other than 0 or 40102 leaves the list as
                    // it was but still refreshes the empty view.
                    ChargeHistoryInfo chargeHistoryInfo = gson.fromJson(json, ChargeHistoryInfo.class);
                    if (chargeHistoryInfo.failReason == 0) {
                        List<ChargeHistoryInfo.Bills> bills = chargeHistoryInfo.bills;

                        if (isRefresh) {
                            // Clearing only on success keeps the old months visible when a refresh
                            // fails.
                            bigList.clear();
                        }
                        // A null bills list adds no group, while an empty one adds a group that
                        // renders one placeholder row. The group is labelled with the date that
                        // was sent, because queryDate here is the method parameter and not the
                        // field, which may have moved on.
                        if (bills != null) {
                            BigChargeHistoryInfo historyInfo = new BigChargeHistoryInfo();
                            historyInfo.month = queryDate;
                            historyInfo.billsListst = new ArrayList<ChargeHistoryInfo.Bills>();
                            for (ChargeHistoryInfo.Bills info : bills) {
                                historyInfo.billsListst.add(info);
                            }
                            bigList.add(historyInfo);
                        }

                        // The adapter reads bigList directly, so it is created once and later
                        // responses only notify it; the header listener is set at the same point
                        // so the pinned header has data to read.
                        if (adapter == null) {
                            adapter = new MyexpandableListAdapter(getActivity());
                            expandableListView.setAdapter(adapter);
                            expandableListView.setOnHeaderUpdateListener(ChargeHistoryFragment1.this);
                        }
                        adapter.notifyDataSetChanged();
                        int count = adapter.getGroupCount();
                        // Re-expands every group, including newly appended ones, so all bills stay
                        // visible.
                        for (int i = 0; i < count; i++) {
                            expandableListView.expandGroup(i);
                        }
                    } else if (chargeHistoryInfo.failReason == 40102) { //token已过期
                        // The user status is cleared and a dialog shown; bigList is left as it
                        // was.
                        UserUtils.clearUserStatus();
                        DialogUtils.show20Dialog(getActivity());
                    }
                    showViewEmpty();
                } catch (Exception e) {
                    // Parse or view errors are swallowed here, and jiazai is already true, so
                    // loading can go on.
                    e.printStackTrace();
                } finally {
                    // Both spinners stop whether parsing worked or not.
                    swipeRefreshLayout.setLoadMore(false);
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        }).star(socket);
    }

    /**
     * 子条目点击事件
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
                                int groupPosition, int childPosition, long id) {
        // A month with no bills shows one placeholder child, so childPosition 0 on an empty
        // billsListst throws and is swallowed here; otherwise the bill's busId goes to the detail
        // screen as billNo.
        try {
            ChargeHistoryInfo.Bills bills = bigList.get(groupPosition).billsListst.get(childPosition);
            ChargeHistoryDetailFragment detailFragment = new ChargeHistoryDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("billNo", bills.busId);
            detailFragment.setArguments(bundle);
            switchContentAndAddToBackStack(detailFragment, "ChargeHistoryDetailFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public View getPinnedHeader() {
        // Inflated fresh on each call with full width and wrapped height; updatePinnedHeader fills
        // it in.
        View headerView = View.inflate(getActivity(), R.layout.group, null);
        headerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    @Override
    public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) { // 更新头
        TextView textView = (TextView) headerView.findViewById(R.id.tv_month);
        LinearLayout ll_monthly_bill = (LinearLayout) headerView.findViewById(R.id.ll_monthly_bill);
        RelativeLayout re = (RelativeLayout) headerView.findViewById(R.id.re);
        // Shows the year-month prefix of the stored date, e.g. yyyy-MM-dd becomes yyyy-MM.
        BigChargeHistoryInfo historyInfo = bigList.get(firstVisibleGroupPos);
        String month = historyInfo.month.substring(0, 7);
        textView.setText(month);
        final String finalMonth = month;
        // The same header view serves every group, so the click listener is set or cleared each
        // time to stay tied to the current group; here the monthly bill screen receives only the
        // year-month.
        if (historyInfo.billsListst.size() > 0) {
            ll_monthly_bill.setVisibility(View.VISIBLE);
            re.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        MonthlyBillFragment monthlyBillFragment = new MonthlyBillFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("month", finalMonth);
                        monthlyBillFragment.setArguments(bundle);
                        switchContentAndAddToBackStack(monthlyBillFragment, "MonthlyBillFragment");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (historyInfo.billsListst.size() == 0) {
            // INVISIBLE keeps the view's space in the header layout, unlike GONE in the group
            // rows.
            ll_monthly_bill.setVisibility(View.INVISIBLE);
            re.setOnClickListener(null);
        }
    }


    /**
     * Presents bigList as groups and each group's bills as children; it keeps no copy, so it must
     * be notified after bigList changes.
     */
    class MyexpandableListAdapter extends BaseExpandableListAdapter {

        private Context context;
        private LayoutInflater inflater;

        public MyexpandableListAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // An empty month still reports one child so a placeholder row can be drawn: 0 bills
            // gives 1, and 3 bills gives 3.
            int billCount = bigList.get(groupPosition).billsListst.size();
            return billCount == 0 ? 1 : billCount;
        }

        @Override
        public int getGroupCount() {
            return bigList.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return bigList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return bigList.get(groupPosition).billsListst.get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            GroupHolder groupHolder;

            // Holder pattern: a recycled row keeps its looked-up views in its tag, so findViewById
            // runs only on first inflate.
            if (convertView == null) {
                groupHolder = new GroupHolder();
                convertView = inflater.inflate(R.layout.item_group, null);
                groupHolder.tv_month = (TextView) convertView.findViewById(R.id.tv_month);  //时间查询
                groupHolder.rl_yue = (RelativeLayout) convertView.findViewById(R.id.rl_yue); //点击查看月账单提示
                groupHolder.ll_monthly_bill = (LinearLayout) convertView.findViewById(R.id.ll_monthly_bill); //月账单
                convertView.setTag(groupHolder);
            } else {
                groupHolder = (GroupHolder) convertView.getTag();
            }

            BigChargeHistoryInfo group = (BigChargeHistoryInfo) getGroup(groupPosition);

            // Visibility is set in both branches because a recycled row carries the previous
            // group's state.
            if (group.billsListst.size() == 0) {
                groupHolder.ll_monthly_bill.setVisibility(View.GONE);
            } else {
                groupHolder.ll_monthly_bill.setVisibility(View.VISIBLE);
            }

            String month = group.month.substring(0, 7);
            groupHolder.tv_month.setText(month);

            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            ChildHolder childHolder;

            if (convertView == null) {
                childHolder = new ChildHolder();
                convertView = inflater.inflate(R.layout.item_charge_history, null);
                childHolder.ll_item_money = (LinearLayout) convertView.findViewById(R.id.ll_item_money);
                childHolder.tv_prompt = (TextView) convertView.findViewById(R.id.tv_prompt);
                childHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                childHolder.tv_consumption = (TextView) convertView.findViewById(R.id.tv_consumption);   //消费
                childHolder.tv_balance = (TextView) convertView.findViewById(R.id.tv_balance);  //余额
                childHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);  //时间
                convertView.setTag(childHolder);
            } else {
                childHolder = (ChildHolder) convertView.getTag();
            }
            // A bad amount string throws here, and the fields not yet set keep whatever the
            // recycled row showed.
            try {
                BigChargeHistoryInfo historyInfo = bigList.get(groupPosition);
                if (historyInfo.billsListst.size() > 0) {
                    childHolder.tv_prompt.setVisibility(View.GONE);  //暂无收支
                    childHolder.ll_item_money.setVisibility(View.VISIBLE); //正常显示
                    ChargeHistoryInfo.Bills bills = (ChargeHistoryInfo.Bills) getChild(groupPosition, childPosition);
                    childHolder.tv_name.setText(bills.stationName == null ? "未知站点" : bills.stationName);
                    childHolder.tv_time.setText(bills.timeS);

                    // Amounts arrive as strings in hundredths and are divided by 100, e.g. "1250"
                    // shows as -12.5; null counts as "0" and shows 0.0.
                    String actualBalance = bills.actualBalance == null ? "0" : bills.actualBalance;
                    double actualBalanceDouble = Double.parseDouble(actualBalance) / 100;
                    childHolder.tv_consumption.setText("-" + actualBalanceDouble);
                    // Balance uses the same hundredths scaling without the minus sign.
                    String balance = bills.balance == null ? "0" : bills.balance;
                    double balanceDouble = Double.parseDouble(balance) / 100;
                    childHolder.tv_balance.setText(balanceDouble + "");
                } else {
                    // Placeholder row for a month with no bills.
                    childHolder.ll_item_money.setVisibility(View.GONE);
                    childHolder.tv_prompt.setVisibility(View.VISIBLE); //暂无收支
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    class GroupHolder {
        TextView tv_month;
        RelativeLayout rl_yue;
        LinearLayout ll_monthly_bill;
    }

    class ChildHolder {
        LinearLayout ll_item_money;
        TextView tv_prompt, tv_name, tv_consumption, tv_balance, tv_time;
    }

    private void showViewEmpty() {
        try {
            // Shown only when no month is loaded at all; a loaded month with no bills still counts
            // as content.
            if (bigList.size() == 0) {
                prompt.setText("暂无充电记录");
                mViewEmpty.setVisibility(View.VISIBLE);
                prompt.setVisibility(View.VISIBLE);
            } else {
                mViewEmpty.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflated with the swipe layout's context, and its progress bar is kept in a field, as the
     * header view does below.
     */
    private View createFooterView() {
        View footerView = LayoutInflater.from(swipeRefreshLayout.getContext()).inflate(R.layout.layout_footer, null);
        footerProgressBar = (ProgressBar) footerView.findViewById(R.id.footer_pb_view);

        return footerView;
    }

    private View createHeaderView() {
        View headerView = LayoutInflater.from(swipeRefreshLayout.getContext()).inflate(R.layout.layout_head, null);
        progressBar = (ProgressBar) headerView.findViewById(R.id.pb_view);
        return headerView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back button finishes the whole host activity rather than only this fragment.
            case R.id.fanhui:
                getActivity().finish();
                break;
            case R.id.notice:
                // Today's year, month and day, used to cap the picker and to pick which day of a
                // chosen month to query.
                final String mYear = DateUtils.getSimpleDate("yyyy");
                final String mMonth = DateUtils.getSimpleDate("MM");
                final String day = DateUtils.getSimpleDate("dd");
                String yearSelected = queryDate.substring(0, 4);
                String monthSelected = queryDate.substring(5, 7);

                Utils.out("monthSelected", monthSelected);
                // 年月选择模式
                DatePicker picker = new DatePicker(getActivity(), 1);
                // Year-month picker ranging from 1999-01 up to the current month, opening on the
                // month of the current queryDate.
                picker.setRangeStart(1999, 1, 1);
                picker.setRangeEnd(Integer.parseInt(mYear), Integer.parseInt(mMonth), 12);
                picker.setSelectedItem(Integer.parseInt(yearSelected), Integer.parseInt(monthSelected));
                picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                    @Override
                    public void onDatePicked(String year, String month) {
                        queryDate = "";
                        // The current month is queried up to today; any other month, in this year
                        // or an earlier one, is queried at its last day.
                        if (Integer.parseInt(mYear) == Integer.parseInt(year)) { //今年
                            if (Integer.parseInt(mMonth) == Integer.parseInt(month)) {//选择的这个月
                                queryDate = year + "-" + month + "-" + day;
                            } else {
                                String lastDayOfMonth = DateUtils.getLastDayOfMonth(Integer.parseInt(year), Integer.parseInt(month));
                                queryDate = lastDayOfMonth;
                            }
                        } else {
                            String lastDayOfMonth = DateUtils.getLastDayOfMonth(Integer.parseInt(year), Integer.parseInt(month));
                            queryDate = lastDayOfMonth;
                        }
                        // A pick replaces the list, and later load-more steps go back from the
                        // picked month.
                        isRefresh = true;
                        getDatas(queryDate);
                    }
                });
                picker.show();
                break;
            default:
                break;
        }
    }
}
