/*
 * Creates and opens the mydbfav.db SQLite database at version 1, building on first open a
 * FAVORITES table in which every recipe column is required text. onUpgrade is empty, so raising
 * the version leaves the schema as it is.
 */
package com.ixtetia.freesexpositions;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelperFavorits extends SQLiteOpenHelper {
    public DBHelperFavorits(Context context) {
        // конструктор суперкласса
        super(context, "mydbfav.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // создаем таблицу с полями
       db.execSQL("CREATE TABLE FAVORITES ("
                + "ID INTEGER PRIMARY KEY     NOT NULL, "
                + "RECIPE_CAT        TEXT    NOT NULL, "
                + "RECIPE_NAME       TEXT    NOT NULL, "
                + "RECIPE_DESC       TEXT    NOT NULL, "
                + "RECIPE_PATH       TEXT    NOT NULL, "
                + "RECIPE_URL       TEXT    NOT NULL"
                + ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
