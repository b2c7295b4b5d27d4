/*
 * Search results screen. It loads every saved article through NewsDao and keeps those whose biaoti
 * contains the text from the neirong extra. Their titles are listed. results and titles are filled
 * in the same order, so a tapped row index picks the matching article, which Navigator opens in
 * the detail screen.
 */
package caihuamianfei.tingshu2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.core.Navigator;
import app.core.NewsDao;
import app.core.news.NewsItem;

import java.util.ArrayList;

/**
 * 搜索结果：标题含搜索内容的收藏文章，点击打开详情
 */
public class Autolisnmkjo extends Activity {

	public ArrayList<NewsItem> results = new ArrayList<NewsItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		String neirong = getIntent().getStringExtra("neirong");
		((TextView) findViewById(R.id.tv_title)).setText(neirong);

		ArrayList<String> titles = new ArrayList<String>();
		// Offset 0 with Integer.MAX_VALUE as the second argument fetches all rows in one call.
		// Matching then runs in memory as a case-sensitive substring test.
		for (NewsItem item : new NewsDao(this).queryNews(0, Integer.MAX_VALUE)) {
			// HistoryDao.insertNewsItem writes rows without a biaoti into the same table.
			if (item.getBiaoti() != null && item.getBiaoti().contains(neirong)) {
				results.add(item);
				titles.add(item.getBiaoti());
			}
		}
		ListView listView = findViewById(R.id.list);
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
		// The row position indexes results directly because the list has no header rows.
		listView.setOnItemClickListener((parent, view, position, id) -> Navigator.openNewsDetail(this, results.get(position)));
	}
}
