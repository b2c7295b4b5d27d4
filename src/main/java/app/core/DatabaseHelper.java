/*
 * Opens the SQLite file NewsFerh.db at schema version 3 and creates two tables. NewsFerh has
 * columns for both news fields and history fields, and history has only the history fields; every
 * column holds text.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库打开帮助类
 */
public class DatabaseHelper extends SQLiteOpenHelper {

  public DatabaseHelper(Context context) {
    super(context, "NewsFerh.db", null, NewsDB_Version);
  }

  /**
   * Raising this number makes SQLiteOpenHelper call onUpgrade the next time an existing database
   * is opened.
   */
  private static final int NewsDB_Version = 3;

  /**
   * "if not exists" lets onUpgrade call this method again without failing on the history table,
   * which is not dropped there.
   */
  @Override
  public void onCreate(SQLiteDatabase db) {

    StringBuffer sb = new StringBuffer();
    sb.append("create table if not exists ");
    sb.append("NewsFerh(");
    sb.append("id varchar(100) primary key ,");
    sb.append("threefenlei varchar(100) ,");
    sb.append("tupian varchar(100) ,");
    sb.append("content varchar(100) ,");
    sb.append("yinpin varchar(100) ,");
    sb.append("position varchar(100) ,");
    sb.append("biaoti varchar(100) ,");
    sb.append("fenlei varchar(100) ,");
    sb.append("zishu varchar(100) ,");
    sb.append("ZuowenSfhfs text ,");
    sb.append("nianji varchar(100)");

    sb.append(")");
    db.execSQL(sb.toString());

    StringBuffer sb1 = new StringBuffer();
    sb1.append("create table if not exists ");
    sb1.append("history(");
    sb1.append("id varchar(100) primary key ,");
    sb1.append("threefenlei varchar(100) ,");
    sb1.append("tupian varchar(100) ,");
    sb1.append("content varchar(100) ,");
    sb1.append("yinpin varchar(100) ,");
    sb1.append("position varchar(100)");
    sb1.append(")");
    db.execSQL(sb1.toString());
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    // Only NewsFerh is dropped, so its rows are lost on upgrade while history keeps its rows;
    // onCreate then rebuilds NewsFerh with the current columns.
    db.execSQL("drop table if exists NewsFerh");
    this.onCreate(db);
  }
}
