/*
 * A serializable pair of a title (content) and an audio source (yinpin). The player screen
 * receives a list of these in an Intent extra, shows content as the row text and plays yinpin.
 */
package app.core.audio;

import java.io.Serializable;

/**
 * 播放列表中的一项：标题与音频地址，随 Intent 传递
 */
public class AudioItem implements Serializable {

	public String content;
	public String yinpin;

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
}
