/*
 * Keeps an on-device SQLite store for a shopping cart and for two sets of site survey records, and
 * offers typed insert, read, update and delete calls over them. A nested SQLiteOpenHelper creates
 * the tables. The first construction of the outer class opens one writable database and keeps its
 * handle in a static field, which the data methods then run their SQL against. Reads turn cursor
 * rows back into ShoppingCart, PmActiveENtity or PmPassiveENtity objects by column position, so
 * the CREATE TABLE column order and the reader indexes must stay in step. Cart totals live in the
 * TotalCost column and are adjusted by reading the first qualifying row and writing the result
 * back.
 */
package com.fennolor.network.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.fennolor.network.entity.ShoppingCart;

import java.util.ArrayList;

/**
 * Instances hold no fields of their own and all state is static, so any number of OMSLocalDb
 * objects share one helper and one open database. At least one instance must be constructed before
 * any data method is called, because construction is what assigns mynetDatabase.
 */
public class OMSLocalDb {

    // The index (key) of the column in the cursor
    public static final String ID = "_id";


    /**
     * Column names shared by the AddToCart and MyFavorite definitions; the cart methods build
     * their SQL and ContentValues from these constants, so renaming one changes the schema and
     * every query that uses it together.
     */
    public static final String UserLoginInfoID = "UserLoginInfoID";
    public static final String ResturantID= "ResturantID";
    public static final String Qty= "Qty";
    public static final String Cost= "Cost";
    public static final String ProductID= "ProductID";
    public static final String TotalCost= "TotalCost";
    public static final String Path= "Path";
    public static final String Title= "Title";
    public static final String SpecialNotes= "SpecialNotes";
    public static final String IsOrdered= "IsOrdered";

    /**
     * Table name used by deleteUserFromTable to clear all customer rows.
     */
    public static final String Customer = "Customer";
    public static final String RestaurentInformation = "RestaurentInformation";

    /**
     * Single writable database handle shared by all instances; it stays null until
     * DbHelper.getInstance runs, and getInstance replaces it when it has been closed.
     */
    public  static SQLiteDatabase mynetDatabase;

    /**
     * Table name that the cart methods splice directly into their SQL strings, so it must match
     * the literal name in the CREATE TABLE statement in onCreate.
     */
    public static final String AddToCart = "AddToCart";
    public static final String MyFavorite = "MyFavorite";

    /**
     * Helper created lazily on the first getInstance call and reused by every later call.
     */
    private static DbHelper _DbHelper;
    /**
     * Context from the most recent constructor call; each new instance overwrites it.
     */
    private static Context context;

    /**
     * Names of the two modifier tables and two of modifieroption's columns, matching the literals
     * used in onCreate.
     */
    public static final String modifiers = "modifiers";
    public static final String modifieroption = "modifieroption";

    public static final String modifieroptionid = "modifieroptionid";
    public static final String selected = "selected";


    /**
     * File name the helper opens; changing it makes the helper create a fresh, empty database
     * under the new name instead of reusing the existing file.
     */
    private static String DATABASE_NAME = "SKTHAIDB";
    /**
     * Scratch string that onCreate reassigns before each CREATE TABLE statement.
     */
    private static String SQL = "";
    private static String SQL_TABLE = "PhoneCallInformation";
    /**
     * Schema version handed to SQLiteOpenHelper; raising it makes the helper call onUpgrade on
     * devices whose stored database has a lower version.
     */
    private static int DATABASE_VERSION = 1;
    /**
     * Statement text that inserts a cart row with only TotalCost set.
     */
    private static final String insertCost = "INSERT INTO AddToCart (TotalCost ) values('0.0');";


