/*
 * Robolectric tests for the two DAOs on the application context. For NewsDao they cover saving,
 * existence checks by title, paging and deletion. For HistoryDao they cover matching on both
 * threefenlei and content, paging, and the helpers that write to and clear the news table while
 * leaving history rows alone.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.core.history.HistoryItem;
import app.core.news.NewsItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Fills every column, with zuowen derived from biaoti, so reading a row back shows that each
	 * column survived.
	 */
	private static NewsItem news(String biaoti) {
		NewsItem item = new NewsItem();
		item.setBiaoti(biaoti);
		item.setFenlei("写人");
		item.setZishu("400");
		item.setZuowen(biaoti + "的正文");
		item.setNianji("三年级");
		return item;
	}

	private static HistoryItem history(String threefenlei, String content) {
		HistoryItem item = new HistoryItem();
		item.setThreefenlei(threefenlei);
		item.setTupian("http://img.example/1.png");
		item.setContent(content);
		item.setYinpin("http://audio.example/1.mp3");
		item.setPosition("3");
		return item;
	}

	@Test
	public void newsAreSavedFoundPagedAndDeleted() {
		NewsDao dao = new NewsDao(context);
		dao.insertNews(news("我的妈妈"));
		dao.insertNews(news("我的老师"));

		assertTrue(dao.existsNews("我的妈妈"));
		assertFalse(dao.existsNews("我的爸爸"));
		// Arguments (1, 1) return exactly the second insert. Rows therefore come back in insertion
		// order, and the first argument skips past the first row.
		List<NewsItem> second = dao.queryNews(1, 1);
		assertEquals(1, second.size());
		NewsItem item = second.get(0);
		assertEquals("我的老师", item.getBiaoti());
		assertEquals("写人", item.getFenlei());
		assertEquals("400", item.getZishu());
		assertEquals("我的老师的正文", item.getZuowen());
		assertEquals("三年级", item.getNianji());

		dao.deleteNews("我的妈妈");
		assertFalse(dao.existsNews("我的妈妈"));
		// Only the row with the deleted title goes; the other remains.
		assertEquals(1, dao.queryNews(0, 10).size());
	}

	@Test
	public void historyMatchesOnBothFieldsAndOutlivesClearingNewsItems() {
		HistoryDao dao = new HistoryDao(context);
		dao.insertHistory(history("小说", "三体"));
		dao.insertHistory(history("相声", "扒马褂"));

		// existsHistory needs both fields to match: the stored pair is found, while changing
		// either field alone misses.
		assertTrue(dao.existsHistory("小说", "三体"));
		assertFalse(dao.existsHistory("小说", "扒马褂"));
		assertFalse(dao.existsHistory("评书", "三体"));
		// This returns one row, so the first argument acts as an offset: a page index of 1 with
		// page size 5 would skip five rows and be empty with only two stored.
		List<HistoryItem> page = dao.queryHistory(1, 5);
		assertEquals(1, page.size());
		assertEquals("扒马褂", page.get(0).getContent());
		assertEquals("3", page.get(0).getPosition());

		// insertNewsItem writes into the news table, so NewsDao sees one row. clearNewsItems then
		// empties that table while both history rows stay.
		dao.insertNewsItem(history("小说", "三体"));
		assertEquals(1, new NewsDao(context).queryNews(0, 10).size());
		dao.clearNewsItems();
		assertEquals(0, new NewsDao(context).queryNews(0, 10).size());
		assertEquals(2, dao.queryHistory(0, 10).size());
	}
}
