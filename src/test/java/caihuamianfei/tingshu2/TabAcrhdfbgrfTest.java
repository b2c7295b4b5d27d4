/*
 * Robolectric tests for the main screen and the screens it reaches. They cover title and tab
 * styling, page selection by tap or swipe, the agreement and feedback pages, and the search box.
 * They follow search results down to an article's detail and check the activity stack kept by the
 * application class. Screens are opened by checking the started Intent's target and building that
 * class with the same Intent.
 */
package caihuamianfei.tingshu2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.ActivityStack;
import app.core.HistoryDao;
import app.core.MeFragment;
import app.core.NewsDao;
import app.core.history.HistoryItem;
import app.core.news.NewsItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TabAcrhdfbgrfTest {

	/**
	 * Selected tabs show black text and unselected ones white; both are fully opaque ARGB values.
	 */
	private static final int BLACK = 0xFF000000;
	private static final int WHITE = 0xFFFFFFFF;

	private TabAcrhdfbgrf start() {
		TabAcrhdfbgrf activity = Robolectric.buildActivity(TabAcrhdfbgrf.class).setup().get();
		// Idling runs work posted during setup before any check reads the screen.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Raw types let one helper build any screen class; the cast back to T is unchecked.
	 */
	private <T> T open(Class<T> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return (T) Robolectric.buildActivity((Class) screen, intent).setup().get();
	}

	@Test
	public void startShowsTitleTabsAndBothPages() {
		TabAcrhdfbgrf activity = start();

		assertEquals("听书", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
		assertEquals("听书", activity.tabs[0].getText().toString());
		assertEquals("我的", activity.tabs[1].getText().toString());
		assertEquals(BLACK, activity.tabs[0].getCurrentTextColor());
		assertEquals(WHITE, activity.tabs[1].getCurrentTextColor());
		assertEquals(View.GONE, activity.findViewById(R.id.et_search).getVisibility());

		List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
		// Both pages exist at once: ViewPager keeps one page on each side of the current one by
		// default, so MeFragment is created while page 0 shows.
		assertEquals(2, activity.viewPager.getAdapter().getCount());
		assertSame(activity.webPageFragment, pages.get(0));
		assertTrue(pages.get(1) instanceof MeFragment);
		// ScalePageTransformer shrinks the page beside the current one to 0.8.
		assertEquals(0.8f, pages.get(1).getView().getScaleX(), 0.001f);
	}

	@Test
	public void tapOrSwipeSelectsTabAndPage() {
		TabAcrhdfbgrf activity = start();

		// The tab's click listener moves the pager, and the page-change callback restyles both
		// tabs; the selected one also gains a bottom compound drawable, index 3.
		activity.tabs[1].performClick();
		assertEquals(1, activity.viewPager.getCurrentItem());
		assertEquals(BLACK, activity.tabs[1].getCurrentTextColor());
		assertNotNull(activity.tabs[1].getCompoundDrawables()[3]);
		assertEquals(WHITE, activity.tabs[0].getCurrentTextColor());
		assertNull(activity.tabs[0].getCompoundDrawables()[3]);

		// Setting the pager directly, as a swipe does, restyles the tabs through the same
		// callback.
		activity.viewPager.setCurrentItem(0);
		assertEquals(BLACK, activity.tabs[0].getCurrentTextColor());
		assertEquals(WHITE, activity.tabs[1].getCurrentTextColor());
	}

	@Test
	public void mePageOpensAgreementAndFeedback() {
		TabAcrhdfbgrf activity = start();

		// This row belongs to the MeFragment page; it is reachable from the activity because that
		// page is already attached beside page 0.
		activity.findViewById(R.id.rl_me_protocol).performClick();
		XieyiAcDyuiok agreement = open(XieyiAcDyuiok.class, shadowOf(activity).getNextStartedActivity());
		assertEquals(agreement.getString(R.string.xieyi_text), ((TextView) agreement.findViewById(R.id.tv_content)).getText().toString());

		activity.findViewById(R.id.rl_me_feedback).performClick();
		FeedBackbnmbo feedback = open(FeedBackbnmbo.class, shadowOf(activity).getNextStartedActivity());
		((EditText) feedback.findViewById(R.id.et_feedback)).setText("希望增加定时关闭");
		feedback.findViewById(R.id.btn_send).performClick();
		// The feedback screen wraps ACTION_SEND in a chooser, so the real Intent is read from
		// EXTRA_INTENT.
		Intent chooser = shadowOf(feedback).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("希望增加定时关闭", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void searchIconOpensAndClosesTheBox() {
		TabAcrhdfbgrf activity = start();
		View icon = activity.findViewById(R.id.iv_search);
		EditText box = activity.findViewById(R.id.et_search);
		InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

		// The first tap shows, focuses and whitens the box and raises the keyboard; the second tap
		// undoes all of it.
		icon.performClick();
		assertEquals(View.VISIBLE, box.getVisibility());
		assertTrue(box.hasFocus());
		assertEquals(WHITE, ((ColorDrawable) box.getBackground()).getColor());
		assertTrue(shadowOf(keyboard).isSoftInputVisible());

		icon.performClick();
		assertEquals(View.GONE, box.getVisibility());
		assertFalse(box.hasFocus());
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
	}

	@Test
	public void searchListsMatchingSavedNewsAndOpensOne() {
		NewsDao newsDao = new NewsDao(RuntimeEnvironment.getApplication());
		newsDao.insertNews(news("西游记第一回", "灵根育孕源流出"));
		newsDao.insertNews(news("红楼梦第一回", "甄士隐梦幻识通灵"));
		// An empty HistoryItem written into the news table leaves a row with a null biaoti, which
		// the results screen has to pass over.
		new HistoryDao(RuntimeEnvironment.getApplication()).insertNewsItem(new HistoryItem());
		TabAcrhdfbgrf activity = start();
		EditText box = activity.findViewById(R.id.et_search);
		activity.findViewById(R.id.iv_search).performClick();
		box.setText("西游");

		// The IME search action starts nothing. Only an Enter key press runs the search, logs
		// cur_search=1 through Analytics and passes the text as neirong.
		box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertNull(shadowOf(activity).getNextStartedActivity());

		box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("西游", intent.getStringExtra("neirong"));
		assertEquals("cur_search=1", ShadowLog.getLogsForTag("Analytics").get(0).msg);

		// Only one of the two titles contains the search text, and the empty row is skipped, so
		// one row is listed.
		Autolisnmkjo results = open(Autolisnmkjo.class, intent);
		ListView list = results.findViewById(R.id.list);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("西游记第一回", list.getAdapter().getItem(0));
		// Clicking row 0 opens the detail screen, which must show the body of that same article.
		list.performItemClick(null, 0, 0);
		Zwcontensdrfe detail = open(Zwcontensdrfe.class, shadowOf(results).getNextStartedActivity());
		assertEquals("灵根育孕源流出", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
	}

	@Test
	public void currentActivityIsTheNewestLiveOne() {
		TabAcrhdfbgrf activity = start();
		// The application pushes each activity when it is created, so the newest live one is
		// current. Destroying the second removes it, and the first becomes current again.
		assertSame(activity, ActivityStack.getInstance().getCurrentActivity());

		ActivityController<XieyiAcDyuiok> second = Robolectric.buildActivity(XieyiAcDyuiok.class).setup();
		assertSame(second.get(), ActivityStack.getInstance().getCurrentActivity());

		second.pause().stop().destroy();
		assertSame(activity, ActivityStack.getInstance().getCurrentActivity());
	}

	/**
	 * Sets only biaoti and zuowen; the other columns stay null.
	 */
	private static NewsItem news(String biaoti, String zuowen) {
		NewsItem item = new NewsItem();
		item.setBiaoti(biaoti);
		item.setZuowen(zuowen);
		return item;
	}
}
