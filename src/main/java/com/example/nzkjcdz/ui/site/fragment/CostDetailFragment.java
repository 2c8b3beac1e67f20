/*
 * Shows a gun's fees in two lists. initData reads "gunNo" from the arguments and sends a GET
 * request for that gun's fee rules. On reply, Gson parses a GunRuleInfo; its fix entries go to the
 * top list through JfgzAdapter and its unfix entries to the bottom list through CdfAdapter. A
 * failed request or a parse error leaves both lists unset.
 */
package com.example.nzkjcdz.ui.site.fragment;

import android.view.View;

import butterknife.BindView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.okhttp.GetHttp;
import com.example.nzkjcdz.http.okhttp.HttpUtils;
import com.example.nzkjcdz.ui.site.adapter.CdfAdapter;
import com.example.nzkjcdz.ui.site.adapter.JfgzAdapter;
import com.example.nzkjcdz.ui.site.bean.GunRuleInfo;
import com.example.nzkjcdz.view.ScrollListView;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.google.gson.Gson;

import java.util.List;

/**
 * 费用详情
 */
public class CostDetailFragment extends BaseFragment {

    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.list_view_top)
    ScrollListView mListViewTop;
    @BindView(R.id.list_view_bottom)
    ScrollListView mListViewBottom;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_cost_detail;
    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("资费详情");
        mTitleBar.setLeftListener(this);
        // The fragment must be opened with an arguments bundle; getArguments() returning null
        // throws here.
        String gunNo=getArguments().getString("gunNo");
        getDatas(gunNo);
    }

    private void getDatas(String gunNo) {
        String url = "http://appnew.example//Portal/index.php?s=/Home/Index/get_gun_fee_info&gunNo="+gunNo;
        HttpUtils.getInstance(getActivity()).get(url, new GetHttp.HttpGetCallback() {
            @Override
            public void onGetFailure() {

            }

            @Override
            public void onGetResponse(String s) {
                try{
                    Gson gson=new Gson();
                    // Gson returns null for an empty body, and a reply without data or fee_rule
                    // makes the next lookups throw; both cases end in the catch below.
                    GunRuleInfo gunRuleInfo = gson.fromJson(s, GunRuleInfo.class);
                    List<GunRuleInfo.Fix> fix_data=gunRuleInfo.data.fee_rule.fix;
                    List<GunRuleInfo.Unfix> unfix_data=gunRuleInfo.data.fee_rule.unfix;
                    JfgzAdapter adapter=new JfgzAdapter(fix_data);
                    mListViewTop.setAdapter(adapter);

                    CdfAdapter cdfAdapter=new CdfAdapter(unfix_data);
                    mListViewBottom.setAdapter(cdfAdapter);

                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only the title bar's left listener is set to this fragment, so any click that reaches here
     * closes the screen.
     */
    @Override
    public void onClick(View v) {
        finishFragment();
    }
}
