/*
 * Looks up words in a prebuilt SQLite dictionary that ships as an asset and is copied to the path
 * ManageStorage gives. createDatabase must run first so the file exists. The lookups then open it
 * lazily through getMyDataBase, which keeps one read-write handle in myDataBase until
 * closeDataBase. Each lookup is a prefix LIKE search over one of two tables, mapping columns 1 and
 * 2 of each row into a model object.
 */
package app.meltatix.maana.rederbook.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.meltatix.maana.models.ArToFa;
import app.meltatix.maana.models.FaToAr;
import app.meltatix.maana.util.ManageStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DictionaryDBManager extends SQLiteOpenHelper {

    /**
     * Serves both as the asset name and as the file name at ManageStorage's dictionary location.
     */
    private static final String DATABASE_NAME = "ar.db";
    public static final int DATABASE_VERSION = 1;

    private final Context myContext;
    private SQLiteDatabase myDataBase;

    public DictionaryDBManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.myContext = context;

    }

    private SQLiteDatabase getMyDataBase(){
        ManageStorage storage = new ManageStorage(myContext);
        // Opens a read-write handle when none is open and keeps it in myDataBase, so
        // closeDataBase closes it.
        if (myDataBase == null || !myDataBase.isOpen())
            myDataBase = SQLiteDatabase.openDatabase(storage.getDictionaryDatabase(DATABASE_NAME).getPath(
                    ), null, SQLiteDatabase.OPEN_READWRITE);

        return myDataBase;
    }

    public List<ArToFa> lookUpArToFaWords(String word) {

        SQLiteDatabase db = getMyDataBase();
        List<ArToFa> arToFas = new ArrayList<>();

        // The bound argument gets a trailing %, making this a prefix search: "abc" becomes "abc%"
        // and matches any entry starting with abc, and a % or _ inside word also acts as a
        // wildcard.
        Cursor cursor = db.rawQuery("SELECT * FROM 'عربی به فارسی'" +
                " WHERE کلمه LIKE ? ", new String[]{word + "%"});

        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    ArToFa arToFa = new ArToFa();
                    // SELECT * returns columns in table order; column 0 is skipped, column 1 is
                    // stored as the Arabic text and column 2 as the Persian.
                    arToFa.setArabic(cursor.getString(1));
                    arToFa.setPersian(cursor.getString(2));
                    arToFas.add(arToFa);

                } while (cursor.moveToNext());
            }
            cursor.close();

        } else {
            // If word lacks the prefix, the retry repeats the same query and again finds nothing;
            // if word is only the prefix, it becomes "" and the pattern "%" matches every row.
            cursor.close();
            // retry without the leading definite article
            if (word.startsWith("ال"))
                word = word.substring(2);

            Cursor cursor1 = db.rawQuery("SELECT * FROM 'عربی به فارسی'" +
                    " WHERE کلمه LIKE ? ", new String[]{word + "%"});

            // No count check is needed here because moveToFirst returns false on an empty cursor.
            if (cursor1.moveToFirst()) {
                do {
                    ArToFa arToFa = new ArToFa();
                    arToFa.setArabic(cursor1.getString(1));
                    arToFa.setPersian(cursor1.getString(2));
                    arToFas.add(arToFa);

                } while (cursor1.moveToNext());
            }
            cursor1.close();
        }

        return arToFas;

    }

    public List<FaToAr> lookUpFaToArWords(String word) {
        SQLiteDatabase db = getMyDataBase();
        List<FaToAr> faToArs = new ArrayList<>();

        Cursor cursor = db.rawQuery("SELECT * FROM 'فارسی به عربی'" +
                " WHERE کلمه LIKE ? ", new String[]{word + "%"});

        // Unlike the Arabic lookup there is no second attempt, so no match yields an empty list.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    FaToAr faToAr = new FaToAr();
                    faToAr.setArabic(cursor.getString(1));
                    faToAr.setPersian(cursor.getString(2));

                    faToArs.add(faToAr);

                } while (cursor.moveToNext());
            }
        }
        cursor.close();

        return faToArs;

    }

    /**
     * Copies the asset only when the target file is missing, so an existing file, even an older
     * one, is kept. A failed copy is rethrown as Error, which callers catching IOException do not
     * catch.
     */
    public void createDatabase() throws IOException {
        checkDataBase();
        if (!checkDataBase()) {
            // Opens and then closes the helper's own database before copying; if that database's
            // stored version is below DATABASE_VERSION, this open runs onUpgrade.
            this.getReadableDatabase();
            try {
                this.close();
                copyDataBase();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Checks only that the file exists, not that it is complete or readable.
     */
    private boolean checkDataBase(){
        boolean dbExists = false;
        try {
            ManageStorage storage = new ManageStorage(myContext);
            File f = storage.getDictionaryDatabase(DATABASE_NAME);
            dbExists = f.exists();
        } catch (SQLiteException ignored) {

        }
        return dbExists;
    }

    private void copyDataBase() throws IOException {

        InputStream myInput = myContext.getAssets().open(DATABASE_NAME);
        OutputStream myOutput = null;
        try {
            myOutput = new FileOutputStream(new ManageStorage(myContext).getDictionaryDatabase(DATABASE_NAME));

            // Copies in 2024-byte chunks until read returns -1 at the end of the asset.
            byte[] buffer = new byte[2024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            myOutput.flush();
        } finally {
            // The nested finally closes the input even when closing the output throws.
            try {
                if (myOutput != null)
                    myOutput.close();
            } finally {
                myInput.close();
            }
        }

    }

    public void db_delete() {
        File file = new ManageStorage(myContext).getDictionaryDatabase(DATABASE_NAME);
        if (file.exists()) {
            file.delete();
            System.out.println("delete database file.");
        }
    }

    /**
     * Always opens a new handle, unlike getMyDataBase, which reuses an open one.
     */
    public void openDatabase() throws SQLException {
        ManageStorage storage = new ManageStorage(myContext);
        String myPath = storage.getDictionaryDatabase(DATABASE_NAME).getPath();
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);

    }

    /**
     * Closes the direct handle first, then any database the helper itself opened.
     */
    public synchronized void closeDataBase() throws SQLException {
        if (myDataBase != null)
            myDataBase.close();

        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Runs only when the helper opens its own database with a stored version below
     * DATABASE_VERSION; raising that constant therefore deletes the copied file, and
     * createDatabase then copies the current asset.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) db_delete();
    }
}
