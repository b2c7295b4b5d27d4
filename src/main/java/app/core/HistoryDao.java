/*
 * Writes, checks and pages viewing-history rows through DatabaseHelper. Each method opens its own
 * database handle and closes it before returning, so no connection is held between calls. Writes
 * bind five HistoryItem fields as SQL parameters, and reads map the same columns back by name into
 * new HistoryItem objects.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.core.history.HistoryItem;

import java.util.ArrayList;
import java.util.List;

public class HistoryDao {

	public DatabaseHelper dbHelper;

	/**
	 * Opening both handles here makes the helper create or upgrade the schema when the object is
	 * built, not at the first query.
	 */
	public HistoryDao(Context context) {

		dbHelper = new DatabaseHelper(context);
		dbHelper.getReadableDatabase();
		dbHelper.getWritableDatabase();

	}

	/**
	 * These history fields go into the NewsFerh table, not into history; clearNewsItems deletes
	 * every NewsFerh row, including news rows.
	 */
	public void insertNewsItem(HistoryItem item) {

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.execSQL("insert into NewsFerh(threefenlei,tupian,content,yinpin,position)values(?,?,?,?,?)",
				new String[] { item.getThreefenlei(), item.getTupian(), item.getContent(), item.getYinpin(), item.getPosition() });
		db.close();

	}

	/**
	 * This method does not look for an existing row; existsHistory tests a threefenlei and content
	 * pair before an insert.
	 */
	public void insertHistory(HistoryItem history) {

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.execSQL("insert into history(threefenlei,tupian,content,yinpin,position)values(?,?,?,?,?)",
		  new String[] {history.getThreefenlei(), history.getTupian(), history.getContent(), history.getYinpin() , history.getPosition()});
		db.close();

	}

	public void clearNewsItems() {

		SQLiteDatabase db = dbHelper.getReadableDatabase();
		db.execSQL("delete from NewsFerh");
		db.close();
	}

	/**
	 * Returns true when at least one row matches both threefenlei and content. The cursor and the
	 * database are closed on both branches.
	 */
	public Boolean existsHistory(String threefenlei, String content) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from history where threefenlei = ?  and content = ?", new String[] { threefenlei, content });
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

	/**
	 * SQLite reads "LIMIT begin,count" as skip begin rows and return up to count. For example,
	 * begin 20 and count 10 yields the 21st to 30th rows, and fewer if the table is shorter.
	 */
	public List<HistoryItem> queryHistory(int begin, int count) {

		List<HistoryItem> histories = new ArrayList<HistoryItem>();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from history LIMIT " + begin + "," + count, null);
		while (cursor.moveToNext()) {
			HistoryItem history = new HistoryItem();
			history.setThreefenlei(cursor.getString(cursor.getColumnIndex("threefenlei")));
			history.setTupian(cursor.getString(cursor.getColumnIndex("tupian")));
			history.setContent(cursor.getString(cursor.getColumnIndex("content")));
			history.setYinpin(cursor.getString(cursor.getColumnIndex("yinpin")));
			history.setPosition(cursor.getString(cursor.getColumnIndex("position")));
			histories.add(history);

		}
		cursor.close();
		db.close();
		return histories;
	}

}
