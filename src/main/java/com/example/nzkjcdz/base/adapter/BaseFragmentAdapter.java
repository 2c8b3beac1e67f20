/*
 * Supplies a ViewPager with a fixed list of fragments and optional tab titles, both indexed by the
 * same position.
 */
package com.example.nzkjcdz.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.nzkjcdz.base.fragment.BaseFragment;

import java.util.List;

/**
 * ViewPager的Fragment适配器
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragmentList;
    private List<String> titles;

    public BaseFragmentAdapter(FragmentManager fm, List<BaseFragment> fragmentList, List<String> titles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    public BaseFragmentAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
        // Without titles, getPageTitle returns null for every page.
        this(fm, fragmentList, null);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are given they must have at least as many entries as fragmentList, or this
        // get throws IndexOutOfBoundsException.
        return titles == null ? null : titles.get(position);
    }
}
