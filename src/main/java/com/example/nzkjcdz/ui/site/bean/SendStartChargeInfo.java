package com.example.nzkjcdz.ui.site.bean;

import com.example.nzkjcdz.base.BaseInfo;

import java.util.List;

public class SendStartChargeInfo extends BaseInfo{
	public List<String> accounts;	//身份认证
	/**
	 * balance, gunCount and chargeMode are boxed and stay null until set. Unboxing an unset one
	 * throws.
	 */
	public Integer balance;	//余额
	public String billNo;	//账单编号
	public String gunNo;	//枪编号
	public String pileNo;	//桩编号
	public Integer gunCount;
	public String pileProtocol;	//通讯协议
	public String pileBrand;	//桩的厂家
	public String limitValue;		//限制
	public Integer chargeMode;		//0充满为止 1金额模式//2按时间模式//3按电量模式//4自动模式
	public String token;

}
