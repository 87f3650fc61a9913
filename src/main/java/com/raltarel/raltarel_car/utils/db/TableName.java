/*
 * Holds the table name shared by DBHelper's table creation and DBManager's queries.
 */
package com.raltarel.raltarel_car.utils.db;

public class TableName {

    public static final String T_SEARCH_HISTORY = "t_search_history";//搜索关键字保存
}
