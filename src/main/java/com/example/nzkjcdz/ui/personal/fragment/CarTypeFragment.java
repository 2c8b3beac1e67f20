/*
 * Loads the car types for the "id" argument over HTTP, turns each type name into a SortModel
 * tagged with the capitalised first letter of its pinyin (or "#"), sorts the list with
 * PinyinComparator and shows it in a ListView. The side bar jumps to the first row for a touched
 * letter, and the filter field narrows the list on every change. Tapping a row looks up that
 * name's id in the parsed response, posts a CarTypeEvent and closes the fragment. mCarTypeInfo,
 * SourceDateList and adapter are filled only when the response arrives, so the side bar and the
 * filter skip their work while adapter is null.
 */
package com.example.nzkjcdz.ui.personal.fragment;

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
import com.example.nzkjcdz.ui.personal.bean.CarTypeInfo;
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

/**
 * 选择车型界面
 */

public class CarTypeFragment extends BaseFragment {
    @BindView(R.id.titleBar) TitleBarLayout mTitleBar;
    @BindView(R.id.filter_edit_brand) ClearEditText mFilterEditBrand;
    @BindView(R.id.lv_brand) ListView mLvBrand;
    @BindView(R.id.dialog) TextView mDialog;
    @BindView(R.id.side_bar) SideBar mSideBar;


    private Gson mGSon=new Gson();
    /**
     * Full sorted list from the last response; filterData always searches this list, not the
     * filtered one on screen.
     */
    private List<SortModel> SourceDateList = new ArrayList<>();

    private SortAdapter adapter;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    /**
     * Raw parsed response, kept so a tapped name can be mapped back to its id.
     */
    private CarTypeInfo mCarTypeInfo;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_car_type;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("选择车型");
        mTitleBar.setLeftListener(this);
        characterParser=CharacterParser.getInstance();
        pinyinComparator=new PinyinComparator();
        // The fragment must be started with arguments holding "id"; if getArguments() returns null
        // this line throws.
        String id = getArguments().getString("id");
        getDatas(id);

        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The side bar is live before the data arrives, so this check makes early touches
                // do nothing.
                if(adapter!=null){
                    // Only the first character of the touched label is used; -1 means no row has
                    // that letter, and the list is left where it is.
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
                // The list holds names only, so the id comes from matching the name against each
                // entry's trimmed type. The first match posts a CarTypeEvent with its id.
                String name = ((SortModel) adapter.getItem(i)).getName();

                for (int j=0;j<mCarTypeInfo.data.size();j++){

                    if(mCarTypeInfo.data.get(j).type.trim().equals(name)){
                        EventBus.getDefault().post(new CarTypeEvent(name,mCarTypeInfo.data.get(j).id));
                        finishFragment();
                        break;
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

                // Each text change filters again from the full list, so deleting characters widens
                // the results again.
                filterData(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    private void getDatas(String id) {

        System.out.println("=====url==1==http://app.example/charging/index.php?s=/Home/Index/car_type&id="+id);
        // The id is added to the query string as it is, with no encoding.
        HttpUtils.getInstance(getActivity()).get("http://app.example/charging/index.php?s=/Home/Index/car_type&id="+id, new GetHttp.HttpGetCallback() {
            @Override
            public void onGetFailure() {
                showToast("网络异常，请检查网络");
            }

            @Override
            public void onGetResponse(String response) {
                System.out.println("=====json==1=="+response);
                // Each response replaces the parsed data, the full list and the adapter together.
                mCarTypeInfo = mGSon.fromJson(response, CarTypeInfo.class);

                List<CarTypeInfo.Chexing> data = mCarTypeInfo.data;
                SourceDateList = filledData(data);

                // Sorting before the adapter is built lets getPositionForSection find a letter's
                // first row in the sorted order.
                Collections.sort(SourceDateList,pinyinComparator);
                adapter = new SortAdapter(App.getInstance(),SourceDateList);


                mLvBrand.setAdapter(adapter);


            }
        });
    }
    /**
     * Builds one SortModel per entry, in the same order as the response; for example, pinyin
     * starting with "a" gives letter "A", and one starting with "1" gives "#".
     */
    private List<SortModel> filledData(List<CarTypeInfo.Chexing> date){
        List<SortModel> mSortList=new ArrayList<SortModel>();

        for(int i=0;i<date.size();i++){
            SortModel sortModel=new SortModel();
            sortModel.setName(date.get(i).type);
            String pinyin=characterParser.getSelling(date.get(i).type);
            // substring(0, 1) needs a pinyin string at least one character long.
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if(sortString.matches("[A-Z]")){
                sortModel.setSortLetters(sortString.toUpperCase());
            }else{
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;
    }
    /**
     * With an empty filter the full list is shown; otherwise a name matches if it contains the
     * filter text or if its pinyin starts with it.
     */
    private void filterData(String filterStr){
        List<SortModel> fileterDateList =new ArrayList<SortModel>();

        if(TextUtils.isEmpty(filterStr)){
            // This is the same list object as SourceDateList, so the sort below reorders the full
            // list in place.
            fileterDateList=SourceDateList;
        }else{
            fileterDateList.clear();
            for (SortModel sortModel:SourceDateList){
                String name=sortModel.getName();
                if(name.indexOf(filterStr.toString())!=-1||characterParser.getSelling(name).startsWith(filterStr.toString())){
                    fileterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        if(fileterDateList.size()>0){
            Collections.sort(fileterDateList,pinyinComparator);
        }
        // Typing before the data loads does not change the list view, because no adapter exists
        // yet.
        if(adapter!=null){
            adapter.updateListView(fileterDateList);
        }
    }
    @Override
    public void onClick(View view) {
        // Only the back control is handled, set up through setLeftListener(this) in initData.
        switch (view.getId()){
            case R.id.fanhui:
                finishFragment();
                break;

        }
    }
}
