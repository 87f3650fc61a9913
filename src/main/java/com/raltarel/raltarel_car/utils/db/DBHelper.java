/*
 * Creates and migrates the app's SQLite database: onCreate builds the search history table, then
 * replays the upgrade steps from version 1, and onUpgrade walks one version at a time so each step
 * runs once and in order. With DATABASE_VERSION at 1 no step runs, so the resumable-upload tables
 * of the version 2 step are not created.
 */
package com.raltarel.raltarel_car.utils.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 文件描述：创建对应的表结构，以及数据库升级操作
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "quanmintaojin.db";
    /**
     * Raising this to 2 makes existing installs run upgradeToVersion2 through onUpgrade and new
     * installs run it through onCreate.
     */
    private static final int DATABASE_VERSION = 1;
    private Context context;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 第一次时创建
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + TableName.T_SEARCH_HISTORY + "(id integer primary key autoincrement, " +
                "keyWords text )");
        // Starting from 1 lets a fresh database reach the current schema through the same steps as
        // an upgraded one.
        onUpgrade(db, 1, DATABASE_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each pass applies the step from version to version+1; for example oldVersion 1 and
        // newVersion 3 runs case 1, then case 2, which hits default and does nothing.
        for (int version = oldVersion; version < newVersion; version++) {
            switch (version) {
                case 1:
                    upgradeToVersion2(db);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 第二个版本升级
     */
    private void upgradeToVersion2(SQLiteDatabase db) {
        //断点续传作品信息记录表
        db.execSQL("create table t_resuamable_upload ( " +
                "id integer primary key autoincrement, " +
                "user_id text," +
                "work_sn text, " +
                "work_name text , " +
                "type text, " +
                "module_name text," +
                "is_sync text, " +
                "add_time text," +
                "spare_first text, " +        //第一关联字段
                "spare_second text, " +       //第二关联字段
                "spare_third text)");         //第三关联字段
        //断点续传图片记录表
        db.execSQL("create table t_resuamable_upload_img ( " +
                "id integer primary key autoincrement, " +
                "task_id text , " +
                "local_file_path text , " +
                "net_file_path  text," +
                "is_upload text, " +
                "oss_save_file text," +
                "spare_first text, " +
                "spare_second text, " +
                "spare_third text)");

    }

}