    //------------------------Database Class Start----------------------------
    public static class DbHelper extends SQLiteOpenHelper
    {
        /**
         * Owns the schema: onCreate builds the tables when the file is first created and onUpgrade
         * rebuilds them on a version bump. The constructor only records name and version; nothing
         * is opened until getWritableDatabase is called, which getInstance does.
         */
        public DbHelper(Context context)
        {
            // A null factory selects the default cursor implementation.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Returns the shared helper and, as a side effect, makes sure mynetDatabase holds an open
         * writable handle. The OMSLocalDb constructor calls it for that side effect.
         */
        public static DbHelper getInstance(Context ctx)
        {
            // Uses the application context so the static helper, which outlives any single screen,
            // does not hold the caller's Activity.
            if(_DbHelper==null)
                _DbHelper = new DbHelper(ctx.getApplicationContext());

            // Opens the handle when it was never opened or has been closed; an open handle is
            // reused as it is.
            if( mynetDatabase==null)
                mynetDatabase=_DbHelper.getWritableDatabase();
            else if(!mynetDatabase.isOpen())
                mynetDatabase= _DbHelper.getWritableDatabase();
            // Busy-waits until the database is no longer locked
            while(mynetDatabase.isDbLockedByCurrentThread() ||
                    mynetDatabase.isDbLockedByOtherThreads());
            return _DbHelper;
        }


        /**
         * Runs any SQL text and returns a two-element list. Element 0 is the result cursor,
         * positioned on its first row, or null when the query produced no rows or failed. Element
         * 1 is a one-column cursor whose single row holds either Success or the exception message.
         * For example, a SELECT over an empty table gives [null, Success], and a query naming a
         * missing table gives [null, the SQLite error text].
         */
        public ArrayList<Cursor> getData(String Query)
        {
            // Takes the database from this helper rather than from mynetDatabase, so it does not
            // depend on getInstance having run.
            SQLiteDatabase db = this.getWritableDatabase();
            String[] columns = new String[] { "mesage" };
            ArrayList<Cursor> alc = new ArrayList<Cursor>(2);
            MatrixCursor Cursor2= new MatrixCursor(columns);
            // The list gets capacity 2 but starts empty; these two placeholder nulls give it size
            // 2, without which the set(0, ...) and set(1, ...) calls would throw
            // IndexOutOfBoundsException.
            alc.add(null);
            alc.add(null);

            try
            {
                String maxQuery = Query ;
                Cursor c = db.rawQuery(maxQuery, null);

                // The status row is added before the row count is checked, so Success is reported
                // even when element 0 ends up null.
                Cursor2.addRow(new Object[] { "Success" });

                alc.set(1,Cursor2);
                // Only a cursor with at least one row is handed back, so callers can treat a null
                // element 0 as no data.
                if (null != c && c.getCount() > 0) {

                    alc.set(0,c);
                    c.moveToFirst();
                    return alc ;
                }
                return alc;
            } catch(SQLException sqlEx){
                // Both handlers do the same thing: log the message, store it in element 1 and
                // leave element 0 null.
                Log.d("printing exception", sqlEx.getMessage());
                // Concatenating with an empty string turns a null message into the text null
                // rather than a null cell.
                Cursor2.addRow(new Object[] { ""+sqlEx.getMessage() });
                alc.set(1,Cursor2);
                return alc;
            } catch(Exception ex){
                Log.d("printing exception", ex.getMessage());
                Cursor2.addRow(new Object[] { ""+ex.getMessage() });
                alc.set(1,Cursor2);
                return alc;
            }
        }

        /**
         * SQLiteOpenHelper calls this when the database file is first created, and onUpgrade calls
         * it after dropping tables; it creates nine tables in sequence. Declared types follow
         * SQLite affinity rules: decimal columns get NUMERIC affinity, int gets INTEGER, and
         * nvarchar(1000) gets TEXT with the length not enforced.
         */
        @Override
        public void onCreate(SQLiteDatabase db)
        {

            // Other methods read these columns by position: Qty 3, Cost 4, ProductID 5, TotalCost
            // 6, Path 7 and Title 8 are used by getAddToCart, increaseTotalCost, decreaseTotalCost
            // and getTotalItem. New columns must go after ModifierItemtotal, or those indexes
            // shift. IsFavorite becomes 0 when an insert omits it.
            SQL = "CREATE TABLE AddToCart"+
                    "(" 	+
                    ID   + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    UserLoginInfoID + " int NULL," +
                    ResturantID + " int NULL," +
                    Qty + " int  NULL," +
                    Cost + " decimal  NULL," +
                    ProductID + " int NULL," +
                    TotalCost + " decimal NULL," +
                    Path + " nvarchar(1000) NULL," +
                    Title + " nvarchar(1000)  NULL," +
                    SpecialNotes + " nvarchar(1000)  NULL," +
                    "ItemTotal nvarchar(1000) NULL," +
                    "IsFavorite int DEFAULT 0," +
                    "ModifierItemtotal decimal NULL" +
                    ")";
            db.execSQL(SQL);



            // Every column except _id is NOT NULL, so an insert into MyFavorite fails unless it
            // supplies all eight values.
            SQL = "CREATE TABLE MyFavorite" +
                    "(" +
                    ID   + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    UserLoginInfoID + " int NOT NULL," +
                    ResturantID + " int NOT NULL," +
                    Qty + " int NOT NULL," +
                    Cost + " decimal NOT NULL," +
                    ProductID + " int NOT NULL," +
                    TotalCost + " decimal NOT NULL," +
                    Path + " nvarchar(1000) NOT NULL," +
                    Title + " nvarchar(1000) NOT NULL" +
                    ")";
            db.execSQL(SQL);

            // Differs from MyFavorite in allowing NULL user and restaurant ids and in adding
            // OrderID and DeliveredDate, both NOT NULL.
            SQL = "CREATE TABLE FavoriteOrder" +
                    "(" +
                    ID   + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "UserLoginInfoID int NULL," +
                    "ResturantID int NULL," +
                    "Qty int NOT NULL," +
                    "OrderID int NOT NULL," +
                    "Cost decimal NOT NULL," +
                    "ProductID int NOT NULL," +
                    "TotalCost decimal NOT NULL," +
                    "Path nvarchar(1000) NOT NULL," +
                    "DeliveredDate nvarchar(1000) NOT NULL" +
                    ")";
            db.execSQL(SQL);

            // Every modifier column, including ProductID, has TEXT affinity, unlike the int
            // ProductID in AddToCart, so numbers written here are stored as strings.
            SQL = "CREATE TABLE modifiers" +
                    "(" +
                    ID   + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "modifiername nvarchar(1000) NULL," +
                    "selectiontype nvarchar(1000) NULL," +
                    "selectiontype_name nvarchar(1000) NULL," +
                    "viewtype nvarchar(1000) NULL," +
                    "viewtype_name nvarchar(1000) NULL," +
                    "titleshow nvarchar(1000) NULL," +
                    "modifier_id nvarchar(1000) NULL," +
                    "ProductID nvarchar(1000)  NULL" +
                    ")";

            db.execSQL(SQL);

            // Prices and the selected flag are stored as text in this table.
            SQL = "CREATE TABLE modifieroption" +
                    "(" +
                    ID   + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "modifieroptionid nvarchar(1000) NULL," +
                    "name nvarchar(1000) NULL," +
                    "nocost nvarchar(1000) NULL," +
                    "price nvarchar(1000) NULL," +
                    "modifierid nvarchar(1000) NULL," +
                    "selected nvarchar(1000) NULL," +
                    "ProductID nvarchar(1000) NULL," +
                    "ProductPrice nvarchar(1000)  NULL" +
                    ")";

            db.execSQL(SQL);

            // Product record with every field stored as TEXT.
            SQL = "CREATE TABLE ProductModifier" +
                    "(" +
                    ID   + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "ProductID nvarchar(1000) NULL," +
                    "ResturantID nvarchar(1000) NULL," +
                    "ProcuctCategory nvarchar(1000) NULL," +
                    "ProductCode nvarchar(1000) NULL," +
                    "ProductName nvarchar(1000) NULL," +
                    "UnitName nvarchar(1000) NULL," +
                    "Details nvarchar(1000) NULL," +
                    "Price nvarchar(1000) NULL," +
                    "DeliverByHour nvarchar(1000) NULL," +
                    "ProductStatus nvarchar(1000) NULL," +
                    "OwnerMemberID nvarchar(1000) NULL," +
                    "ResturantName nvarchar(1000) NULL," +
                    "ReleaseDate nvarchar(1000) NULL," +
                    "ReleasedAppStoreID nvarchar(1000) NULL," +
                    "Path nvarchar(1000) NULL," +
                    "OriginalFileName nvarchar(1000) NULL," +
                    "CurrentFileName nvarchar(1000) NULL," +
                    "CreateDate nvarchar(1000) NULL," +
                    "MPath nvarchar(1000) NULL," +
                    "SPath nvarchar(1000) NULL," +
                    "isModifier nvarchar(1000) NULL," +
                    "ModifyerTitle nvarchar(1000) NULL" +
                    ")";

            db.execSQL(SQL);

            // Customer contact and address rows keyed by _id; deleteUserFromTable empties this
            // table.
            SQL = "CREATE TABLE Customer" +
                    "(" +
                    ID   + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "UserLoginInfoID int NULL," +
                    "ResturantID int NULL," +
                    "Title nvarchar(1000) NULL," +
                    "FirstName nvarchar(1000) NULL," +
                    "LastName nvarchar(1000) NULL," +
                    "Surname nvarchar(1000) NULL," +
                    "Door nvarchar(1000) NULL," +
                    "Street nvarchar(1000) NULL," +
                    "Address nvarchar(1000) NULL," +
                    "Town nvarchar(1000) NULL," +
                    "PostCode nvarchar(1000) NULL," +
                    "Mobile nvarchar(1000) NULL," +
                    "Email nvarchar(1000) NULL," +
                    "IsOrdered int NULL" +
                    ")";
            db.execSQL(SQL);


            // ACTIVEID is column 1 and REMARKS column 35. getAdctiveData and getmodifieroption
            // read columns 1 to 30 and 33 to 35 by these indexes. A new column has to go at the
            // end, or every later index in those readers shifts.
            SQL = "CREATE TABLE PMSiteDataCollection" +
                    "(" +
                    ID   + " INTEGER PRIMARY KEY AUTOINCREMENT," +

                    "ACTIVEID nvarchar(1000) NULL," +
                    "ROBICODE nvarchar(1000) NULL," +
                    "ATCODE nvarchar(1000) NULL," +
                    "SITETYPE nvarchar(1000) NULL," +
                    "SITESTATUS nvarchar(1000) NULL," +
                    "NOOFROBIACTIVEGSMANTENNA nvarchar(1000) NULL," +
                    "NOOFOTHEROPERATORSGSMANTENNA nvarchar(1000) NULL," +
                    "NOOFACTIVEROBIRRU nvarchar(1000) NULL," +
                    "NOOFINACTIVEROBIGSMANTENNAONTOWER nvarchar(1000) NULL," +
                    "NOOFINACTIVEROBIRRUONTOWER nvarchar(1000) NULL," +
                    "NOOFOTHEROPERATORSRRU_ONTOWER nvarchar(1000) NULL," +
                    "NOOF_0_POINT_3M_ROBIACTIVEMWANTENNA nvarchar(1000) NULL," +
                    "NOOF_0_POINT_6M_ROBIACTIVEMWANTENNA nvarchar(1000) NULL," +
                    "NOOF_0_POINT_9M_ROBIACTIVEMWANTENNA nvarchar(1000) NULL," +
                    "NOOF_1_POINT_2M_ROBIACTIVEMWANTENNA nvarchar(1000) NULL," +
                    "NOOF_1_POINT_8M_OR_ABOVEROBIACTIVEMWANTENNA nvarchar(1000) NULL," +
                    "NOOF_OTHEROPERATORSMWANTENNA nvarchar(1000) NULL," +
                    "NOOFROBIINACTIVEMWANTENNAONTOWER nvarchar(1000) NULL," +
                    "NOOFTXRACKROBICONSUMINGMORE nvarchar(1000) NULL," +
                    "NOOFTXRACKROBICONSUMINGLESS nvarchar(1000) NULL," +
                    "NOOFBTSCABINETOUTDOOR_CABINET nvarchar(1000) NULL," +
                    "NOOFPOLEWITHROBIEQUIPMENT_UPTO_6M nvarchar(1000) NULL," +
                    "NOOFPOLEWITHROBIEQUIPMENT_7M_TO_8M nvarchar(1000) NULL," +
                    "NOOFPOLEWITHROBIEQUIPMENT_9M_AND_ABOVE nvarchar(1000) NULL," +
                    "NOOFUNUSEDGSMANTENNAINROOM nvarchar(1000) NULL," +
                    "NOOFUNUSEDMWANTENNAINROOM nvarchar(1000) NULL," +
                    "NOOFUNUSEDRRUANTENNAINROOM nvarchar(1000) NULL," +
                    "NOOFUNUSEDBTSCABINETINROOM nvarchar(1000) NULL," +
                    "NOOFUNUSEDTXRACKINROOM nvarchar(1000) NULL," +
                    "CREATEDBY nvarchar(1000) NULL," +
                    "CREATEDTIME nvarchar(1000) NULL," +
                    "SERVINGCELL nvarchar(1000) NULL," +
                    "LATITUDE nvarchar(1000) NULL," +
                    "LONGITUDE nvarchar(1000) NULL," +
                    "REMARKS nvarchar(1000) NULL" +
                    ")";
            db.execSQL(SQL);

            // PASSIVEID is column 1 and REMARKS column 56, and getPassiveData reads all of columns
            // 1 to 56 by index in this order, so the two lists must change together. SITETYPE sits
            // at 34 here, not near the front as in the active table.
            SQL = "CREATE TABLE PMPassiveSiteDataCollection" +
                    "(" +
                    ID   + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "PASSIVEID nvarchar(1000) NULL," +
                    "ROBISITECODE nvarchar(1000) NULL," +
                    "ATCODE nvarchar(1000) NULL," +
                    "SITESTATUS nvarchar(1000) NULL," +
                    "SITEOWNER nvarchar(1000) NULL," +
                    "TOWERCATEGORY nvarchar(1000) NULL," +
                    "SITEINDOOROUTDOOR nvarchar(1000) NULL," +
                    "LEASEOUTOPERATORNAME nvarchar(1000) NULL," +
                    "LEASEDINOPERATORNAME nvarchar(1000) NULL," +
                    "LEASEOUTMODALITY nvarchar(1000) NULL," +
                    "LEASEDOUTMNOCOUNT_BL_GP_TT nvarchar(1000) NULL," +
                    "LEASEDOUTNON_MNO_COUNT nvarchar(1000) NULL," +
                    "NUMBEROFFREEKIT nvarchar(1000) NULL," +
                    "TOWERHEIGHT nvarchar(1000) NULL," +
                    "ROBIUPTO6MPOLENUMBER nvarchar(1000) NULL," +
                    "ROBI_7_TO_8M_POLENUMBER nvarchar(1000) NULL," +
                    "ROBI_9M_AND_ABOVE_POLENUMBER nvarchar(1000) NULL," +
                    "NOOF_UNUSED_POLE nvarchar(1000) NULL," +
                    "ACTIVEGENERATORCAPACITY nvarchar(1000) NULL," +
                    "ACTIVEGENERATORWITHBRAND nvarchar(1000) NULL," +
                    "NOOFACTIVEDG nvarchar(1000) NULL," +
                    "NOOFOTHERTENANTSHARINGDG nvarchar(1000) NULL," +
                    "DHRUNHOUR nvarchar(1000) NULL," +
                    "DGFUELCONSUMPTION nvarchar(1000) NULL," +
                    "BTSMSETTINGSTATUS nvarchar(1000) NULL," +
                    "NOOFBATTERYBANK nvarchar(1000) NULL," +
                    "BATTERYTYPE nvarchar(1000) NULL," +
                    "BATTERYCAPACITY_AH nvarchar(1000) NULL," +
                    "RECTIFIERBRAND nvarchar(1000) NULL," +
                    "RECTIFIERQUANTITY nvarchar(1000) NULL," +
                    "RECTIFIERSETTINGSTATUS nvarchar(1000) NULL," +
                    "SOLARCAPACITY_KW nvarchar(1000) NULL," +
                    "COOLINGSYSTEMTYPE nvarchar(1000) NULL," +
                    "SITETYPE nvarchar(1000) NULL," +
                    "TOTALACTIVEDCLOAD_A nvarchar(1000) NULL," +
                    "TOTALACPOWERLOAD_A_R_Y_B nvarchar(1000) NULL," +
                    "SECURITYGUARDMODALITY nvarchar(1000) NULL," +
                    "MAINGROUNDINGSTATUS nvarchar(1000) NULL," +
                    "MAINGROUNDINGVALUE nvarchar(1000) NULL," +
                    "RECTIFIERGROUNDING nvarchar(1000) NULL," +
                    "ACSPDGROUNDINGSTATUS nvarchar(1000) NULL," +
                    "DCSPDGROUNDINGSTATUS nvarchar(1000) NULL," +
                    "ENERGYMETERSTATUS nvarchar(1000) NULL," +
                    "ENERGYMETERREADING nvarchar(1000) NULL," +
                    "SITEENVIRONMENTALSTATUS nvarchar(1000) NULL," +
                    "STATUS nvarchar(1000) NULL," +
                    "CREATEDBY nvarchar(1000) NULL," +
                    "CREATEDTIME nvarchar(1000) NULL," +
                    "SERVINGCELL nvarchar(1000) NULL," +
                    "LATITUDE nvarchar(1000) NULL," +
                    "LONGITUDE nvarchar(1000) NULL," +
                    "LEASEDOUTOPERATOR2 nvarchar(1000) NULL," +
                    "LEASEDOUTOPERATOR3 nvarchar(1000) NULL," +
                    "LEASEDOUTMODALITY2 nvarchar(1000) NULL," +
                    "LEASEDOUTMODALITY3 nvarchar(1000) NULL," +
                    "REMARKS nvarchar(1000) NULL" +
                    ")";
            db.execSQL(SQL);



        }

        /**
         * Runs when DATABASE_VERSION exceeds the version stored in the file. It drops seven tables
         * with IF EXISTS, so an absent table is not an error. Their rows are discarded before
         * onCreate is called.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
        {
            db.execSQL("DROP TABLE IF EXISTS AddToCart");
            db.execSQL("DROP TABLE IF EXISTS Customer");
            db.execSQL("DROP TABLE IF EXISTS modifieroption");
            db.execSQL("DROP TABLE IF EXISTS modifiers");
            db.execSQL("DROP TABLE IF EXISTS ProductModifier");
            db.execSQL("DROP TABLE IF EXISTS PMSiteDataCollection");
            db.execSQL("DROP TABLE IF EXISTS PMPassiveSiteDataCollection");
            onCreate(db);
        }
    }
    //------------------------Database Class End----------------------------

    public OMSLocalDb(Context _context)
    {
        // Overwrites the shared static context with this instance's context.
        OMSLocalDb.context =_context;
        // Called for its effect of opening mynetDatabase; the helper reference is not kept on the
        // instance.
        DbHelper db = DbHelper.getInstance(_context);

    }
    /**
     * Returns this so calls can be chained; the database is already open from construction.
     */
    public OMSLocalDb open()
    {
        return this;
    }
    /**
     * Does nothing, so the shared handle stays open for every other instance.
     */
    public void close() {
    }
//------------------------ADD TO CART-----------------------
    public long insertProduct(ShoppingCart AddToCart)
    {
        // Builds one cart row with UserLoginInfoID fixed at 1. Path, ResturantID, SpecialNotes,
        // ItemTotal and ModifierItemtotal are left unset and stored as NULL, and IsFavorite takes
        // its default 0. Returns the new row id; insertOrThrow raises SQLException instead of
        // returning -1 when the insert fails. ProductID carries no uniqueness rule, so two calls
        // with the same ProductId add two rows.
        ContentValues contentValues = new ContentValues();
        contentValues.put(UserLoginInfoID, 1);
        contentValues.put(Qty, AddToCart.qty);
        contentValues.put(Cost, AddToCart.ProductPrice);
        contentValues.put(ProductID,AddToCart.ProductId);

        contentValues.put(TotalCost, AddToCart.TotalPrice);
        contentValues.put(Title, AddToCart.ProductTitle);
        return mynetDatabase.insertOrThrow(OMSLocalDb.AddToCart,null, contentValues);

    }
    /**
     * Copies each field of a PmActiveENtity into the PMSiteDataCollection column of the same name
     * and returns the new row id. CREATEDTIME and SERVINGCELL are not put, so they are stored as
     * NULL. A failed insert surfaces as SQLException from insertOrThrow.
     */
    public long insertActiveData(com.fennolor.network.entity.databases.remote_model.PmActiveENtity AddToCart)
    {
        ContentValues contentValues = new ContentValues();
        contentValues.put("ACTIVEID", AddToCart.ACTIVEID);
        contentValues.put("ROBICODE", AddToCart.ROBICODE);
        contentValues.put("ATCODE", AddToCart.ATCODE);
        contentValues.put("SITETYPE", AddToCart.SITETYPE);
        contentValues.put("SITESTATUS", AddToCart.SITESTATUS);
        contentValues.put("NOOFROBIACTIVEGSMANTENNA", AddToCart.NOOFROBIACTIVEGSMANTENNA);
        contentValues.put("NOOFOTHEROPERATORSGSMANTENNA", AddToCart.NOOFOTHEROPERATORSGSMANTENNA);
        contentValues.put("NOOFACTIVEROBIRRU", AddToCart.NOOFACTIVEROBIRRU);
        contentValues.put("NOOFINACTIVEROBIGSMANTENNAONTOWER", AddToCart.NOOFINACTIVEROBIGSMANTENNAONTOWER);
        contentValues.put("NOOFINACTIVEROBIRRUONTOWER", AddToCart.NOOFINACTIVEROBIRRUONTOWER);
        contentValues.put("NOOFOTHEROPERATORSRRU_ONTOWER", AddToCart.NOOFOTHEROPERATORSRRU_ONTOWER);
        contentValues.put("NOOF_0_POINT_3M_ROBIACTIVEMWANTENNA", AddToCart.NOOF_0_POINT_3M_ROBIACTIVEMWANTENNA);
        contentValues.put("NOOF_0_POINT_6M_ROBIACTIVEMWANTENNA", AddToCart.NOOF_0_POINT_6M_ROBIACTIVEMWANTENNA);
        contentValues.put("NOOF_0_POINT_9M_ROBIACTIVEMWANTENNA", AddToCart.NOOF_0_POINT_9M_ROBIACTIVEMWANTENNA);
        contentValues.put("NOOF_1_POINT_2M_ROBIACTIVEMWANTENNA", AddToCart.NOOF_1_POINT_2M_ROBIACTIVEMWANTENNA);
        contentValues.put("NOOF_1_POINT_8M_OR_ABOVEROBIACTIVEMWANTENNA", AddToCart.NOOF_1_POINT_8M_OR_ABOVEROBIACTIVEMWANTENNA);
        contentValues.put("NOOF_OTHEROPERATORSMWANTENNA", AddToCart.NOOF_OTHEROPERATORSMWANTENNA);
        contentValues.put("NOOFROBIINACTIVEMWANTENNAONTOWER", AddToCart.NOOFROBIINACTIVEMWANTENNAONTOWER);
        contentValues.put("NOOFTXRACKROBICONSUMINGMORE", AddToCart.NOOFTXRACKROBICONSUMINGMORE);
        contentValues.put("NOOFTXRACKROBICONSUMINGLESS", AddToCart.NOOFTXRACKROBICONSUMINGLESS);
        contentValues.put("NOOFBTSCABINETOUTDOOR_CABINET", AddToCart.NOOFBTSCABINETOUTDOOR_CABINET);
        contentValues.put("NOOFPOLEWITHROBIEQUIPMENT_UPTO_6M", AddToCart.NOOFPOLEWITHROBIEQUIPMENT_UPTO_6M);
        contentValues.put("NOOFPOLEWITHROBIEQUIPMENT_7M_TO_8M", AddToCart.NOOFPOLEWITHROBIEQUIPMENT_7M_TO_8M);
        contentValues.put("NOOFPOLEWITHROBIEQUIPMENT_9M_AND_ABOVE", AddToCart.NOOFPOLEWITHROBIEQUIPMENT_9M_AND_ABOVE);
        contentValues.put("NOOFUNUSEDGSMANTENNAINROOM", AddToCart.NOOFUNUSEDGSMANTENNAINROOM);
        contentValues.put("NOOFUNUSEDMWANTENNAINROOM", AddToCart.NOOFUNUSEDMWANTENNAINROOM);
        contentValues.put("NOOFUNUSEDRRUANTENNAINROOM", AddToCart.NOOFUNUSEDRRUANTENNAINROOM);
        contentValues.put("NOOFUNUSEDBTSCABINETINROOM", AddToCart.NOOFUNUSEDBTSCABINETINROOM);
        contentValues.put("NOOFUNUSEDTXRACKINROOM", AddToCart.NOOFUNUSEDTXRACKINROOM);
        contentValues.put("CREATEDBY", AddToCart.CREATEDBY);
        contentValues.put("LATITUDE", AddToCart.LATITUDE);
        contentValues.put("LONGITUDE", AddToCart.LONGITUDE);
        contentValues.put("REMARKS", AddToCart.REMARKS);
        return mynetDatabase.insertOrThrow("PMSiteDataCollection",null, contentValues);

    }
    /**
     * Copies each field of a PmPassiveENtity into the PMPassiveSiteDataCollection column of the
     * same name and returns the new row id. CREATEDTIME and SERVINGCELL are left NULL, and a
     * failed insert throws SQLException.
     */
    public long insertPasssiveData(com.fennolor.network.entity.databases.remote_model.PmPassiveENtity AddToCart)
    {
        ContentValues contentValues = new ContentValues();
        contentValues.put("PASSIVEID", AddToCart.PASSIVEID);
        contentValues.put("ROBISITECODE", AddToCart.ROBISITECODE);
        contentValues.put("ATCODE", AddToCart.ATCODE);
        contentValues.put("SITESTATUS", AddToCart.SITESTATUS);
        contentValues.put("SITEOWNER", AddToCart.SITEOWNER);
        contentValues.put("TOWERCATEGORY", AddToCart.TOWERCATEGORY);
        contentValues.put("SITEINDOOROUTDOOR", AddToCart.SITEINDOOROUTDOOR);
        contentValues.put("LEASEOUTOPERATORNAME", AddToCart.LEASEOUTOPERATORNAME);
        contentValues.put("LEASEDINOPERATORNAME", AddToCart.LEASEDINOPERATORNAME);
        contentValues.put("LEASEOUTMODALITY", AddToCart.LEASEOUTMODALITY);
        contentValues.put("LEASEDOUTMNOCOUNT_BL_GP_TT", AddToCart.LEASEDOUTMNOCOUNT_BL_GP_TT);
        contentValues.put("LEASEDOUTNON_MNO_COUNT", AddToCart.LEASEDOUTNON_MNO_COUNT);
        contentValues.put("NUMBEROFFREEKIT", AddToCart.NUMBEROFFREEKIT);
        contentValues.put("TOWERHEIGHT", AddToCart.TOWERHEIGHT);
        contentValues.put("ROBIUPTO6MPOLENUMBER", AddToCart.ROBIUPTO6MPOLENUMBER);
        contentValues.put("ROBI_7_TO_8M_POLENUMBER", AddToCart.ROBI_7_TO_8M_POLENUMBER);
        contentValues.put("ROBI_9M_AND_ABOVE_POLENUMBER", AddToCart.ROBI_9M_AND_ABOVE_POLENUMBER);
        contentValues.put("NOOF_UNUSED_POLE", AddToCart.NOOF_UNUSED_POLE);
        contentValues.put("ACTIVEGENERATORCAPACITY", AddToCart.ACTIVEGENERATORCAPACITY);
        contentValues.put("ACTIVEGENERATORWITHBRAND", AddToCart.ACTIVEGENERATORWITHBRAND);
        contentValues.put("NOOFACTIVEDG", AddToCart.NOOFACTIVEDG);
        contentValues.put("NOOFOTHERTENANTSHARINGDG", AddToCart.NOOFOTHERTENANTSHARINGDG);
        contentValues.put("DHRUNHOUR", AddToCart.DHRUNHOUR);
        contentValues.put("DGFUELCONSUMPTION", AddToCart.DGFUELCONSUMPTION);
        contentValues.put("BTSMSETTINGSTATUS", AddToCart.BTSMSETTINGSTATUS);
        contentValues.put("NOOFBATTERYBANK", AddToCart.NOOFBATTERYBANK);
        contentValues.put("BATTERYTYPE", AddToCart.BATTERYTYPE);
        contentValues.put("BATTERYCAPACITY_AH", AddToCart.BATTERYCAPACITY_AH);
        contentValues.put("RECTIFIERBRAND", AddToCart.RECTIFIERBRAND);
        contentValues.put("RECTIFIERQUANTITY", AddToCart.RECTIFIERQUANTITY);
        contentValues.put("RECTIFIERSETTINGSTATUS", AddToCart.RECTIFIERSETTINGSTATUS);
        contentValues.put("SOLARCAPACITY_KW", AddToCart.SOLARCAPACITY_KW);
        contentValues.put("COOLINGSYSTEMTYPE", AddToCart.COOLINGSYSTEMTYPE);
        contentValues.put("SITETYPE", AddToCart.SITETYPE);
        contentValues.put("TOTALACTIVEDCLOAD_A", AddToCart.TOTALACTIVEDCLOAD_A);
        contentValues.put("TOTALACPOWERLOAD_A_R_Y_B", AddToCart.TOTALACPOWERLOAD_A_R_Y_B);
        contentValues.put("SECURITYGUARDMODALITY", AddToCart.SECURITYGUARDMODALITY);
        contentValues.put("MAINGROUNDINGSTATUS", AddToCart.MAINGROUNDINGSTATUS);
        contentValues.put("MAINGROUNDINGVALUE", AddToCart.MAINGROUNDINGVALUE);
        contentValues.put("RECTIFIERGROUNDING", AddToCart.RECTIFIERGROUNDING);
        contentValues.put("ACSPDGROUNDINGSTATUS", AddToCart.ACSPDGROUNDINGSTATUS);
        contentValues.put("DCSPDGROUNDINGSTATUS", AddToCart.DCSPDGROUNDINGSTATUS);
        contentValues.put("ENERGYMETERSTATUS", AddToCart.ENERGYMETERSTATUS);
        contentValues.put("ENERGYMETERREADING", AddToCart.ENERGYMETERREADING);
        contentValues.put("SITEENVIRONMENTALSTATUS", AddToCart.SITEENVIRONMENTALSTATUS);
        contentValues.put("STATUS", AddToCart.STATUS);
        contentValues.put("LEASEDOUTOPERATOR2", AddToCart.LEASEDOUTOPERATOR2);
        contentValues.put("LEASEDOUTOPERATOR3", AddToCart.LEASEDOUTOPERATOR3);
        contentValues.put("LEASEDOUTMODALITY2", AddToCart.LEASEDOUTMODALITY2);
        contentValues.put("LEASEDOUTMODALITY3", AddToCart.LEASEDOUTMODALITY3);
        contentValues.put("CREATEDBY", AddToCart.CREATEDBY);
        contentValues.put("LATITUDE", AddToCart.LATITUDE);
        contentValues.put("LONGITUDE", AddToCart.LONGITUDE);
        contentValues.put("REMARKS", AddToCart.REMARKS);

        return mynetDatabase.insertOrThrow("PMPassiveSiteDataCollection",null, contentValues);

    }

    /**
     * Sets Qty on every cart row whose ProductID equals id and returns how many rows changed,
     * which is 0 when the product is not in the cart. ProductID is written back with its own
     * value, so it does not change which rows match. Example: updateData(42, 3) runs UPDATE
     * AddToCart SET Qty=3, ProductID=42 WHERE ProductID = 42.
     */
    public int updateData(int id, int qty)
    {
        ContentValues args = new ContentValues();
        args.put(Qty, qty);
        args.put(ProductID, id);

        int idd = mynetDatabase.update(AddToCart, args, ProductID + " = " + id, null);

        return idd;
    }

    public Boolean isTotalPriceExist()
    {
        String selectQuery = "SELECT count(*) FROM " + AddToCart;
        Cursor cursor = mynetDatabase.rawQuery(selectQuery, null);
        if(cursor.getCount()==0)
            return false;
        else
            return true;
    }

    /**
     * Computes a new cart total from the first stored TotalCost and writes it into TotalCost of
     * every AddToCart row, since the update has no WHERE clause. Only the exact string plus adds;
     * any other status, including null, subtracts. Returns the count of rows updated, widened to
     * double, not the new total. Example: first row holds 12.5, so updateTotalCost("plus", 2.5)
     * writes 15.0 to all rows.
     */
    public double updateTotalCost(String status, double TotalPrice)
    {
        ContentValues args = new ContentValues();
        if("plus".equals(status))
        {
            args.put(TotalCost, increaseTotalCost(TotalPrice));


        }
        else
        {
            args.put(TotalCost, decreaseTotalCost(TotalPrice));

        }
        int idd = mynetDatabase.update(AddToCart, args, null, null);

        return idd;
    }

    /**
     * Writes TotalPrice into TotalCost for every cart row of productID and returns the count of
     * rows changed, widened to double.
     */
    public double updateIndivigualTotalCost(String status, double TotalPrice, int productID)
    {
        ContentValues args = new ContentValues();
        ContentValues altdargs = new ContentValues();
        altdargs.put(TotalCost, TotalPrice);
        altdargs.put(ProductID, productID);
        int idd = mynetDatabase.update(AddToCart, altdargs, ProductID + " = " + productID, null);

        return idd;
    }

    /**
     * Reads TotalCost as text from column 6 of the first row returned whose TotalCost is at least
     * 0.0, and returns it plus TotalPrice. The WHERE clause excludes NULL totals, so getString
     * never hands null to parseDouble. With no qualifying row the result is 0.0, not TotalPrice.
     * Example: stored 12.5 and TotalPrice 2.5 give 15.0.
     */
    public double increaseTotalCost(double TotalPrice)
    {
        String selectQuery = "SELECT  * FROM " + AddToCart+" WHERE "+TotalCost+">=0.0";
        Double i=0.0;
        Cursor cursor = mynetDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst())
        {
            i=Double.parseDouble(cursor.getString(6));
            i=i+TotalPrice;
            cursor.close();
        }
        return i;


    }
    /**
     * Mirrors increaseTotalCost: takes the first row with TotalCost above 0.0, subtracts
     * TotalPrice and clamps the result at 0.0. Example: stored 3.0 minus 5.0 gives -2.0, returned
     * as 0.0. A table with no positive total also returns 0.0.
     */
    public double decreaseTotalCost(double TotalPrice)
    {
        String selectQuery = "SELECT  * FROM " + AddToCart+" WHERE "+TotalCost+">0.0" ;
        Double i=0.0;
        Cursor cursor = mynetDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst())
        {
            i=Double.parseDouble(cursor.getString(6));
            i=i-TotalPrice;
        }
        if(i<=0)
            i=0.0;
        return i;


    }

