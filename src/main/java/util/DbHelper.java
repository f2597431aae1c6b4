/*
 * SQLiteOpenHelper for one table whose CREATE statement the caller supplies. The four-argument
 * constructor stores that statement and opens at version 2. insertDefaultRow, hasName and
 * countRows each open a fresh helper with the same settings, run one operation, and close both the
 * database and that helper. onCreate runs the stored SQL when the database file is first created;
 * onUpgrade leaves the schema unchanged.
 */
package util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {

    /**
     * Set only by the four-argument constructor; the other constructors leave it and the three
     * fields below null.
     */
    String createSql;
    String dbName;
    String tableName;
    Context context;

    public DbHelper(Context context, String name, int version) {
        this(context, name, null, version);


    }

    public DbHelper(Context context, String name,SQLiteDatabase.CursorFactory factory,
                    int version) {
        super(context, name, factory, version);


    }

    /**
     * The version is fixed at 2, so an existing file at a lower version goes to onUpgrade instead
     * of onCreate.
     */
    public DbHelper(Context context, String name, String tableName,String createSql) {

        this(context, name, 2);
        this.createSql = createSql;
        this.dbName = name;
        this.context = context;
        this.tableName = tableName;
    }

    //插入默认行
    public void insertDefaultRow(){
        // Column names must match the caller's createSql. The row uses id 1, so when a column does
        // not match or id 1 already exists under a unique id, insert returns -1 rather than
        // throwing.
        ContentValues values = new ContentValues();
        values.put("id", 1);
        values.put("name", "智能煲烫");
        values.put("time", 30);
        values.put("volumSize", 40);
        values.put("mp3name", "白,粉红噪声");
        values.put("num_mapname", "0");
        values.put("mp3url","mp3url");
        values.put("relativeLayout_id",2);
        values.put("linearLayout_id",3);
        values.put("btn_id",5);
        values.put("imageV_id",4);
        values.put("textview01",6);
        values.put("textview02",7);
        values.put("imageV01state","1");
        // Each operation opens and closes its own helper, leaving this instance itself unopened.
        DbHelper helper = new DbHelper(context, dbName, tableName, createSql);
        SQLiteDatabase database = helper.getWritableDatabase();

        database.insert(tableName, null, values);
        database.close();
        helper.close();
    }
    public boolean hasName(String name){
        DbHelper helper = new DbHelper(context, dbName, tableName, createSql);
        SQLiteDatabase database = helper.getReadableDatabase();
        boolean result ;
        // Matches by a bound parameter; the result is true when at least one row has the name,
        // duplicates included.
        Cursor cursor = database.query(tableName, new String[]{"name"}, "name=?", new String[]{name}, null, null, null);
        if(cursor.moveToNext()){
            result =true;
            cursor.close();
            database.close();
            helper.close();
        }else{
            result =false;
            cursor.close();
            database.close();
            helper.close();
        }
        return result;
    }
    //计算行数
    public int countRows(){
        int result;
        DbHelper helper = new DbHelper(context, dbName, tableName, createSql);
        SQLiteDatabase database = helper.getReadableDatabase();



        Cursor cursor = database.query(tableName, new String[]{"id"}, null, null, null, null, null);

        // getCount gives the whole result size, and moveToNext only tells an empty result from a
        // non-empty one. An empty table gives 0.
        if(cursor.moveToNext()) {
            result = cursor.getCount();  // 获取行数
            cursor.close();
            database.close();
            helper.close();
        }else{
            result = 0;
            cursor.close();
            database.close();
            helper.close();
        }
        return result;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        System.out.println("create a database");
        System.out.println("sql:"+createSql);
        // Runs only when the database file does not yet exist.
        db.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Existing rows and schema stay as they are across version changes.
        System.out.println("upgrade a database");
    }
}
