/*
 * Drives the history screen through Robolectric: each test records words in the history store,
 * launches the manifest's launcher activity, then checks the list, search, row taps, delete dialog
 * and ad banner. Words given to start get sub-ids 1, 2, 3 in call order and are expected newest
 * first. The Meaning test seeds the same ListModel statics that a row tap is expected to fill.
 */
package com.ixrovio.englishsomalidictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a ListModel the way Meaning does, with the meaning in the Hindi field; StoresTest
     * reuses it.
     */
    static ListModel word(int subId, String english, String mean) {
        ListModel word = new ListModel();
        word.setId(subId);
        word.setEnglish(english);
        word.setHindi(mean);
        return word;
    }

    /**
     * Views the words in turn, then starts the app.
     */
    private HistoryActivity start(String... words) throws Exception {
        for (int i = 0; i < words.length; i++) {
            new HistoryDataBaseHandler(context).addEntry(word(i + 1, words[i], words[i] + " mean"));
        }
        // The cast makes every test that uses start fail unless the launcher activity is
        // HistoryActivity.
        return (HistoryActivity) StartApp.launch();
    }

    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Asks the adapter for new views instead of reading laid-out children, so every row
            // the adapter holds is listed.
            rows.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return rows;
    }

    private static void tap(HistoryActivity activity, int position) {
        ListView list = activity.findViewById(R.id.list);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        assertEquals(Meaning.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static int historyCount(Context context) {
        HistoryDataBaseHandler history = new HistoryDataBaseHandler(context);
        Cursor cursor = history.getAllWord();
        int count = cursor.getCount();
        cursor.close();
        history.close();
        return count;
    }

    @Test
    public void launcherOpensHistoryWithToolbarAsActionBar() throws Exception {
        HistoryActivity activity = start();
        // The title set through the support action bar must appear on the toolbar view, which
        // holds only if that toolbar was installed as the action bar.
        activity.getSupportActionBar().setTitle("Shown");
        assertEquals("Shown", ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void listsViewedWordsNewestFirstInAlternatingColours() throws Exception {
        ListView list = start("apple", "ball", "cat").findViewById(R.id.list);
        assertEquals(List.of("cat", "ball", "apple"), rows(list));
        // Rows 0 and 1 must get different background colours, matching the position % 2 choice in
        // the adapter.
        assertNotEquals(((ColorDrawable) list.getAdapter().getView(0, null, list).getBackground()).getColor(),
                ((ColorDrawable) list.getAdapter().getView(1, null, list).getBackground()).getColor());
    }

    @Test
    public void searchLeavesMatchingRowsAndTapOpensShownWord() throws Exception {
        HistoryActivity activity = start("apple", "Banana", "avocado");
        ListView list = activity.findViewById(R.id.list);
        EditText searchBox = activity.findViewById(R.id.searchBox);
        searchBox.setText("A");
        // Banana contains an a yet is dropped while lowercase apple and avocado stay, so the
        // expected filter matches the start of the word without regard to case.
        assertEquals(List.of("avocado", "apple"), rows(list));
        tap(activity, 1);
        // Position 1 of the filtered list is apple, which was added first and so has sub-id 1.
        assertEquals(1, ListModel.TableId);
        assertEquals("apple", ListModel.meanEnglish);
        assertEquals("apple mean", ListModel.meanMean);
        searchBox.setText("");
        // An empty search box brings back all three rows, newest first.
        assertEquals(List.of("avocado", "Banana", "apple"), rows(list));
    }

    @Test
    public void tapOnRowSetsSelectionAndStartsMeaning() throws Exception {
        tap(start("apple", "ball"), 0);
        // Position 0 is ball, the newest entry, added second with sub-id 2.
        assertEquals(2, ListModel.TableId);
        assertEquals("ball", ListModel.meanEnglish);
        assertEquals("ball mean", ListModel.meanMean);
    }

    @Test
    public void meaningShowsWordAndRecordsItOnce() {
        ListModel.TableId = 7;
        ListModel.meanEnglish = "water";
        ListModel.meanMean = "biyo";
        Robolectric.buildActivity(Meaning.class).setup();
        // Two Meaning screens over the same statics must leave one history row, so a repeated
        // sub-id adds nothing; the count assumes the store starts empty.
        Meaning meaning = Robolectric.buildActivity(Meaning.class).setup().get();
        assertEquals("water", ((TextView) meaning.findViewById(R.id.english)).getText().toString());
        assertEquals("biyo", ((TextView) meaning.findViewById(R.id.mean)).getText().toString());
        assertEquals(1, historyCount(context));
    }

    @Test
    public void deleteAsksThenOkClearsAndCancelKeeps() throws Exception {
        HistoryActivity activity = start("apple", "ball");
        View del = activity.findViewById(R.id.del);
        del.performClick();
        assertEquals(50, shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete History", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs work posted by the button click before the store is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, historyCount(context));

        del.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, historyCount(context));
        // OK must clear every row and finish the activity, while the earlier Cancel left both
        // rows.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsOnlineAndIsGoneOffline() throws Exception {
        assertEquals(View.VISIBLE, start().findViewById(R.id.advt).getVisibility());
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With the active network removed, a second launch is expected to start with the banner
        // gone.
        assertEquals(View.GONE, StartApp.launch().findViewById(R.id.advt).getVisibility());
    }
}
