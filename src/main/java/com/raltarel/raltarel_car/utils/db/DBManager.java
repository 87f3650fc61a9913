/*
 * Singleton wrapper over DBHelper that stores, lists and deletes search keywords in the search
 * history table. Each method that touches the database opens it, works on it and closes it before
 * returning, and the add and list methods are synchronized on the shared instance.
 */
package com.raltarel.raltarel_car.utils.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：操作sqlite的类
 */

public class DBManager {

    private static final String TAG = "DBManager";
    private static DBHelper helper;
    private static DBManager manager;

    private DBManager() {

    }

    /**
     * Only the first call's context builds the helper; later calls get the same instance whatever
     * context they pass.
     */
    public static synchronized DBManager getInstance(Context context) {
        if (manager == null) {
            manager = new DBManager();
            helper = new DBHelper(context);
        }
        return manager;
    }

    /**
     * 添加一条搜索历史
     */
    public synchronized void addSearchHistory(String keyWords) {
        // Null or empty keywords are ignored before the database is opened.
        if(TextUtils.isEmpty(keyWords)){
            return;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        Cursor cursor = db.query(TableName.T_SEARCH_HISTORY, null, "keyWords = ?", new String[]{keyWords}, null, null, null);
        ContentValues contentValues = new ContentValues();
        contentValues.put("keyWords", keyWords);
        // An existing match is updated to the same value, so a repeated keyword leaves one
        // unchanged row instead of a duplicate.
        if (cursor.getCount() > 0) {
            db.update(TableName.T_SEARCH_HISTORY, contentValues, "keyWords = ?", new String[]{keyWords});
        } else {
            db.insert(TableName.T_SEARCH_HISTORY, null, contentValues);
        }
        cursor.close();
        db.close();
    }

    /**
     * 获取全部搜索历史
     */
    public synchronized List<String> getSearchHistoryList() {
        SQLiteDatabase db = helper.getReadableDatabase();
        // An empty selection with no arguments returns every row.
        Cursor cursor = db.query(TableName.T_SEARCH_HISTORY, null, "", new String[]{}, null, null, null);
        List<String> list = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(cursor.getColumnIndex("keyWords")));
            }
        }
        cursor.close();
        db.close();
        return list;
    }


    /**
     * 清空全部搜索历史
     */
    public void deleteAllSearchHistory() {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query(TableName.T_SEARCH_HISTORY, null, "", new String[]{}, null, null, null);
        if (cursor.getCount() > 0) {
            // An empty where clause deletes every row; the count check skips the delete when the
            // table is already empty.
            db.delete(TableName.T_SEARCH_HISTORY, "", new String[]{});
        }
        cursor.close();
        db.close();
    }

    /**
     * 根据关键字删除一条搜索历史
     */
    public void deleteSingleSearchHistoryByType(String word, String type) {
        // Removes every row equal to word; since addSearchHistory stores each keyword once, this
        // normally removes at most one row.
        SQLiteDatabase db = helper.getReadableDatabase();
        // the search history table has no type column, so only the keyword is matched
        db.delete(TableName.T_SEARCH_HISTORY, "keyWords = ?", new String[]{word});
        db.close();
    }


}
