package app.meltatix.maana.rederbook.database;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import app.meltatix.maana.hozebook.models.DescriptiveTestModel;
import app.meltatix.maana.hozebook.models.WorkbookDescriptiveTestModel;
import app.meltatix.maana.hozebook.models.WorkbookTestModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper over one SQLite database holding test, workbook, word, Leitner and book tables. Each
 * deleteAll method resets a table by dropping it and creating it again, so its schema must match
 * every other place that creates the same table. Most methods swallow SQL errors and return a
 * default (empty list, 0 or false) instead of throwing.
 */
public class DatabaseManager extends SQLiteOpenHelper {
    /*******************************************************************
     Table Descriptive
     *******************************************************************/
    public DescriptiveTestModel getDescriptiveTest(int id) {
        // The database is opened outside the try, so a failure to open it reaches the caller
        // rather than being swallowed.
        SQLiteDatabase db = this.getReadableDatabase();
        DescriptiveTestModel descriptiveTestModel = null;

        String selectQuery = "SELECT * FROM tbl_descriptive_tests WHERE id = " + id;
        try (Cursor cursor = db.rawQuery(selectQuery, null)) {
            // If no row has this id, moveToFirst returns false and the first getInt throws. That
            // exception is swallowed, so the caller gets a non-null model with none of its fields
            // set. Null comes back only when the query itself throws before the model is built.
            cursor.moveToFirst();
            descriptiveTestModel = new DescriptiveTestModel();

            descriptiveTestModel.setId(cursor.getInt(cursor.getColumnIndex("id")));
            descriptiveTestModel.setBookID(cursor.getInt(cursor.getColumnIndex("book_id")));
            descriptiveTestModel.setQuestionText(cursor.getString(cursor.getColumnIndex("question")));
            descriptiveTestModel.setAnswerText(cursor.getString(cursor.getColumnIndex("answer")));
            descriptiveTestModel.setPage(cursor.getInt(cursor.getColumnIndex("page")));
            descriptiveTestModel.setTerm(cursor.getInt(cursor.getColumnIndex("term")));
            descriptiveTestModel.setScore(cursor.getFloat(cursor.getColumnIndex("score")));
        } catch (Exception e) {
        }
        return descriptiveTestModel;
    }

    // To create a descriptive test
    public List<DescriptiveTestModel> createdDescriptiveTestWithoutRandom(String testType,
                                                                          int bookID,
                                                                          int questionCount,
                                                                          int minPage,
                                                                          int maxPage,
                                                                          int term
    ) {
        List<DescriptiveTestModel> descriptiveTestModelList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery;

        if (testType.equals("TERM")) {
            // term 3 selects questions from every term
            if (term == 3) {
                // ORDER BY id with LIMIT returns the first questionCount questions by id, so
                // unchanged data gives the same selection on every call. A questionCount of 0
                // gives an empty list, and SQLite treats a negative LIMIT as no limit.
                selectQuery = "SELECT * FROM tbl_descriptive_tests WHERE book_id = " + bookID + " ORDER BY id LIMIT " + questionCount;
            } else {
                selectQuery = "SELECT * FROM tbl_descriptive_tests WHERE book_id = " + bookID + " AND term = " + term + " ORDER BY id LIMIT " + questionCount;
            }
        } else if (testType.equals("PAGES")) {
            // BETWEEN includes both ends: minPage 10 and maxPage 12 match pages 10, 11 and 12. If
            // minPage is greater than maxPage, no row matches and the list is empty.
            selectQuery = "SELECT * FROM tbl_descriptive_tests WHERE book_id = " + bookID + " AND page BETWEEN " + minPage + " AND " + maxPage + " ORDER BY id LIMIT " + questionCount;
        } else {
            // Any other testType leaves the query empty, and the method returns an empty list.
            selectQuery = "";
        }

        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                // If reading a row throws, the loop stops and the rows added so far are still
                // returned.
                do {
                    DescriptiveTestModel descriptiveTestModel = new DescriptiveTestModel();
                    descriptiveTestModel.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    descriptiveTestModel.setBookID(cursor.getInt(cursor.getColumnIndex("book_id")));
                    descriptiveTestModel.setQuestionText(cursor.getString(cursor.getColumnIndex("question")));
                    descriptiveTestModel.setAnswerText(cursor.getString(cursor.getColumnIndex("answer")));
                    descriptiveTestModel.setPage(cursor.getInt(cursor.getColumnIndex("page")));
                    descriptiveTestModel.setTerm(cursor.getInt(cursor.getColumnIndex("term")));
                    descriptiveTestModel.setScore(cursor.getFloat(cursor.getColumnIndex("score")));

                    descriptiveTestModelList.add(descriptiveTestModel);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return descriptiveTestModelList;
    }

    // To count the descriptive questions in the selected range
    public int sizeOfSelectionDescriptiveTest(String testType, int bookID, int minPage, int maxPage, int term) {
        SQLiteDatabase db = this.getReadableDatabase();
        int size = 0;
        String selectQuery;

        if (testType.equals("PAGES")) {
            // Unlike createdDescriptiveTestWithoutRandom, term 3 gets no special case here and
            // counts only rows whose term column is 3. Both ends of BETWEEN are inclusive.
            selectQuery = "SELECT * FROM tbl_descriptive_tests WHERE book_id = " + bookID + " AND page BETWEEN " + minPage + " AND " + maxPage;
        } else if (testType.equals("TERM")) {
            selectQuery = "SELECT * FROM tbl_descriptive_tests WHERE book_id = " + bookID + " AND term = " + term;
        } else {
            selectQuery = "";
        }

        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, null);
            // The count is taken from a cursor over the full matching rows. Any testType other
            // than PAGES or TERM runs an empty query, and size stays 0.
            size = cursor.getCount();
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return size;
    }

