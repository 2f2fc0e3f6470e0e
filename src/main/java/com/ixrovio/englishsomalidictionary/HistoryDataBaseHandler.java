/*
 * Keeps word rows in a SQLite database named history, in the same table layout as
 * FavDataBaseHandler: an autoincrement Id, a SubId and two text columns. addEntry skips any SubId
 * already present, checked through the private containsSubId. Each write opens and closes the
 * handle itself. getAllWord returns rows newest first and leaves the handle open under its Cursor,
 * for the caller to close as HistoryActivity.infoListDetails does.
 */
package com.ixrovio.englishsomalidictionary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

public class HistoryDataBaseHandler extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION=2;
    private static final String DBName="history";
    private static final String TABLE_NAME="History";
    private static final String KEY_ID="Id";
    private static final String KEY_ENGLISH="English";
    private static final String KEY_HINDI="Hindi";
    private static final String KEY_SUBID="SubId";

    private SQLiteDatabase db;
    public HistoryDataBaseHandler(Context context) {
        super(context, DBName, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db){
        db.execSQL("CREATE TABLE IF NOT EXISTS "+TABLE_NAME+"("+KEY_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"+
                KEY_SUBID+" INTEGER, "+KEY_ENGLISH+" TEXT,"+KEY_HINDI+" TEXT"+")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // CREATE TABLE IF NOT EXISTS keeps an existing table and its rows when the version
        // changes.
        onCreate(db);

    }

    public HistoryDataBaseHandler open() throws SQLException {
        db=this.getWritableDatabase();
        return this;
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // disableWriteAheadLogging exists only from API 16, hence the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            db.disableWriteAheadLogging();
        }
    }

    public void close(){
        db.close();
    }

    //						    //
//	--- ADD THE DATA ---	//
//						    //


    public void addEntry(ListModel word){
        // containsSubId closes the handle, so open() below reopens it. For example, a second
        // addEntry for SubId 7 finds one row and inserts nothing.
        if(!containsSubId(word.getId())){
            open();
            ContentValues cv=new ContentValues();
            cv.put(KEY_SUBID, word.getId());
            cv.put(KEY_ENGLISH, word.getEnglish());
            cv.put(KEY_HINDI,word.getHindi());
            db.insert(TABLE_NAME, null, cv);
            close();
        }

    }

    //						    //
//	--- GET THE DATA ---	//
//						    //

    public Cursor getAllWord(){
        open();
        String[] columns=new String[]{KEY_ID,KEY_SUBID,KEY_ENGLISH,KEY_HINDI};
        // AUTOINCREMENT Ids only grow, so descending Id puts the most recent insert first.
        return db.query(TABLE_NAME, columns, null, null, null, null, KEY_ID+" DESC");
    }



    public Cursor getSingleWord(int id){
        open();
        String[] columns=new String[]{KEY_ID,KEY_SUBID,KEY_ENGLISH,KEY_HINDI};
        // Matches on SubId, not the row Id. The handle stays open for the returned Cursor, which
        // may hold no rows.
        return db.query(TABLE_NAME, columns,KEY_SUBID+ " = "+id, null, null, null, null);
    }


    private Boolean containsSubId(int subId){
        open();
        String[] columns=new String[]{KEY_ID,KEY_SUBID,KEY_ENGLISH,KEY_HINDI};
        Cursor cursor=db.query(TABLE_NAME, columns,KEY_SUBID+ " = "+subId, null, null, null, null);
        if (cursor.getCount() > 0){
            cursor.close();
            close();
            return true;
        }
        cursor.close();
        close();
        return false;
    }



    public void deleteAllEntries(){
        open();
        db.delete(TABLE_NAME, null, null);
        close();
    }
}
