/*
 * Checks the history and favourites handlers and the login session store directly, with no
 * activity, building rows with the word helper from HistoryActivityTest. englishColumn reads a
 * cursor to its end, closes it and joins the English column with spaces, so each assertion
 * compares row order as one string.
 */
package com.ixrovio.englishsomalidictionary;

import static com.ixrovio.englishsomalidictionary.HistoryActivityTest.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static String englishColumn(Cursor cursor) {
        StringBuilder words = new StringBuilder();
        while (cursor.moveToNext()) {
            words.append(cursor.getString(cursor.getColumnIndex("English"))).append(' ');
        }
        cursor.close();
        return words.toString().trim();
    }

    @Test
    public void historyKeepsOneRowPerSubIdNewestFirst() {
        HistoryDataBaseHandler history = new HistoryDataBaseHandler(context);
        history.addEntry(word(5, "milk", "caano"));
        history.addEntry(word(3, "bread", "rooti"));
        history.addEntry(word(5, "milk", "caano"));
        // Milk, added again with sub-id 5, keeps one row and its old place: newest first puts
        // bread, added second, ahead of milk, added first.
        assertEquals("bread milk", englishColumn(history.getAllWord()));
        assertEquals("milk", englishColumn(history.getSingleWord(5)));
        history.deleteAllEntries();
        assertEquals("", englishColumn(history.getAllWord()));
        history.close();
    }

    @Test
    public void favouritesKeepOneRowPerSubIdFromAToZ() {
        FavDataBaseHandler fav = new FavDataBaseHandler(context);
        fav.addEntry(word(2, "zebra", "dameer"));
        fav.addEntry(word(4, "lion", "libaax"));
        fav.addEntry(word(2, "zebra", "dameer"));
        // Zebra added twice still gives one row, and the order is alphabetical, not by time: lion
        // comes before zebra.
        assertEquals("lion zebra", englishColumn(fav.getAllWord()));
        assertEquals("zebra", englishColumn(fav.getSingleWord(2)));
        assertTrue(fav.containsSubId(4));
        assertFalse(fav.containsSubId(9));
        fav.deleteAllEntries();
        // Clearing the table also removes sub-id 4 from containsSubId.
        assertFalse(fav.containsSubId(4));
        assertEquals("", englishColumn(fav.getAllWord()));
        fav.close();
    }

    @Test
    public void loginSessionDefaultsSavesAndReplacesScore() {
        LoginSessionManager session = new LoginSessionManager(context);
        LoginProfileDataModel empty = session.getLoginProfile();
        assertFalse(session.isLogin());
        assertEquals("", empty.getLogin_name());
        assertEquals("", empty.getLogin_email());
        assertEquals(0, empty.getLogin_score());
        // A fresh store returns empty strings, score 0, data version 1 and no login.
        assertEquals(1, session.getDataVersionCode());

        session.createLoginSession(new LoginProfileDataModel(true, "Amina", "amina@example.com", 12));
        session.createScoreSession(30);
        session.createDataVersionSession(4);
        LoginProfileDataModel saved = new LoginSessionManager(context).getLoginProfile();
        assertTrue(saved.isLoginStatus());
        assertEquals("Amina", saved.getLogin_name());
        assertEquals("amina@example.com", saved.getLogin_email());
        // The later score of 30 replaces the 12 given at login, and a second manager over the same
        // context reads back every saved value.
        assertEquals(30, saved.getLogin_score());
        assertEquals(4, session.getDataVersionCode());
    }
}