    // To delete a row according to the Book ID from the Descriptive Tests table
    public void deleteFromTableDescriptiveTestWithBookID(int bookID) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Removes every test row of the book. A book with no rows is a no-op, and errors such as a
        // missing table are ignored.
        String sqlDelete = "DELETE FROM tbl_descriptive_tests WHERE book_id = " + bookID;
        try {
            db.execSQL(sqlDelete);
        } catch (Exception ex) {
        }
    }

    /**
     * Returns true only when the drop succeeded, in which case the table is recreated empty.
     */
    public boolean deleteAllDescriptiveTableTest() {
        boolean flag = false;
        SQLiteDatabase database = this.getReadableDatabase();

        try {
            database.execSQL(" DROP TABLE tbl_descriptive_tests ");
            flag = true;
        } catch (Exception ignored) {
        }
        // The table is recreated only after a successful drop. If it did not exist, nothing is
        // created here and false is returned.
        if (flag) {
            database.execSQL(
                    " CREATE TABLE tbl_descriptive_tests (" +
                            "     id   INTEGER  PRIMARY KEY AUTOINCREMENT                        UNIQUE " +
                            ",     book_id INTEGER           " +
                            ",     question VARCHAR( 1000 )  " +
                            ",     answer VARCHAR ( 1000)    " +
                            ",     page INTEGER              " +
                            ",     score FLOAT               " +
                            ",     term INTEGER               " +
                            ");"
            );
        }
        return flag;
    }


    /*************************************************************
                        * WorkBooks *
     *************************************************************
     */
    public boolean addTableWorkbook(WorkbookTestModel workbookTestModel) {
        boolean flag = false;
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // The table is created here on first insert, outside the try, so a failing create reaches
        // the caller. This column list must stay identical to the one in deleteAllTableWorkbook,
        // because either may be the one that creates the table.
        sqLiteDatabase.execSQL(
                " CREATE TABLE IF NOT EXISTS tbl_workbooks (" +
                        "     id   INTEGER  PRIMARY KEY AUTOINCREMENT                        UNIQUE  " +
                        ",     book_id INTEGER            " +
                        ",     test_type INTEGER          " +
                        ",     correct_answer INTEGER     " +
                        ",     incorrect_answer INTEGER   " +
                        ",     without_answer INTEGER     " +
                        ",     test_range VARCHAR( 100 )  " +
                        ",     test_time INTEGER          " +
                        ",     shamsi_date VARCHAR( 100 ) " +
                        ",     test_date VARCHAR( 100 )    " +
                        ");"
        );

        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("book_id", workbookTestModel.getBookID());
            contentValues.put("test_type", workbookTestModel.getTestType());
            contentValues.put("correct_answer", workbookTestModel.getCorrectAnswer());
            contentValues.put("incorrect_answer", workbookTestModel.getIncorrectAnswer());
            contentValues.put("without_answer", workbookTestModel.getWithoutAnswer());
            contentValues.put("test_range", workbookTestModel.getRange());
            contentValues.put("test_time", workbookTestModel.getTime());
            contentValues.put("test_date", workbookTestModel.getDate());
            contentValues.put("shamsi_date", workbookTestModel.getShamsiDate());

            // insert reports failure by returning -1 rather than throwing, so flag becomes true
            // whenever the call returns, whatever row id it gives.
            sqLiteDatabase.insert("tbl_workbooks", null, contentValues);

            flag = true;
        } catch (Exception ignored) {
        }
        return flag;
    }

    /**
     * Before the first addTableWorkbook the table may not exist. The query then throws and an
     * empty list is returned. The id column is not copied into the models.
     */
    public List<WorkbookTestModel> readFromWorkbooks(int bookID) {
        List<WorkbookTestModel> list = new ArrayList<WorkbookTestModel>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        String selectQuery = "SELECT * FROM tbl_workbooks WHERE book_id = " + bookID;
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    WorkbookTestModel objectBook = new WorkbookTestModel();
                    objectBook.setBookID(cursor.getInt(cursor.getColumnIndex("book_id")));
                    objectBook.setTestType(cursor.getInt(cursor.getColumnIndex("test_type")));
                    objectBook.setCorrectAnswer(cursor.getInt(cursor.getColumnIndex("correct_answer")));
                    objectBook.setIncorrectAnswer(cursor.getInt(cursor.getColumnIndex("incorrect_answer")));
                    objectBook.setWithoutAnswer(cursor.getInt(cursor.getColumnIndex("without_answer")));
                    objectBook.setRange(cursor.getString(cursor.getColumnIndex("test_range")));
                    objectBook.setTime(cursor.getInt(cursor.getColumnIndex("test_time")));
                    objectBook.setDate(cursor.getString(cursor.getColumnIndex("test_date")));
                    objectBook.setShamsiDate(cursor.getString(cursor.getColumnIndex("shamsi_date")));
                    list.add(objectBook);
                } while (cursor.moveToNext());
            }
        } catch (Exception ignored) {

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return list;
    }

    // To delete a row according to the Book ID from the Workbook_Tests table
    public void deleteFromTableWorkbooksWithBookID(int bookID) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Deletes all workbook rows of the book. It does nothing when none exist, and errors are
        // ignored.
        String sqlDelete = "DELETE FROM tbl_workbooks WHERE book_id = " + bookID;
        try {
            db.execSQL(sqlDelete);
        } catch (Exception ex) {
        }
    }

    public boolean deleteAllTableWorkbook() {
        boolean flag = false;
        SQLiteDatabase database = this.getReadableDatabase();

        try {
            database.execSQL(" DROP TABLE tbl_workbooks ");
            flag = true;
        } catch (Exception ignored) {
        }
        if (flag) {
            database.execSQL(
                    " CREATE TABLE tbl_workbooks (" +
                            "     id   INTEGER  PRIMARY KEY AUTOINCREMENT                        UNIQUE  " +
                            ",     book_id INTEGER            " +
                            ",     test_type INTEGER          " +
                            ",     correct_answer INTEGER     " +
                            ",     incorrect_answer INTEGER   " +
                            ",     without_answer INTEGER     " +
                            ",     test_range VARCHAR( 100 )  " +
                            ",     test_time INTEGER          " +
                            ",     shamsi_date VARCHAR( 100 ) " +
                            ",     test_date VARCHAR( 100 )    " +
                            ");"
            );
        }
        return flag;
    }

    /*******************************************************************
     Table Words
     *******************************************************************/
    // Deleting all table
    public void deleteAllTableWord() {
        // Opening the database
        SQLiteDatabase database = this.getReadableDatabase();

        try {
            database.execSQL(" DROP TABLE word_table ");
        } catch (Exception ignored) {
        }

        // This create runs even when the drop failed and has no IF NOT EXISTS. If the table still
        // exists it throws out of the method uncaught; if the table was simply missing, this
        // creates it.
        database.execSQL(
                "CREATE TABLE word_table (" +
                        "     id    INTEGER ," +
                        "    bookId    INTEGER ," +
                        "    source   TEXT," +
                        "    target  TEXT," +
                        "     translate  TEXT," +
                        "     date_added  INTEGER," +
                        "     sync  INTEGER," +
                        "     deleted  INTEGER " +
                        ");"
        );
    }


    /*******************************************************************
     Table Downloaded Sound
     *******************************************************************/
    // Deleting all table
    public void deleteAllTableDownloadedSound() {
        // Opening the database
        SQLiteDatabase database = this.getReadableDatabase();

        try {
            database.execSQL(" DROP TABLE tbl_downloaded_sound ");
        } catch (Exception ignored) {
        }

        // This create runs even when the drop failed, with no IF NOT EXISTS. soundId is UNIQUE, so
        // a second row for the same sound is rejected.
        database.execSQL(
                "CREATE TABLE tbl_downloaded_sound (" +
                        "     id   INTEGER  PRIMARY KEY AUTOINCREMENT                        UNIQUE  " +
                        ",     soundId    INTEGER UNIQUE," +
                        "    bookId     INTEGER," +
                        "    page     INTEGER" +
                        ");"
        );
    }

    /*******************************************************************
     Table Offline Dictionary
     *******************************************************************/
    // Deleting all table
    public void deleteAllTableOfflineDictionary() {
        // Opening the database
        SQLiteDatabase database = this.getReadableDatabase();

        try {
            database.execSQL(" DROP TABLE offline_dictionary ");
        } catch (Exception ignored) {
        }

        // With IF NOT EXISTS, a table whose drop failed is kept with its rows and no error is
        // raised. Neither table has a key on id, so duplicate ids are accepted.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS offline_dictionary (" +
                        "     id    INTEGER ," +
                        "    bookId    INTEGER ," +
                        "    source   TEXT," +
                        "    target  TEXT ," +
                        "    translate  TEXT " +
                        ");"
        );
    }


    /*******************************************************************
     Table Leitner
     *******************************************************************/
    public boolean deleteAllTableLeitner() {
        boolean flag = false;
        SQLiteDatabase database = this.getReadableDatabase();

        try {
            database.execSQL(" DROP TABLE tbl_leitner ");
            // The result reports only whether the drop succeeded. The create below runs either
            // way, and with IF NOT EXISTS a table whose drop failed is left as it was, old rows
            // included.
            flag = true;
        } catch (Exception ignored) {

        }
        // server_id is UNIQUE, so two cards with the same server id cannot coexist. SQLite still
        // allows any number of rows whose server_id is NULL.
        database.execSQL(
                "CREATE TABLE  IF NOT EXISTS tbl_leitner (" +
                        "     id   INTEGER  PRIMARY KEY AUTOINCREMENT                        UNIQUE  " +
                        ",     server_id   INTEGER UNIQUE," +
                        "    question    TEXT ," +
                        "    answer   TEXT," +
                        "    type  INTEGER ," +
                        "    tags  TEXT ," +
                        "    reg_date  TEXT ," +
                        "    update_date  TEXT ," +
                        "    bookId    INTEGER ," +
                        "    level    INTEGER ," +
                        "    reviewCount    INTEGER ," +
                        "    sync    INTEGER ," +
                        "    deleted    INTEGER " +
                        ");"
        );


        return flag;
    }

    public boolean deleteAllTableLeitnerTag() {
        boolean flag = false;
        SQLiteDatabase database = this.getReadableDatabase();

        try {
            database.execSQL(" DROP TABLE tbl_leitner_tag ");
            flag = true;
        } catch (Exception ignored) {

        }
        // As in deleteAllTableLeitner, the result reflects only the drop. IF NOT EXISTS keeps an
        // undropped table as it was.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS tbl_leitner_tag (" +
                        "     id   INTEGER  PRIMARY KEY AUTOINCREMENT                        UNIQUE  " +
                        ",     tag    TEXT ," +
                        "    leitner_id  INTEGER " +
                        ");"
        );


        return flag;
    }

    /*************************************************************
                    Descriptive  * WorkBooks *
     *************************************************************
     */
    public boolean addTableDescriptiveWorkbook(WorkbookDescriptiveTestModel workbookDescriptiveTestModel) {
        boolean flag = false;
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // The table is created here on first insert, outside the try. This column list must stay
        // identical to the one in deleteAllTableDescriptiveWorkbook.
        sqLiteDatabase.execSQL(
                " CREATE TABLE IF NOT EXISTS tbl_descriptive_workbooks (" +
                        "     id   INTEGER  PRIMARY KEY AUTOINCREMENT                        UNIQUE  " +
                        ",     book_id INTEGER            " +
                        ",     test_type INTEGER          " +
                        ",     score FLOAT                " +
                        ",     your_score FLOAT           " +
                        ",     test_range VARCHAR( 100 )  " +
                        ",     test_time INTEGER          " +
                        ",     shamsi_date VARCHAR( 100 ) " +
                        ",     test_date VARCHAR( 100 )    " +
                        ");"
        );

        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("book_id", workbookDescriptiveTestModel.getBookID());
            contentValues.put("test_type", workbookDescriptiveTestModel.getTestType());
            contentValues.put("score", workbookDescriptiveTestModel.getScore());
            contentValues.put("your_score", workbookDescriptiveTestModel.getYourScore());
            contentValues.put("test_range", workbookDescriptiveTestModel.getRange());
            contentValues.put("test_time", workbookDescriptiveTestModel.getTime());
            contentValues.put("test_date", workbookDescriptiveTestModel.getDate());
            contentValues.put("shamsi_date", workbookDescriptiveTestModel.getShamsiDate());

            // flag becomes true whenever insert returns, even if it gives -1 for a failed row.
            sqLiteDatabase.insert("tbl_descriptive_workbooks", null, contentValues);
            flag = true;
        } catch (Exception ignored) {
        }
        return flag;
    }

    /**
     * Returns an empty list when the table has not been created yet or holds no rows for this
     * book. The id column is not copied into the models.
     */
    public List<WorkbookDescriptiveTestModel> readFromDescriptiveWorkbooks(int bookID) {
        List<WorkbookDescriptiveTestModel> list = new ArrayList<WorkbookDescriptiveTestModel>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        String selectQuery = "SELECT * FROM tbl_descriptive_workbooks WHERE book_id = " + bookID;
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    WorkbookDescriptiveTestModel objectBook = new WorkbookDescriptiveTestModel();
                    objectBook.setBookID(cursor.getInt(cursor.getColumnIndex("book_id")));
                    objectBook.setTestType(cursor.getInt(cursor.getColumnIndex("test_type")));
                    objectBook.setRange(cursor.getString(cursor.getColumnIndex("test_range")));
                    objectBook.setScore(cursor.getFloat(cursor.getColumnIndex("score")));
                    objectBook.setYourScore(cursor.getFloat(cursor.getColumnIndex("your_score")));
                    objectBook.setTime(cursor.getInt(cursor.getColumnIndex("test_time")));
                    objectBook.setDate(cursor.getString(cursor.getColumnIndex("test_date")));
                    objectBook.setShamsiDate(cursor.getString(cursor.getColumnIndex("shamsi_date")));
                    list.add(objectBook);
                } while (cursor.moveToNext());
            }
        } catch (Exception ignored) {

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return list;
    }

    // To delete a row according to the Book ID from the tbl_descriptive_workbooks table
    public void deleteFromTableDescriptiveWorkbooksWithBookID(int bookID) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Deletes all descriptive workbook rows of the book. Errors, including a missing table,
        // are ignored.
        String sqlDelete = "DELETE FROM tbl_descriptive_workbooks WHERE book_id = " + bookID;
        try {
            db.execSQL(sqlDelete);
        } catch (Exception ex) {

        }
    }

    public boolean deleteAllTableDescriptiveWorkbook() {
        boolean flag = false;
        SQLiteDatabase database = this.getReadableDatabase();

        try {
            database.execSQL(" DROP TABLE tbl_descriptive_workbooks ");
            flag = true;
        } catch (Exception ignored) {
        }
        if (flag) {
            database.execSQL(
                    " CREATE TABLE tbl_descriptive_workbooks (" +
                            "     id   INTEGER  PRIMARY KEY AUTOINCREMENT                        UNIQUE  " +
                            ",     book_id INTEGER            " +
                            ",     test_type INTEGER          " +
                            ",     score FLOAT                " +
                            ",     your_score FLOAT           " +
                            ",     test_range VARCHAR( 100 )  " +
                            ",     test_time INTEGER          " +
                            ",     shamsi_date VARCHAR( 100 ) " +
                            ",     test_date VARCHAR( 100 )    " +
                            ");"
            );
        }
        return flag;
    }

    public boolean deleteAllTableMyBook() {
        boolean flag = false;
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            database.execSQL(" DROP TABLE tbl_my_book ");
            flag = true;
        } catch (Exception ignored) {
        }
        // book_id here is only UNIQUE, with no AUTOINCREMENT, so ids come from the caller and a
        // second row with the same book_id is rejected. The columns share names with tbl_book but
        // differ in order and in the width of has_video. Like the other unconditional creates,
        // this throws uncaught if the drop failed on an existing table.
        database.execSQL(
                "CREATE TABLE tbl_my_book (" +
                        "     book_id   INTEGER                                       UNIQUE" +
                        ",    name      VARCHAR( 100 )" +
                        ",    image     INTEGER" +
                        ",    imagePath VARCHAR( 150 )" +
                        ",    title     VARCHAR( 100 )" +
                        ",    music     INT" +
                        ",    free      INT" +
                        ",    des       INT" +
                        ",    sath      INT" +
                        ",    paye      INT" +
                        ",    cash      VARCHAR( 50 )" +
                        ",    about     TEXT " +
                        ",    lastseenpage     INT " +
                        ",     page_count       INT " +
                        ",     dataModified     VARCHAR( 150 ) " +
                        ",     category_name    VARCHAR( 100 ) " +
                        ",     has_test         VARCHAR( 20  ) " +
                        ",     has_tashrihi     VARCHAR( 20 ) " +
                        ",     sath_name        VARCHAR( 100 )" +
                        ",    start_page        VARCHAR( 100 )" +
                        ",    finaltest        VARCHAR( 100 )" +
                        ",    timesecond        VARCHAR( 100 )" +
                        ",    acceptpercent      VARCHAR( 100 )" +
                        ",    allow_page       VARCHAR( 20 ) " +
                        ",     need_update       VARCHAR( 20 ) " +
                        ",     has_video        VARCHAR( 100 )" +
                        ",    allowbuy    VARCHAR( 100 )" +
                        ");"
        );

        return flag;
    }

    public boolean deleteAllTableBook() {
        boolean flag = false;
        SQLiteDatabase database = this.getReadableDatabase();

        try {
            database.execSQL(" DROP TABLE tbl_book ");
            flag = true;
        } catch (Exception ignored) {
        }
        ///!!!!!!!!!!!!!!!!!!!!! don't change id!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
        if (flag) {
            // Because the table is dropped first, its AUTOINCREMENT counter starts again, so later
            // inserts without a book_id are numbered from the beginning.
            database.execSQL(
                    "CREATE TABLE tbl_book (" +
                            "     book_id   INTEGER         PRIMARY KEY AUTOINCREMENT                              UNIQUE" +
                            ",    name      VARCHAR( 100 )" +
                            ",    image     INTEGER" +
                            ",    imagePath VARCHAR( 150 )" +
                            ",    title     VARCHAR( 100 )" +
                            ",    music     INT" +
                            ",    free      INT" +
                            ",    des       INT" +
                            ",    sath      INT" +
                            ",    paye      INT" +
                            ",    cash      VARCHAR( 50 )" +
                            ",    about     TEXT " +
                            ",    lastseenpage     INT " +
                            ",     page_count       INT " +
                            ",     dataModified     VARCHAR( 150 ) " +
                            ",     category_name    VARCHAR( 100 ) " +
                            ",     has_test         VARCHAR( 20  ) " +
                            ",     has_tashrihi     VARCHAR( 20 ) " +
                            ",     has_video        VARCHAR( 20 ) " +
                            ",     allow_page       VARCHAR( 20 ) " +
                            ",     need_update       VARCHAR( 20 ) " +
                            ",     sath_name        VARCHAR( 100 )" +
                            ",    start_page       VARCHAR( 100 )" +
                            ",    finaltest        VARCHAR( 100 ) " +
                            ",    timesecond       VARCHAR( 100 ) " +
                            ",    acceptpercent    VARCHAR( 100 ) " +
                            ",    allowbuy    VARCHAR( 100 )" +
                            ");"
            );
        }

        return flag;
    }

    public boolean deleteAllTablePagesByParagraph() {
        boolean flag = false;
        SQLiteDatabase database = this.getReadableDatabase();

        try {
            database.execSQL(" DROP TABLE tbl_pages_by_paragraph ");
            flag = true;
        } catch (Exception ignored) {
        }
        // Runs even when the drop failed, and throws uncaught if the table still exists. There is
        // no key, so duplicate rows are accepted.
        database.execSQL(
                "CREATE TABLE tbl_pages_by_paragraph (" +
                        "     bookId    INTEGER " +
                        ",    paragraphId   INTEGER" +
                        ",    page  INTEGER " +
                        ");"
        );


        return flag;
    }

    public boolean deleteAllTableTags() {
        boolean flag = false;
        SQLiteDatabase database = this.getReadableDatabase();

        try {
            database.execSQL(" DROP TABLE tbl_tags ");
            flag = true;
        } catch (Exception ignored) {
        }
        // Runs even when the drop failed, and throws uncaught if the table still exists. tag_id is
        // not a key, so duplicate tag ids are accepted.
        database.execSQL(
                "CREATE TABLE tbl_tags (" +
                        "     tag_id        INTEGER " +
                        ",    tag_text      TEXT" +
                        ",    highlight_id  INTEGER" +
                        ",    public        INTEGER" +
                        ");"
        );


        return flag;
    }
}
