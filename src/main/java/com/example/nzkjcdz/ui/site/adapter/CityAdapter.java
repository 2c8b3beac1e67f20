/*
 * Backs a city list built from a pinyin-sorted List<Areas>. Each row shows the area name, and the
 * first area of each initial letter also gets an uppercase letter header. getLetterPosition lets
 * the screen jump to a letter, and taps on a row's name go to the registered OnCityClickListener.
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
 * 城市列表: areas sorted by pinyin, a letter header above the first area of each letter.
 * The located city is shown by the screen itself (tv_city), so the list has no locate row.
 */
public class CityAdapter extends BaseAdapter {
    private Context mContext;
    private List<Areas> mAreas;
    /**
     * May stay null; taps are then ignored.
     */
    private OnCityClickListener onCityClickListener;

    public CityAdapter(Context context, List<Areas> areas) {
        this.mContext = context;
        this.mAreas = areas;
    }

    /**
     * 字母在列表中的位置, -1 if no area starts with it
     */
    public int getLetterPosition(String letter) {
        // Linear scan that returns the first match. startsWith is case-sensitive, so the letter
        // must match the case stored in pingyin: for [beijing, baoding, chengdu], "c" gives 2 and
        // "C" gives -1.
        for (int i = 0; i < mAreas.size(); i++) {
            if (mAreas.get(i).pingyin.startsWith(letter)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 列表没有定位行, 无需刷新
     */
    public void updateLocateState(int state, String city) {
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.onCityClickListener = listener;
    }

    @Override
    public int getCount() {
        // Null-safe, unlike getItem and getLetterPosition, which need mAreas to be non-null.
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
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_city, null);
        }
        TextView tvLetter = (TextView) convertView.findViewById(R.id.tv_item_city_letter);
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_item_city_name);
        final Areas areas = getItem(position);
        // pingyin must be non-empty: a null pingyin or "" throws here.
        String letter = areas.pingyin.substring(0, 1);
        // A header appears when the letter changes from the previous row, which depends on the
        // list being sorted. For [beijing, baoding, chengdu], rows 0 and 2 show B and C.
        if (position == 0 || !getItem(position - 1).pingyin.startsWith(letter)) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(letter.toUpperCase());
        } else {
            tvLetter.setVisibility(View.GONE);
        }
        tvName.setText(areas.name);
        // A new listener is set on every bind because convertView is reused. The final areas
        // captured here makes a tap report this row's item, not the one the view first showed.
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCityClickListener != null) {
                    onCityClickListener.onCityClick(areas);
                }
            }
        });
        return convertView;
    }

    public interface OnCityClickListener {
        void onCityClick(Areas city);

        void onLocateClick();
    }
}
