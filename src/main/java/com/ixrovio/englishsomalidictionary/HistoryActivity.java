/*
 * Lists history words with a prefix search, opens a tapped word on the Meaning screen, and clears
 * the whole history after a confirm dialog. onCreate loads every row once through infoListDetails
 * into listModels. Each edit of the search box rebuilds searchModel and swaps the adapter. A tap
 * reads from whichever of the two lists is shown, using an empty search box as the test. A banner
 * ad loads only when the device is online. Deleting goes through showDeleteHistoryDialog and then
 * deleteHistory, which empties the table and finishes the activity.
 */
package com.ixrovio.englishsomalidictionary;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class HistoryActivity extends AppCompatActivity {

    /**
     * Holds every history row, loaded once in onCreate; the search filter reads from it but never
     * changes it.
     */
    private ArrayList<ListModel>listModels;
    private ListView listView;
    private Toolbar toolbar;
    /**
     * Holds the rows of listModels whose English text starts with the search text. It is rebuilt
     * on each edit and shown while the box is not empty.
     */
    private ArrayList<ListModel>searchModel;
    private EditText searchBox;
    private RelativeLayout rel,rel2;
    private Button back,del;
    private AdView advt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        advt = findViewById(R.id.advt);
        searchModel = new ArrayList<ListModel>();
        listView=findViewById(R.id.list);
        listModels= infoListDetails();
        AlternateRowCursorAdapter adapter=new AlternateRowCursorAdapter(getApplicationContext(), listModels);
        listView.setAdapter(adapter);


        del=findViewById(R.id.del);
        searchBox=findViewById(R.id.searchBox);
        // Keeps searchModel to the words that start with the typed text, and shows those rows.
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both sides are lowercased, so typing "Ap" keeps "apple" and "Apricot" but drops
                // "grape".
                String typed = s.toString().toLowerCase();
                searchModel.clear();
                for (ListModel model : listModels) {
                    if (model.getEnglish().toLowerCase().startsWith(typed)) {
                        searchModel.add(model);
                    }
                }
                // An empty box shows listModels again. A fresh adapter is set on each edit instead
                // of the old one being updated.
                listView.setAdapter(new AlternateRowCursorAdapter(getApplicationContext(), s.length()==0 ? listModels : searchModel));
            }
        });

        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((Vibrator) getApplicationContext().getSystemService(VIBRATOR_SERVICE)).vibrate(50);
                showDeleteHistoryDialog();

            }
        });
        //set listener to catch user selection
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The Intent carries no extras; the chosen word is left in ListModel's static
                // fields below before the Meaning screen starts.
                Intent mIntent = new Intent();
                mIntent.setClass(getApplicationContext(), Meaning.class);
                // With text in the search box, the list shows searchModel, so the position
                // indexes searchModel instead of listModels.
                if(searchBox.getText().length()==0) {


                    // TableId receives the SubId read in infoListDetails, not the history row's
                    // own Id.
                    ListModel.TableId=listModels.get(position).getId();
                    ListModel.meanEnglish = listModels.get(position).getEnglish();
                    ListModel.meanMean = listModels.get(position).getHindi();

                    Log.i("data ", "   " + ListModel.TableId);

                }else {
                    ListModel.TableId=searchModel.get(position).getId();
                    ListModel.meanEnglish = searchModel.get(position).getEnglish();
                    ListModel.meanMean = searchModel.get(position).getHindi();
                    Log.i("data ", "   " + ListModel.TableId);
                }


                startActivity(mIntent);

            }

        });

        // The banner is loaded and shown only when isOnline() reports a connection. Otherwise it
        // is set to GONE, so it takes no layout space.
        if(isOnline())
        {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("DCAF78B2CE47C7139F7A17319FF14023")
                    .addTestDevice("F2E2197159EDA00D7EE0F7BC66340893")
                    .addTestDevice("3EB2BBE0EC31342D58526894ED855AC7")
                    .addTestDevice("9D7AB3F47C8B4E4A0DEAF564686C5B4F")
                    .addTestDevice("613425D4820D7A9F7A2DDF60F709D888")
                    .build();

            advt.loadAd(adRequest);
            advt.setVisibility(View.VISIBLE);
            Log.i("net ", "Avalable");
        }
        else
        {
            Log.i("net ", "Not Avalable");
            advt.setVisibility(View.GONE);
        }


    }


    /**
     * Reads every history row into a ListModel, newest first as getAllWord orders them, and an
     * empty table gives an empty list. getAllWord calls open() on the same helper again. Both the
     * Cursor and the helper are closed before the list is returned.
     */
    public ArrayList<ListModel> infoListDetails() {
        ArrayList<ListModel> infoDataList = new ArrayList<ListModel>();

        HistoryDataBaseHandler client = new HistoryDataBaseHandler(getApplicationContext());
        client.open();
        Cursor c = client.getAllWord();

        if (c.moveToFirst()) {
            do {

                ListModel infoList = new ListModel();
                infoList.setEnglish(c.getString(c.getColumnIndex("English")));
                infoList.setHindi(c.getString(c.getColumnIndex("Hindi")));
                infoList.setId(c.getInt(c.getColumnIndex("SubId")));
                infoDataList.add(infoList);

            } while (c.moveToNext());
        }
        c.close();
        client.close();
        return infoDataList;
    }

    protected void showDeleteHistoryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(HistoryActivity.this);
        builder.setTitle("Delete History");
        builder.setMessage("Are you sure to delete history");
        // Only OK deletes; the Cancel listener does nothing beyond the dialog closing.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {

                deleteHistory();

            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }
    /**
     * deleteAllEntries removes every row. finish() leaves the screen rather than showing the
     * now-stale list.
     */
    public void deleteHistory() {
        // Uses a new helper on the same database; deleteAllEntries opens and closes it itself.
        HistoryDataBaseHandler history=new HistoryDataBaseHandler(getApplicationContext());
        history.deleteAllEntries();
        searchBox.setText("");
        finish();
    }



    /**
     * Returns true only when there is an active network and it reports connected-or-connecting,
     * available and connected. With no active network the result is false.
     */
    private boolean isOnline() {
        ConnectivityManager cm =  (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting() && netInfo.isAvailable() && netInfo.isConnected()) {
            return true;
        }
        return false;
    }
}
