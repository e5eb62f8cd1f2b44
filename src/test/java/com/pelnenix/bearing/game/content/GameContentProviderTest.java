/*
 * Robolectric tests of GameContentProvider through the app's ContentResolver: insert, query,
 * update and delete on the player table, item and update URIs, refusal of unknown tables,
 * all-or-nothing bulk inserts, MIME types and change notifications. The exact counts and the first
 * id of 1 assume each test begins with an empty player table.
 */
package com.pelnenix.bearing.game.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameContentProviderTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private final Uri players = GameContentProvider.getUri("player");

    private static ContentValues player(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        return values;
    }

    /**
     * Counts every row reachable through uri, closing the cursor afterwards.
     */
    private int count(Uri uri) {
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void insertQueryUpdateDelete() {
        Uri first = resolver.insert(players, player("Ada"));
        resolver.insert(players, player("Bob"));
        // The returned URI is the table URI with the new row id appended; the id is 1 because Ada
        // is the first row.
        assertEquals("content://com.pelnenix.appajMPDb1SMe.game.provider/game/player/1", first.toString());

        try (Cursor cursor = resolver.query(players, new String[] {"name"}, null, null, "name")) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("Ada", cursor.getString(0));
        }

        // Each call touches exactly one row, as each name matches once: Bob becomes Cy, then Ada
        // is removed, leaving only Cy.
        assertEquals(1, resolver.update(players, player("Cy"), "name = ?", new String[] {"Bob"}));
        assertEquals(1, resolver.delete(players, "name = ?", new String[] {"Ada"}));
        try (Cursor cursor = resolver.query(players, new String[] {"name"}, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("Cy", cursor.getString(0));
        }
    }

    @Test
    public void itemAndUpdateUrisUseTheirTable() {
        resolver.insert(players, player("Ada"));
        // The update URI of a table reads that same table.
        assertEquals(1, count(GameContentProvider.getUpdateUri("player")));
        // An item URI picks the table only.
        assertEquals(1, count(players.buildUpon().appendPath("99").build()));
    }

    @Test
    public void unknownUriThrows() {
        Uri unknown = Uri.parse("content://com.pelnenix.appajMPDb1SMe.game.provider/game/unknown/");
        // A table name the provider does not know is refused with IllegalArgumentException for
        // both reads and writes.
        assertThrows(IllegalArgumentException.class, () -> resolver.query(unknown, null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(unknown, player("Ada")));
    }

    @Test
    public void bulkInsertKeepsAllRowsOrNone() {
        ContentValues first = player("Ada");
        first.put("_id", 1);
        ContentValues duplicate = player("Bob");
        duplicate.put("_id", 1);
        // The second row reuses _id 1, so its insert breaks the primary key and the whole call
        // throws.
        assertThrows(SQLException.class,
                () -> resolver.bulkInsert(players, new ContentValues[] {first, duplicate}));
        // No row survives, not even the valid first one, because the batch is undone as a unit.
        assertEquals(0, count(players));

        // bulkInsert returns how many rows it added.
        assertEquals(2, resolver.bulkInsert(players, new ContentValues[] {player("Ada"), player("Bob")}));
        assertEquals(2, count(players));
    }

    @Test
    public void getTypeNamesTheUpdateUris() {
        assertEquals("playerProgressUpdateType", resolver.getType(GameContentProvider.getUpdateUri("player_progress")));
        assertEquals("playerUpdateType", resolver.getType(GameContentProvider.getUpdateUri("player")));
        // The plain table URI gets no type.
        assertNull(resolver.getType(players));
    }

    @Test
    public void observerHearsInsert() {
        boolean[] heard = {false};
        // With no handler, onChange runs on the notifying thread rather than being posted, so the
        // flag can be checked as soon as insert returns.
        resolver.registerContentObserver(players, false, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                heard[0] = true;
            }
        });
        resolver.insert(players, player("Ada"));
        assertTrue(heard[0]);
    }
}
