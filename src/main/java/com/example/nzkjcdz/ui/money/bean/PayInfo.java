/*
 * Payment response model: status, message and a Cz object of string fields.
 */
package com.example.nzkjcdz.ui.money.bean;

public class PayInfo {
	
	public int status;
	public String msg;
	public Cz data = new Cz();
	
	public class Cz {
		public String totalcost;
		public String nickname;
		public String money;
		public String pto;
	}
}
