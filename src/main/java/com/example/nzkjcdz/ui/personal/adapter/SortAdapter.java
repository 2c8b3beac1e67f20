/*
 * ListView adapter over SortModel rows grouped by first letter. getView shows the letter header
 * only on the first row of each letter, using getPositionForSection to find that row. The same
 * lookup lets a caller jump to a letter. The list is held by reference and swapped wholesale by
 * updateListView.
 */
package com.example.nzkjcdz.ui.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.personal.mode.SortModel;

import java.util.List;

/**
 * 按拼音首字母分组的列表: the first item of each letter shows the letter above it.
 */
public class SortAdapter extends BaseAdapter {
    /**
     * The caller's list object is held directly, not copied, and updateListView replaces it.
     */
    private List<SortModel> list;
    private Context mContext;

    public SortAdapter(Context mContext, List<SortModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 数据变化时调用此方法来更新ListView
     */
    public void updateListView(List<SortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // A new row is inflated only when none is offered for reuse, and there is no holder,
            // so both TextViews are looked up on every call.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sort, parent, false);
        }
        SortModel model = list.get(position);
        TextView tvLetter = (TextView) view.findViewById(R.id.tv_catalog);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        // 如果当前位置等于该分类首字母的第一次出现的位置，则显示首字母
        if (position == getPositionForSection(model.getSortLetters().charAt(0))) {
            // With letters A, A, B, rows 0 and 2 show their letter and row 1 hides it.
            // getSortLetters must be non-empty or charAt(0) throws.
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(model.getSortLetters());
        } else {
            // A recycled row keeps its last visibility, so the header must be hidden explicitly.
            // GONE also collapses its space.
            tvLetter.setVisibility(View.GONE);
        }
        tvTitle.setText(model.getName());
        return view;
    }

    /**
     * 根据首字母获取其第一次出现的位置, -1 if no item has it
     */
    public int getPositionForSection(int section) {
        // This is a linear scan from the top on every call, so getView costs O(n) per row. The
        // char is compared by code ('B' is 66), and the result is correct only when equal letters
        // sit next to each other.
        for (int i = 0; i < getCount(); i++) {
            if (list.get(i).getSortLetters().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }
}
