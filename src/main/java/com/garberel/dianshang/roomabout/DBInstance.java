/*
 * Keeps a local SQLite table of goods, each stored as its Gson JSON next to its id, behind one
 * shared helper. getInstance() creates the helper once, and callers reach the table through
 * getGoodsBeanDao(): insert() writes a goods and getAll() reads them all back in row order.
 */
package com.garberel.dianshang.roomabout;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.baselibrary.AppCache;
import com.garberel.dianshang.bean.GoodsBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地库（最近浏览的商品）；表按插入顺序存，同一商品再看一次时移到最后
 */
public class DBInstance extends SQLiteOpenHelper {
    private static DBInstance sInstance;
    private final GoodsBeanDao mGoodsBeanDao = new GoodsBeanDao();

    private DBInstance() {
        super(AppCache.getContext(), "dianshang.db", null, 1);
    }

    public static synchronized DBInstance getInstance() {
        if (sInstance == null) {
            sInstance = new DBInstance();
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is AUTOINCREMENT, so every new row gets a larger _id than any row before it, and
        // sorting by _id gives insertion order.
        db.execSQL("CREATE TABLE goods_bean (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, json TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public GoodsBeanDao getGoodsBeanDao() {
        return mGoodsBeanDao;
    }

    public class GoodsBeanDao {
        private final Gson mGson = new Gson();

        public List<GoodsBean> getAll() {
            List<GoodsBean> list = new ArrayList<>();
            // Only the json column is read, and rows come back by ascending _id, oldest first; an
            // empty table yields an empty list.
            try (Cursor c = getReadableDatabase().query("goods_bean", new String[]{"json"}, null, null, null, null, "_id")) {
                while (c.moveToNext()) {
                    list.add(mGson.fromJson(c.getString(0), GoodsBean.class));
                }
            }
            return list;
        }

        public void insert(GoodsBean bean) {
            SQLiteDatabase db = getWritableDatabase();
            // Deleting every row with this id before inserting moves a goods to the end: with A
            // (_id 1) and B (_id 2) stored, inserting A again leaves B (2) and then A (3).
            db.delete("goods_bean", "id = ?", new String[]{bean.getId()});
            ContentValues values = new ContentValues();
            values.put("id", bean.getId());
            values.put("json", mGson.toJson(bean));
            db.insert("goods_bean", null, values);
        }
    }
}
