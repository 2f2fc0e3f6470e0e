/*
 * Fills list rows from ListModel entries: the base ArrayAdapter inflates the row layout, which
 * must be a single TextView for the cast to hold, and the English word then replaces the text it
 * set. Rows alternate between two background colours.
 */
package com.ixrovio.englishsomalidictionary;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each entry's English word, rows in two alternating colours.
 */
public class AlternateRowCursorAdapter extends ArrayAdapter<ListModel> {

    private static final int[] colors = new int[]{R.color.row_even, R.color.row_odd};

    public AlternateRowCursorAdapter(Context context, ArrayList<ListModel> listModels) {
        super(context, R.layout.row, listModels);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getEnglish());
        // position % 2 picks the colour, so position 0 takes row_even, 1 row_odd and 2 row_even
        // again.
        row.setBackgroundColor(getContext().getResources().getColor(colors[position % 2]));
        return row;
    }
}