    /**
     * Sums TotalCost across all cart rows; SQL SUM skips NULL values. Example: totals 10.0, 5.5
     * and NULL give 15.5. Any exception while reading is swallowed and the method returns 0.
     */
    public double getTotalPrice()
    {
        double i=0;
        String selectQuery = "SELECT  SUM(" + TotalCost + ") as Total FROM " + AddToCart + " ";
        Cursor cursor = mynetDatabase.rawQuery(selectQuery, null);

        if (cursor != null)
        {
            try
            {
                cursor.moveToFirst();
                // getColumnIndex finds the alias Total given in the query, so this read does not
                // depend on column position.
                i = cursor.getDouble(cursor.getColumnIndex("Total"));
            }
            catch (Exception ex)
            {
            }
        }
        return i;

    }
    /**
     * Returns true when at least one cart row has this ProductID; moveToFirst reports false on an
     * empty result.
     */
    public Boolean checkIfProductExist(int productID)
    {
        String selectQuery = "SELECT  * FROM " + AddToCart+" WHERE "+ProductID+" = " + productID;
        if (mynetDatabase.rawQuery(selectQuery, null).moveToFirst())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns the Qty of the first cart row for productID, or 0 when no row matches.
     */
    public int getTotalItem(int productID)
    {
        String selectQuery = "SELECT  * FROM " + AddToCart+" WHERE "+ProductID+" = " + productID;
        Cursor cursor = mynetDatabase.rawQuery(selectQuery, null);
        int i=0;
        if (cursor != null && cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            // Column 3 is Qty in the AddToCart layout; its text form is parsed back to an int.
            String sdt = cursor.getString(3);
            i =Integer.parseInt(sdt);
            return i;
        }
        return i;
    }

    /**
     * Deletes every cart row with this ProductID; a product absent from the cart leaves the table
     * unchanged.
     */
    public void deleteRowByID(int productID)
    {
        String selectQuery = "DELETE FROM " + AddToCart + " WHERE " + ProductID + " = " + productID;
        mynetDatabase.execSQL(selectQuery);
    }

    /**
     * Deletes all PMSiteDataCollection rows whose ACTIVEID equals the argument, which is passed as
     * a bind argument rather than spliced into the statement.
     */
    public void  deleteRowByIDActive(String productID)
    {
        String selectQuery = "DELETE FROM PMSiteDataCollection WHERE ACTIVEID = ?";
        mynetDatabase.execSQL(selectQuery, new Object[] { productID });
    }
    /**
     * Deletes all PMPassiveSiteDataCollection rows whose PASSIVEID equals the argument, passed as
     * a bind argument.
     */
    public void  deleteRowByIDPassive(String productID)
    {
        String selectQuery = "DELETE FROM PMPassiveSiteDataCollection WHERE PASSIVEID = ?";
        mynetDatabase.execSQL(selectQuery, new Object[] { productID });
    }
    /**
     * Turns every cart row into a ShoppingCart by column position: 3 Qty, 4 Cost, 5 ProductID, 6
     * TotalCost, 7 Path, 8 Title. An empty table gives an empty list. ProductImage comes from
     * Path, which insertProduct does not set, so it is null for rows added that way.
     */
    public ArrayList<ShoppingCart> getAddToCart()
    {
        ArrayList<ShoppingCart> CategoryList = new ArrayList<ShoppingCart>();
        String selectQuery = "select * FROM "+AddToCart ;
        Cursor cursor = mynetDatabase.rawQuery(selectQuery, null);
        if (cursor != null && cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            // The loop runs getCount() times and advances one row per pass, so it visits each row
            // exactly once without testing moveToNext's result.
            for (int i=0; i < cursor.getCount(); i++)
            {
                ShoppingCart cc = new ShoppingCart();
                cc.qty=cursor.getInt(3);
                cc.ProductPrice=cursor.getDouble(4);
                cc.TotalPrice=cursor.getDouble(6);
                cc.ProductId=cursor.getInt(5);
                cc.ProductImage=cursor.getString(7);
                cc.ProductTitle=cursor.getString(8);
                CategoryList.add(cc);

                cursor.moveToNext();
            }
        }
        cursor.close();
        return (CategoryList);
    }
    /**
     * Builds one PmActiveENtity per PMSiteDataCollection row, reading columns by the positions
     * laid out in onCreate; an empty table gives an empty list.
     */
    public ArrayList<com.fennolor.network.entity.databases.remote_model.PmActiveENtity> getAdctiveData()
    {
        ArrayList<com.fennolor.network.entity.databases.remote_model.PmActiveENtity> CategoryList = new ArrayList<com.fennolor.network.entity.databases.remote_model.PmActiveENtity>();
        String selectQuery = "select * FROM PMSiteDataCollection";
        Cursor cursor = mynetDatabase.rawQuery(selectQuery, null);
        if (cursor != null && cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            for (int i=0; i < cursor.getCount(); i++)
            {
                com.fennolor.network.entity.databases.remote_model.PmActiveENtity cc = new com.fennolor.network.entity.databases.remote_model.PmActiveENtity();

                // Index 0 is _id, which the entity does not receive, so the mapping starts at
                // ACTIVEID in column 1.
                cc.ACTIVEID  = cursor.getString(1);
                cc.ROBICODE = cursor.getString(2);
                cc.ATCODE = cursor.getString(3);
                cc.SITETYPE = cursor.getString(4);
                cc.SITESTATUS = cursor.getString(5);
                cc.NOOFROBIACTIVEGSMANTENNA = cursor.getString(6);
                cc.NOOFOTHEROPERATORSGSMANTENNA = cursor.getString(7);
                cc.NOOFACTIVEROBIRRU = cursor.getString(8);
                cc.NOOFINACTIVEROBIGSMANTENNAONTOWER = cursor.getString(9);
                cc.NOOFINACTIVEROBIRRUONTOWER = cursor.getString(10);
                cc.NOOFOTHEROPERATORSRRU_ONTOWER = cursor.getString(11);

                cc.NOOF_0_POINT_3M_ROBIACTIVEMWANTENNA = cursor.getString(12);
                cc.NOOF_0_POINT_6M_ROBIACTIVEMWANTENNA = cursor.getString(13);
                cc.NOOF_0_POINT_9M_ROBIACTIVEMWANTENNA = cursor.getString(14);
                cc.NOOF_1_POINT_2M_ROBIACTIVEMWANTENNA = cursor.getString(15);
                cc.NOOF_1_POINT_8M_OR_ABOVEROBIACTIVEMWANTENNA = cursor.getString(16);
                cc.NOOF_OTHEROPERATORSMWANTENNA = cursor.getString(17);
                cc.NOOFROBIINACTIVEMWANTENNAONTOWER = cursor.getString(18);

                cc.NOOFTXRACKROBICONSUMINGMORE = cursor.getString(19);
                cc.NOOFTXRACKROBICONSUMINGLESS = cursor.getString(20);

                cc.NOOFBTSCABINETOUTDOOR_CABINET = cursor.getString(21);
                cc.NOOFPOLEWITHROBIEQUIPMENT_UPTO_6M = cursor.getString(22);
                cc.NOOFPOLEWITHROBIEQUIPMENT_7M_TO_8M = cursor.getString(23);
                cc.NOOFPOLEWITHROBIEQUIPMENT_9M_AND_ABOVE = cursor.getString(24);
                cc.NOOFUNUSEDGSMANTENNAINROOM = cursor.getString(25);
                cc.NOOFUNUSEDMWANTENNAINROOM = cursor.getString(26);
                cc.NOOFUNUSEDRRUANTENNAINROOM = cursor.getString(27);
                cc.NOOFUNUSEDBTSCABINETINROOM = cursor.getString(28);
                cc.NOOFUNUSEDTXRACKINROOM = cursor.getString(29);
                cc.CREATEDBY = cursor.getString(30);
                // columns 31 and 32 hold CREATEDTIME and SERVINGCELL
                cc.LATITUDE = cursor.getString(33);
                cc.LONGITUDE = cursor.getString(34);
                cc.REMARKS = cursor.getString(35);

                CategoryList.add(cc);


                cursor.moveToNext();
            }
        }
        cursor.close();
        return (CategoryList);
    }
    /**
     * Builds one PmPassiveENtity per PMPassiveSiteDataCollection row, with columns 1 to 56 mapped
     * in the order of the CREATE TABLE statement. Unlike the active reader, it also copies
     * CREATEDTIME and SERVINGCELL, which insertPasssiveData does not set.
     */
    public ArrayList<com.fennolor.network.entity.databases.remote_model.PmPassiveENtity> getPassiveData()
    {
        ArrayList<com.fennolor.network.entity.databases.remote_model.PmPassiveENtity> CategoryList = new ArrayList<com.fennolor.network.entity.databases.remote_model.PmPassiveENtity>();
        String selectQuery = "select * FROM PMPassiveSiteDataCollection";
        Cursor cursor = mynetDatabase.rawQuery(selectQuery, null);
        if (cursor != null && cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            for (int i=0; i < cursor.getCount(); i++)
            {
                com.fennolor.network.entity.databases.remote_model.PmPassiveENtity cc = new com.fennolor.network.entity.databases.remote_model.PmPassiveENtity();


                // Index 0 is _id and is skipped, so PASSIVEID comes from column 1.
                cc.PASSIVEID  = cursor.getString(1);
                cc.ROBISITECODE = cursor.getString(2);
                cc.ATCODE = cursor.getString(3);
                cc.SITESTATUS = cursor.getString(4);
                cc.SITEOWNER = cursor.getString(5);
                cc.TOWERCATEGORY = cursor.getString(6);
                cc.SITEINDOOROUTDOOR = cursor.getString(7);
                cc.LEASEOUTOPERATORNAME = cursor.getString(8);
                cc.LEASEDINOPERATORNAME = cursor.getString(9);
                cc.LEASEOUTMODALITY = cursor.getString(10);
                cc.LEASEDOUTMNOCOUNT_BL_GP_TT = cursor.getString(11);
                cc.LEASEDOUTNON_MNO_COUNT = cursor.getString(12);
                cc.NUMBEROFFREEKIT = cursor.getString(13);
                cc.TOWERHEIGHT = cursor.getString(14);
                cc.ROBIUPTO6MPOLENUMBER = cursor.getString(15);
                cc.ROBI_7_TO_8M_POLENUMBER = cursor.getString(16);
                cc.ROBI_9M_AND_ABOVE_POLENUMBER = cursor.getString(17);
                cc.NOOF_UNUSED_POLE = cursor.getString(18);
                cc.ACTIVEGENERATORCAPACITY = cursor.getString(19);
                cc.ACTIVEGENERATORWITHBRAND = cursor.getString(20);
                cc.NOOFACTIVEDG = cursor.getString(21);
                cc.NOOFOTHERTENANTSHARINGDG = cursor.getString(22);
                cc.DHRUNHOUR = cursor.getString(23);
                cc.DGFUELCONSUMPTION = cursor.getString(24);
                cc.BTSMSETTINGSTATUS = cursor.getString(25);
                cc.NOOFBATTERYBANK = cursor.getString(26);
                cc.BATTERYTYPE = cursor.getString(27);
                cc.BATTERYCAPACITY_AH = cursor.getString(28);
                cc.RECTIFIERBRAND = cursor.getString(29);
                cc.RECTIFIERQUANTITY = cursor.getString(30);
                cc.RECTIFIERSETTINGSTATUS = cursor.getString(31);
                cc.SOLARCAPACITY_KW = cursor.getString(32);

                cc.COOLINGSYSTEMTYPE = cursor.getString(33);
                cc.SITETYPE = cursor.getString(34);
                cc.TOTALACTIVEDCLOAD_A = cursor.getString(35);
                cc.TOTALACPOWERLOAD_A_R_Y_B = cursor.getString(36);
                cc.SECURITYGUARDMODALITY = cursor.getString(37);
                cc.MAINGROUNDINGSTATUS = cursor.getString(38);
                cc.MAINGROUNDINGVALUE = cursor.getString(39);
                cc.RECTIFIERGROUNDING = cursor.getString(40);
                cc.ACSPDGROUNDINGSTATUS = cursor.getString(41);
                cc.DCSPDGROUNDINGSTATUS = cursor.getString(42);
                cc.ENERGYMETERSTATUS = cursor.getString(43);
                cc.ENERGYMETERREADING = cursor.getString(44);
                cc.SITEENVIRONMENTALSTATUS = cursor.getString(45);
                cc.STATUS =  cursor.getString(46);
                cc.CREATEDBY = cursor.getString(47);
                cc.CREATEDTIME = cursor.getString(48);
                cc.SERVINGCELL = cursor.getString(49);
                cc.LATITUDE = cursor.getString(50);
                cc.LONGITUDE = cursor.getString(51);
                cc.LEASEDOUTOPERATOR2 = cursor.getString(52);
                cc.LEASEDOUTOPERATOR3 = cursor.getString(53);
                cc.LEASEDOUTMODALITY2 = cursor.getString(54);
                cc.LEASEDOUTMODALITY3 = cursor.getString(55);
                cc.REMARKS = cursor.getString(56);

                CategoryList.add(cc);


                cursor.moveToNext();
            }
        }
        cursor.close();
        return (CategoryList);
    }

    /**
     * Returns the PMSiteDataCollection rows whose ACTIVEID equals ProductId, mapped exactly as in
     * getAdctiveData. An id with no match gives an empty list, and the id is passed as a bind
     * argument.
     */
    public ArrayList<com.fennolor.network.entity.databases.remote_model.PmActiveENtity> getmodifieroption(String ProductId)
    {
        ArrayList<com.fennolor.network.entity.databases.remote_model.PmActiveENtity> CategoryList = new ArrayList<com.fennolor.network.entity.databases.remote_model.PmActiveENtity>();
        // a null id can never match a row
        if (ProductId == null)
            return (CategoryList);
        String selectQuery = "SELECT  * FROM PMSiteDataCollection WHERE ACTIVEID = ?";
        Cursor cursor = mynetDatabase.rawQuery(selectQuery, new String[] { ProductId });
        if (cursor != null && cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            for (int i=0; i < cursor.getCount(); i++)
            {
                com.fennolor.network.entity.databases.remote_model.PmActiveENtity cc = new com.fennolor.network.entity.databases.remote_model.PmActiveENtity();

                cc.ACTIVEID  = cursor.getString(1);
                cc.ROBICODE = cursor.getString(2);
                cc.ATCODE = cursor.getString(3);
                cc.SITETYPE = cursor.getString(4);
                cc.SITESTATUS = cursor.getString(5);
                cc.NOOFROBIACTIVEGSMANTENNA = cursor.getString(6);
                cc.NOOFOTHEROPERATORSGSMANTENNA = cursor.getString(7);
                cc.NOOFACTIVEROBIRRU = cursor.getString(8);
                cc.NOOFINACTIVEROBIGSMANTENNAONTOWER = cursor.getString(9);
                cc.NOOFINACTIVEROBIRRUONTOWER = cursor.getString(10);
                cc.NOOFOTHEROPERATORSRRU_ONTOWER = cursor.getString(11);

                cc.NOOF_0_POINT_3M_ROBIACTIVEMWANTENNA = cursor.getString(12);
                cc.NOOF_0_POINT_6M_ROBIACTIVEMWANTENNA = cursor.getString(13);
                cc.NOOF_0_POINT_9M_ROBIACTIVEMWANTENNA = cursor.getString(14);
                cc.NOOF_1_POINT_2M_ROBIACTIVEMWANTENNA = cursor.getString(15);
                cc.NOOF_1_POINT_8M_OR_ABOVEROBIACTIVEMWANTENNA = cursor.getString(16);
                cc.NOOF_OTHEROPERATORSMWANTENNA = cursor.getString(17);
                cc.NOOFROBIINACTIVEMWANTENNAONTOWER = cursor.getString(18);

                cc.NOOFTXRACKROBICONSUMINGMORE = cursor.getString(19);
                cc.NOOFTXRACKROBICONSUMINGLESS = cursor.getString(20);

                cc.NOOFBTSCABINETOUTDOOR_CABINET = cursor.getString(21);
                cc.NOOFPOLEWITHROBIEQUIPMENT_UPTO_6M = cursor.getString(22);
                cc.NOOFPOLEWITHROBIEQUIPMENT_7M_TO_8M = cursor.getString(23);
                cc.NOOFPOLEWITHROBIEQUIPMENT_9M_AND_ABOVE = cursor.getString(24);
                cc.NOOFUNUSEDGSMANTENNAINROOM = cursor.getString(25);
                cc.NOOFUNUSEDMWANTENNAINROOM = cursor.getString(26);
                cc.NOOFUNUSEDRRUANTENNAINROOM = cursor.getString(27);
                cc.NOOFUNUSEDBTSCABINETINROOM = cursor.getString(28);
                cc.NOOFUNUSEDTXRACKINROOM = cursor.getString(29);
                cc.CREATEDBY = cursor.getString(30);
                // columns 31 and 32 hold CREATEDTIME and SERVINGCELL
                cc.LATITUDE = cursor.getString(33);
                cc.LONGITUDE = cursor.getString(34);
                cc.REMARKS = cursor.getString(35);

                CategoryList.add(cc);


                cursor.moveToNext();
            }
        }
        cursor.close();
        return (CategoryList);
    }
    /**
     * Removes every cart row but keeps the table; AUTOINCREMENT keeps counting from the highest id
     * used, so later inserts do not reuse old ids.
     */
    public void deleteCart()
    {
        mynetDatabase.execSQL("delete from "+ AddToCart);
    }
    /**
     * Empties the Customer table, leaving its schema in place.
     */
    public void deleteUserFromTable()
    {
        mynetDatabase.execSQL("delete from "+ Customer);
    }

}
