/*
 * Supplies one list row per GunRuleInfo.Unfix entry, showing its name after the prefix "起始时间：",
 * then its value and unit. Rows are inflated from item_piledetail_feiyong and reused through a
 * ViewHolder stored as the view's tag, so findViewById runs only for newly inflated rows.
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

public class CdfAdapter extends BaseAdapter {
    private List<GunRuleInfo.Unfix> mUnfix = new ArrayList<>();
    /**
     * Keeps the caller's list by reference and replaces the initial empty ArrayList, so later
     * changes to that list appear once the adapter is notified.
     */
    public CdfAdapter(List<GunRuleInfo.Unfix> unfix) {
       this.mUnfix = unfix;
    }
    @Override
    public int getCount() {
        return mUnfix.size();
    }

    @Override
    public Object getItem(int position) {
        return mUnfix.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GunRuleInfo.Unfix unfix = (GunRuleInfo.Unfix) getItem(position);
        View view ;
        ViewHolder holder ;
        // A null convertView means no row can be reused, so one is inflated and its children are
        // cached in a ViewHolder tag; a reused row gets that holder back from getTag.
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
        holder.tvName.setText("起始时间：" + unfix.name);
        holder.tvValue.setText(unfix.value);
        holder.tvUnit.setText(unfix.unit);
        // The right-hand view is hidden again on every bind, recycled rows included.
        holder.viewright.setVisibility(View.GONE);
        return view;
    }
    private class ViewHolder {
        public TextView tvName;
        public TextView tvValue;
        public TextView tvUnit;
        public View viewright;

    }
}
