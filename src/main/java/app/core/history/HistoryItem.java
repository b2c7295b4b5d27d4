/*
 * Plain holder for one listening-history row, with every column kept as a String, position
 * included. HistoryDao writes the same type both into history and into the news table, so it also
 * stands for rows that NewsDao later reads.
 */
package app.core.history;

/**
 * 收听历史（history 表与 NewsFerh 表的一行）
 */
public class HistoryItem {

	public String threefenlei;
	public String tupian;
	public String content;
	public String yinpin;
	/**
	 * Kept as text; StorageTest stores and reads it back as the string "3".
	 */
	public String position;

	public String getThreefenlei() {
		return threefenlei;
	}

	public void setThreefenlei(String threefenlei) {
		this.threefenlei = threefenlei;
	}

	public String getTupian() {
		return tupian;
	}

	public void setTupian(String tupian) {
		this.tupian = tupian;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getYinpin() {
		return yinpin;
	}

	public void setYinpin(String yinpin) {
		this.yinpin = yinpin;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}
}
