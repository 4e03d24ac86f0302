package app.meltatix.maana.rederbook.database;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import app.meltatix.maana.hozebook.models.DescriptiveTestModel;
import app.meltatix.maana.hozebook.models.TestModel;
import app.meltatix.maana.rederbook.models.Attach;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the app's SQLite tables. Most methods catch every exception and hand back a default (-1,
 * "", an empty list, null or false) instead of throwing, so callers cannot tell a failed query
 * from an empty result. The test tables are created on demand by their add methods with CREATE
 * TABLE IF NOT EXISTS.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    public void addLevelID(int levelID, String levelName) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("level_id", levelID);
            values.put("level_name", levelName);

            // Any insert failure is caught and dropped, so the caller gets no signal that the row
            // was not stored.
            db.insert("tbl_level_id", null, values);
        } catch (Exception e) {
        }
    }


    //Page by paragraph

    public void addPagesByParagraph(int bookId, int paragraphId, int page) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("bookId", bookId);
            values.put("paragraphId", paragraphId);
            values.put("page", page);

            db.insert("tbl_pages_by_paragraph", null, values);
        } catch (Exception e) {
        }
    }

    /**
     * Returns the page of the row for this book and paragraph. If several rows match, the last one
     * read wins. If none match, the result stays -1.
     */
    public int getPageByParagraph(int book, int page) {
        SQLiteDatabase db = this.getWritableDatabase();
        int iPage = -1;
        Cursor cursor = null;
        // Ids are concatenated into the SQL, so they are only ever ints here.
        String selectQuery = "SELECT * FROM tbl_pages_by_paragraph WHERE  "
                + "bookId == " + book
                + " AND "
                + "paragraphId == " + page;
        try {
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                cursor.moveToFirst();
                do {
                    // Column 2 is read by position, so this depends on the table's column order
                    // matching the insert order bookId, paragraphId, page.
                    iPage = cursor.getInt(2);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return iPage;
    }

    /**
     * Looks up by paragraph only. If several books share a paragraph id, the value of the last row
     * read is returned. -1 is returned when nothing is read.
     */
    public int getBookIdByParagraph(int pid) {
        SQLiteDatabase db = this.getWritableDatabase();
        int iPage = -1;
        String selectQuery = "SELECT * FROM tbl_pages_by_paragraph WHERE  "
                + "paragraphId == " + pid;
        try {
            try (Cursor cursor = db.rawQuery(selectQuery, null)) {
                if (cursor != null) {
                    cursor.moveToFirst();
                    do {
                        // Column 0 is read by position, so it follows the first column of
                        // tbl_pages_by_paragraph.
                        iPage = cursor.getInt(0);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return iPage;
    }

    /**
     * Returns "" when no level has this id. If the id is repeated, the name of the last row wins.
     */
    public String readFromTableLevel(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String mName = "";
        String QUERY =
                " SELECT "
                        + "level_name"
                        + " FROM "
                        + "tbl_level_id"
                        + " WHERE "
                        + "level_id"
                        + " = "
                        + id;
        Cursor cursor = null;
        try {

            cursor = db.rawQuery(QUERY, null);

            // A while over moveToNext handles an empty cursor without reading it.
            while (cursor.moveToNext()) {
                mName = cursor.getString(cursor.getColumnIndex("level_name"));
            }

        } catch (Exception e) {
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return mName;
    }

    public void addBaseID(int baseID, String baseName) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("base_id", baseID);
            values.put("base_name", baseName);

            db.insert("tbl_base_id", null, values);
        } catch (Exception e) {
        }
    }

    /**
     * Same contract as readFromTableLevel: "" when no row matches, and the last match wins.
     */
    public String readFromTableBase(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String mName = "";
        String QUERY =
                " SELECT "
                        + "base_name"
                        + " FROM "
                        + "tbl_base_id"
                        + " WHERE "
                        + "base_id"
                        + " = "
                        + id;
        Cursor cursor = null;
        try {

            cursor = db.rawQuery(QUERY, null);

            while (cursor.moveToNext()) {
                mName = cursor.getString(cursor.getColumnIndex("base_name"));
            }

        } catch (Exception e) {
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return mName;
    }

    /**
     * Creates temp_book on first use, then inserts one row. true only means no exception was
     * thrown. SQLiteDatabase.insert reports a failed insert by returning -1 rather than throwing.
     */
    public boolean addthempBook(Attach att) {
        boolean extra = false;
        SQLiteDatabase db = this.getWritableDatabase();

        String CREATE_CHANNEL_FAV_TABLE = " CREATE TABLE IF NOT EXISTS temp_book ("
                + "     idBook        INTEGER ,"
                + "     idParagraf    INTEGER ,"
                + "     name          VARCHAR( 100 ),"
                + "    url           VARCHAR( 100 ) "
                + ");";
        db.execSQL(CREATE_CHANNEL_FAV_TABLE);
        try {
            ContentValues values = new ContentValues();
            values.put("idBook", att.idBook);
            values.put("idParagraf", att.idParagraf);
            values.put("name", att.name);
            values.put("url", att.url);

            db.insert("temp_book", null, values);
            extra = true;

        } catch (Exception e) {

        }
        return extra;
    }

    /**
     * Creates tbl_tests on first use, then inserts the model. This column list must stay the same
     * as the one deleteAllTableTest uses to recreate the table.
     */
    public boolean addTableTest(TestModel testModel) {
        boolean extra = false;
        SQLiteDatabase db = this.getWritableDatabase();

        String CREATE_TABLE_TEST = " CREATE TABLE IF NOT EXISTS tbl_tests ("
                + "     id   INTEGER  PRIMARY KEY AUTOINCREMENT                        "
                + "UNIQUE   ,"
                + "     book_id     INTEGER         ,"
                + "     question    VARCHAR( 1000 ) ,"
                + "     true_answer INTEGER         ,"
                + "     answer_1    VARCHAR( 200 )  ,"
                + "     answer_2    VARCHAR( 200 )  ,"
                + "     answer_3    VARCHAR( 200 )  ,"
                + "     answer_4    VARCHAR( 200 )  ,"
                + "     page        INTEGER         ,"
                + "     term        INTEGER           "
                + ");";
        db.execSQL(CREATE_TABLE_TEST);
        try {
            ContentValues values = new ContentValues();
            // The model's id is written explicitly, so it takes the place of the autoincrement
            // value. A repeated id fails the UNIQUE primary key, and insert then returns -1
            // without throwing, so the method still returns true.
            values.put("id", testModel.getId());
            values.put("book_id", testModel.getBookID());
            values.put("question", testModel.getQuestionText());
            values.put("true_answer", testModel.getCorrectPosition());
            values.put("answer_1", testModel.getOption1());
            values.put("answer_2", testModel.getOption2());
            values.put("answer_3", testModel.getOption3());
            values.put("answer_4", testModel.getOption4());
            values.put("page", testModel.getPage());
            values.put("term", testModel.getTerm());

            db.insert("tbl_tests", null, values);
            extra = true;

        } catch (Exception e) {

        }
        return extra;
    }

    /**
     * Returns every test of the book in table order. The list is empty when there are none or when
     * the query fails.
     */
    public List<TestModel> readFromTest(int bookId) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<TestModel> modelList = new ArrayList<>();
        String QUERY = "SELECT * FROM tbl_tests WHERE book_id = " + bookId;
        Cursor cursor = null;
        try {

            cursor = db.rawQuery(QUERY, null);
            if (cursor.moveToFirst()) {
                do {
                    TestModel model = new TestModel();
                    model.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    model.setBookID(cursor.getInt(cursor.getColumnIndex("book_id")));
                    model.setQuestionText(cursor.getString(cursor.getColumnIndex("question")));
                    model.setCorrectPosition(cursor.getInt(cursor.getColumnIndex("true_answer")));
                    model.setOption1(cursor.getString(cursor.getColumnIndex("answer_1")));
                    model.setOption2(cursor.getString(cursor.getColumnIndex("answer_2")));
                    model.setOption3(cursor.getString(cursor.getColumnIndex("answer_3")));
                    model.setOption4(cursor.getString(cursor.getColumnIndex("answer_4")));
                    model.setPage(cursor.getInt(cursor.getColumnIndex("page")));
                    model.setTerm(cursor.getInt(cursor.getColumnIndex("term")));
                    modelList.add(model);

                } while (cursor.moveToNext());
            }


        } catch (Exception e) {
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return modelList;
    }

    /**
     * Returns the test with this id, or null when it is absent. Since id is the primary key, at
     * most one row can match.
     */
    public TestModel getTest(int testId) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<TestModel> modelList = new ArrayList<>();
        String QUERY = "SELECT * FROM tbl_tests WHERE id = " + testId;
        Cursor cursor = null;
        try {

            cursor = db.rawQuery(QUERY, null);
            if (cursor.moveToFirst()) {
                do {
                    TestModel model = new TestModel();
                    model.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    model.setBookID(cursor.getInt(cursor.getColumnIndex("book_id")));
                    model.setQuestionText(cursor.getString(cursor.getColumnIndex("question")));
                    model.setCorrectPosition(cursor.getInt(cursor.getColumnIndex("true_answer")));
                    model.setOption1(cursor.getString(cursor.getColumnIndex("answer_1")));
                    model.setOption2(cursor.getString(cursor.getColumnIndex("answer_2")));
                    model.setOption3(cursor.getString(cursor.getColumnIndex("answer_3")));
                    model.setOption4(cursor.getString(cursor.getColumnIndex("answer_4")));
                    model.setPage(cursor.getInt(cursor.getColumnIndex("page")));
                    model.setTerm(cursor.getInt(cursor.getColumnIndex("term")));
                    modelList.add(model);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return !modelList.isEmpty() ? modelList.get(0) : null;
    }


    /**
     * Draws up to testTarget random tests from one book. For "TERM", a selectedTerm of 3 drops the
     * term filter and uses every term of the book; any other value must match term exactly. For
     * "PAGES", BETWEEN includes both ends, so pages 5 to 10 covers 5, 6, 7, 8, 9 and 10. If start
     * is greater than end, nothing matches.
     */
    public List<TestModel> createdTest(String type, int bookId, int testTarget, int startSelectedPages, int endSelectedPages, int selectedTerm) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<TestModel> modelList = new ArrayList<>();
        String QUERY = "";
        // Any type other than "TERM" or "PAGES" leaves QUERY empty.
        if (type.equals("TERM")) {
            if (selectedTerm == 3) {
                // In SQLite a negative LIMIT means no limit, so testTarget = -1 returns every
                // matching row.
                QUERY = "SELECT * FROM tbl_tests WHERE book_id = " + bookId + " ORDER BY RANDOM() LIMIT " + testTarget;
            } else {
                QUERY = "SELECT * FROM tbl_tests WHERE book_id = " + bookId + " AND term = " + selectedTerm + " ORDER BY RANDOM() LIMIT " + testTarget;
            }
        } else if (type.equals("PAGES")) {
            QUERY = "SELECT * FROM tbl_tests WHERE book_id = " + bookId + " AND page BETWEEN " + startSelectedPages + " AND " + endSelectedPages + " ORDER BY RANDOM() LIMIT " + testTarget;
        }

        Cursor cursor = null;
        try {

            cursor = db.rawQuery(QUERY, null);
            if (cursor.moveToFirst()) {
                do {
                    TestModel model = new TestModel();
                    model.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    model.setBookID(cursor.getInt(cursor.getColumnIndex("book_id")));
                    model.setQuestionText(cursor.getString(cursor.getColumnIndex("question")));
                    model.setCorrectPosition(cursor.getInt(cursor.getColumnIndex("true_answer")));
                    model.setOption1(cursor.getString(cursor.getColumnIndex("answer_1")));
                    model.setOption2(cursor.getString(cursor.getColumnIndex("answer_2")));
                    model.setOption3(cursor.getString(cursor.getColumnIndex("answer_3")));
                    model.setOption4(cursor.getString(cursor.getColumnIndex("answer_4")));
                    model.setPage(cursor.getInt(cursor.getColumnIndex("page")));
                    model.setTerm(cursor.getInt(cursor.getColumnIndex("term")));
                    modelList.add(model);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return modelList;
    }

    /**
     * Same selection as createdTest, but ordered by id instead of at random, so the same arguments
     * always give the same list.
     */
    public List<TestModel> createdTestWithoutRandom(String type, int bookId, int testTarget, int startSelectedPages, int endSelectedPages, int selectedTerm) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<TestModel> modelList = new ArrayList<>();
        String QUERY = "";
        if (type.equals("TERM")) {
            if (selectedTerm == 3) {
                QUERY = "SELECT * FROM tbl_tests WHERE book_id = " + bookId + " ORDER BY id LIMIT " + testTarget;
            } else {
                QUERY = "SELECT * FROM tbl_tests WHERE book_id = " + bookId + " AND term = " + selectedTerm + " ORDER BY id LIMIT " + testTarget;
            }
        } else if (type.equals("PAGES")) {
            QUERY = "SELECT * FROM tbl_tests WHERE book_id = " + bookId + " AND page BETWEEN " + startSelectedPages + " AND " + endSelectedPages + " ORDER BY id LIMIT " + testTarget;
        }

        Cursor cursor = null;
        try {

            cursor = db.rawQuery(QUERY, null);
            if (cursor.moveToFirst()) {
                do {
                    TestModel model = new TestModel();
                    model.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    model.setBookID(cursor.getInt(cursor.getColumnIndex("book_id")));
                    model.setQuestionText(cursor.getString(cursor.getColumnIndex("question")));
                    model.setCorrectPosition(cursor.getInt(cursor.getColumnIndex("true_answer")));
                    model.setOption1(cursor.getString(cursor.getColumnIndex("answer_1")));
                    model.setOption2(cursor.getString(cursor.getColumnIndex("answer_2")));
                    model.setOption3(cursor.getString(cursor.getColumnIndex("answer_3")));
                    model.setOption4(cursor.getString(cursor.getColumnIndex("answer_4")));
                    model.setPage(cursor.getInt(cursor.getColumnIndex("page")));
                    model.setTerm(cursor.getInt(cursor.getColumnIndex("term")));
                    modelList.add(model);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return modelList;
    }

    /**
     * Counts the matching tests with no LIMIT. Unlike createdTest, "TERM" here has no branch for 3
     * and compares term literally.
     */
    public int sizeOfSelectionTest(String type, int bookId, int startSelectedPages, int endSelectedPages, int selectedTerm) {
        SQLiteDatabase db = this.getReadableDatabase();
        String QUERY = "";
        if (type.equals("PAGES")) {
            QUERY = "SELECT * FROM tbl_tests WHERE book_id = " + bookId + " AND page BETWEEN " + startSelectedPages + " AND " + endSelectedPages;
        } else if (type.equals("TERM")) {
            QUERY = "SELECT * FROM tbl_tests WHERE book_id = " + bookId + " AND term = " + selectedTerm;
        }
        Cursor cursor = null;
        int testSize = 0;
        try {

            cursor = db.rawQuery(QUERY, null);
            // getCount runs the whole query, so it reflects every matching row.
            testSize = cursor.getCount();


        } catch (Exception e) {
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return testSize;
    }

    /**
     * Removes only this book's multiple-choice tests. tbl_descriptive_tests is untouched.
     */
    public void deleteFromTableTestWithBookID(int bookId) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String QUERY = "DELETE FROM tbl_tests WHERE book_id = " + bookId;
            db.execSQL(QUERY);
        } catch (Exception e) {
        }
    }

    /**
     * Empties tbl_tests by dropping it and recreating it. If the DROP fails, for example because
     * the table does not exist yet, nothing is recreated and false is returned; addTableTest will
     * create it later.
     */
    public boolean deleteAllTableTest() {
        SQLiteDatabase db = this.getReadableDatabase();
        boolean extra = false;
        try {
            db.execSQL(" DROP TABLE tbl_tests ");
            extra = true;
        } catch (Exception e) {

        }
        // Dropping an AUTOINCREMENT table removes its sqlite_sequence entry, so ids that are not
        // supplied start again from 1. This CREATE must match the schema in addTableTest.
        if (extra) {
            db.execSQL(
                    " CREATE TABLE tbl_tests ("
                            + "     id   INTEGER  PRIMARY KEY AUTOINCREMENT                        UNIQUE ,"
                            + "     book_id INTEGER           ,"
                            + "     question VARCHAR( 1000 )  ,"
                            + "     true_answer INTEGER       ,"
                            + "     answer_1 VARCHAR( 200 )   ,"
                            + "     answer_2 VARCHAR( 200 )   ,"
                            + "     answer_3 VARCHAR( 200 )   ,"
                            + "     answer_4 VARCHAR( 200 )   ,"
                            + "     page INTEGER              ,"
                            + "     term INTEGER               "
                            + ");");
        }
        return extra;
    }


    /**
     * Creates tbl_descriptive_tests on first use, then inserts the model. As in addTableTest, the
     * explicit id replaces the autoincrement value, and true only means no exception was thrown.
     */
    public boolean addDescriptiveTableTest(DescriptiveTestModel testModel) {
        boolean extra = false;
        SQLiteDatabase db = this.getWritableDatabase();

        String CREATE_TABLE_TEST = " CREATE TABLE IF NOT EXISTS tbl_descriptive_tests ("
                + "     id   INTEGER  PRIMARY KEY AUTOINCREMENT                        "
                + "UNIQUE ,"
                + "     book_id INTEGER           ,"
                + "     question VARCHAR( 1000 )  ,"
                + "     answer VARCHAR ( 1000)    ,"
                + "     page INTEGER              ,"
                + "     score FLOAT               ,"
                + "     term INTEGER               "
                + ");";
        db.execSQL(CREATE_TABLE_TEST);
        try {
            testModel.getTerm();
            ContentValues values = new ContentValues();
            values.put("id", testModel.getId());
            values.put("book_id", testModel.getBookID());
            values.put("question", testModel.getQuestionText());
            values.put("answer", testModel.getAnswerText());
            values.put("page", testModel.getPage());
            values.put("term", testModel.getTerm());
            // score is a FLOAT column and is read back with getFloat.
            values.put("score", testModel.getScore());

            db.insert("tbl_descriptive_tests", null, values);
            extra = true;

        } catch (Exception e) {

        }
        return extra;
    }

    /**
     * Returns every descriptive test of the book in table order. The list is empty when there are
     * none or when the query fails.
     */
    public List<DescriptiveTestModel> readFromDescriptiveTest(int bookId) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<DescriptiveTestModel> modelList = new ArrayList<>();
        String QUERY = "SELECT * FROM tbl_descriptive_tests WHERE book_id = " + bookId;
        Cursor cursor = null;
        try {

            cursor = db.rawQuery(QUERY, null);
            if (cursor.moveToFirst()) {
                do {
                    DescriptiveTestModel model = new DescriptiveTestModel();
                    model.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    model.setBookID(cursor.getInt(cursor.getColumnIndex("book_id")));
                    model.setQuestionText(cursor.getString(cursor.getColumnIndex("question")));
                    model.setAnswerText(cursor.getString(cursor.getColumnIndex("answer")));
                    model.setPage(cursor.getInt(cursor.getColumnIndex("page")));
                    model.setTerm(cursor.getInt(cursor.getColumnIndex("term")));
                    model.setScore(cursor.getFloat(cursor.getColumnIndex("score")));

                    modelList.add(model);

                } while (cursor.moveToNext());
            }


        } catch (Exception e) {
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return modelList;
    }

    /**
     * Descriptive counterpart of createdTest, with the same rules: term 3 means all terms, BETWEEN
     * is inclusive at both ends, and the order is random.
     */
    public List<DescriptiveTestModel> createdDescriptiveTest(String type, int bookId, int testTarget, int startSelectedPages, int endSelectedPages, int selectedTerm) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<DescriptiveTestModel> modelList = new ArrayList<>();
        String QUERY = "";
        if (type.equals("TERM")) {
            if (selectedTerm == 3) {
                QUERY = "SELECT * FROM tbl_descriptive_tests WHERE book_id = " + bookId + " ORDER BY RANDOM() LIMIT " + testTarget;
            } else {
                QUERY = "SELECT * FROM tbl_descriptive_tests WHERE book_id = " + bookId + " AND term = " + selectedTerm + " ORDER BY RANDOM() LIMIT " + testTarget;
            }
        } else if (type.equals("PAGES")) {
            QUERY = "SELECT * FROM tbl_descriptive_tests WHERE book_id = " + bookId + " AND page BETWEEN " + startSelectedPages + " AND " + endSelectedPages + " ORDER BY RANDOM() LIMIT " + testTarget;
        }

        Cursor cursor = null;
        try {

            cursor = db.rawQuery(QUERY, null);
            if (cursor.moveToFirst()) {
                do {
                    DescriptiveTestModel model = new DescriptiveTestModel();
                    model.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    model.setBookID(cursor.getInt(cursor.getColumnIndex("book_id")));
                    model.setQuestionText(cursor.getString(cursor.getColumnIndex("question")));
                    model.setAnswerText(cursor.getString(cursor.getColumnIndex("answer")));
                    model.setPage(cursor.getInt(cursor.getColumnIndex("page")));
                    model.setTerm(cursor.getInt(cursor.getColumnIndex("term")));
                    model.setScore(cursor.getFloat(cursor.getColumnIndex("score")));

                    modelList.add(model);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return modelList;
    }
}
