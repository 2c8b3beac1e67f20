/*
 * Brand picker. initData registers for events and fetches the brand list over HTTP. Each brand
 * becomes a SortModel keyed by the first letter of its pinyin, and the models are sorted and shown
 * through SortAdapter. The side bar jumps to a letter's first row, the search box filters by
 * substring or pinyin prefix, and a row tap opens CarTypeFragment with the brand's id. A
 * CarTypeEvent closes this fragment, and it unregisters from EventBus in onDestroyView.
 */
package com.example.nzkjcdz.ui.personal.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.okhttp.GetHttp;
import com.example.nzkjcdz.http.okhttp.HttpUtils;
import com.example.nzkjcdz.tools.CharacterParser;
import com.example.nzkjcdz.tools.PinyinComparator;
import com.example.nzkjcdz.ui.personal.adapter.SortAdapter;
import com.example.nzkjcdz.ui.personal.bean.BrandInfo;
import com.example.nzkjcdz.ui.personal.event.CarTypeEvent;
import com.example.nzkjcdz.ui.personal.mode.SortModel;
import com.example.nzkjcdz.view.ClearEditText;
import com.example.nzkjcdz.view.SideBar;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择品牌界面: a brand opens CarTypeFragment with its id; the chosen model closes this too.
 */

public class CarBrandFragment extends BaseFragment {
    @BindView(R.id.titleBar) TitleBarLayout titleBar;
    @BindView(R.id.filter_edit_brand) ClearEditText mFilterEditBrand;
    @BindView(R.id.lv_brand) ListView mLvBrand;
    @BindView(R.id.dialog) TextView mDialog;
    @BindView(R.id.side_bar) SideBar mSideBar;

    /**
     * Full sorted list. filterData builds subsets from it, or passes this list itself when the
     * filter text is empty.
     */
    private List<SortModel> SourceDateList = new ArrayList<>();
    /**
     * Null until the first successful response. The side-bar and filter handlers check for it, and
     * rows can only be tapped once it exists.
     */
    private SortAdapter adapter;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    /**
     * Last parsed response. The item click uses its data to map a row name back to a brand id.
     */
    private BrandInfo mBrandInfo;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_car_brand;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("选择品牌");
        titleBar.setLeftListener(this);
        // Paired with unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this);
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        // The request starts before the listeners below are set, so adapter can still be null when
        // the user first types or touches the side bar.
        getDatas();

        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (adapter != null) {
                    // The touched letter is matched by its first char: touching C selects the
                    // first row whose sort letter is C, and a letter with no brands leaves the
                    // list where it is.
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        mLvBrand.setSelection(position);
                    }
                }
            }
        });
        mLvBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter may hold a filtered list, so position i is resolved through it
                // rather than SourceDateList. The brand is then found by name, and the first equal
                // name wins.
                String name = ((SortModel) adapter.getItem(i)).getName();
                for (BrandInfo.Brand brand : mBrandInfo.data) {
                    if (brand.brand.equals(name)) {
                        CarTypeFragment carTypeFragment = new CarTypeFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", brand.id);
                        carTypeFragment.setArguments(bundle);
                        // Returning after the first match means duplicate names open only one
                        // fragment. A name with no match does nothing.
                        switchContentAndAddToBackStack(carTypeFragment, "CarTypeFragment");
                        return;
                    }
                }
            }
        });
        mFilterEditBrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every change, including deletions, so the list follows each keystroke.
                filterData(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void getDatas() {
        HttpUtils.getInstance(getActivity()).get("http://app.example/charging/index.php?s=/Home/Index/car_brand", new GetHttp.HttpGetCallback() {
            @Override
            public void onGetFailure() {
                showToast("网络异常，请检查网络");
            }

            @Override
            public void onGetResponse(String response) {
                mBrandInfo = new Gson().fromJson(response, BrandInfo.class);
                // Status 0 means failure: the server message is shown and the current list stays
                // unchanged.
                if (mBrandInfo.status == 0) {
                    showToast(mBrandInfo.msg);
                    return;
                }
                // Cleared first so a repeated response does not duplicate rows.
                SourceDateList.clear();
                for (BrandInfo.Brand brand : mBrandInfo.data) {
                    SortModel sortModel = new SortModel();
                    sortModel.setName(brand.brand);
                    // Takes the first character of the pinyin spelling and upper-cases it.
                    // substring(0, 1) needs a non-empty spelling.
                    String sortString = characterParser.getSelling(brand.brand).substring(0, 1).toUpperCase();
                    // Any first character outside A-Z, such as a digit or symbol, is grouped under
                    // #.
                    sortModel.setSortLetters(sortString.matches("[A-Z]") ? sortString : "#");
                    SourceDateList.add(sortModel);
                }
                // SortAdapter shows a header only at the first row of each letter, so it relies on
                // this sort to keep equal letters together.
                Collections.sort(SourceDateList, pinyinComparator);
                // A new adapter replaces any earlier one and is built on the application context.
                adapter = new SortAdapter(App.getInstance(), SourceDateList);
                mLvBrand.setAdapter(adapter);
            }
        });
    }

    private void filterData(String filterStr) {
        List<SortModel> fileterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            // Empty text restores the full list object itself, not a copy.
            fileterDateList = SourceDateList;
        } else {
            for (SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                // Keeps names containing the text, or whose pinyin starts with it; both checks are
                // case-sensitive. Typing ben keeps a name whose spelling begins with ben.
                if (name.contains(filterStr) || characterParser.getSelling(name).startsWith(filterStr)) {
                    fileterDateList.add(sortModel);
                }
            }
        }
        // Before the brands arrive there is no adapter, so the filter is dropped. Text typed then
        // is not reapplied when the response comes, because the response shows the full list.
        if (adapter != null) {
            adapter.updateListView(fileterDateList);
        }
    }

    /**
     * CarTypeFragment closes itself after posting the chosen model; the brand list goes too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarTypeEvent(CarTypeEvent event) {
        // ThreadMode.MAIN runs this on the main thread wherever the event was posted.
        finishFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering together with the view keeps events from reaching a fragment whose views
        // are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // Only the title bar's back view is handled; it reaches here through the left listener set
        // in initData.
        switch (view.getId()) {
            case R.id.fanhui:
                finishFragment();
                break;
        }
    }
}
