/*
 * Shows the bill detail of one charging record, fetched by the "id" string in the fragment
 * arguments. MoneySearchFragment supplies that id for record type "1". initData sets the title and
 * starts getDatas, which sends a GET with the user's number, session and id. The response handler
 * parses the reply into XfjlInfo, fills each text view, using "未知" (unknown) when a field is
 * empty, and lists the fee rules. Status handling follows the search screen: status 0 shows the
 * server message, status 20 does nothing, and any exception shows a generic failure toast.
 */
package com.example.nzkjcdz.ui.money.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.okhttp.GetHttp;
import com.example.nzkjcdz.http.okhttp.HttpUtils;
import com.example.nzkjcdz.ui.money.adapter.RecordCostAdapter;
import com.example.nzkjcdz.ui.money.bean.XfjlInfo;
import com.example.nzkjcdz.view.ScrollListView;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.google.gson.Gson;

import org.json.JSONObject;

public class RecordCostFragment extends BaseFragment {

    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.tv_cost_site_name)
    TextView mTvCostSiteName;
    @BindView(R.id.tv_cost_gun)
    TextView mTvCostGun;
    @BindView(R.id.tv_cost_address)
    TextView mTvCostAddress;
    @BindView(R.id.tv_cost_order_number)
    TextView mTvCostOrderNumber;
    @BindView(R.id.tv_cost_charge_type)
    TextView mTvCostChargeType;
    @BindView(R.id.tv_cost_time_start)
    TextView mTvCostTimeStart;
    @BindView(R.id.tv_cost_time_end)
    TextView mTvCostTimeEnd;
    @BindView(R.id.tv_cost_charge_value)
    TextView mTvCostChargeValue;
    @BindView(R.id.tv_cost_charge_time)
    TextView mTvCostChargeTime;
    @BindView(R.id.tv_cost_money)
    TextView mTvCostMoney;
    @BindView(R.id.list_view_cost)
    ScrollListView mListViewCost;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    private RecordCostAdapter mAdapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_record_cost;
    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("账单详情");
        // Clicks from the title bar's left view arrive in onClick below.
        mTitleBar.setLeftListener(this);

        // The arguments must exist and hold "id"; getArguments returns null when none were set,
        // and this line then throws.
        String id = getArguments().getString("id");
        // 获取数据
        getDatas(id);
    }

    /**
     * 获取数据
     */
    private void getDatas(String id) {
        // The query string is built by concatenation from the stored user number, the session
        // token and the record id.
        HttpUtils.getInstance(getActivity()).get("https://app.example/Ningzhi/index.php?s=/Home/Index/history_detail&username=" + App.getInstance().getNumber() + "&sessionid=" + App.getInstance().getToken()+"&id="+id, new GetHttp.HttpGetCallback() {
            @Override
            public void onGetFailure() {

            }

            @Override
            public void onGetResponse(String json) {
                System.out.println("====消费详情====" + json);
                // Any exception in parsing or filling, including a reply without an int status,
                // ends in the catch below with the failure toast. Views already filled keep their
                // new text.
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.getInt("status") == 0) {
                        showToast(jsonObject.getString("msg"));
                    } else if (jsonObject.getInt("status") == 20) {

                    } else {
                        Gson gson = new Gson();
                        XfjlInfo xfjlInfo = gson.fromJson(json, XfjlInfo.class);
                        XfjlInfo.Data data = xfjlInfo.data;
                        // 站点名称
                        if (TextUtils.isEmpty(data.sitename)) {
                            mTvCostSiteName.setText("未知");
                        } else {
                            mTvCostSiteName.setText(data.sitename);
                        }
                        // 桩名-枪名
                        if (TextUtils.isEmpty(data.gunno)) {
                            mTvCostGun.setText("未知");
                        } else {
                            // The gun number is the third "/"-separated part of gunno, so "a/b/3"
                            // with termname "T" shows "T-3号枪". A gunno with fewer than three parts
                            // throws and ends in the catch.
                            mTvCostGun.setText(data.termname + "-" + data.gunno.split("/")[2] + "号枪");
                        }
                        // 地址
                        if (TextUtils.isEmpty(data.addr)) {
                            mTvCostAddress.setText("地址:未知");
                        } else {
                            mTvCostAddress.setText("地址:" + data.addr);
                        }
                        // 订单编号
                        if (TextUtils.isEmpty(data.chargeorder)) {
                            mTvCostOrderNumber.setText("未知");
                        } else {
                            mTvCostOrderNumber.setText(data.chargeorder);
                        }
                        // 充电类型
                        if (data.chargetype.equals("1")) {
                            mTvCostChargeType.setText("立即充");
                        } else if (data.chargetype.equals("2")) {
                            mTvCostChargeType.setText("按金额充");
                        } else if (data.chargetype.equals("3")) {
                            mTvCostChargeType.setText("按时间充");
                        } else if (data.chargetype.equals("4")) {
                            mTvCostChargeType.setText("按电量充");
                        } else {
                            mTvCostChargeType.setText("未知");
                        }
                        // 开始时间
                        if (TextUtils.isEmpty(data.starttime)) {
                            mTvCostTimeStart.setText("未知");
                        } else {
                            mTvCostTimeStart.setText(data.starttime);
                        }
                        // 结束时间
                        if (TextUtils.isEmpty(data.endtime)) {
                            mTvCostTimeEnd.setText("未知");
                        } else {
                            mTvCostTimeEnd.setText(data.endtime);
                        }
                        // 充电量
                        if (TextUtils.isEmpty(data.chargingvalue)) {
                            mTvCostChargeValue.setText("未知");
                        } else {
                            mTvCostChargeValue.setText(data.chargingvalue);
                        }
                        // 充电时间
                        if (TextUtils.isEmpty(data.time)) {
                            mTvCostChargeTime.setText("未知");
                        } else {
                            mTvCostChargeTime.setText(data.time);
                        }
                        // 金额
                        if (TextUtils.isEmpty(data.money)) {
                            mTvCostMoney.setText("未知");
                        } else {
                            mTvCostMoney.setText(data.money);
                        }

                        // 费用规则列表
                        mListViewCost.setClickable(false);
                        mListViewCost.setFocusable(false);
                        // The adapter is created once with the fix list from the first successful
                        // response. Later responses only call notifyDataSetChanged on it.
                        if (mAdapter == null) {
                            mAdapter = new RecordCostAdapter(getActivity(), data.fee_rule.fix);
                            mListViewCost.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }


                        // Scrolls to y = 20 after the fields and fee list are filled.
                        mScrollView.smoothScrollTo(0, 20);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("请求失败,请稍后再试!");
                }
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the view with id fanhui is handled, and it closes this fragment.
            case R.id.fanhui:
                finishFragment();
                break;
        }

    }

}
