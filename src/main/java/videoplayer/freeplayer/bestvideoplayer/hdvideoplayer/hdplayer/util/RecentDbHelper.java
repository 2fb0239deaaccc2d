package videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The videos played so far, one row a path: ID, NAME (the path) and DUE (the duration as m:ss).
 */
public class RecentDbHelper extends SQLiteOpenHelper {
  private static final String TABLE = "recent";

  public RecentDbHelper(Context context) {
    super(context, "recent.db", null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE " + TABLE
        + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT UNIQUE, DUE TEXT)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  /** Records a played video. A path played again replaces its row, so it stays one row. */
  public void addRecent(String path, String duration) {
    ContentValues values = new ContentValues();
    values.put("NAME", path);
    values.put("DUE", duration);
    getWritableDatabase().insertWithOnConflict(TABLE, null, values,
        SQLiteDatabase.CONFLICT_REPLACE);
  }

  /** Every row, the last played first. */
  public ArrayList<HashMap<String, String>> getAllRecent() {
    ArrayList<HashMap<String, String>> rows = new ArrayList<>();
    Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "ID DESC");
    while (cursor.moveToNext()) {
      HashMap<String, String> row = new HashMap<>();
      row.put("ID", cursor.getString(cursor.getColumnIndexOrThrow("ID")));
      row.put("NAME", cursor.getString(cursor.getColumnIndexOrThrow("NAME")));
      row.put("DUE", cursor.getString(cursor.getColumnIndexOrThrow("DUE")));
      rows.add(row);
    }
    cursor.close();
    return rows;
  }
}
