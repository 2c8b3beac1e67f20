/*
 * Response model for one order's details: status and message, plus an OrderDetail holding site,
 * terminal, gun, times and money, all as strings.
 */
package com.example.nzkjcdz.ui.money.bean;

public class OrderDetailInfo {
	
	public int status;
	public String msg;
	
	public OrderDetail data = new OrderDetail();

	public class OrderDetail {
		public String gunno;
		public String addr;
		public String sitename;
		public String time;
		public String light;
		public String money;
		
		public String id;
		public String username;
		public String siteid;
		public String termid;
		public String starttime;
		public String termname;
		
		
	}
}
