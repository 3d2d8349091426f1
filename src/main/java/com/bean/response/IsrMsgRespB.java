/*
 * A message entry whose five public, non-final fields are set by a single constructor in
 * declaration order. With no no-argument constructor, each instance is built with all five values
 * at once.
 */
package com.bean.response;

public class IsrMsgRespB {

	/*消息类型*/
	public int type;
	/*消息时间*/
	public String time;
	/*消息标题*/
	public String title;
	/*图片地址*/
	public String imageUrl;
	/*站内消息地址*/
	public String linkUrl;

	public  IsrMsgRespB(int type, String time, String title,  String imageUrl, String linkUrl){
		this.type = type;
		this.time = time;
		this.title = title;
		this.imageUrl = imageUrl;
		this.linkUrl =linkUrl;
	}

}
