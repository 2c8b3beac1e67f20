/*
 * Searches the user's wallet records, lists the results and opens a detail screen for a tapped
 * row. initData sets up the spinner, which picks the request type and switches between the keyword
 * row and the date row, and the list adapter. Both rows end up in mEtSearch, because a chosen date
 * is copied there, so serachByKeyWord reads one field for every type. It checks the input, posts
 * it with the user's number, session, page and maxid, and on success stores the returned maxid and
 * loads mDataList. That same list backs the adapter, so onRVItemClick can index it by row position
 * and pick the detail screen from the record type.
 */
package com.example.nzkjcdz.ui.money.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.okhttp.HttpUtils;
import com.example.nzkjcdz.http.okhttp.PostHttp;
import com.example.nzkjcdz.tools.widgeh.DateTimeSelectorDialogBuilder;
import com.example.nzkjcdz.ui.money.adapter.MoneySearchAdapter;
import com.example.nzkjcdz.ui.money.bean.MoneySearchInfo;
import com.example.nzkjcdz.utils.LogUtils;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * @ClassName: MoneySearchFragment
 * @Description: 钱包搜索
 */
public class MoneySearchFragment extends BaseFragment implements DateTimeSelectorDialogBuilder.OnSaveListener, BGAOnRVItemClickListener {
    @BindView(R.id.btn_back)
    Button mBtnBack;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.spinner)
    Spinner mSpinner;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    @BindView(R.id.ll_search)
    LinearLayout mLl_search;
    @BindView(R.id.ll_time)
    LinearLayout mLlTime;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    private MoneySearchAdapter adapter;
    /**
     * Sent as the type parameter. Spinner position 0 sets 1, position 1 sets 3 and position 2 sets
     * 2. Only type 2 has its input checked with isValidDate.
     */
    private int type = 1; //搜索类型
    /**
     * Page sent with each request. While it is 1, a response replaces the list contents instead of
     * adding to them.
     */
    private int mPage = 1; //页数
    /**
     * The maxid returned by the last successful response, sent back with the next request. It
     * starts at "0".
     */
    private String maxId = "0";
    /**
     * Created on first use in pickerTimer and reused, so the save listener is registered only
     * once.
     */
    private DateTimeSelectorDialogBuilder dialogBuilder;

    // 记录列表
    private List<MoneySearchInfo.Data> mDataList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_money_search;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        initSpinner();
        initAdapter();
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(App.getInstance()));
        adapter = new MoneySearchAdapter(mRecyclerView, R.layout.item_money);
        mRecyclerView.setAdapter(adapter);
        // The fragment handles row taps itself. The positions it receives index mDataList, because
        // setData is given that same list.
        adapter.setOnRVItemClickListener(this);
    }

    /**
     * 根据关键字搜索
     */
    private void serachByKeyWord() {
        String keyWord = mEtSearch.getText().toString().trim();
        // Input is trimmed first, so a keyword of only spaces counts as empty and no request is
        // sent.
        if (TextUtils.isEmpty(keyWord)) {
            showToast("请输入关键字后在搜索");
        } else if (type == 2 && !isValidDate(keyWord)) {
            showToast("日起格式错误，正确格式为yyyy-MM-dd");
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("username", App.getInstance().getNumber());
            params.put("sessionid", App.getInstance().getToken());
            // Page and type are sent as decimal strings, for example type 3 becomes "3".
            params.put("page", mPage + "");
            params.put("maxid", maxId);
            params.put("type", type + "");
            params.put("keywords", keyWord + "");
            // A failed post does nothing, so the list and any earlier results stay on screen
            // unchanged.
            HttpUtils.getInstance(getActivity()).post("https://app.example/Ningzhi/index.php?s=/Home/Index/pay_search", params, new PostHttp.HttpPostCallback() {
                @Override
                public void onPostFailure() {

                }

                @Override
                public void onPostResponse(String json) {
                    System.out.println("=====钱包搜索=====" + json);
                    LogUtils.logd(json);
                    // A null body skips parsing and also the finally refresh below.
                    if (json != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // Status 0 shows the server's msg, status 20 is ignored, and every
                            // other status is parsed as a result set.
                            if (jsonObject.getInt("status") == 0) {
                                showToast(jsonObject.getString("msg"));
                            } else if (jsonObject.getInt("status") == 20) {

                            } else {
                                Gson gson = new Gson();
                                MoneySearchInfo searchInfo = gson.fromJson(json, MoneySearchInfo.class);
                                // maxId is stored before the list is touched, so the next request
                                // carries it even if adding rows then fails.
                                maxId = searchInfo.maxid;
                                if (mPage == 1) {
                                    mDataList.clear();
                                }

                                // If the response has no data array, addAll throws
                                // NullPointerException. On page 1 the catch then shows the
                                // not-found message and empties the list.
                                mDataList.addAll(searchInfo.data);
                                if (mPage == 1) {
                                    adapter.setData(mDataList);
                                } else {
                                    adapter.addNewData(mDataList);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mPage == 1) {
                                showToast("亲，搜索不到相关内容。");
                                mDataList.clear();
                                mDataList.clear();
                                adapter.setData(null);
                                adapter.notifyDataSetChangedWrapper();
                            }
                        } finally {
                            // Runs after every non-null response, including status 0 and 20 and
                            // the error path, so the list is redrawn each time.
                            adapter.notifyDataSetChangedWrapper();
                        }
                    }
                }
            });
        }

    }

    private void initSpinner() {
        // The array from selection_money supplies the entries, and their order must match the
        // position-to-type mapping in onItemSelected.
        String[] mItems = getResources().getStringArray(R.array.selection_money);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.drop_down, mItems);
        adapter.setDropDownViewResource(R.layout.drop_down_item);
        mSpinner.setAdapter(adapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Each case clears both mEtSearch and the date label, so a keyword typed for one
                // type is never sent with another type.
                switch (pos) {
                    case 0:
                        type = 1;
                        mEtSearch.setText("");
                        mLl_search.setVisibility(View.VISIBLE);
                        mLlTime.setVisibility(View.GONE);
                        mTvTime.setText("");
                        break;
                    case 1:
                        type = 3;
                        mEtSearch.setText("");
                        mLl_search.setVisibility(View.VISIBLE);
                        mLlTime.setVisibility(View.GONE);
                        mTvTime.setText("");
                        break;
                    case 2:
                        // 按日期搜索，选择时间
                        type = 2;
                        mEtSearch.setText("");
                        mLl_search.setVisibility(View.GONE);
                        mLlTime.setVisibility(View.VISIBLE);
                        mTvTime.setText("");
                        // Choosing date search opens the picker at once; tapping the date row
                        // reopens it later.
                        pickerTimer();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void pickerTimer() {
        if (dialogBuilder == null) {
            dialogBuilder = DateTimeSelectorDialogBuilder.getInstance(getActivity());
            dialogBuilder.setOnSaveListener(this);
        }
        dialogBuilder.show();
    }

    @Override
    public void onSaveSelectedDate(String selectedDate) {
        // The date is also written into the hidden mEtSearch, because serachByKeyWord reads only
        // that field, and the picked date then passes the yyyy-MM-dd check.
        mTvTime.setText(selectedDate);
        mEtSearch.setText(selectedDate);
    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_search, R.id.ll_time})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finishFragment();
                break;
            case R.id.ll_time:
                pickerTimer();
                break;
            case R.id.btn_search:
                serachByKeyWord();
                break;
        }
    }


    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // position comes from the adapter, which was given mDataList through setData, so the row
        // and the list index line up.
        if (mDataList != null) {
            MoneySearchInfo.Data money = mDataList.get(position);
            if (money != null) {
                // Record type "3" passes the whole record as a Serializable under "data". Type "1"
                // and every other type pass only recordid under "id", and the detail screen
                // fetches the rest itself.
                if (money.recordtype.equals("3")) {
                    // 充值记录
                    RecordPayFragment recordPayFragment = new RecordPayFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", money);
                    recordPayFragment.setArguments(bundle);
                    switchContentAndAddToBackStack(recordPayFragment, "RecordPayFragment");
                } else if (money.recordtype.equals("1")) {
                    // 消费记录
                    RecordCostFragment recordCostFragment = new RecordCostFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", money.recordid);
                    recordCostFragment.setArguments(bundle);
                    switchContentAndAddToBackStack(recordCostFragment, "RecordCostFragment");
                } else {
                    // 订单记录
                    RecordOrderFragment recordOrderFragment = new RecordOrderFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", money.recordid);
                    recordOrderFragment.setArguments(bundle);
                    switchContentAndAddToBackStack(recordOrderFragment, "RecordOrderFragment");
                }
            }
        }

    }


    /**
     * 判断字符串是否是日期格式
     */
    public boolean isValidDate(String str) {
        // Returns true only when the whole date pattern parses in strict mode; for example, a
        // month of 13 or a day past the month's end returns false.
        boolean convertSuccess = true;
        // 指定日期格式为四位年-两位月份-两位日期，注意yyyy-MM-dd区分大小写；
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // 设置lenient为false.
            // 否则SimpleDateFormat会比较宽松地验证日期，比如2007-02-29会被接受，并转换成2007-03-01
            format.setLenient(false);
            format.parse(str);
        } catch (ParseException e) {
            // 如果throw java.text.ParseException，就说明格式不对
            convertSuccess = false;
        }
        return convertSuccess;
    }

}
