/*
 * Keeps word rows in a SQLite database named fav, in one table with an autoincrement Id, a SubId
 * and two text columns. Each write method opens the shared handle with open(), does its work and
 * closes it again. getAllWord and getSingleWord also call open(), but they return a live Cursor
 * and leave the handle open for the caller to close. addEntry checks containsSubId first, so a
 * SubId is stored at most once through this class, and getAllWord lists rows by English text from
 * A to Z.
 */
package com.ixrovio.englishsomalidictionary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

public class FavDataBaseHandler extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION=2;
    private static final String DBName="fav";
    private static final String TABLE_NAME="History";
    private static final String KEY_ID="Id";
    private static final String KEY_ENGLISH="English";
    private static final String KEY_HINDI="Hindi";
    private static final String KEY_SUBID="SubId";

    /**
     * Holds the handle from the latest open(); each data method calls open() before it uses this
     * field.
     */
    private SQLiteDatabase db;
    public FavDataBaseHandler(Context context) {
        super(context, DBName, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db){
        db.execSQL("CREATE TABLE IF NOT EXISTS "+TABLE_NAME+"("+KEY_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"+
                KEY_SUBID+" INTEGER, "+KEY_ENGLISH+" TEXT,"+KEY_HINDI+" TEXT"+")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs onCreate again, and its IF NOT EXISTS keeps any existing table and its rows in
        // place.
        onCreate(db);

    }

    public FavDataBaseHandler open() throws SQLException {
        db=this.getWritableDatabase();
        return this;
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // disableWriteAheadLogging exists only from API 16 (Jelly Bean), hence the version check.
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
        // containsSubId closes the handle before returning, which is why open() is called again
        // before the insert.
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
        // Rows come sorted by English text in ascending order. The handle stays open so the
        // returned Cursor can be read, and the caller closes both.
        return db.query(TABLE_NAME, columns, null, null, null, null, KEY_ENGLISH+" ASC");
    }



    public Cursor getSingleWord(int id){
        open();
        String[] columns=new String[]{KEY_ID,KEY_SUBID,KEY_ENGLISH,KEY_HINDI};
        return db.query(TABLE_NAME, columns,KEY_SUBID+ " = "+id, null, null, null, null);
    }


    public Boolean containsSubId(int subId){
        open();
        String[] columns=new String[]{KEY_ID,KEY_SUBID,KEY_ENGLISH,KEY_HINDI};
        // Only the row count is used. For example, once addEntry has stored SubId 42, a second
        // check for 42 finds one row and returns true.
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
