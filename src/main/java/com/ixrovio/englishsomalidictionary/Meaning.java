package com.ixrovio.englishsomalidictionary;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the word that a list screen put in the ListModel statics and records it in the history.
 */
public class Meaning extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meaning);

        ((TextView) findViewById(R.id.english)).setText(ListModel.meanEnglish);
        ((TextView) findViewById(R.id.mean)).setText(ListModel.meanMean);

        ListModel word = new ListModel();
        word.setId(ListModel.TableId);
        word.setEnglish(ListModel.meanEnglish);
        word.setHindi(ListModel.meanMean);
        new HistoryDataBaseHandler(getApplicationContext()).addEntry(word);
    }
}
