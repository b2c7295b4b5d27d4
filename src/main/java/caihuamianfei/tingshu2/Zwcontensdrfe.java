/*
 * Article detail screen. It reads a NewsItem serialized under the ZuowenSfhfs extra and shows its
 * biaoti as the title and its zuowen as the body in the shared text layout.
 */
package caihuamianfei.tingshu2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.core.news.NewsItem;

/**
 * 文章详情：标题与正文
 */
public class Zwcontensdrfe extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_text);
		NewsItem item = (NewsItem) getIntent().getSerializableExtra("ZuowenSfhfs");
		((TextView) findViewById(R.id.tv_title)).setText(item.getBiaoti());
		((TextView) findViewById(R.id.tv_content)).setText(item.getZuowen());
	}
}
