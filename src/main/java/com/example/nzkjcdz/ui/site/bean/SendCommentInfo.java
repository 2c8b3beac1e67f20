/*
 * Carries a station review for sending: station id, text, rating, account, timestamp, photo list
 * and token.
 */
package com.example.nzkjcdz.ui.site.bean;

import com.example.nzkjcdz.base.BaseInfo;

import java.util.ArrayList;

/**
	发送评价
*/
public class SendCommentInfo extends BaseInfo{
	public String stationId;	//站点id
	public String content;	//内容
	public String level;		//综合评分
	public String memberNo;	//账号
	public String createTime;	//时间戳
	public ArrayList<String> photos;	//评论照片
	public String token;	//token

	/**
	 * Prints every field except token.
	 */
	@Override
	public String toString() {
		return "SendCommentInfo{" +
				"stationId='" + stationId + '\'' +
				", content='" + content + '\'' +
				", level='" + level + '\'' +
				", memberNo='" + memberNo + '\'' +
				", createTime='" + createTime + '\'' +
				", photos=" + photos +
				'}';
	}
}
