/*
 * ListView adapter that shows each Fix of a fee list as one row of name, value and unit, reusing
 * recycled rows through a ViewHolder kept in the row's tag.
 */
package com.example.nzkjcdz.ui.money.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.money.bean.Fix;

import java.util.ArrayList;
import java.util.List;

public class RecordCostAdapter extends BaseAdapter {

    private List<Fix> mFix = new ArrayList<Fix>();

    /**
     * The caller's list replaces the initial empty list and is held by reference, so it must not
     * be null; context is not stored.
     */
    public RecordCostAdapter(Context context, List<Fix> list) {
        this.mFix = list;
    }

    @Override
    public int getCount() {
        return mFix.size();
    }

    @Override
    public Object getItem(int position) {
        return mFix.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its three TextViews are looked up once; recycled rows get them
        // back from the tag instead of calling findViewById again.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_cost_detail, null);
            viewHolder = new ViewHolder();

            viewHolder.mTv_xf_des = (TextView) convertView.findViewById(R.id.tv_xf_des);
            viewHolder.mTv_xf_df = (TextView) convertView.findViewById(R.id.tv_xf_df);
            viewHolder.mTv_xf_unit = (TextView) convertView.findViewById(R.id.tv_xf_unit);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Fix fix = (Fix) getItem(position);

        viewHolder.mTv_xf_des.setText(fix.name);
        viewHolder.mTv_xf_df.setText(fix.value);
        viewHolder.mTv_xf_unit.setText(fix.unit);

        return convertView;
    }

    private class ViewHolder {

        public TextView mTv_xf_des;
        public TextView mTv_xf_df;
        public TextView mTv_xf_unit;
    }
}
