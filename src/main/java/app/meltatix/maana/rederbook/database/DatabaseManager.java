package app.meltatix.maana.rederbook.database;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseManager extends SQLiteOpenHelper {
    private static final String TAG = "DatabaseManager";
    Context c;
    SharedPreferences shared;

    public DatabaseManager(Context context) {
        // Opens or creates the file "myDB" at schema version 1 with the default cursor factory.
        // Nothing is created here; onCreate or onUpgrade runs on the first getWritableDatabase or
        // getReadableDatabase call. Raising the version number is what makes onUpgrade run.
        super(context, "myDB", null, 1);
        c = context;
        // Private mode keeps the "Prefs" file readable only by this app.
        shared = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    /**
     * Runs only when the database file does not exist yet. SQLiteOpenHelper wraps this call in a
     * transaction, so if any statement fails, none of the tables are kept. INT and INTEGER both
     * get integer affinity and FLOAT gets real affinity. VARCHAR sizes are not enforced, so a
     * VARCHAR( 20 ) column accepts longer text.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // highlight_id is UNIQUE but not a primary key, so the table keeps its own rowid.
        // Inserting an existing highlight_id fails with a constraint error, while any number of
        // rows may hold NULL there.
        db.execSQL("CREATE TABLE tbl_highlight (" +
                "     highlight_id    INTEGER UNIQUE ," +
                "    text_id         INTEGER," +
                "    highlight_text  TEXT," +
                "    highlight_title TEXT," +
                "    highlight_tags  TEXT," +
                "    highlight_color INT," +
                "    highlight_start INT," +
                "    highlight_end   INT," +
                "    sharh           INT," +
                "    bookid          INT," +
                "    seenk_server    INT," +
                "    deleted         INT );");


        // No key or uniqueness is declared, so the same bookId and paragraphId pair can be stored
        // more than once.
        db.execSQL("CREATE TABLE tbl_pages_by_paragraph (" +
                "     bookId    INTEGER ," +
                "    paragraphId   INTEGER," +
                "    page  INTEGER );");

        db.execSQL("CREATE TABLE tbl_tags (" +
                "     tag_id        INTEGER ," +
                "    tag_text      TEXT," +
                "    highlight_id  INTEGER," +
                "    public        INTEGER);");

        db.execSQL("CREATE TABLE tbl_not (" +
                "     not_id        INTEGER," +
                "    text_id       INTEGER," +
                "    not_text      TEXT," +
                "    not_text_user TEXT," +
                "    notstart      INT, " +
                "    bookid        INT, " +
                "    sharh         INT, " +
                "    title         TEXT," +
                "    seenk_server  INT, " +
                "    deleted       INT, " +
                "    end           INT  );");

        // AUTOINCREMENT means a book_id is never reused after its row is deleted; SQLite tracks
        // the highest value in sqlite_sequence. The extra UNIQUE adds nothing the primary key does
        // not already enforce. Flags such as has_test and allow_page are stored as text, so they
        // compare as strings, not numbers.
        db.execSQL("CREATE TABLE tbl_book (" +
                "     book_id   INTEGER         PRIMARY KEY AUTOINCREMENT" +
                "                              UNIQUE," +
                "    name      VARCHAR( 100 )," +
                "    image     INTEGER," +
                "    imagePath VARCHAR( 150 )," +
                "    title     VARCHAR( 100 )," +
                "    music     INT," +
                "    free      INT," +
                "    des       INT," +
                "    sath      INT," +
                "    paye      INT," +
                "    cash      VARCHAR( 50 )," +
                "    about     TEXT " +
                ",    lastseenpage     INT " +
                ",     page_count       INT " +
                ",     dataModified     VARCHAR( 150 ) " +
                ",     category_name    VARCHAR( 100 ) " +
                ",     has_test         VARCHAR( 20  ) " +
                ",     has_tashrihi     VARCHAR( 20 )  " +
                ",     has_video        VARCHAR( 20 ) " +
                ",     allow_page       VARCHAR( 20 ) " +
                ",     need_update       VARCHAR( 20 ) " +
                ",     sath_name        VARCHAR( 100 ) " +
                ",    start_page       VARCHAR( 100 ) " +
                ",    finaltest        VARCHAR( 100 ) " +
                ",    timesecond       VARCHAR( 100 ) " +
                ",    acceptpercent    VARCHAR( 100 ) " +
                ",    allowbuy    VARCHAR( 100 ) );");


        // Columns match tbl_book but in a different order (sath_name, has_video and allow_page
        // move), so rows must be read by column name, not by index, and copies between the two
        // tables need explicit column lists.
        db.execSQL("CREATE TABLE tbl_my_book (" +
                "     book_id   INTEGER         PRIMARY KEY AUTOINCREMENT" +
                "                              UNIQUE," +
                "    name      VARCHAR( 100 )," +
                "    image     INTEGER," +
                "    imagePath VARCHAR( 150 )," +
                "    title     VARCHAR( 100 )," +
                "    music     INT," +
                "    free      INT," +
                "    des       INT," +
                "    sath      INT," +
                "    paye      INT," +
                "    cash      VARCHAR( 50 )," +
                "    about     TEXT " +
                ",    lastseenpage     INT " +
                ",     page_count       INT " +
                ",     dataModified     VARCHAR( 150 ) " +
                ",     category_name    VARCHAR( 100 ) " +
                ",     has_test         VARCHAR( 20  ) " +
                ",     has_tashrihi     VARCHAR( 20 )  " +
                ",     sath_name        VARCHAR( 100 )," +
                "    start_page        VARCHAR( 100 )," +
                "    finaltest        VARCHAR( 100 )," +
                "    timesecond        VARCHAR( 100 )," +
                "    acceptpercent      VARCHAR( 100 )," +
                "    allow_page       VARCHAR( 20 ) " +
                ",     need_update       VARCHAR( 20 ) " +
                ",     has_video        VARCHAR( 100 )," +
                "    allowbuy    VARCHAR( 100 ) );");


        db.execSQL("CREATE TABLE favoritsound (" +
                "     id           INTEGER ," +
                "    text_id      INTEGER," +
                "    book_id      INTEGER," +
                "    seenk_server INT, " +
                "    deleted INT );");

        db.execSQL("CREATE TABLE notification (" +
                "     id            INTEGER," +
                "    title         TEXT," +
                "    excerpt       TEXT," +
                "    date_modified TEXT," +
                "    date          TEXT," +
                "    date_str      INTEGER," +
                "    date_fa       TEXT," +
                "    time_fa       TEXT," +
                "    read          INT );");


        db.execSQL(" CREATE TABLE temp_book (" +
                "     idParagraf    INTEGER ," +
                "    name          VARCHAR( 100 )," +
                "    url           VARCHAR( 100 ) );");

        db.execSQL(" CREATE TABLE tbl_level_id (" +
                "     level_id   INTEGER  PRIMARY KEY AUTOINCREMENT" +
                "                       UNIQUE," +
                "    level_name VARCHAR( 100 ) );");

        db.execSQL(" CREATE TABLE tbl_base_id (" +
                "     base_id   INTEGER  PRIMARY KEY AUTOINCREMENT" +
                "                       UNIQUE," +
                "    base_name VARCHAR( 100 ) );");

        // true_answer is kept as an integer next to four fixed answer columns.
        db.execSQL(" CREATE TABLE tbl_tests (" +
                "     id   INTEGER  PRIMARY KEY AUTOINCREMENT " +
                "                       UNIQUE ," +
                "     book_id INTEGER           ," +
                "     question VARCHAR( 1000 )  ," +
                "     true_answer INTEGER       ," +
                "     answer_1 VARCHAR( 200 )   ," +
                "     answer_2 VARCHAR( 200 )   ," +
                "     answer_3 VARCHAR( 200 )   ," +
                "     answer_4 VARCHAR( 200 )   ," +
                "     page INTEGER              ," +
                "     term INTEGER               );");

        db.execSQL(" CREATE TABLE tbl_descriptive_tests (" +
                "     id   INTEGER  PRIMARY KEY AUTOINCREMENT " +
                "                       UNIQUE ," +
                "     book_id INTEGER           ," +
                "     question VARCHAR( 1000 )  ," +
                "     answer VARCHAR ( 1000)    ," +
                "     page INTEGER              ," +
                "     score FLOAT               ," +
                "     term INTEGER               );");

        db.execSQL(" CREATE TABLE tbl_workbooks (" +
                "     id   INTEGER  PRIMARY KEY AUTOINCREMENT " +
                "                       UNIQUE  ," +
                "     book_id INTEGER            ," +
                "     test_type INTEGER          ," +
                "     correct_answer INTEGER     ," +
                "     incorrect_answer INTEGER   ," +
                "     without_answer INTEGER     ," +
                "     test_range VARCHAR( 100 )  ," +
                "     test_time INTEGER          ," +
                "     shamsi_date VARCHAR( 100 ) ," +
                "     test_date VARCHAR( 100 )    );");

        db.execSQL(" CREATE TABLE tbl_descriptive_workbooks (" +
                "     id   INTEGER  PRIMARY KEY AUTOINCREMENT " +
                "                       UNIQUE  ," +
                "     book_id INTEGER            ," +
                "     test_type INTEGER          ," +
                "     score FLOAT                ," +
                "     your_score FLOAT           ," +
                "     test_range VARCHAR( 100 )  ," +
                "     test_time INTEGER          ," +
                "     shamsi_date VARCHAR( 100 ) ," +
                "     test_date VARCHAR( 100 )    );");


        db.execSQL(" CREATE TABLE countries (" +
                "     id   INTEGER  PRIMARY KEY AUTOINCREMENT " +
                "                       UNIQUE  ," +
                "     summary VARCHAR ( 500 )    ," +
                "     title VARCHAR ( 500 )    );");


        db.execSQL("CREATE TABLE word_table (" +
                "     id    INTEGER ," +
                "    bookId    INTEGER ," +
                "    source   TEXT," +
                "    target  TEXT ," +
                "    translate  TEXT," +
                "     date_added  INTEGER," +
                "     sync  INTEGER," +
                "     deleted  INTEGER );");


        db.execSQL("CREATE TABLE offline_dictionary (" +
                "     id    INTEGER ," +
                "    bookId    INTEGER ," +
                "    source   TEXT," +
                "    target  TEXT ," +
                "    translate  TEXT );");

        // server_id is UNIQUE apart from the local id. A second row with the same server_id is
        // rejected, but rows whose server_id is NULL can coexist in any number.
        db.execSQL("CREATE TABLE tbl_leitner (" +
                "     id   INTEGER  PRIMARY KEY AUTOINCREMENT " +
                "                       UNIQUE  ," +
                "     server_id   INTEGER UNIQUE," +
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
                "    deleted    INTEGER );");

        db.execSQL("CREATE TABLE tbl_leitner_tag (" +
                "     id   INTEGER  PRIMARY KEY AUTOINCREMENT " +
                "                       UNIQUE  ," +
                "     tag    TEXT ," +
                "    leitner_id  INTEGER );");

        // soundId is UNIQUE, so each sound can be recorded only once. Inserting it again fails
        // unless the insert uses a conflict strategy such as replace or ignore.
        db.execSQL("CREATE TABLE tbl_downloaded_sound (" +
                "     id   INTEGER  PRIMARY KEY AUTOINCREMENT " +
                "                       UNIQUE  ," +
                "     soundId    INTEGER UNIQUE," +
                "    bookId     INTEGER," +
                "    page     INTEGER);");

    }

    /**
     * Called only when the version given to the constructor is higher than the one stored in the
     * file; version 1 never triggers it.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS tbl_student");
        onCreate(db);

    }

}
