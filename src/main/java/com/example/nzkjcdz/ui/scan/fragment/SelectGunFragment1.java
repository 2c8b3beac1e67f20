/*
 * Shows the guns of a scanned pile as a list and, when a child view of an item is tapped, opens
 * SelectAccountFragment with the pile number, scan data and chosen gun number. The data arrives in
 * the arguments under "scanInfo" and "pileNo". The list gunNos serves both as the adapter data and
 * as the lookup for a tapped position. An EventBus subscription lasts from initData to
 * onDestroyView and closes this screen on a back event while no account fragment is registered.
 */
package com.example.nzkjcdz.ui.scan.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.ui.scan.adapter.SelectGunAdapter1;
import com.example.nzkjcdz.ui.scan.bean.ScanInfo1;
import com.example.nzkjcdz.ui.scan.event.BackEvent;
import com.example.nzkjcdz.view.ScrollListView;
import com.example.nzkjcdz.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectGunFragment1 extends BaseFragment implements BGAOnItemChildClickListener {
    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.recycler_view)
    ScrollListView mRecyclerView;
    private SelectGunAdapter1 adapter;

    private ScanInfo1 scanInfo;
    private String pileNo;
    /**
     * Starts empty so the adapter receives an empty list when no scan data was passed.
     */
    List<String> gunNos = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_select_gun;
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroyView; the pairing matters because EventBus
        // keeps a reference to every registered subscriber.
        EventBus.getDefault().register(this);
        mTitleBar.setTitle("选择充电枪");
        mTitleBar.setLeftListener(this);

        // getArguments must be non-null; either key may be absent, leaving scanInfo or pileNo
        // null.
        scanInfo = (ScanInfo1) getArguments().getSerializable("scanInfo");
        pileNo = getArguments().getString("pileNo");

        if (scanInfo != null) {
            gunNos = scanInfo.gunNos;
        }
        adapter = new SelectGunAdapter1(getActivity());
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setData(gunNos);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fanhui:
                finishFragment();
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
            try {
                // A position outside gunNos throws here and the catch only logs it, so nothing
                // opens.
                String gunNo = gunNos.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("pileNo", pileNo);
                bundle.putSerializable("scanInfo", scanInfo);
                bundle.putString("gunNo", gunNo);
                SelectAccountFragment newfrg = new SelectAccountFragment();
                newfrg.setArguments(bundle);
                 // This tag is the one onBackEvent searches for.
                 switchContentAndAddToBackStack(newfrg, "SelectAccountFragment");
            } catch (Exception e) {
                e.printStackTrace();

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackEvent(BackEvent event) {
        if (event == null) {
            return;
        }
        if (event.isBack()) {
            // While the account fragment is still registered under this tag the event is ignored;
            // this fragment closes only when that fragment is absent.
            Fragment goToFragment = getFragmentManager().findFragmentByTag("SelectAccountFragment");
            if (goToFragment == null) {

                finishFragment();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
