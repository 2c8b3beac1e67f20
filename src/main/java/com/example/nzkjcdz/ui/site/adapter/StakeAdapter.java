/*
 * Feeds a list with one row per charging gun, reading from the list passed to the constructor and
 * keeping that list by reference. getView reuses rows through a ViewHolder stored as the view tag.
 * It then fills the pile and gun name, the fast/slow and DC/AC labels, four fees divided by 100,
 * and a status icon. Any exception while filling a row is printed, and the row is returned with
 * whatever had been set up to that point.
 */
package com.example.nzkjcdz.ui.site.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.site.bean.SiteDetailInfo;
import com.example.nzkjcdz.utils.Utils;

import java.util.List;

//获取充电桩数据的适配器
public class StakeAdapter extends BaseAdapter{
	/**
	 * Must not be null, since the constructor and getCount call size() on it; later changes the
	 * caller makes to this list show up on the next redraw.
	 */
	private List<SiteDetailInfo.Guns> gunlist;

	public StakeAdapter(List<SiteDetailInfo.Guns> gunlist){
		this.gunlist = gunlist;
		// Logs the row count; a null list throws here, before any row is built.
		Utils.out("适配器数据",""+gunlist.size());
	}

	@Override
	public int getCount() {
		return gunlist.size();
	}

	@Override
	public Object getItem(int position) {
		return gunlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids do not stay with a gun if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		ViewHolder holder;
		// A null convertView means no row is available for reuse, so a new one is inflated and its
		// child views are looked up once and cached in the holder; otherwise the cached holder is
		// read back from the tag.
		if (convertView == null) {
			view=View.inflate(parent.getContext(), R.layout.item_stake_gun, null);
			holder = new ViewHolder();
			//充电桩名称
			holder.tv_item_select_site_number= (TextView) view.findViewById(R.id.tv_item_select_site_number);
			//电费
			holder.tv_electricPrice= (TextView) view.findViewById(R.id.tv_electricPrice);
			//服务费
			holder.tv_servicePrice= (TextView) view.findViewById(R.id.tv_servicePrice);
			//停车费
			holder.tv_parkingPrice= (TextView) view.findViewById(R.id.tv_parkingPrice);
			//预约费
			holder.tv_appointPrice= (TextView) view.findViewById(R.id.tv_appointPrice);

			holder.tv_item_select_type = (TextView) view.findViewById(R.id.tv_item_select_type);
			holder.tv_item_select_type_des = (TextView) view.findViewById(R.id.tv_item_select_type_des);
			holder.iv_item_select_state = (ImageView) view.findViewById(R.id.iv_item_select_state);
			holder.iv_item_select_check = (ImageView) view.findViewById(R.id.iv_item_select_check);
			// The check image is hidden once, when the row is inflated; nothing below shows it
			// again, so reused rows keep it hidden.
			holder.iv_item_select_check.setVisibility(View.GONE);
			view.setTag(holder);
		} else {
			view=convertView;
			holder = (ViewHolder) view.getTag();
		}

		// A reused row keeps old text on any field not yet reached when an exception is thrown, so
		// a failing row can show part of an earlier gun's values.
		try{
			SiteDetailInfo.Guns data = gunlist.get(position);
			holder.tv_item_select_site_number.setText("桩名称："+ data.pileName+"-"+data.gunName);

			String typeStr = "";
			String typeStr_des = "";

			// Only the exact string "DC" counts as fast/DC; any other mode falls to slow/AC, and a
			// null currentMode throws into the catch.
			if(data.currentMode.equals("DC")){
				typeStr = "快";
			}else{
				typeStr = "慢";
			}

			if(data.currentMode.equals("DC")){
				typeStr_des = "直流";
			}else{
				typeStr_des = "交流";
			}
			//快充慢充
			holder.tv_item_select_type_des.setText(typeStr);
			//直流和交流
			holder.tv_item_select_type.setText("类型："+typeStr_des);

			// A null fee becomes "0"; each fee is parsed as a double and divided by 100, so "150"
			// shows as 1.5, and text that is not a number throws NumberFormatException into the
			// catch.
			String ePrice=(data.electricPrice==null)?"0":data.electricPrice;	//电费
			double electricYuan = Double.parseDouble(ePrice) / 100d;
			String sPrice=(data.servicePrice==null)?"0":data.servicePrice;	//服务费
			double serviceYuan=Double.parseDouble(sPrice)/100d;
			String pPrice=(data.parkingPrice==null)?"0":data.parkingPrice;	//停车费
			double parkingYuan=Double.parseDouble(pPrice)/100d;
			String msg=data.startingRestriction;
			String appointPrice=(data.appointPrice==null)?"0":data.appointPrice;	//预约费
			double appointYuan=Double.parseDouble(appointPrice)/100d;
			holder.tv_electricPrice.setText("电　费: "+electricYuan+" 元/度");
			holder.tv_servicePrice.setText("服务费："+serviceYuan+" 元/度");
			holder.tv_appointPrice.setText("预约费："+appointYuan+" 元/次");
			// The parking text is built only when the fee is above zero: a restriction of "30"
			// with a parking fee of "200" gives "30分钟内2.0 元", while zero shows as free.
			if(parkingYuan>0){
				msg+="分钟内"+parkingYuan+" 元";
				holder.tv_parkingPrice.setText("停车费: "+msg);
			}else{
				holder.tv_parkingPrice.setText("停车费: 免费");
			}

			// States are matched case-sensitively; an unknown state leaves the icon set by
			// whatever row last used this view, and a null state throws into the catch.
			String status = data.gunState;

			if(status.equals("FREE")){	//空闲
				holder.iv_item_select_state.setBackgroundResource(R.mipmap.site_free);
			}else if(status.equals("CHARGEPREPARE")){	//就绪
				holder.iv_item_select_state.setBackgroundResource(R.mipmap.site_ready);
			}else if(status.equals("CHARGING")){	//充电中
				holder.iv_item_select_state.setBackgroundResource(R.mipmap.site_busy);
			}else if(status.equals("CHARGEFINISH")){	//完成
				holder.iv_item_select_state.setBackgroundResource(R.mipmap.site_complete);
			}else if(status.equals("Problem")){	//故障
				holder.iv_item_select_state.setBackgroundResource(R.mipmap.site_error);
			}else if(status.equals("OFFLINE")){		//掉线
				holder.iv_item_select_state.setBackgroundResource(R.mipmap.site_off);
			}else if(status.equals("CHARGELOCK")){		//锁枪
				holder.iv_item_select_state.setBackgroundResource(R.mipmap.site_locking);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return view;
	}

	/**
	 * One instance is created per inflated row and attached to it with setTag.
	 */
	private class ViewHolder {
		public TextView tv_item_select_site_number;

		//充电费
		public TextView tv_electricPrice;
		//服务费
		public TextView tv_servicePrice;
		//停车费
		public TextView tv_parkingPrice;
		//预约费
		public TextView tv_appointPrice;

		public TextView tv_item_select_type;
		public TextView tv_item_select_type_des;
		public ImageView iv_item_select_state;
		public ImageView iv_item_select_check;
	}
}
