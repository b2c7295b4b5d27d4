/*
 * Serializable holder for one saved article with five String columns. It is passed whole in an
 * Intent extra to the detail screen, which shows biaoti as the title and zuowen as the body.
 * Search matches against biaoti.
 */
package app.core.news;

import java.io.Serializable;

/**
 * 收藏的文章（NewsFerh 表的一行），随 Intent 传递
 */
public class NewsItem implements Serializable {

	public String biaoti;
	public String fenlei;
	public String zishu;
	public String zuowen;
	public String nianji;

	public String getBiaoti() {
		return biaoti;
	}

	public void setBiaoti(String biaoti) {
		this.biaoti = biaoti;
	}

	public String getFenlei() {
		return fenlei;
	}

	public void setFenlei(String fenlei) {
		this.fenlei = fenlei;
	}

	public String getZishu() {
		return zishu;
	}

	public void setZishu(String zishu) {
		this.zishu = zishu;
	}

	public String getZuowen() {
		return zuowen;
	}

	public void setZuowen(String zuowen) {
		this.zuowen = zuowen;
	}

	public String getNianji() {
		return nianji;
	}

	public void setNianji(String nianji) {
		this.nianji = nianji;
	}
}
