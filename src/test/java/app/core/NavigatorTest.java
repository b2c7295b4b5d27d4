/*
 * Robolectric tests for Navigator. Each test calls a Navigator method from a bare host activity,
 * then takes the Intent that call started. It builds the target screen from that Intent and checks
 * what the screen shows. Audio sources are registered with ShadowMediaPlayer beforehand, so the
 * player can prepare and start inside the test.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import app.core.audio.AudioItem;
import app.core.news.NewsItem;

import caihuamianfei.tingshu2.Audiokjlioop;
import caihuamianfei.tingshu2.R;
import caihuamianfei.tingshu2.Zwcontensdrfe;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class NavigatorTest {

	/**
	 * A field initializer runs once per test instance, so every test gets a fresh host activity
	 * and its own record of started Intents.
	 */
	private final Activity context = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Fails unless the next started Intent targets the given screen class. It then builds that
	 * screen with the same Intent and idles the main looper, so posted work such as the player's
	 * prepared callback runs before any check.
	 */
	private <T extends Activity> T openedScreen(Class<T> screen) {
		Intent intent = shadowOf(context).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static ArrayList<AudioItem> threeItems() {
		ArrayList<AudioItem> lists = new ArrayList<AudioItem>();
		for (int i = 0; i < 3; i++) {
			AudioItem item = new AudioItem();
			item.setContent("第" + i + "集");
			item.setYinpin("http://audio.example/" + i + ".mp3");
			// Robolectric's media player prepares only sources registered here. 60000 is the
			// duration in ms and 0 the preparation delay, so preparation ends as soon as the
			// looper idles.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(item.getYinpin()), new ShadowMediaPlayer.MediaInfo(60000, 0));
			lists.add(item);
		}
		return lists;
	}

	/**
	 * Position 0 is expected because the start offset that reaches the player is 0, and the
	 * prepared callback seeks there before starting.
	 */
	private static void assertPlaying(Audiokjlioop player, int position) {
		String title = "第" + position + "集";
		assertEquals(title, ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
		ListView list = player.findViewById(R.id.list);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals(position, list.getCheckedItemPosition());
		ShadowMediaPlayer media = shadowOf(player.mediaPlayer);
		assertEquals(DataSource.toDataSource("http://audio.example/" + position + ".mp3"), media.getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, media.getState());
		assertEquals(0, media.getCurrentPositionRaw());
	}

	@Test
	public void crashDialogShowsMessageAndExitButton() {
		// Navigator shows the dialog itself; getLatestAlertDialog finds it without the test
		// holding a reference.
		Navigator.showCrashDialog(context);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("程序发生异常", shadowOf(dialog).getMessage().toString());
		assertEquals("退出", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void audioPlayerPlaysTheItemAtPosition() {
		// Index 1 of three items, so the middle item must be titled, checked and playing.
		Navigator.startAudioPlayer(context, 1, threeItems());

		assertPlaying(openedScreen(Audiokjlioop.class), 1);
	}

	@Test
	public void playlistOpensThePlayerOnItsList() {
		// openPlaylist must end on the same player screen as startAudioPlayer; index 2 checks the
		// last of the three.
		Navigator.openPlaylist(context, 2, threeItems());

		assertPlaying(openedScreen(Audiokjlioop.class), 2);
	}

	@Test
	public void newsDetailShowsTitleAndText() {
		NewsItem item = new NewsItem();
		item.setBiaoti("秋天的雨");
		item.setZuowen("秋天的雨，是一把钥匙。");
		// The assertions read the text back from the detail screen built from the started Intent,
		// not from this local item.
		Navigator.openNewsDetail(context, item);

		Zwcontensdrfe detail = openedScreen(Zwcontensdrfe.class);
		assertEquals("秋天的雨", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
		assertEquals("秋天的雨，是一把钥匙。", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
	}
}
