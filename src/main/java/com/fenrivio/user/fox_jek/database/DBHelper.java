/*
 * Stores two local SQLite tables: a list of recently searched places and a delivery-service cart
 * keyed by product id. Both tables are created together in onCreate. The cart methods insert,
 * update, read, total and delete rows by product id. The location methods add a place only when
 * its exact coordinates are new, and they read back the newest entries. Several cart readers fetch
 * columns by position, so they depend on the column order of the cart's CREATE TABLE statement.
 */
package com.fenrivio.user.fox_jek.database;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.fenrivio.user.delivery_service.model.Ds_ModelStoreCart;
import com.fenrivio.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.fenrivio.user.rider.models.SearchLocation;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * Log tag shared by every log call in this class.
     */
    private static final String TAG = "===dsAddProduct";
    /**
     * Schema version handed to SQLiteOpenHelper; raising it makes the framework call onUpgrade
     * with the old value on the next open.
     */
    private static final int DB_VERSION = 1;
    private static final String TABLE_RECENT_SEARCH_LOCATION = "recentLocation";

    private static final String TABLE_DS_CART = "dsCartTable";

    // Recent Search Location
    private static final String FIELD_ID = "id",
            FIELD_PLACE_NAME = "place_name",
            FIELD_PLACE_SECONDARY_NAME = "place_secondary_name",
            FIELD_LAT = "place_lat",
            FIELD_LONG = "place_long";

    /**
     * Cart columns, listed in the order the cart table is created. dsId is position 0,
     * dsProductCount is 7 and dsProductTotalAmount is 8, which are the positions the cart readers
     * below pass to getInt and getDouble.
     */
    private static final String DS_ID = "dsId",
            DS_PRODUCT_ID = "dsProductId",
            DS_PRODUCT_NAME = "dsProductName",
            DS_PRODUCT_IMAGE = "dsProductImage",
            DS_PRODUCT_TYPE = "dsProductType",
            DS_PRODUCT_PRICE = "dsProductPrice",
            DS_PRODUCT_DISCOUNT_PRICE = "dsProductDiscountPrice",
            DS_PRODUCT_COUNT = "dsProductCount",
            DS_PRODUCT_TOTAL_AMOUNT = "dsProductTotalAmount";
    private static final String PRODUCT_OFFER_CALCULATION = "productOfferCalculation";


    public DBHelper(Context context) {
        // The database file is named after the app's package plus "_DB"; a null CursorFactory
        // gives the default cursors.
        super(context, context.getPackageName() + "_DB", null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        // This call creates both the recent-location table and the cart table.
        createRecentSearchLocationTable(sqLiteDatabase);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops tables according to the version being upgraded from: from 1 both tables, from 2
        // only the cart, and any other old version drops nothing. onCreate then runs the CREATE
        // statements again.
        switch (oldVersion) {
            case 1: {
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECENT_SEARCH_LOCATION);
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_DS_CART);
                break;
            }
            case 2: {
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_DS_CART);
                break;
            }
        }
        onCreate(db);
    }

    private void createRecentSearchLocationTable(SQLiteDatabase sqLiteDatabase) {

        // The autoincrement id records insertion order, which getSearchedLocation sorts on to list
        // the newest places first.
        sqLiteDatabase.execSQL(
                "CREATE TABLE" + " " +
                        TABLE_RECENT_SEARCH_LOCATION +
                        "(" +
                        FIELD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                        FIELD_PLACE_NAME + " TEXT," +
                        FIELD_PLACE_SECONDARY_NAME + " TEXT," +
                        FIELD_LAT + " DOUBLE," +
                        FIELD_LONG + " DOUBLE" +
                        " )");


        // The column order here fixes the positions read by dsGetSelectedProductsSize,
        // dsGetCartAllProduct and dsGetCartTotalItemAndAmount, so adding or reordering columns
        // must keep those indexes in step.
        sqLiteDatabase.execSQL(
                "CREATE TABLE" + " " +
                        TABLE_DS_CART + " ( " +
                        DS_ID + " INTEGER PRIMARY KEY AUTOINCREMENT ," +
                        DS_PRODUCT_ID + " INTEGER ," +
                        DS_PRODUCT_NAME + " TEXT ," +
                        DS_PRODUCT_IMAGE + " TEXT ," +
                        DS_PRODUCT_TYPE + " INTEGER ," +
                        DS_PRODUCT_PRICE + " REAL ," +
                        DS_PRODUCT_DISCOUNT_PRICE + " REAL ," +
                        DS_PRODUCT_COUNT + " INTEGER ," +
                        DS_PRODUCT_TOTAL_AMOUNT + " REAL " +
                        " ) ");
    }

    //Insert Recent Search Location
    public void insertSearchLocationData(String name, String secondaryName, double lat, double lng) {

        // A place counts as already saved when a row has exactly the same latitude and longitude;
        // names are ignored, so a second search for the same point adds nothing.
        boolean isInserted = isSearchLocationInserted(lat, lng);

        Log.d(TAG, "insertSearchLocationData: " + isInserted + "=" + name + "," + secondaryName + "," + lat + "," + lng);
        if (!isInserted) {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(FIELD_PLACE_NAME, name);
            contentValues.put(FIELD_PLACE_SECONDARY_NAME, secondaryName);
            contentValues.put(FIELD_LAT, lat);
            contentValues.put(FIELD_LONG, lng);

            db.insert(TABLE_RECENT_SEARCH_LOCATION, null, contentValues);

            if (db.isOpen())
                db.close();

        }
    }

    private boolean isSearchLocationInserted(double lat, double lng) {
        // The doubles go into the SQL in Java's text form. For example, lat 12.5 and lng 77.25
        // give "WHERE place_lat = 12.5 and place_long = 77.25", so only exact equality matches.
        String query = "select * from " + TABLE_RECENT_SEARCH_LOCATION +
                " WHERE " + FIELD_LAT + " = " + lat + " and " + FIELD_LONG + " = " + lng;

        Log.d(TAG, "isInserted: " + query);

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    @SuppressLint("Range")
    public ArrayList<SearchLocation> getSearchedLocation() {

        // Sorted newest first by autoincrement id and capped at 15 rows; older rows stay in the
        // table but are not returned.
        String GET_DATA_QUERY = "select * from " + TABLE_RECENT_SEARCH_LOCATION + " ORDER BY ID DESC LIMIT 15";
        ArrayList<SearchLocation> list = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(GET_DATA_QUERY, null);
        Log.d(TAG, "getData: " + cursor.getCount() + " " + GET_DATA_QUERY);
        // An empty table skips the loop and returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                SearchLocation searchLocation = new SearchLocation();
                // Columns are looked up by name here, unlike the cart readers, which use fixed
                // positions.
                searchLocation.setName(cursor.getString(cursor.getColumnIndex(FIELD_PLACE_NAME)));
                searchLocation.setSecondaryName(cursor.getString(cursor.getColumnIndex(FIELD_PLACE_SECONDARY_NAME)));
                searchLocation.setLat(cursor.getDouble(cursor.getColumnIndex(FIELD_LAT)));
                searchLocation.setLng(cursor.getDouble(cursor.getColumnIndex(FIELD_LONG)));

                list.add(searchLocation);

            } while (cursor.moveToNext());
        }
        cursor.close();
        if (db.isOpen())
            db.close();

        return list;
    }


    public void dsInsertCartData(ProductListItem productListItem) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        // Every column except the autoincrement dsId is written. No duplicate check is made here;
        // isDsCartProductAlreadyAdded reports whether a row for this product id already exists.
        values.put(DS_PRODUCT_ID, productListItem.getProductId());
        values.put(DS_PRODUCT_NAME, productListItem.getProductName());
        values.put(DS_PRODUCT_IMAGE, productListItem.getProductImage());
        values.put(DS_PRODUCT_TYPE, productListItem.getFoodType());
        values.put(DS_PRODUCT_PRICE, productListItem.getProductAmount());
        values.put(DS_PRODUCT_DISCOUNT_PRICE, productListItem.getDiscountAmount());
        values.put(DS_PRODUCT_COUNT, productListItem.getProductSize());
        values.put(DS_PRODUCT_TOTAL_AMOUNT, productListItem.getProductTotalAmount());

        // insert returns the new row id, or -1 when the insert fails; the value is only logged.
        long s = db.insert(TABLE_DS_CART, null, values);
        Log.d(TAG, "insertCartData: DbHelper::" + s);
        db.close();
    }


    /**
     * Rewrites every column except dsId and the product id on each row whose product id matches.
     * The product id is the match key, so it stays unchanged.
     */
    public void dsUpdateCartProduct(ProductListItem productListItem) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DS_PRODUCT_NAME, productListItem.getProductName());
        values.put(DS_PRODUCT_IMAGE, productListItem.getProductImage());
        values.put(DS_PRODUCT_TYPE, productListItem.getFoodType());
        values.put(DS_PRODUCT_PRICE, productListItem.getProductAmount());
        values.put(DS_PRODUCT_DISCOUNT_PRICE, productListItem.getDiscountAmount());
        values.put(DS_PRODUCT_COUNT, productListItem.getProductSize());
        values.put(DS_PRODUCT_TOTAL_AMOUNT, productListItem.getProductTotalAmount());

        // update returns the number of rows changed, so 0 means no cart row had that product id.
        // The quoted id still matches, because the column has INTEGER affinity and SQLite converts
        // the text to a number.
        long s = db.update(TABLE_DS_CART, values, DS_PRODUCT_ID + "='" + productListItem.getProductId() + "'", null);
        Log.d(TAG, "updateCartProduct: DbHelper:::" + s);
    }


    /**
     * Returns true when at least one cart row has this product id.
     */
    public boolean isDsCartProductAlreadyAdded(int id) {
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_DS_CART + " WHERE " + DS_PRODUCT_ID + " = " + id, null);
        Log.d(TAG, "isProductAlreayAdded: DbHelper::" + cursor.getCount());
        if (cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }


    /**
     * Returns the stored count (position 7) of the first row with this product id, or 0 when the
     * product is not in the cart.
     */
    public int dsGetSelectedProductsSize(int id) {
        int productCount = 0;
        Log.d(TAG, "getSelectedProductsCount: id====" + id);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_DS_CART + " WHERE " + DS_PRODUCT_ID + "='" + id + "'", null);

        if (cursor.moveToFirst()) {
            productCount = cursor.getInt(7);
            Log.d(TAG, "getSelectedProductsCount: count===" + productCount);
        }
        cursor.close();
        db.close();
        return productCount;
    }


    public List<ProductListItem> dsGetCartAllProduct() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<ProductListItem> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_DS_CART, null);
        Log.d(TAG, "getCartAllProduct: count::" + cursor.getCount());
        if (cursor.moveToFirst()) {
            do {
                // Positions 1 to 8 follow the CREATE TABLE order; position 0, the row id dsId, is
                // not copied. REAL prices are read back as float.
                ProductListItem productListItem = new ProductListItem();
                productListItem.setProductId(cursor.getInt(1));
                productListItem.setProductName(cursor.getString(2));
                productListItem.setProductImage(cursor.getString(3));
                productListItem.setFoodType(cursor.getInt(4));
                productListItem.setProductAmount(cursor.getFloat(5));
                productListItem.setDiscountAmount(cursor.getFloat(6));
                productListItem.setProductSize(cursor.getInt(7));
                productListItem.setProductTotalAmount(cursor.getFloat(8));
                list.add(productListItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Sums the count and the stored total amount over every cart row. For rows (count 2, total
     * 40.0) and (count 1, total 15.5) the result is 3 items and 55.5; an empty cart gives 0 and
     * 0.0.
     */
    public Ds_ModelStoreCart dsGetCartTotalItemAndAmount() {
        SQLiteDatabase db = this.getReadableDatabase();
        Ds_ModelStoreCart modelStoreCart = new Ds_ModelStoreCart();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_DS_CART, null);
        double amount = 0.0;
        int totalCount = 0;
        if (cursor.moveToFirst()) {
            do {
                totalCount = totalCount + cursor.getInt(7);
                amount = amount + cursor.getDouble(8);
            } while (cursor.moveToNext());
        }

        Log.d(TAG, "getCartAllProduct==========: count::" + cursor.getCount() + " amount::" + amount);
        modelStoreCart.setCartTotalItemSize(totalCount);
        modelStoreCart.setCartTotalAmount(amount);
        cursor.close();
        db.close();
        return modelStoreCart;
    }

    /**
     * Removes every cart row; the table itself stays.
     */
    public void dsDeleteCartAllItems() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_DS_CART);
        db.close();
    }


    /**
     * Deletes every row with this product id; an id that is not in the cart deletes nothing.
     */
    public void dsDeletedCartSelectedItem(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_DS_CART + " WHERE " + DS_PRODUCT_ID + "='" + id + "'");
        db.close();
    }


    /**
     * Writes only the count and total amount for each item, matched by product id. Other columns
     * keep their values, and an empty list changes nothing.
     */
    public void dsUpdateCartItemCountAndAmount(List<ProductListItem> list) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < list.size(); i++) {
            ContentValues values = new ContentValues();
            values.put(DS_PRODUCT_COUNT, list.get(i).getProductSize());
            values.put(DS_PRODUCT_TOTAL_AMOUNT, list.get(i).getProductTotalAmount());
            long update = db.update(TABLE_DS_CART, values, DS_PRODUCT_ID + "='" + list.get(i).getProductId() + "'", null);
            Log.d(TAG, "dsUpdateCartItemCountAndAmount: update::" + update);
        }
    }


    /**
     * Runs the same DELETE as dsDeleteCartAllItems, which empties the cart table.
     */
    public void dsClearCartTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_DS_CART);
        db.close();
    }


}
