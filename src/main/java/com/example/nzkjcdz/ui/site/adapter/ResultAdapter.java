/*
 * Lists city search results by name only. changeData swaps in a new result list and refreshes the
 * view, and rows reuse convertView instead of inflating again.
 */
package com.example.nzkjcdz.ui.site.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.site.bean.Areas;

import java.util.List;

/**
 * 城市搜索结果
 */
public class ResultAdapter extends BaseAdapter {
    private Context mContext;
    private List<Areas> mAreas;

    public ResultAdapter(Context context, List<Areas> areas) {
        this.mContext = context;
        this.mAreas = areas;
    }

    /**
     * Keeps the given list itself, not a copy. Null is allowed and shows an empty list, because
     * getCount treats it as zero rows.
     */
    public void changeData(List<Areas> areas) {
        mAreas = areas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mAreas == null ? 0 : mAreas.size();
    }

    @Override
    public Areas getItem(int position) {
        return mAreas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with a null parent means the layout params of the row's root in the XML are
        // not applied.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_search_result, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_item_result_name)).setText(getItem(position).name);
        return convertView;
    }
}
