/*
 * Supplies one list row per GunRuleInfo.Fix billing entry, showing its name, value and unit
 * exactly as received. Rows are inflated from item_piledetail_feiyong and reused through a
 * ViewHolder kept in the view's tag, so the child lookups happen only when a row is first
 * inflated.
 */
package com.example.nzkjcdz.ui.site.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.site.bean.GunRuleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 *  充电桩--计费规则adatper
 */
public class JfgzAdapter extends BaseAdapter {
    private List<GunRuleInfo.Fix> mFix = new ArrayList<>();
    /**
     * Keeps the caller's list by reference and replaces the initial empty ArrayList, so later
     * edits to that list appear after the adapter is notified.
     */
    public JfgzAdapter(List<GunRuleInfo.Fix> fix) {
       this.mFix = fix;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GunRuleInfo.Fix fix = (GunRuleInfo.Fix) getItem(position);
        View view ;
        ViewHolder holder ;
        // A null convertView forces inflation and caching of the children in a new ViewHolder;
        // otherwise the holder stored by an earlier inflation is reused.
        if(convertView == null){
             view = View.inflate(parent.getContext(), R.layout.item_piledetail_feiyong,null);
             holder = new ViewHolder();
            holder.tvName = (TextView) view.findViewById(R.id.tv_jfgz_name);
            holder.tvValue = (TextView) view.findViewById(R.id.tv_jfgz_value);
            holder.tvUnit = (TextView) view.findViewById(R.id.tv_danwei);
             holder.viewright = view.findViewById(R.id.view_right);
            view.setTag(holder);
        }else {
            view = convertView ;
            holder = (ViewHolder) view.getTag();
        }
        //赋值
        holder.tvName.setText(fix.name);
        holder.tvValue.setText(fix.value);
        holder.tvUnit.setText(fix.unit);
        // The right-hand view is hidden on every bind, so recycled rows stay consistent.
        holder.viewright.setVisibility(View.GONE);
        return view;
    }
    private class ViewHolder {
        public TextView tvName;
        public TextView tvValue;
        public TextView tvUnit;
        public View  viewright;

    }
}
