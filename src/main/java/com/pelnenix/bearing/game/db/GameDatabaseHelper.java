/*
 * Opens the game's SQLite file through an SQLiteOpenHelper, which runs each CREATE statement in
 * CREATE_TABLES in order when the file is first created. getWritableDatabase opens the file on
 * demand and wraps the database in a new SQLiteDatabaseHolder on each call.
 */
package com.pelnenix.bearing.game.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelnenix.bearing.client.util.db.database.SQLiteDatabaseHolder;

/**
 * Opens the game database, creating its tables the first time.
 */
public class GameDatabaseHelper {
    private static final String DATABASE_NAME = "game.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * Run only by onCreate on a fresh file; a table added here does not reach a file that already
     * exists, since onCreate does not run again.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE achievements (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, unlocked INTEGER)",
            "CREATE TABLE categories (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)",
            "CREATE TABLE game_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, value TEXT)",
            "CREATE TABLE rule_actions (_id INTEGER PRIMARY KEY AUTOINCREMENT, rule TEXT, action TEXT)",
            "CREATE TABLE player_progress (_id INTEGER PRIMARY KEY AUTOINCREMENT, player_id INTEGER, progress INTEGER)",
            "CREATE TABLE player (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)",
            "CREATE TABLE player_actions (_id INTEGER PRIMARY KEY AUTOINCREMENT, player_id INTEGER, action TEXT)",
    };

    private final SQLiteOpenHelper openHelper;

    public GameDatabaseHelper(Context context) {
        openHelper = new SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // If a statement throws, SQLiteOpenHelper rolls back the creation and runs
                // onCreate again on the next open.
                for (String sql : CREATE_TABLES) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Version 1 is the only version.
            }
        };
    }

    public SQLiteDatabaseHolder getWritableDatabase() {
        // SQLiteOpenHelper keeps one open database, so holders from repeated calls share it.
        return new SQLiteDatabaseHolder(openHelper.getWritableDatabase());
    }
}
