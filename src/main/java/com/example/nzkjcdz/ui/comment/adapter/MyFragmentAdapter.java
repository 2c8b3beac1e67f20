/*
 * BaseFragmentAdapter subclass that adds no behaviour of its own: both constructors pass the
 * fragment manager, the fragment list and, when given, the page titles straight to the base class.
 */
package com.example.nzkjcdz.ui.comment.adapter;

import android.support.v4.app.FragmentManager;

import com.example.nzkjcdz.base.adapter.BaseFragmentAdapter;
import com.example.nzkjcdz.base.fragment.BaseFragment;

import java.util.List;

public class MyFragmentAdapter extends BaseFragmentAdapter{

	public MyFragmentAdapter(FragmentManager fm, List<BaseFragment> fragmentList, List<String> mTitles) {
		super(fm, fragmentList, mTitles);
	}

	public MyFragmentAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
		super(fm, fragmentList);
	}


}
