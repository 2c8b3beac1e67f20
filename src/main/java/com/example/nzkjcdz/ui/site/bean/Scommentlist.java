package com.example.nzkjcdz.ui.site.bean;

/**
 * Plain public fields with no constructor or checks; any of them may be null.
 */
public class Scommentlist {
	//评论id
	public String id;
	//评论人id
	public String nickname;
	//被评论人id
	public String replyname;
	public String replynickname;
	//是否被删除 0-未 1-已
	public int delflag;
	//内容
	public String content;
}
