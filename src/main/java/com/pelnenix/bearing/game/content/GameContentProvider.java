/*
 * Exposes the game database's seven tables through content URIs of the form game/<table>/ and
 * game/<table>/#, plus game/update/<table>/ for player and player_progress. Every operation first
 * resolves the URI to a table name through the shared UriMatcher, which rejects unknown URIs. It
 * then runs against the writable database from the helper created in onCreate. When that holder is
 * an SQLiteDatabase, the call goes through SQLiteInstrumentation; otherwise it goes straight to
 * the holder. Writes that change rows notify observers of the request URI, which is also the URI
 * query cursors watch.
 */
package com.pelnenix.bearing.game.content;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenix.bearing.client.util.db.database.SQLiteDatabaseHolder;
import com.pelnenix.bearing.game.db.GameDatabaseHelper;
import com.pelnenix.util.CCLogger;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ConcurrentModificationException;

/**
 * The ContentProvider we use for getting data from the Games DB.
 */
@Instrumented
public class GameContentProvider extends ContentProvider {
    private static final String TAG = GameContentProvider.class.getSimpleName();

    private static final String AUTHORITY = "com.pelnenix.appajMPDb1SMe.game.provider";
    private static final String BASE_URI = "content://" + AUTHORITY + "/";
    /**
     * Static and set in onCreate, so every method relies on onCreate having run first, and all
     * instances of this class share it.
     */
    private static GameDatabaseHelper database;

    /**
     * Collection codes are 1xx, single-row codes 2xx and update codes 3xx, with the last two
     * digits matching per table; for example, player is 105, 205 and 305.
     */
    private static final int ACHIEVEMENTS = 100;
    private static final int ACHIEVEMENT_ID = 200;
    private static final int CATEGORIES = 101;
    private static final int CATEGORY_ID = 201;
    private static final int GAME_INFO = 102;
    private static final int GAME_INFO_ID = 202;
    private static final int RULE_ACTIONS = 103;
    private static final int RULE_ACTION_ID = 203;
    private static final int PLAYER_PROGRESS = 104;
    private static final int PLAYER_PROGRESS_ID = 204;
    private static final int PLAYER = 105;
    private static final int PLAYER_ID = 205;
    private static final int PLAYER_ACTIONS = 106;
    private static final int PLAYER_ACTION_ID = 206;

    private static final int PLAYER_PROGRESS_UPDATE = 304;
    private static final int PLAYER_UPDATE = 305;

    private static final String UPDATE_BASE = "update";

    private static String getBasePath(@NonNull String tableName) {
        // Example: getBasePath("player") gives "game/player/".
        return "game/" + tableName + "/";
    }

    private static String getItemBasePath(@NonNull String tableName) {
        // The trailing # is UriMatcher's wildcard for a numeric path segment, so an item path such
        // as game/player/42 matches PLAYER_ID.
        return getBasePath(tableName) + "#";
    }

    private static String getUpdateBasePath(@NonNull String tableName) {
        // Example: getUpdateBasePath("player") gives "game/update/player/".
        return "game/" + UPDATE_BASE + "/" + tableName + "/";
    }

    private static final UriMatcher uriMatcher;
    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        uriMatcher.addURI(AUTHORITY, getBasePath("achievements"), ACHIEVEMENTS);
        uriMatcher.addURI(AUTHORITY, getItemBasePath("achievements"), ACHIEVEMENT_ID);

        uriMatcher.addURI(AUTHORITY, getBasePath("categories"), CATEGORIES);
        uriMatcher.addURI(AUTHORITY, getItemBasePath("categories"), CATEGORY_ID);

        uriMatcher.addURI(AUTHORITY, getBasePath("game_info"), GAME_INFO);
        uriMatcher.addURI(AUTHORITY, getItemBasePath("game_info"), GAME_INFO_ID);

        uriMatcher.addURI(AUTHORITY, getBasePath("rule_actions"), RULE_ACTIONS);
        uriMatcher.addURI(AUTHORITY, getItemBasePath("rule_actions"), RULE_ACTION_ID);

        uriMatcher.addURI(AUTHORITY, getBasePath("player_progress"), PLAYER_PROGRESS);
        uriMatcher.addURI(AUTHORITY, getItemBasePath("player_progress"), PLAYER_PROGRESS_ID);
        // Update URIs are registered only for player_progress and player.
        uriMatcher.addURI(AUTHORITY, getUpdateBasePath("player_progress"), PLAYER_PROGRESS_UPDATE);

        uriMatcher.addURI(AUTHORITY, getBasePath("player"), PLAYER);
        uriMatcher.addURI(AUTHORITY, getItemBasePath("player"), PLAYER_ID);
        uriMatcher.addURI(AUTHORITY, getUpdateBasePath("player"), PLAYER_UPDATE);

