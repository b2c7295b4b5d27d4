/*
 * Player screen. It reads a serialized playlist, a start index and a start offset in milliseconds
 * from its Intent. It lists every title with the chosen row checked and streams that item's audio.
 * Preparation is asynchronous, so the seek and start happen only in the prepared callback. The
 * player is released when the screen is destroyed.
 */
package caihuamianfei.tingshu2;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.core.audio.AudioItem;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 播放界面：列出播放列表，播放position处的一项，从pressvbar毫秒开始
 */
public class Audiokjlioop extends Activity {

	/**
	 * Owned by this activity and released in onDestroy; NavigatorTest reads this field through its
	 * shadow to check the data source, state and position.
	 */
	public MediaPlayer mediaPlayer = new MediaPlayer();

	@Override
	@SuppressWarnings("unchecked")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		ArrayList<AudioItem> lists = (ArrayList<AudioItem>) getIntent().getSerializableExtra("data");
		// Both ints default to 0, so a missing position plays the first item and a missing offset
		// starts from the beginning.
		int position = getIntent().getIntExtra("position", 0);
		int pressvbar = getIntent().getIntExtra("pressvbar", 0);

		ArrayList<String> titles = new ArrayList<String>();
		for (AudioItem item : lists) {
			titles.add(item.getContent());
		}
		ListView listView = findViewById(R.id.list);
		// Single-choice mode is needed for setItemChecked to mark a row, and for
		// getCheckedItemPosition to report it later.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, titles));
		listView.setItemChecked(position, true);

		AudioItem current = lists.get(position);
		((TextView) findViewById(R.id.tv_title)).setText(current.getContent());
		// Set before prepareAsync so it is in place when preparation ends. MediaPlayer accepts
		// seekTo and start only once prepared, so both wait for this callback.
		mediaPlayer.setOnPreparedListener(mp -> {
			mp.seekTo(pressvbar);
			mp.start();
		});
		try {
			mediaPlayer.setDataSource(current.getYinpin());
			mediaPlayer.prepareAsync();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		// Frees the native player; the field must not be used after this.
		mediaPlayer.release();
		super.onDestroy();
	}
}
