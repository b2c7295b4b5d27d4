/*
 * Static helpers that start other screens with the extras they need. One more helper shows a crash
 * dialog whose button ends the process.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.core.util.DialogUtil;
import app.core.audio.AudioItem;
import app.core.news.NewsItem;

import caihuamianfei.tingshu2.Audiokjlioop;
import caihuamianfei.tingshu2.Zwcontensdrfe;

import java.util.ArrayList;

public class Navigator {

	/**
	 * 弹出奔溃提示框和退出按钮
	 */
	public static void showCrashDialog(Context context) {
		DialogUtil.createAlertDialog(context, "程序发生异常", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// System.exit(-1) ends the whole process with a non-zero status, not just the
				// current activity.
				System.exit(-1);
			}
		}).show();
	}

	/**
	 * The list is passed through putExtra's Serializable overload, so every AudioItem in it is
	 * serialized along with it. The pressvbar extra is always 0 here.
	 */
	public static void startAudioPlayer(Context context, int position, ArrayList<AudioItem> lists) {

		Intent intent = new Intent(context, Audiokjlioop.class);
		intent.putExtra("position", position);
		intent.putExtra("data", lists);
		intent.putExtra("pressvbar", 0);
		context.startActivity(intent);
	}

	/**
	 * Delegates unchanged to startAudioPlayer.
	 */
	public static void openPlaylist(Context context, int position, ArrayList<AudioItem> lists) {
		startAudioPlayer(context, position, lists);
	}

	public static void openNewsDetail(Context context, NewsItem news) {

		Intent intent = new Intent(context, Zwcontensdrfe.class);
		// The news item travels under the key ZuowenSfhfs, the same name as one of the NewsFerh
		// columns.
		intent.putExtra("ZuowenSfhfs", news);
		context.startActivity(intent);
	}
}
