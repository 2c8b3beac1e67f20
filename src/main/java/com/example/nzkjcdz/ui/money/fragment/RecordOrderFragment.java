/*
 * Shows the details of one billing record. It reads a record id from the fragment arguments, shows
 * a wait dialog, and requests that record over HTTP GET with the user's number and session token.
 * It then fills six text views from the JSON reply. Views are bound through the matching
 * _ViewBinding class. The back button in the title bar closes the fragment through onClick. Every
 * path through the response handler dismisses the wait dialog, and so does the failure handler.
 */
package com.example.nzkjcdz.ui.money.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.okhttp.GetHttp;
import com.example.nzkjcdz.http.okhttp.HttpUtils;
import com.example.nzkjcdz.ui.money.bean.OrderDetailInfo;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.google.gson.Gson;

import org.json.JSONObject;

public class RecordOrderFragment extends BaseFragment {

    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.tv_order_site_name)
    TextView mTvOrderSiteName;
    @BindView(R.id.tv_order_gun)
    TextView mTvOrderGun;
    @BindView(R.id.tv_order_address)
    TextView mTvOrderAddress;
    @BindView(R.id.tv_order_date)
    TextView mTvOrderDate;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_order_money)
    TextView mTvOrderMoney;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_record_order;
    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("账单详情");
        // Makes this fragment the title bar's left listener, so the back button's clicks reach
        // onClick below.
        mTitleBar.setLeftListener(this);
    }

    @Override
    protected void getNetworkRequest() {
        LoadUtils.showWaitProgress(getActivity(), "");
        // Requires arguments holding the record id under the key "id"; the id goes into the query
        // string as is, without encoding.
        String id_xq = getArguments().getString("id");
        getDatas(id_xq);
    }

    private void getDatas(String id) {
        //获取详情
        String xq = "https://charging.example//app/index.php?s=/Home/Index/history_detail_yuyue&username=" + App.getInstance().getNumber() + "&sessionid=" + App.getInstance().getToken() + "&id=" + id;

        HttpUtils.getInstance(getActivity()).get(xq, new GetHttp.HttpGetCallback() {
            @Override
            public void onGetFailure() {
                LoadUtils.dissmissWaitProgress();
            }

            @Override
            public void onGetResponse(String json) {
                try {
                    LoadUtils.dissmissWaitProgress();
                    JSONObject jsonObject = new JSONObject(json);

                    // Status 0 means the server refused the request, and its msg is shown. Status
                    // 20 is passed over and nothing is displayed. Any other status is parsed as a
                    // full record.
                    if (jsonObject.getInt("status") == 0) {
                        showToast(jsonObject.getString("msg"));
                    } else if (jsonObject.getInt("status") != 20) {
                        OrderDetailInfo orderDetailInfo = new Gson().fromJson(json, OrderDetailInfo.class);

                        OrderDetailInfo.OrderDetail data = orderDetailInfo.data;
                        // TextUtils.isEmpty treats null as empty, so a missing field and an empty
                        // one both get the placeholder text.
                        mTvOrderSiteName.setText(TextUtils.isEmpty(data.sitename) ? "未知站点" : data.sitename);

                        String gunno = data.gunno;
                        // The gun number is the third '/'-separated segment of gunno. For example,
                        // "a/b/3" gives "3", so the view reads termname + "-3" plus the gun
                        // suffix. A null gunno or one with fewer than three segments throws, and
                        // the catch below shows the failure toast.
                        String[] parts = gunno.split("/");
                        String gunNumber = parts[2];
                        mTvOrderGun.setText(data.termname + "-" + gunNumber + "号枪");

                        mTvOrderAddress.setText(TextUtils.isEmpty(data.addr) ? "未知地址" : "地址：" + data.addr);
                        mTvOrderDate.setText(TextUtils.isEmpty(data.starttime) ? "未知时间" : data.starttime);
                        mTvOrderMoney.setText(TextUtils.isEmpty(data.money) ? "未知金额" : data.money + " 元");
                        mTvOrderTime.setText(TextUtils.isEmpty(data.time) ? "未知时间" : data.time);
                    }
                } catch (Exception e) {
                    // Catches JSON, Gson and indexing errors alike. The dialog was already
                    // dismissed before parsing began, so only the toast is needed here.
                    e.printStackTrace();
                    showToast("请求失败,请稍后再试!");
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the title bar's back button id is handled; other clicks are ignored.
            case R.id.fanhui:
                finishFragment();
                break;
        }
    }
}