        uriMatcher.addURI(AUTHORITY, getBasePath("player_actions"), PLAYER_ACTIONS);
        uriMatcher.addURI(AUTHORITY, getItemBasePath("player_actions"), PLAYER_ACTION_ID);
    }

    public static Uri getUri(String tableName) {
        return Uri.parse(BASE_URI + getBasePath(tableName));
    }

    public static Uri getUpdateUri(String tableName) {
        return Uri.parse(BASE_URI + getUpdateBasePath(tableName));
    }

    @Override
    public boolean onCreate() {
        database = new GameDatabaseHelper(getContext());
        return false;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String where, String[] args, String sortBy) {
        // Throws IllegalArgumentException before touching the database when the URI matches no
        // table.
        String dbTable = getTableName(uri);

        SQLiteDatabaseHolder db = database.getWritableDatabase();
        Cursor c;
        // The cast through Object lets the instanceof check compile against the holder type; only
        // a real SQLiteDatabase is routed through the instrumentation wrapper.
        if ((Object) db instanceof SQLiteDatabase) {
            // The two nulls are the group-by and having clauses, so neither is supported through
            // this provider.
            c = SQLiteInstrumentation.query((SQLiteDatabase) (Object) db,
                    dbTable,
                    projection,
                    where,
                    args,
                    null,
                    null,
                    sortBy);
        } else {
            c = db.query(
                    dbTable,
                    projection,
                    where,
                    args,
                    null,
                    null,
                    sortBy);
        }

        // Because the cursor watches the request URI, a later notifyChange for that same URI from
        // a write here reaches its observers.
        if (c != null) {
            ContentResolver resolver = getContentResolver();
            if (resolver != null) {
                c.setNotificationUri(resolver, uri);
            }
        }

        return c;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        // Only the two update URIs report a type; every other URI, including valid table URIs,
        // yields null.
        switch (uriMatcher.match(uri)) {
            case PLAYER_PROGRESS_UPDATE:
                return "playerProgressUpdateType";
            case PLAYER_UPDATE:
                return "playerUpdateType";
        }

        return null;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        String dbTable = getTableName(uri);

        SQLiteDatabaseHolder db = database.getWritableDatabase();
        long rowID;
        if ((Object) db instanceof SQLiteDatabase) {
            rowID = SQLiteInstrumentation.insert((SQLiteDatabase) (Object) db, dbTable, null, values);
        } else {
            rowID = db.insert(dbTable, null, values);
        }

        Uri retVal = Uri.EMPTY;
        // A negative row id means the insert failed; the caller then gets Uri.EMPTY and no
        // notification is sent.
        if (rowID >= 0) {
            // The result is built from the table name, not the request URI. An insert through an
            // update URI therefore still returns the table's game/<table>/ URI with the row id
            // appended.
            retVal = ContentUris.withAppendedId(getUri(dbTable), rowID);
            notifyChange(uri);
        }

        return retVal;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        String dbTable = getTableName(uri);

        SQLiteDatabaseHolder db = database.getWritableDatabase();
        int count;
        try {
            if ((Object) db instanceof SQLiteDatabase) {
                count = SQLiteInstrumentation.delete((SQLiteDatabase) (Object) db, dbTable, selection, selectionArgs);
            } else {
                count = db.delete(dbTable, selection, selectionArgs);
            }

        } catch (Exception e) {
            // The error is logged and rethrown unchanged, so callers still see the failure and no
            // notification is sent.
            CCLogger.error(TAG, e.getMessage());
            throw e;
        }

        if (count > 0) {
            notifyChange(uri);
        }

        return count;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String dbTable = getTableName(uri);

        SQLiteDatabaseHolder db = database.getWritableDatabase();
        int count;
        if ((Object) db instanceof SQLiteDatabase) {
            count = SQLiteInstrumentation.update((SQLiteDatabase) (Object) db, dbTable, values, selection, selectionArgs);
        } else {
            count = db.update(dbTable, values, selection, selectionArgs);
        }

        if (count > 0) {
            notifyChange(uri);
        }

        return count;
    }

    @Override
    public int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] values) {
        String dbTable = getTableName(uri);

        SQLiteDatabaseHolder db = database.getWritableDatabase();
        // All rows go into one transaction. It commits only if setTransactionSuccessful is reached
        // before endTransaction; otherwise the finally block rolls every row back.
        db.beginTransaction();

        int n = 0;
        try {
            for (ContentValues value : values) {
                long result;
                if ((Object) db instanceof SQLiteDatabase) {
                    // insertOrThrow throws on a failed row, which skips setTransactionSuccessful
                    // and so discards the rows inserted before it too.
                    result = SQLiteInstrumentation.insertOrThrow((SQLiteDatabase) (Object) db, dbTable, null, value);
                } else {
                    result = db.insertOrThrow(dbTable, null, value);
                }

                if (result < 0) {
                    break;
                }

                n++;
            }

            if (n >= 0) {
                db.setTransactionSuccessful();
                notifyChange(uri);
            }
        } finally {
            db.endTransaction();
        }

        // n counts the rows inserted before the loop ended; for three values that all insert, it
        // is 3.
        return n;
    }

    private String getTableName(Uri uri) {
        // Item and update URIs resolve to the same table as the collection URI; the id segment is
        // not read here.
        switch (uriMatcher.match(uri)) {
            case ACHIEVEMENTS:
            case ACHIEVEMENT_ID:
                return "achievements";
            case CATEGORIES:
            case CATEGORY_ID:
                return "categories";
            case GAME_INFO:
            case GAME_INFO_ID:
                return "game_info";
            case RULE_ACTIONS:
            case RULE_ACTION_ID:
                return "rule_actions";
            case PLAYER_PROGRESS:
            case PLAYER_PROGRESS_ID:
            case PLAYER_PROGRESS_UPDATE:
                return "player_progress";
            case PLAYER:
            case PLAYER_ID:
            case PLAYER_UPDATE:
                return "player";
            case PLAYER_ACTIONS:
            case PLAYER_ACTION_ID:
                return "player_actions";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Nullable
    private ContentResolver getContentResolver() {
        // getContext() can be null before the provider is attached, so callers must handle a null
        // resolver.
        if (getContext() == null){
            return null;
        }

        return getContext().getContentResolver();
    }

    private void notifyChange(@NonNull Uri uri) {
        ContentResolver resolver = getContentResolver();
        if (resolver != null) {
            try {
                // A null observer means no registered observer is excluded from this notification.
                resolver.notifyChange(uri, null);
            } catch (ConcurrentModificationException e) {
                // A failed change notification is not fatal; it is ignored.
            }
        }
    }
}
