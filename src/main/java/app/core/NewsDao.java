/*
 * Saves, deletes, pages and tests NewsItem rows in the NewsFerh table through DatabaseHelper.
 * Deletes and existence checks match on the biaoti column. Each method opens its own handle and
 * closes it before returning.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.core.news.NewsItem;

import java.util.ArrayList;
import java.util.List;

public class NewsDao {

	public DatabaseHelper dbHelper;

	/**
	 * Opening the handles here makes the helper create or upgrade the schema as soon as the object
	 * is built.
	 */
	public NewsDao(Context context) {

		dbHelper = new DatabaseHelper(context);
		dbHelper.getReadableDatabase();
		dbHelper.getWritableDatabase();
 
	}

	public void insertNews(NewsItem news) {

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// getZuowen fills the ZuowenSfhfs text column. The history columns of NewsFerh stay NULL
		// for rows written here.
		db.execSQL("insert into NewsFerh(biaoti,fenlei,zishu,ZuowenSfhfs,nianji)values(?,?,?,?,?)",
				new String[] { news.getBiaoti(), news.getFenlei(), news.getZishu(), news.getZuowen(), news.getNianji() });
		db.close();

	}

	/**
	 * Every row with this biaoti is removed, so several rows saved under one title all go at once.
	 */
	public void deleteNews(String biaoti) {

		SQLiteDatabase db = dbHelper.getReadableDatabase();
		db.execSQL("delete from NewsFerh where biaoti = ?", new Object[] { biaoti });
		db.close();
	}

	/**
	 * Same paging as the history query: begin 0 and count 15 returns at most the first 15 rows.
	 * Only the five news columns are read back.
	 */
	public List<NewsItem> queryNews(int begin, int count) {

		List<NewsItem> newsList = new ArrayList<NewsItem>();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from NewsFerh LIMIT " + begin + "," + count, null);
		while (cursor.moveToNext()) {
			NewsItem news = new NewsItem();
			news.setBiaoti(cursor.getString(cursor.getColumnIndex("biaoti")));
			news.setFenlei(cursor.getString(cursor.getColumnIndex("fenlei")));
			news.setZishu(cursor.getString(cursor.getColumnIndex("zishu")));
			news.setZuowen(cursor.getString(cursor.getColumnIndex("ZuowenSfhfs")));
			news.setNianji(cursor.getString(cursor.getColumnIndex("nianji")));
			newsList.add(news);

		}
		cursor.close();
		db.close();
		return newsList;
	}

	/**
	 * insertNews does not check for an existing title, so callers can test it here first. Both
	 * cursor and database are closed on either branch.
	 */
	public Boolean existsNews(String biaoti) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from NewsFerh where biaoti = ?", new String[] { biaoti });
		if (cursor.getCount() > 0) {
			cursor.close();
			db.close();
			return true;
		} else {
			cursor.close();
			db.close();
			return false;
		}
	}
}
