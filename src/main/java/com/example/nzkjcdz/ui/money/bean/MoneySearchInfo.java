/*
 * Response model for a balance-record query: status, message, current money and maxid, plus the
 * Data records that MoneySearchAdapter renders one per row.
 */
package com.example.nzkjcdz.ui.money.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MoneySearchInfo {

	public int status;
	public String msg;
	public String money;
	public String maxid;

	public ArrayList<Data> data = new ArrayList<>();

	public class Data implements Serializable {
		public String id;
		public String siteid;
		public String username;
		public String recordtype;
		public String recordid;
		public String recordname;
		public String ctime;
		public String changevalue;
		public String money;
	}
}
