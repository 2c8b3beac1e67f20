/*
 * Binds AllSiteInfo.SiteInfo search results to RecyclerView rows. setKeyWord stores a term that
 * fillData highlights in red inside each site name. Each row also shows the distance from the
 * site's coordinates, free and total fast and slow counts, the electricity price, the parking
 * charge and the opening hours. The navigate button and the parking label are registered as item
 * children, so their clicks reach the adapter's child-click callback.
 */
package com.example.nzkjcdz.ui.site.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.amap.api.maps.model.LatLng;
import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.site.bean.AllSiteInfo;
import com.example.nzkjcdz.utils.Utils;

/**
 * 类似列表 RecyclerView适配器
 */
public class SearchAdapter extends BGARecyclerViewAdapter<AllSiteInfo.SiteInfo> {
    /**
     * Read on every bind by String.contains, so it must be set to a non-null value before rows are
     * bound; changing it affects only rows bound afterwards.
     */
    private String mKeyWord;

    public SearchAdapter(RecyclerView recyclerView, int defaultItemLayoutId) {
        super(recyclerView, defaultItemLayoutId);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        helper.setItemChildClickListener(R.id.btn_item_list_nav);
        helper.setItemChildClickListener(R.id.tv_item_list_park);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, AllSiteInfo.SiteInfo data) {
        TextView tvPopSite = helper.getView(R.id.tv_item_list_site);
        TextView tvPopDistance = helper.getView(R.id.tv_item_list_distance);
        TextView tvPopPrice = helper.getView(R.id.tv_item_list_price);
        TextView tvPopFastNumber = helper.getView(R.id.tv_item_list_fast_number);
        TextView tvPopSlowNumber = helper.getView(R.id.tv_item_list_slow_number);
        TextView tvPopAddress = helper.getView(R.id.tv_item_list_address);
        TextView tvPopPark = helper.getView(R.id.tv_item_list_park);
        TextView tv_pop_time = helper.getView(R.id.tv_pop_time);
        TextView tvPopVin = helper.getView(R.id.tv_item_list_vin);

        String siteName = data.name;
        // Every occurrence of the keyword in the name is wrapped in red font markup, which
        // Html.fromHtml renders below. A site without a name shows "未知站点".
        if(siteName != null && siteName.contains(mKeyWord)){
            siteName = data.name.replace(mKeyWord,"<span><font color=\"#ff0000\">"+mKeyWord+"</span>");
        }
        tvPopSite.setText(TextUtils.isEmpty(siteName)? "未知站点":Html.fromHtml(siteName));
        // x is passed as the latitude and y as the longitude, and the distance from
        // Utils.getDistance is shown with the suffix " 公里".
        LatLng target = new LatLng(Double.valueOf(data.x).doubleValue(), Double.valueOf(data.y).doubleValue());
        tvPopDistance.setText(Utils.getDistance(target) + " 公里");

        tvPopAddress.setText("地址：" + data.stationAddress);
        // The free count is shown in blue, followed by " / " and the total, so 3 free of 8 reads
        // "3 / 8".
        tvPopFastNumber.setText(Html.fromHtml("<span>" +
                "<font color=\"#1E82EE\">" + data.fastFreeCount + "</span> / " + data.fastTotalCount));
        tvPopSlowNumber.setText(Html.fromHtml("<span>" +
                "<font color=\"#1E82EE\">" + data.slowFreeCount + "</span> / " + data.slowTotalCount));
        // A null price counts as "0", and the number is divided by 100 before display, so "150"
        // shows 1.5 元/度.
        double eletrPriceDouble;
        String eletrPrice = data.eletrPrice == null ? "0" : data.eletrPrice;
        eletrPriceDouble = Double.parseDouble(eletrPrice) / 100;
        tvPopPrice.setText(Html.fromHtml("<span>" +
                "<font color=\"#ff3e3e\">" + eletrPriceDouble + "</span> 元/度"));
        //设置停车费
        if (data.parkingFlag) {
            String parkingPrice;
            double parkingPriceDouble;
            parkingPrice = data.parkingPrice == null ? "0" : data.parkingPrice;
            parkingPriceDouble = Double.parseDouble(parkingPrice) / 100;
            String park = data.startingRestriction + parkingPriceDouble + "元";
            if (parkingPriceDouble > 0) {
                tvPopPark.setText(Html.fromHtml(park));
            } else {
                tvPopPark.setText("免费");
            }
        } else {
            tvPopPark.setText("免费");
        }
        //营业时间
        tv_pop_time.setText("AM: " + data.amOpenTime + "~" + data.amCloseTime +
                "　PM: " + data.pmOpenTime + "~" + data.pmCloseTime);
    }

    /**
     * 设置关键字
     *
     * @param keyWord
     */
    public void setKeyWord(String keyWord) {
        // Takes effect only for rows bound after this call.
        this.mKeyWord = keyWord;
    }

}
