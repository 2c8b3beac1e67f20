/*
 * Lets the user pick a city from a server-supplied list, either by scrolling with a side letter
 * bar or by typing into a search box. initData wires the views and calls getDatas. getDatas
 * fetches the areas, gives each a lowercase pinyin key, sorts them by initial and hands them to
 * CityAdapter. Search filters the same list, areasArrayList, by pinyin or by name. Both kinds of
 * selection go through backWithData, which posts a CityEvent, keeps a recent-city history of at
 * most six entries in the local database, and closes the activity.
 */
package com.example.nzkjcdz.ui.site;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.citypicker.model.City;
import com.citypicker.view.SideLetterBar;
import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.activity.BaseActivity;
import com.example.nzkjcdz.db.DaoSession;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.tools.CharacterParser;
import com.example.nzkjcdz.ui.site.adapter.CityAdapter;
import com.example.nzkjcdz.ui.site.adapter.ResultAdapter;
import com.example.nzkjcdz.ui.site.bean.Areas;
import com.example.nzkjcdz.ui.site.bean.CityInfo;
import com.example.nzkjcdz.ui.site.bean.LocalAreasInfo;
import com.example.nzkjcdz.ui.site.event.CityEvent;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityPickerActivity extends BaseActivity {
    /**
     * 城市列表
     */
    private ListView mListView;

    /**
     * 侧边字母表
     */
    private SideLetterBar mLetterBar;

    /**
     * 所有城市列表
     */
    private List<City> mAllCities;


    /**
     * Shown when a search finds nothing; distinct from mViewEmpty, which covers the whole screen
     * when no areas loaded.
     */
    private ViewGroup emptyView;

    /**
     * 搜索结果列表
     */
    private ListView mResultListView;

    private ResultAdapter mResultAdapter;

    /**
     * 搜索结果的城市列表
     */
    private List<Areas> mResultCities;

    /**
     * 搜索框
     */
    private EditText searchBox;

    /**
     * 删除搜索内容按钮
     */
    private ImageView clearBtn;
    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.ll_empty)
    RelativeLayout mViewEmpty;
    private CityAdapter cityAdapter;
    private CharacterParser characterParser;
    /**
     * Filled only by a successful response; every element gets a non-null pingyin before it is
     * added, which the search and the comparator both rely on.
     */
    private ArrayList<Areas> areasArrayList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_picker;
    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("选择城市");
        mTitleBar.setLeftListener(this);

        characterParser = CharacterParser.getInstance();
        // Created with no data; changeData fills it once a search finds matches.
        mResultAdapter = new ResultAdapter(this, null);
        mViewEmpty.setVisibility(View.GONE);

        String userCity = App.getInstance().userCity;
        // When no city was located, the failure text is shown instead of null.
        if (userCity == null) {
            userCity = "定位失败";
        }
        tv_city.setText("所在城市:　" + userCity);


        // 中间显示选中字母的TextView
        TextView tv_overlay = (TextView) this.findViewById(R.id.tv_letter_overlay);
        mListView = (ListView) this.findViewById(R.id.listview_all_city);
        mLetterBar = (SideLetterBar) this.findViewById(R.id.side_letter_bar);

        mLetterBar.setOverlay(tv_overlay);

        // 点击字母跳转到对应位置
        mLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                if (cityAdapter != null) {
                    // The letter is lowercased to match the lowercased pinyin keys; before the
                    // list has loaded, cityAdapter is null and letter taps do nothing.
                    int position = cityAdapter.getLetterPosition(letter.toLowerCase());
                    mListView.setSelection(position);
                }
            }
        });
        searchBox = (EditText) this.findViewById(R.id.et_search);
        // This watcher reads clearBtn, emptyView and mResultListView, which are assigned further
        // down in initData; it works because the watcher runs only on a later text change.
        searchBox.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                String keyword = arg0.toString();
                if (TextUtils.isEmpty(keyword)) {
                    clearBtn.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    mResultListView.setVisibility(View.GONE);
                } else {
                    clearBtn.setVisibility(View.VISIBLE);
                    mResultListView.setVisibility(View.VISIBLE);
                    mResultCities = new ArrayList<>();
                    for (Areas c : areasArrayList) {
                        String pinyin = c.pingyin;
                        String name = c.name;
                        // Only a first character from a to z selects pinyin matching: "bei" finds
                        // an area keyed "beijing", while "北" or an uppercase "B" is matched
                        // against the name. Both tests are plain substring searches, so a match
                        // may start anywhere in the key or name.
                        if (keyword.substring(0, 1).matches("[a-z]")) {
                            if (pinyin.indexOf(keyword) != -1) {
                                mResultCities.add(c);
                            }
                        } else {
                            if (name.indexOf(keyword) != -1) {
                                mResultCities.add(c);
                            }
                        }
                    }
                    // On no match the adapter is not updated; emptyView is shown over the result
                    // list instead.
                    if (mResultCities == null || mResultCities.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        mResultAdapter.changeData(mResultCities);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2,
                                      int arg3) {
            }

        });

        emptyView = (ViewGroup) this.findViewById(R.id.empty_view);
        mResultListView = (ListView) this.findViewById(R.id.listview_search_result);
        mResultListView.setAdapter(mResultAdapter);
        mResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                Areas city = mResultAdapter.getItem(position);
                backWithData(city);
            }
        });

        clearBtn = (ImageView) this.findViewById(R.id.iv_search_clear);

        clearBtn.setOnClickListener(this);
        getDatas();
    }

    /**
     * Called once from initData; the progress dialog is dismissed on both the failure path and the
     * response path.
     */
    private void getDatas() {
        LoadUtils.showWaitProgress(this, "");
        HttpSocket httpSocket = new HttpSocket();
        // The request is sent with an empty content body; the two callbacks below handle the
        // outcomes.
        httpSocket.setInterfaceName("queryAreaIdAndName")
                .setContentJson("")
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        showShortToast("获取城市失败,请稍后再试!");
                        LoadUtils.dissmissWaitProgress();
                        // Nothing has loaded at this point, so this shows mViewEmpty.
                        showEmpty();
                        Utils.out("获取城市列表失败", "");

                    }

                    @Override
                    public void onPostResponse(String s) {
                        Utils.out("获取城市列表成功", s);
                        LoadUtils.dissmissWaitProgress();
                        try {
                            if (s != null) {
                                Gson gson = new Gson();
                                CityInfo cityInfo = gson.fromJson(s, CityInfo.class);
                                if (cityInfo != null) {
                                    // failReason 0 marks success; any other value leaves the list
                                    // empty and shows one of two toasts.
                                    if (cityInfo.failReason == 0) {
                                        if (cityInfo.areas != null) {
                                            for (Areas areas : cityInfo.areas) {
                                                // Each name is converted to pinyin and lowercased. A
                                                // key starting with a digit is replaced by "#", so
                                                // such areas group together and, because '#' sorts
                                                // before 'a', come first.
                                                String py = characterParser.getSelling(areas.name);
                                                areas.pingyin = py.toLowerCase();
                                                // An empty pinyin throws here; the catch below
                                                // absorbs it, leaving only the areas added before
                                                // it.
                                                if (areas.pingyin.substring(0, 1).matches("[0-9]")) {
                                                    areas.pingyin = "#";
                                                }
                                                areasArrayList.add(areas);
                                            }
                                        }

                                        // Sorting and adapter setup run even when areas is null,
                                        // on whatever the list holds.
                                        Collections.sort(areasArrayList, new CityComparator());
                                        cityAdapter = new CityAdapter(CityPickerActivity.this, areasArrayList);
                                        mListView.setAdapter(cityAdapter);
                                        cityAdapter.setOnCityClickListener(new CityAdapter.OnCityClickListener() {
                                            @Override
                                            public void onCityClick(Areas city) {
                                                backWithData(city);
                                            }

                                            @Override
                                            public void onLocateClick() {
                                                cityAdapter.updateLocateState(111,null);
                                            }
                                        });
                                    } else {
                                        if (cityInfo.failReason == 50306) {
                                            showShortToast("后台数据异常,请稍后再试!");
                                        } else {
                                            showShortToast("获取城市列表失败");
                                        }


                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }finally {
                            showEmpty();
                        }
                    }
                }).star(httpSocket);

    }

    private void showEmpty() {
        if (areasArrayList.size() == 0) {
            mViewEmpty.setVisibility(View.VISIBLE);

        } else {
            mViewEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Orders areas by the first character of pingyin only. Collections.sort is stable, so areas
     * that share an initial keep their server order: "shanghai" and "shenzhen" stay as received.
     */
    private class CityComparator implements Comparator<Areas> {

        @Override
        public int compare(Areas o1, Areas o2) {
            String pingyin = o1.pingyin.substring(0, 1);
            String pingyin1 = o2.pingyin.substring(0, 1);
            return pingyin.compareTo(pingyin1);
        }
    }

    /**
     * 返回选择结果并关闭页面
     */
    private void backWithData(Areas city) {
        // Copies the isHome flag from the starting intent onto the area before it is posted, so
        // the flag travels with the event.
        city.isHome = getIntent().getBooleanExtra("isHome", false);
        EventBus.getDefault().post(new CityEvent(city));
        boolean isInHistory = false;
        DaoSession daoSession = App.getInstance().daoSession;
        List<LocalAreasInfo> localAreasInfos = daoSession.getLocalAreasInfoDao().loadAll();
        // Sorted by descending id, so index 5 of a six-entry list is the entry with the smallest
        // id.
        Collections.sort(localAreasInfos, new Comparator<LocalAreasInfo>() {
            @Override
            public int compare(LocalAreasInfo o1, LocalAreasInfo o2) {
                return (int) (o2.getId() - o1.getId());
            }
        });
        // Any stored entry for the same area is deleted so it can be reinserted below; city.id
        // must be non-null.
        for (LocalAreasInfo localAreasInfo : localAreasInfos) {
            if (city.id.equals(localAreasInfo.getAreasId())) {
                isInHistory = true;
                daoSession.delete(localAreasInfo);
            }
        }
        // Example: six stored entries with ids 1 to 6 and a new area. After sorting, index 5 holds
        // id 1, which is deleted, and the insert brings the count back to six. If the area was
        // already stored, its own row is removed instead and the count stays the same.
        if (!isInHistory) {
            if (localAreasInfos.size() == 6) {
                daoSession.delete(localAreasInfos.get(5));
            }
        }
        LocalAreasInfo localAreasInfo = new LocalAreasInfo();
        localAreasInfo.setName(city.name);
        localAreasInfo.setPingyin(city.pingyin);
        localAreasInfo.setAreasId(city.id);
        daoSession.insert(localAreasInfo);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_search_clear:
                // Clearing the text also triggers the watcher, which hides the same views; the
                // lines below repeat that and drop the last result list.
                searchBox.setText("");
                clearBtn.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                mResultListView.setVisibility(View.GONE);
                mResultCities = null;
                break;
            case R.id.fanhui:
                finish();
                break;
            default:
                break;
        }
    }


}
