package app.meltatix.maana.rederbook.database;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.AsyncTask;
import app.meltatix.maana.hozebook.models.Book;
import app.meltatix.maana.hozebook.models.CountryModel;
import app.meltatix.maana.hozebook.models.DescriptiveTestModel;
import app.meltatix.maana.hozebook.models.FilterModel;
import app.meltatix.maana.hozebook.models.TagModel;
import app.meltatix.maana.hozebook.models.TestModel;
import app.meltatix.maana.hozebook.models.WorkbookDescriptiveTestModel;
import app.meltatix.maana.hozebook.models.WorkbookTestModel;
import app.meltatix.maana.hozebook.tools.Notification;
import app.meltatix.maana.models.DownloadedSound;
import app.meltatix.maana.models.Leitner;
import app.meltatix.maana.models.LeitnerTag;
import app.meltatix.maana.models.Word;
import app.meltatix.maana.models.enums.LeitnerType;
import app.meltatix.maana.models.responses.DictionaryResponseModel;
import app.meltatix.maana.rederbook.activitys.DictionarySettingActivity;
import app.meltatix.maana.rederbook.models.Attach;
import app.meltatix.maana.rederbook.models.FavoriteSound;
import app.meltatix.maana.rederbook.models.Highlight;
import app.meltatix.maana.rederbook.models.Note;
import app.meltatix.maana.rederbook.models.levelBookObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * One helper per Context, on the file "myDB". SQLiteOpenHelper caches the opened database, so the
 * many getReadableDatabase and getWritableDatabase calls below share one connection. In the normal
 * case getReadableDatabase hands back that same writable database, which is why methods that write
 * through it still change rows.
 */
public class DatabaseManager extends SQLiteOpenHelper {
    private static final String TAG = "DatabaseManager";
    Context c;
    /**
     * The "Prefs" store. addBookmarkWords, addLeitners, resetLeitners and the offline dictionary
     * task write boolean flags into it to record that a bulk load or reset has finished.
     */
    SharedPreferences shared;

    public DatabaseManager(Context context) {
        // Version 1 is the schema version SQLiteOpenHelper compares with the one stored in the
        // file; onUpgrade runs only when this number is raised above the stored value.
        super(context, "myDB", null, 1);
        c = context;
        // MODE_PRIVATE keeps the preferences file readable only by this app's user id.
        shared = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    /**
     * Runs once, when the database file does not exist yet. Edits to these CREATE statements do
     * not reach a file that was already created unless the version number changes or the matching
     * deleteAllTable method rebuilds that table.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // highlight_id is UNIQUE but not a primary key, so each row keeps the id its caller
        // supplies, and a second insert or update to an id already present fails. Every Highlight
        // reader passes columns 0 to 11 by position in exactly this order, so a new column has to
        // go after deleted or those readers shift.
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


        // No key, so the same book and paragraph may appear on several rows. getPageByParagraph
        // reads position 2 (page) and getBookIdByParagraph position 0 (bookId), so the column
        // order matters.
        db.execSQL("CREATE TABLE tbl_pages_by_paragraph (" +
                "     bookId    INTEGER ," +
                "    paragraphId   INTEGER," +
                "    page  INTEGER );");

        // getAllTags reads tag_id at position 0 and tag_text at position 1; nothing here stops two
        // rows from sharing a tag_id.
        db.execSQL("CREATE TABLE tbl_tags (" +
                "     tag_id        INTEGER ," +
                "    tag_text      TEXT," +
                "    highlight_id  INTEGER," +
                "    public        INTEGER);");

        // not_id has no UNIQUE constraint, unlike highlight_id. getnots and getNotsNotSeenk build
        // Note from positions 0 to 10 in this exact order, ending with end.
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

        // book_id is AUTOINCREMENT, yet addbooks always supplies it, so ids come from the book
        // objects. getBooksFromPS, getMuBookUpdateNeeded and getAllBook read positions 0 to 12
        // (book_id through lastseenpage) by index and only the later columns by name.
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


        // Same 27 columns as tbl_book, but the order after has_tashrihi differs; positions 0 to 12
        // match tbl_book, which lets getMuBookUpdateNeeded share the positional reads. Readers
        // past position 12 go by name.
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


        // id is a plain INTEGER with no default, so rows from the three-argument addFavoritSound
        // get a NULL id. Readers build FavoriteSound from positions 0 to 4 in this order.
        db.execSQL("CREATE TABLE favoritsound (" +
                "     id           INTEGER ," +
                "    text_id      INTEGER," +
                "    book_id      INTEGER," +
                "    seenk_server INT, " +
                "    deleted INT );");

        // getAllNotification reads positions 0 to 7; read starts as whatever addNotification
        // writes and updateNotificationSeen sets it to 1.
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


        // Holds the pending attachment read by readFromTempBook. deleteAllTableTempBook and
        // deleteTempObject drop this table without creating it again, and addthempBook recreates
        // it before inserting.
        db.execSQL(" CREATE TABLE temp_book (" +
                "     idBook        INTEGER ," +
                "     idParagraf    INTEGER ," +
                "    name          VARCHAR( 100 )," +
                "    url           VARCHAR( 100 ) );");

        // addLevelID writes level_id itself, overriding the autoincrement; a repeated id makes
        // insert return -1 and the first name stays.
        db.execSQL(" CREATE TABLE tbl_level_id (" +
                "     level_id   INTEGER  PRIMARY KEY AUTOINCREMENT" +
                "                       UNIQUE," +
                "    level_name VARCHAR( 100 ) );");

        // Same shape as tbl_level_id; addBaseID supplies base_id, so a repeated id is rejected and
        // the first base_name stays.
        db.execSQL(" CREATE TABLE tbl_base_id (" +
                "     base_id   INTEGER  PRIMARY KEY AUTOINCREMENT" +
                "                       UNIQUE," +
                "    base_name VARCHAR( 100 ) );");

        // id is filled from TestModel by addTableTest, so rows keep the ids they arrive with.
        // createdTest and sizeOfSelectionTest filter on term and page, with term 3 handled
        // specially there.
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

        // Descriptive questions; id comes from the model as in tbl_tests, and score is read back
        // with getFloat.
        db.execSQL(" CREATE TABLE tbl_descriptive_tests (" +
                "     id   INTEGER  PRIMARY KEY AUTOINCREMENT " +
                "                       UNIQUE ," +
                "     book_id INTEGER           ," +
                "     question VARCHAR( 1000 )  ," +
                "     answer VARCHAR ( 1000)    ," +
                "     page INTEGER              ," +
                "     score FLOAT               ," +
                "     term INTEGER               );");

        // One row per stored result. addTableWorkbook does not put id, so SQLite assigns it, and
        // readFromWorkbooks does not copy id back into the model.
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

        // Descriptive counterpart of tbl_workbooks; score and your_score are floats, and id is
        // again left to SQLite.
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


        // Created empty; insertCountries fills it, and nothing on summary is unique.
        db.execSQL(" CREATE TABLE countries (" +
                "     id   INTEGER  PRIMARY KEY AUTOINCREMENT " +
                "                       UNIQUE  ," +
                "     summary VARCHAR ( 500 )    ," +
                "     title VARCHAR ( 500 )    );");


        // Word objects are built from positions 0 to 7 in this order. getNotSyncedBookmarkWords
        // selects sync 0, setBookmarkWordSync sets 1; getDeletedBookmarkWords selects deleted 1,
        // which setBookmarkWordDeleted sets.
        db.execSQL("CREATE TABLE word_table (" +
                "     id    INTEGER ," +
                "    bookId    INTEGER ," +
                "    source   TEXT," +
                "    target  TEXT ," +
                "    translate  TEXT," +
                "     date_added  INTEGER," +
                "     sync  INTEGER," +
                "     deleted  INTEGER );");


        // Filled by OfflineDictionaryAsyncTask; translate holds one of the pair strings "fa-ar",
        // "ar-fa" or "ar-ar", and lookupOfflineDictionary filters on it.
        db.execSQL("CREATE TABLE offline_dictionary (" +
                "     id    INTEGER ," +
                "    bookId    INTEGER ," +
                "    source   TEXT," +
                "    target  TEXT ," +
                "    translate  TEXT );");

        // id is the local key. server_id is UNIQUE, and addNewLeitner omits it when the card's
        // server id is 0 so the column stays NULL; several NULLs never clash under UNIQUE, while
        // several zeros would. type holds the LeitnerType ordinal, and readers map columns 0 to 12
        // by position.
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

        // Links a tag text to a card id. filterLeitnerTags reads leitner_id at position 2, and
        // addLeitnerTag checks for an existing tag and card pair before inserting.
        db.execSQL("CREATE TABLE tbl_leitner_tag (" +
                "     id   INTEGER  PRIMARY KEY AUTOINCREMENT " +
                "                       UNIQUE  ," +
                "     tag    TEXT ," +
                "    leitner_id  INTEGER );");

        // soundId is UNIQUE, so a second addDownloadedSound for the same sound makes insert return
        // -1 and one row remains. addDownloadedSound writes only soundId and bookId, leaving page
        // NULL.
        db.execSQL("CREATE TABLE tbl_downloaded_sound (" +
                "     id   INTEGER  PRIMARY KEY AUTOINCREMENT " +
                "                       UNIQUE  ," +
                "     soundId    INTEGER UNIQUE," +
                "    bookId     INTEGER," +
                "    page     INTEGER);");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS tbl_student");
        onCreate(db);

    }

    /**
     * Fills the countries table with ISO 3166 alpha-3 codes and their Persian names.
     */
    public void insertCountries(){
        // The whole list is one multi-row INSERT statement, so SQLite adds all rows or none. A
        // second call adds a second copy of every country, because only id is unique.
        SQLiteDatabase db = getWritableDatabase();
        try{
            db.execSQL(" INSERT INTO countries (summary , title)" + " VALUES" +

                    "( 'IRN', 'ایران')" +
                    ",( 'IRQ', 'عراق')" +
                    ",('EGY', 'مصر')" +
                    ",( 'JOR', 'اردن')" +
                    ",('BHR', 'بحرین')" +
                    ",( 'KWT', 'کویت')" +
                    ",( 'LBN', 'لبنان')" +
                    ",( 'SYR', 'سوریه')" +
                    ",( 'OMN', 'عمان')" +
                    ",( 'QAT', 'قطر')" +
                    ",( 'YEM', 'یمن')" +
                    ",( 'ARE', 'امارات متحده عربی')" +

                    ",( 'AFG' , 'افغانستان')" +
                    ",( 'TUR', 'ترکیه')" +
                    ",('DZA' , 'الجزایر')" +
                    ",( 'PAK', 'پاکستان')" +
                    ",( 'IND', 'هند')" +
                    ",( 'IDN', 'اندونزی')" +
                    ",( 'AZE', 'جمهوری آذربایجان')" +

                    ",('ALA' , 'جزایر آلند')" +
                    ",('ALB' , 'آلبانی')" +
                    ",('ASM' , 'ساموای آمریکا')" +
                    ",('AND' , 'آندورا')" +
                    ",('AGO' , 'آنگولا')" +
                    ",('AIA' , 'آنگویلا')" +
                    ",('ATA' , 'جنوبگان')" +
                    ",( 'ATG', 'آنتیگوا و باربودا')" +
                    ",( 'ARG', 'آرژانتین')" +
                    ",( 'ARM', 'ارمنستان')" +
                    ",( 'ABW', 'آروبا')" +
                    ",( 'AUS', 'استرالیا')" +
                    ",( 'AUT', 'اتریش')" +
                    ",( 'BHS', 'باهاما')" +
                    ",( 'BGD', 'بنگلادش')" +
                    ",( 'BRB', 'باربادوس')" +
                    ",( 'BLR', 'بلاروس')" +
                    ",( 'BEL', 'بلژیک')" +
                    ",( 'BLZ', 'بلیز')" +
                    ",( 'BEN', 'بنین')" +
                    ",( 'BMU', 'برمودا')" +
                    ",( 'BTN', 'پادشاهی بوتان')" +
                    ",( 'BOL', 'بولیوی')" +
                    ",( 'BIH', 'بوسنی و هرزگوین')" +
                    ",( 'BWA', 'بوتسوانا')" +
                    ",( 'BVT', 'جزیره بووه')" +
                    ",( 'BRA', 'برزیل')" +
                    ",( 'IOT', 'قلمرو اقیانوس هند بر')" +
                    ",( 'BRN', 'برونئی')" +
                    ",( 'BGR', 'بلغارستان')" +
                    ",( 'BFA', 'بورکینافاسو')" +
                    ",( 'BDI', 'بوروندی')" +
                    ",( 'KHM', 'کامبوج')" +
                    ",( 'CMR', 'کامرون')" +
                    ",( 'CAN', 'کانادا')" +
                    ",( 'CPV', 'کیپ ورد')" +
                    ",( 'CYM', 'جزایر کیمن')" +
                    ",( 'CAF', 'جمهوری آفریقای مرکزی')" +
                    ",( 'TCD', 'چاد')" +
                    ",( 'CHL', 'شیلی')" +
                    ",( 'CHN', 'چین')" +
                    ",( 'CXR', 'جزیره کریسمس')" +
                    ",( 'CCK', 'جزایر کوکوس')" +
                    ",( 'COL', 'کلمبیا')" +
                    ",( 'COM', 'کومور')" +
                    ",( 'COG', 'جمهوری کنگو')" +
                    ",( 'COD', 'جمهوری دموکراتیک کنگ')" +
                    ",( 'COK', 'جزایر کوک')" +
                    ",( 'CRI', 'کاستاریکا')" +
                    ",( 'CIV', 'ساحل عاج')" +
                    ",( 'HRV', 'کرواسی')" +
                    ",( 'CUB', 'کوبا')" +
                    ",( 'CYP', 'قبرس')" +
                    ",( 'CZE', 'جمهوری چک')" +
                    ",( 'DNK', 'دانمارک')" +
                    ",( 'DJI', 'جیبوتی')" +
                    ",( 'DMA', 'دومینیکا')" +
                    ",( 'DOM', 'جمهوری دومینیکن')" +
                    ",( 'ECU', 'اکوادور')" +
                    ",( 'SLV', 'السالوادور')" +
                    ",( 'GNQ', 'گینه استوایی')" +
                    ",( 'ERI', 'اریتره')" +
                    ",( 'EST', 'استونی')" +
                    ",( 'ETH', 'اتیوپی')" +
                    ",( 'FLK', 'جزایر فالکند')" +
                    ",( 'FRO', 'جزایر فارو')" +
                    ",( 'FJI', 'فیجی')" +
                    ",( 'FIN', 'فنلاند')" +
                    ",( 'FRA', 'فرانسه')" +
                    ",( 'GUF', 'گویان فرانسه')" +
                    ",( 'PYF', 'پولی‌نزی فرانسه')" +
                    ",( 'ATF', 'سرزمین‌های قطب جنوب ')" +
                    ",( 'GAB', 'گابون')" +
                    ",( 'GMB', 'گامبیا')" +
                    ",( 'GEO', 'گرجستان')" +
                    ",( 'DEU', 'آلمان')" +
                    ",( 'GHA', 'غنا')" +
                    ",( 'GIB', 'جبل طارق')" +
                    ",( 'GRC', 'یونان')" +
                    ",( 'GRL', 'گرینلند')" +
                    ",( 'GRD', 'گرنادا')" +
                    ",( 'GLP', 'جزیره گوادلوپ')" +
                    ",( 'GUM', 'گوآم')" +
                    ",( 'GTM', 'گواتمالا')" +
                    ",( 'GGY', 'گرنزی')" +
                    ",( 'GIN', 'گینه')" +
                    ",( 'GNB', 'گینه بیسائو')" +
                    ",( 'GUY', 'گویان')" +
                    ",( 'HTI', 'هائیتی')" +
                    ",( 'HMD', 'جزیره هرد و جزایر مک')" +
                    ",( 'VAT', 'واتیکان')" +
                    ",( 'HND', 'هندوراس')" +
                    ",( 'HKG', 'هنگ کنگ')" +
                    ",( 'HUN', 'مجارستان')" +
                    ",('ISL', 'ایسلند')" +
                    ",('IRL', 'جمهوری ایرلند')" +
                    ",('IMN', 'جزیره من')" +
                    ",('ITA', 'ایتالیا')" +
                    ",('JAM', 'جامائیکا')" +
                    ",('JPN', 'ژاپن')" +
                    ",('JEY', 'جرسی')" +
                    ",('KAZ', 'قزاقستان')" +
                    ",('KEN', 'کنیا')" +
                    ",('PRK', 'کره شمالی')" +
                    ",('KOR', 'کره جنوبی')" +
                    ",('KGZ', 'قرقیزستان')" +
                    ",('LAO', 'لائوس')" +
                    ",('LVA', 'لتونی')" +
                    ",('LSO', 'لسوتو')" +
                    ",('LBR', 'لیبریا')" +
                    ",('LIE', 'لیختن‌اشتاین')" +
                    ",('LTU', 'لیتوانی')" +
                    ",('LUX', 'لوکزامبورگ')" +
                    ",('MAC', 'ماکائو')" +
                    ",('MKD', 'مقدونیه')" +
                    ",('MDG', 'ماداگاسکار')" +
                    ",('MWI', 'مالاوی')" +
                    ",('MYS', 'مالزی')" +
                    ",('MDV', 'مالدیو')" +
                    ",('MLI', 'مالی')" +
                    ",('MLT', 'مالت')" +
                    ",('MHL', 'جزایر مارشال')" +
                    ",('MTQ', 'مارتینیک')" +
                    ",('MRT', 'موریتانی')" +
                    ",('MUS', 'موریس')" +
                    ",('MYT', 'مایوت')" +
                    ",('MEX', 'مکزیک')" +
                    ",('FSM', 'ایالات فدرال میکرونز')" +
                    ",('MDA', 'مولداوی')" +
                    ",('MCO', 'موناکو')" +
                    ",('MNG', 'مغولستان')" +
                    ",('MNE', 'مونته‌نگرو')" +
                    ",('MSR', 'مونتسرات')" +
                    ",('MAR', 'مراکش')" +
                    ",('MOZ', 'موزامبیک')" +
                    ",('MMR', 'میانمار')" +
                    ",('NAM', 'نامیبیا')" +
                    ",('NRU', 'نائورو')" +
                    ",('NPL', 'نپال')" +
                    ",('NLD', 'هلند')" +
                    ",('ANT', 'آنتیل هلند')" +
                    ",('NCL', 'کالدونیای جدید')" +
                    ",('NZL', 'نیوزیلند')" +
                    ",('NIC', 'نیکاراگوئه')" +
                    ",('NER', 'نیجر')" +
                    ",('NGA', 'نیجریه')" +
                    ",('NIU', 'نیووی')" +
                    ",('NFK', 'جزیره نورفولک')" +
                    ",('MNP', 'جزایر ماریانای شمالی')" +
                    ",('NOR', 'نروژ')" +
                    ",('PLW', 'پالائو')" +
                    ",('PSE', 'فلسطین')" +
                    ",('PAN', 'پاناما')" +
                    ",('PNG', 'پاپوآ گینه نو')" +
                    ",('PRY', 'پاراگوئه')" +
                    ",('PER', 'پرو')" +
                    ",('PHL', 'فیلیپین')" +
                    ",('PCN', 'جزایر پیت‌کرن')" +
                    ",('POL', 'لهستان')" +
                    ",('PRT', 'پرتغال')" +
                    ",('PRI', 'پورتوریکو')" +
                    ",('REU', 'رئونیون')" +
                    ",('ROU', 'رومانی')" +
                    ",('RUS', 'روسیه')" +
                    ",('RWA', 'رواندا')" +
                    ",('BLM', 'سنت بارثلمی')" +
                    ",('SHN', 'سینت هلینا')" +
                    ",('KNA', 'سنت کیتس و نویس')" +
                    ",('LCA', 'سنت لوسیا')" +
                    ",('MAF', 'سنت مارتین')" +
                    ",('SPM', 'سنت پیر و ماژلان')" +
                    ",('VCT', 'سنت وینسنت و گرنادین')" +
                    ",('WSM', 'ساموآ')" +
                    ",('SMR', 'سن مارینو')" +
                    ",('STP', 'سائوتومه و پرنسیپ')" +
                    ",('SAU', 'عربستان سعودی')" +
                    ",('SEN', 'سنگال')" +
                    ",('SRB', 'صربستان')" +
                    ",('SYC', 'سیشل')" +
                    ",('SLE', 'سیرالئون')" +
                    ",('SGP', 'سنگاپور')" +
                    ",('SVK', 'اسلواکی')" +
                    ",('SVN', 'اسلوونی')" +
                    ",('SLB', 'جزایر سلیمان')" +
                    ",('SOM', 'سومالی')" +
                    ",('ZAF', 'آفریقای جنوبی')" +
                    ",('SGS', 'جورجیای جنوبی و جزای')" +
                    ",('ESP', 'اسپانیا')" +
                    ",('LKA', 'سری‌لانکا')" +
                    ",('SDN', 'سودان')" +
                    ",('SUR', 'سورینام')" +
                    ",('SJM', 'سوالبارد و یان مایین')" +
                    ",('SWZ', 'سوازیلند')" +
                    ",('SWE', 'سوئد')" +
                    ",('CHE', 'سوئیس')" +
                    ",('TJK', 'تاجیکستان')" +
                    ",('TZA', 'تانزانیا')" +
                    ",('THA', 'تایلند')" +
                    ",('TLS', 'تیمور شرقی')" +
                    ",('TGO', 'توگو')" +
                    ",('TKL', 'توکلائو')" +
                    ",('TON', 'تونگا')" +
                    ",('TTO', 'ترینیداد و توباگو')" +
                    ",('TUN', 'تونس')" +
                    ",('TKM', 'ترکمنستان')" +
                    ",('TCA', 'جزایر تورکس و کایکوس')" +
                    ",('TUV', 'تووالو')" +
                    ",('UGA', 'اوگاندا')" +
                    ",('UKR', 'اوکراین')" +
                    ",('GBR', 'بریتانیا')" +
                    ",('USA', 'ایالات متحده آمریکا')" +
                    ",('UMI', 'جزایر کوچک حاشیه‌ای ')" +
                    ",('URY', 'اروگوئه')" +
                    ",('UZB', 'ازبکستان')" +
                    ",('VUT', 'وانواتو')" +
                    ",('VEN', 'ونزوئلا')" +
                    ",('VNM', 'ویتنام')" +
                    ",('VGB', 'جزایر ویرجین انگلستا')" +
                    ",('VIR', 'جزایر ویرجین ایالات ')" +
                    ",('WLF', 'والیس و فوتونا')" +
                    ",('ESH', 'صحرای غربی')" +
                    ",('ZMB', 'زامبیا')" +
                    ",('ZWE', 'زیمبابوه'); ");
        }
        catch (Exception ex)
        {
            // insert failures are ignored
        }

    }

    /**
     * insert reports a duplicate level_id by returning -1 rather than throwing; that value is
     * discarded, so a repeated id is skipped without any sign to the caller.
     */
    public void addLevelID(int levelID, String levelName) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("level_id", levelID);
            values.put("level_name", levelName);

            db.insert("tbl_level_id", null, values);
        } catch (Exception e) {
        }
    }


    //Page by paragraph

    public void addPagesByParagraph(int bookId, int paragraphId, int page) {
        // No uniqueness on this table: adding the same book and paragraph twice gives two rows,
        // and getPageByParagraph then reports the later row's page.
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
     * Returns the page stored for this book and paragraph, or -1 when there is none.
     */
    public int getPageByParagraph(int book, int paragraphId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // -1 stays the answer unless a row is read.
        int iPage = -1;
        Cursor cursor = null;
        String selectQuery = "SELECT * FROM tbl_pages_by_paragraph WHERE  "
                + "bookId == " + book
                + " AND "
                + "paragraphId == " + paragraphId;
        try {
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                // With no matching row, moveToFirst returns false and the getInt below throws; the
                // catch keeps iPage at -1. With rows (7, 12, 30) and (7, 12, 31) for book 7,
                // paragraph 12, the loop ends holding 31.
                cursor.moveToFirst();
                do {
                    // Position 2 is page in tbl_pages_by_paragraph.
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
     * Looks the paragraph up across all books, so if two books share a paragraph id the last row
     * read decides the returned book id.
     */
    public int getBookIdByParagraph(int pid) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Despite its name, iPage here ends up holding the bookId from column 0, or -1.
        int iPage = -1;
        String selectQuery = "SELECT * FROM tbl_pages_by_paragraph WHERE  "
                + "paragraphId == " + pid;
        try {
            // try-with-resources closes the cursor even when getInt throws on an empty result;
            // that throw is caught below and -1 is returned.
            try (Cursor cursor = db.rawQuery(selectQuery, null)) {
                if (cursor != null) {
                    cursor.moveToFirst();
                    do {
                        // Position 0 is bookId.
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
     * Returns the level name for this id, or "" when there is none or the query fails.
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

            // moveToNext starts before the first row, so an empty result skips the loop and keeps
            // ""; with several rows the last name wins.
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

    /**
     * As with addLevelID, insert returns -1 on a repeated base_id and that result is dropped.
     */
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
     * Same lookup as readFromTableLevel against tbl_base_id; "" when nothing matches.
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

            // The cursor starts before the first row, so an empty result leaves mName as "".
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
     * Adds one row to temp_book; readFromTempBook later returns the last row added.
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
        // Needed because deleteAllTableTempBook and deleteTempObject drop temp_book without
        // creating it again; this CREATE IF NOT EXISTS restores it before the insert.
        db.execSQL(CREATE_CHANNEL_FAV_TABLE);
        try {
            ContentValues values = new ContentValues();
            values.put("idBook", att.idBook);
            values.put("idParagraf", att.idParagraf);
            values.put("name", att.name);
            values.put("url", att.url);

            // No key on temp_book, so each call adds a row rather than replacing the previous one.
            db.insert("temp_book", null, values);
            // extra turns true once insert returns, even when insert reported -1, because that
            // failure is returned, not thrown.
            extra = true;

        } catch (Exception e) {

        }
        return extra;
    }

    /**
     * Inserts one multiple-choice question; returns true when no exception was thrown.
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
        // deleteAllTableTest recreates tbl_tests only when its DROP succeeded, so this CREATE IF
        // NOT EXISTS makes sure the table exists before inserting.
        db.execSQL(CREATE_TABLE_TEST);
        try {
            ContentValues values = new ContentValues();
            // The model's own id is written, so adding a test whose id is already stored makes
            // insert return -1 and the first copy stays; extra is still set true.
            values.put("id", testModel.getId());
            values.put("book_id", testModel.getBookID());
            values.put("question", testModel.getQuestionText());
            // true_answer holds the model's correct position; the four options go to
            // answer_1..answer_4 in order.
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
     * Every question of one book in table order; an empty list when there are none or the query
     * fails.
     */
    public List<TestModel> readFromTest(int bookId) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<TestModel> modelList = new ArrayList<>();
        String QUERY = "SELECT * FROM tbl_tests WHERE book_id = " + bookId;
        Cursor cursor = null;
        try {

            cursor = db.rawQuery(QUERY, null);
            // moveToFirst returning false on an empty result skips the loop, so the list stays
            // empty.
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
     * Looks up one question by id. A list is filled though id is a primary key, and its first
     * element is returned, or null when no row matches.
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
        // null marks an unknown id; callers must check before use.
        return !modelList.isEmpty() ? modelList.get(0) : null;
    }


    /**
     * Draws up to testTarget random questions of one book. For type "TERM", selectedTerm 3 takes
     * questions from every term and any other value only that term; for "PAGES", BETWEEN keeps
     * pages from startSelectedPages through endSelectedPages inclusive.
     */
    public List<TestModel> createdTest(String type, int bookId, int testTarget, int startSelectedPages, int endSelectedPages, int selectedTerm) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<TestModel> modelList = new ArrayList<>();
        String QUERY = "";
        if (type.equals("TERM")) {
            if (selectedTerm == 3) {
                // Example: book 4, target 10, term 3 gives SELECT ... WHERE book_id = 4 ORDER BY
                // RANDOM() LIMIT 10, so each call may return a different set and order.
                QUERY = "SELECT * FROM tbl_tests WHERE book_id = " + bookId + " ORDER BY RANDOM() LIMIT " + testTarget;
            } else {
                QUERY = "SELECT * FROM tbl_tests WHERE book_id = " + bookId + " AND term = " + selectedTerm + " ORDER BY RANDOM() LIMIT " + testTarget;
            }
        } else if (type.equals("PAGES")) {
            // Example: pages 10 to 20 with target 5 returns at most 5 questions whose page is 10,
            // 20 or between; fewer come back when the range holds fewer.
            QUERY = "SELECT * FROM tbl_tests WHERE book_id = " + bookId + " AND page BETWEEN " + startSelectedPages + " AND " + endSelectedPages + " ORDER BY RANDOM() LIMIT " + testTarget;
        }

        Cursor cursor = null;
        try {

            // LIMIT caps the row count, so the list size is min(testTarget, matching rows).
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
     * Same selection rules as createdTest, but ordered by id, so repeated calls with the same
     * arguments return the same first testTarget questions in the same order.
     */
    public List<TestModel> createdTestWithoutRandom(String type, int bookId, int testTarget, int startSelectedPages, int endSelectedPages, int selectedTerm) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<TestModel> modelList = new ArrayList<>();
        String QUERY = "";
        if (type.equals("TERM")) {
            if (selectedTerm == 3) {
                // Term 3 again means every term of the book.
                QUERY = "SELECT * FROM tbl_tests WHERE book_id = " + bookId + " ORDER BY id LIMIT " + testTarget;
            } else {
                QUERY = "SELECT * FROM tbl_tests WHERE book_id = " + bookId + " AND term = " + selectedTerm + " ORDER BY id LIMIT " + testTarget;
            }
        } else if (type.equals("PAGES")) {
            // Inclusive page range as in createdTest, sorted by id instead of shuffled.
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
     * Counts the matching tests with no LIMIT. As in createdTest, a "TERM" selectedTerm of 3 counts
     * every term of the book.
     */
    public int sizeOfSelectionTest(String type, int bookId, int startSelectedPages, int endSelectedPages, int selectedTerm) {
        SQLiteDatabase db = this.getReadableDatabase();
        String QUERY = "";
        // Same filters as createdTest without ORDER BY or LIMIT, so the count is the ceiling a
        // caller can request.
        if (type.equals("PAGES")) {
            QUERY = "SELECT * FROM tbl_tests WHERE book_id = " + bookId + " AND page BETWEEN " + startSelectedPages + " AND " + endSelectedPages;
        } else if (type.equals("TERM")) {
            if (selectedTerm == 3) {
                QUERY = "SELECT * FROM tbl_tests WHERE book_id = " + bookId;
            } else {
                QUERY = "SELECT * FROM tbl_tests WHERE book_id = " + bookId + " AND term = " + selectedTerm;
            }
        }
        Cursor cursor = null;
        int testSize = 0;
        try {

            cursor = db.rawQuery(QUERY, null);
            // getCount runs the query to the end to count its rows; no row values are read.
            testSize = cursor.getCount();


        } catch (Exception e) {
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return testSize;
    }

    /**
     * Removes every question of one book; rows of other books stay.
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
     * Empties tbl_tests by dropping and recreating it, which also resets its AUTOINCREMENT
     * counter.
     */
    public boolean deleteAllTableTest() {
        SQLiteDatabase db = this.getReadableDatabase();
        boolean extra = false;
        try {
            // If tbl_tests is already missing, DROP throws, extra stays false and the CREATE below
            // is skipped; addTableTest's CREATE IF NOT EXISTS restores the table on its next
            // insert.
            db.execSQL(" DROP TABLE tbl_tests ");
            extra = true;
        } catch (Exception e) {

        }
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
     * Inserts one descriptive question; returns true when no exception was thrown.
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
        // deleteAllDescriptiveTableTest recreates the table only after a successful DROP, so this
        // makes sure it exists before inserting.
        db.execSQL(CREATE_TABLE_TEST);
        try {
            testModel.getTerm();
            ContentValues values = new ContentValues();
            // The model id is kept, so a repeated id makes insert return -1 and the earlier row
            // stays, while extra still becomes true.
            values.put("id", testModel.getId());
            values.put("book_id", testModel.getBookID());
            values.put("question", testModel.getQuestionText());
            values.put("answer", testModel.getAnswerText());
            values.put("page", testModel.getPage());
            values.put("term", testModel.getTerm());
            // score is stored as FLOAT and read back with getFloat.
            values.put("score", testModel.getScore());

            db.insert("tbl_descriptive_tests", null, values);
            extra = true;

        } catch (Exception e) {

        }
        return extra;
    }

    /**
     * All descriptive questions of one book in table order; empty on no rows or error.
     */
    public List<DescriptiveTestModel> readFromDescriptiveTest(int bookId) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<DescriptiveTestModel> modelList = new ArrayList<>();
        String QUERY = "SELECT * FROM tbl_descriptive_tests WHERE book_id = " + bookId;
        Cursor cursor = null;
        try {

            cursor = db.rawQuery(QUERY, null);
            // An empty result skips the loop, leaving the list empty.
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
     * Random descriptive selection with the same rules as createdTest: "TERM" with 3 means every
     * term, "PAGES" is an inclusive page range, and LIMIT caps the count at testTarget.
     */
    public List<DescriptiveTestModel> createdDescriptiveTest(String type, int bookId, int testTarget, int startSelectedPages, int endSelectedPages, int selectedTerm) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<DescriptiveTestModel> modelList = new ArrayList<>();
        String QUERY = "";
        if (type.equals("TERM")) {
            if (selectedTerm == 3) {
                // ORDER BY RANDOM() reshuffles on every call.
                QUERY = "SELECT * FROM tbl_descriptive_tests WHERE book_id = " + bookId + " ORDER BY RANDOM() LIMIT " + testTarget;
            } else {
                QUERY = "SELECT * FROM tbl_descriptive_tests WHERE book_id = " + bookId + " AND term = " + selectedTerm + " ORDER BY RANDOM() LIMIT " + testTarget;
            }
        } else if (type.equals("PAGES")) {
            // Example: pages 5 to 8, target 3 yields up to 3 questions with page 5, 6, 7 or 8 in
            // random order.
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
    /*******************************************************************
     Table Descriptive
     *******************************************************************/
    public DescriptiveTestModel getDescriptiveTest(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Stays null unless every column below is read without an exception.
        DescriptiveTestModel descriptiveTestModel = null;

        String selectQuery = "SELECT * FROM tbl_descriptive_tests WHERE id = " + id;
        try (Cursor cursor = db.rawQuery(selectQuery, null)) {
            // If no row has this id, moveToFirst returns false and the first getInt throws. That
            // exception is caught below and null is returned.
            cursor.moveToFirst();
            descriptiveTestModel = new DescriptiveTestModel();

            // Columns are looked up by name, so this read does not depend on column order.
            descriptiveTestModel.setId(cursor.getInt(cursor.getColumnIndex("id")));
            descriptiveTestModel.setBookID(cursor.getInt(cursor.getColumnIndex("book_id")));
            descriptiveTestModel.setQuestionText(cursor.getString(cursor.getColumnIndex("question")));
            descriptiveTestModel.setAnswerText(cursor.getString(cursor.getColumnIndex("answer")));
            descriptiveTestModel.setPage(cursor.getInt(cursor.getColumnIndex("page")));
            descriptiveTestModel.setTerm(cursor.getInt(cursor.getColumnIndex("term")));
            descriptiveTestModel.setScore(cursor.getFloat(cursor.getColumnIndex("score")));
        } catch (Exception e) {
            // Any exception, including the one from an empty cursor, turns into a null result.
            descriptiveTestModel = null;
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
        // Filled in id order and returned even when the query fails, so failure looks like an
        // empty selection.
        List<DescriptiveTestModel> descriptiveTestModelList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery;

        if (testType.equals("TERM")) {
            // term 3 selects questions from every term
            if (term == 3) {
                selectQuery = "SELECT * FROM tbl_descriptive_tests WHERE book_id = " + bookID + " ORDER BY id LIMIT " + questionCount;
            } else {
                selectQuery = "SELECT * FROM tbl_descriptive_tests WHERE book_id = " + bookID + " AND term = " + term + " ORDER BY id LIMIT " + questionCount;
            }
        } else if (testType.equals("PAGES")) {
            // Inclusive range sorted by id, so the same arguments always give the same questions.
            selectQuery = "SELECT * FROM tbl_descriptive_tests WHERE book_id = " + bookID + " AND page BETWEEN " + minPage + " AND " + maxPage + " ORDER BY id LIMIT " + questionCount;
        } else {
            selectQuery = "";
        }

        Cursor cursor = null;
        try {
            // LIMIT questionCount caps the result at that many rows.
            cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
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
        // Counts descriptive questions for a book by page range or by term without reading their
        // contents.
        SQLiteDatabase db = this.getReadableDatabase();
        int size = 0;
        String selectQuery;

        if (testType.equals("PAGES")) {
            selectQuery = "SELECT * FROM tbl_descriptive_tests WHERE book_id = " + bookID + " AND page BETWEEN " + minPage + " AND " + maxPage;
        } else if (testType.equals("TERM")) {
            // TERM counts only rows whose term equals the given value.
            selectQuery = "SELECT * FROM tbl_descriptive_tests WHERE book_id = " + bookID + " AND term = " + term;
        } else {
            selectQuery = "";
        }

        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, null);
            // getCount runs the query to its end to obtain the count.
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
        // Removes every descriptive question of one book; other books keep theirs.
        SQLiteDatabase db = this.getWritableDatabase();

        String sqlDelete = "DELETE FROM tbl_descriptive_tests WHERE book_id = " + bookID;
        try {
            db.execSQL(sqlDelete);
        } catch (Exception ex) {
        }
    }

    /**
     * Drop and recreate, which empties the table and resets its AUTOINCREMENT counter.
     */
    public boolean deleteAllDescriptiveTableTest() {
        boolean flag = false;
        SQLiteDatabase database = this.getReadableDatabase();

        try {
            // A missing table makes DROP throw; flag stays false and no CREATE is run here,
            // leaving addDescriptiveTableTest to create it later.
            database.execSQL(" DROP TABLE tbl_descriptive_tests ");
            flag = true;
        } catch (Exception ignored) {
        }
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
        // Recreates the table when deleteAllTableWorkbook found it missing and skipped its CREATE.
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

            // insert failures come back as -1 and are not thrown, so flag becomes true after any
            // completed insert call.
            sqLiteDatabase.insert("tbl_workbooks", null, contentValues);

            flag = true;
        } catch (Exception ignored) {
        }
        return flag;
    }

    /**
     * All stored results of one book in table order; id is not copied into the models.
     */
    public List<WorkbookTestModel> readFromWorkbooks(int bookID) {
        List<WorkbookTestModel> list = new ArrayList<WorkbookTestModel>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        String selectQuery = "SELECT * FROM tbl_workbooks WHERE book_id = " + bookID;
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery(selectQuery, null);
            // An empty result leaves the list empty.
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
        // Removes every stored result of one book.
        SQLiteDatabase db = this.getWritableDatabase();

        String sqlDelete = "DELETE FROM tbl_workbooks WHERE book_id = " + bookID;
        try {
            db.execSQL(sqlDelete);
        } catch (Exception ex) {
        }
    }

    /**
     * Empties tbl_workbooks by drop and recreate; the CREATE runs only when the DROP succeeded.
     */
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

        // Runs whether or not the DROP succeeded, so the table exists when this method returns
        // normally.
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

        // Runs whether or not the DROP succeeded.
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

        // IF NOT EXISTS keeps this CREATE from throwing if the DROP above did not remove the
        // table.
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
            flag = true;
        } catch (Exception ignored) {

        }
        // IF NOT EXISTS lets this run in both outcomes of the DROP, so the table exists afterwards
        // either way.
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

    /**
     * Empties tbl_leitner_tag the same way; flag reports whether the DROP worked.
     */
    public boolean deleteAllTableLeitnerTag() {
        boolean flag = false;
        SQLiteDatabase database = this.getReadableDatabase();

        try {
            database.execSQL(" DROP TABLE tbl_leitner_tag ");
            flag = true;
        } catch (Exception ignored) {

        }
        // IF NOT EXISTS makes the CREATE succeed whether or not the DROP ran.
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
        // Restores the table when deleteAllTableDescriptiveWorkbook found it missing.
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

            // A -1 from insert is not thrown, so flag becomes true once the call returns.
            sqLiteDatabase.insert("tbl_descriptive_workbooks", null, contentValues);
            flag = true;
        } catch (Exception ignored) {
        }
        return flag;
    }

    /**
     * All descriptive results of one book in table order; empty on no rows or error.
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
        // Removes every descriptive result of one book.
        SQLiteDatabase db = this.getWritableDatabase();

        String sqlDelete = "DELETE FROM tbl_descriptive_workbooks WHERE book_id = " + bookID;
        try {
            db.execSQL(sqlDelete);
        } catch (Exception ex) {

        }
    }

    /**
     * Empties tbl_descriptive_workbooks by drop and recreate; CREATE runs only after a successful
     * DROP.
     */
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

    /**
     * Empties tbl_my_book by drop and recreate; flag reports whether the DROP worked.
     */
    public boolean deleteAllTableMyBook() {
        boolean flag = false;
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            database.execSQL(" DROP TABLE tbl_my_book ");
            flag = true;
        } catch (Exception ignored) {
        }
        // This copy declares book_id as UNIQUE without PRIMARY KEY AUTOINCREMENT, so after a reset
        // SQLite no longer assigns book_id; addMyBooks always supplies it and a repeated id is
        // rejected by UNIQUE.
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

    /**
     * Empties tbl_book by drop and recreate; flag reports whether the DROP worked.
     */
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
            // Recreated only when the DROP succeeded, so a missing table stays missing and
            // addbooks inserts then return -1.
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

    /**
     * Empties the page lookup table; getPageByParagraph returns -1 for every paragraph until rows
     * are added again.
     */
    public boolean deleteAllTablePagesByParagraph() {
        boolean flag = false;
        SQLiteDatabase database = this.getReadableDatabase();

        try {
            database.execSQL(" DROP TABLE tbl_pages_by_paragraph ");
            flag = true;
        } catch (Exception ignored) {
        }
        // Runs even when the DROP failed, so the table exists afterwards.
        database.execSQL(
                "CREATE TABLE tbl_pages_by_paragraph (" +
                        "     bookId    INTEGER " +
                        ",    paragraphId   INTEGER" +
                        ",    page  INTEGER " +
                        ");"
        );


        return flag;
    }

    /**
     * Empties tbl_tags by drop and recreate.
     */
    public boolean deleteAllTableTags() {
        boolean flag = false;
        SQLiteDatabase database = this.getReadableDatabase();

        try {
            database.execSQL(" DROP TABLE tbl_tags ");
            flag = true;
        } catch (Exception ignored) {
        }
        // Runs even when the DROP failed.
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

	// drop the note table and create it again
	// result false => Failed
	public boolean  deleteAllTableNote() {

		// get reference of the DatabaseManager
		SQLiteDatabase db = this.getReadableDatabase();
		// Starts true and turns false only when the DROP throws.
		boolean result = true;
		try {
			db.execSQL(" DROP TABLE tbl_not ");
		} catch (Exception ex) {
			result = false;

		}
		// A missing table makes the DROP throw, so result is false and this CREATE is skipped,
		// leaving tbl_not absent.
		if (result) {
			String CREATETABLE_TBL_NOT = "CREATE TABLE tbl_not (     not_id        INTEGER,    text_id       INTEGER,    not_text      TEXT,    not_text_user TEXT,    notstart      INT,     bookid        INT,     sharh         INT,     title         TEXT,    seenk_server  INT,     deleted       INT,     end           INT  );";
			// Same columns and order as onCreate, which getnots and getNotsNotSeenk index by
			// position.
			db.execSQL(CREATETABLE_TBL_NOT);

		}
		return result;
	}

	// read table countries
	public List<CountryModel> readFromCountries() {
		// One CountryModel per row with title and summary; the id column is not copied.
		List<CountryModel> coutrys = new ArrayList<CountryModel>();
		// 1. get reference to readable DB
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = null;
		try {
			// 2. build query
			cursor = db.rawQuery("SELECT * FROM countries", null);

			// 3. go over each row
			if (cursor.moveToFirst()) {
				// Runs only when moveToFirst found a row; an empty table returns an empty list.
				do {
					CountryModel country = new CountryModel();
					country.setTitle(cursor.getString(cursor
							.getColumnIndex("title")));
					country.setSummary(cursor
							.getString(cursor
									.getColumnIndex("summary")));

					coutrys.add(country);
				} while (cursor.moveToNext());

			}

		} catch (Exception e) {

		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// return countries
		return coutrys;
	}

	// drop the countries table and create it again
	// result false => Failed
	public boolean deleteAllTableCountries() {

		// get reference of the DatabaseManager
		SQLiteDatabase db = this.getReadableDatabase();
		// false means the DROP threw, and then the table is not recreated.
		boolean result = true;
		try {
			db.execSQL(" DROP TABLE countries ");
		} catch (Exception ex) {
			result = false;

		}
		if (result) {
			// After this the table is empty; insertCountries has to run again to refill it.
			db.execSQL(" CREATE TABLE countries (     id   INTEGER  PRIMARY KEY AUTOINCREMENT                        UNIQUE  ,     summary VARCHAR ( 500 )    ,     title VARCHAR ( 500 )    );");

		}
		return result;
	}

	// delete highlight table
	// create table again, even when the drop failed
	public boolean deleteAllTableHighlight() {
		// false means the DROP threw; the CREATE below still runs in both cases.
		boolean bool = true;
		SQLiteDatabase db = this.getReadableDatabase();
		try {
			db.execSQL(" DROP TABLE tbl_highlight ");
		} catch (Exception ex) {
			bool = false;
		}

		// Column order must match onCreate, since every Highlight reader uses positions 0 to 11.
		db.execSQL("CREATE TABLE tbl_highlight (     highlight_id    INTEGER UNIQUE,    text_id         INTEGER,    highlight_text  TEXT,    highlight_title TEXT,    highlight_tags  TEXT,    highlight_color INT,    highlight_start INT,    highlight_end   INT,    sharh           INT,    bookid          INT,    seenk_server    INT,    deleted         INT );");
		return bool;
	}

	// delete table temp book
	public boolean deleteAllTableTempBook() {
		// 1. get reference of the DatabaseManager
		SQLiteDatabase db = this.getReadableDatabase();
		// false means the DROP threw; the table is not recreated here, and addthempBook creates it
		// again on its next call.
		boolean result = true;
		// delete table temp book
		try {
			db.execSQL(" DROP TABLE temp_book ");

		} catch (Exception ex) {
			result = false;
		}
		return result;
	}

	// delete table notif
	// result false => Failed
	public boolean deleteAllTableNotification() {

		// false means the DROP threw, typically because the table was missing.
		boolean result = true;
		SQLiteDatabase db = this.getReadableDatabase();
		try {
			// notification is dropped and then created again empty.
			db.execSQL(" DROP TABLE notification ");
		} catch (Exception ex) {
			result = false;
		}
		// IF NOT EXISTS keeps the CREATE working in both cases, and getAllNotification indexes
		// these columns by position.
		db.execSQL("CREATE TABLE IF NOT EXISTS notification (     id            INTEGER,    title         TEXT,    excerpt       TEXT,    date_modified TEXT,    date          TEXT,    date_str      INTEGER,    date_fa       TEXT,    time_fa       TEXT,    read          INT );");

		return result;
	}

	// delete table favorit
	// result false => Failed
	public boolean deleteAllTableFavoriteSound() {
		// get reference of the DatabaseManager
		SQLiteDatabase db = this.getReadableDatabase();
		// false means the DROP threw.
		boolean result = true;
		try {
			// favoritsound is dropped and then created again empty.
			db.execSQL(" DROP TABLE favoritsound ");
		} catch (Exception ex) {
			result = false;
		}
		// IF NOT EXISTS lets this run whether or not the drop removed the table; FavoriteSound
		// readers index these five columns by position.
		db.execSQL("CREATE TABLE IF NOT EXISTS favoritsound (     id           INTEGER ,    text_id      INTEGER,    book_id      INTEGER,    seenk_server INT,     deleted INT );");

		return result;
	}

	// read table temp book, the last row wins
	public Attach readFromTempBook() {

		// 2. build query
		String query = "SELECT * FROM temp_book";

		// 1. get reference to readable DB
		SQLiteDatabase db = this.getReadableDatabase();
		// An empty Attach comes back when the table is empty or missing, so callers get an object,
		// never null.
		Attach book = new Attach();
		Cursor cursor = null;
		try {
			// 3. go over each row and build the object
			cursor = db.rawQuery(query, null);
			if (cursor.moveToFirst()) {
				do {
					// Each row replaces book, so with rows A then B the result is B.
					book = new Attach(
							cursor.getInt(cursor
									.getColumnIndex("idBook")),
							cursor.getInt(cursor
									.getColumnIndex("idParagraf")),
							cursor.getString(cursor
									.getColumnIndex("name")),
							cursor.getString(cursor
									.getColumnIndex("url")));

				} while (cursor.moveToNext());
			}

		} catch (Exception e) {

		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return book;
	}

	// drop the temp book table
	// result false => Failed
	public boolean deleteTempObject() {
		// get reference of the DatabaseManager
		SQLiteDatabase db = this.getReadableDatabase();
		// false means the DROP threw; temp_book is not recreated until addthempBook runs.
		boolean result = true;
		try {
			db.execSQL(" DROP TABLE temp_book ");

		} catch (Exception e) {
			result = false;
		}
		return result;
	}

	// insert a book into my books
	// result false => Failed
	public boolean addMyBooks(Book book) {

		// 1. get reference to writable DB
		SQLiteDatabase db = this.getWritableDatabase();

		// Starts true and turns false only when building the values or the insert call throws.
		boolean result = true;
		try {
			// 2. create ContentValues to add key "column"/value
			ContentValues values = new ContentValues();
			// All 27 columns of tbl_my_book are written, including book_id, so the copy keeps the
			// catalogue id.
			values.put("book_id", book.getBookId());
			values.put("name", book.getName());
			values.put("image", book.getImage());
			values.put("imagePath", book.getImagepath());
			values.put("title", book.getTitle());
			values.put("music", book.getMusic());
			values.put("free", book.getFree());
			values.put("des", book.getDes());
			values.put("sath", book.getSath());
			values.put("paye", book.getPaye());
			values.put("cash", book.getCash());
			values.put("about", book.getAbout());
			values.put("lastseenpage", book.getLastseenPage());
			values.put("dataModified", book.getDate_modified());
			values.put("category_name", book.getCategory_name());
			values.put("sath_name", book.getSath_name());
			values.put("has_test", book.getHas_test());
			values.put("has_tashrihi", book.getHas_tashrihi());
			values.put("page_count", book.getPage_count());
			values.put("start_page", book.getStartPage());
			values.put("finaltest", book.getFinaltest());
			values.put("timesecond", book.getTimesecond());
			values.put("acceptpercent", book.getAcceptpercent());
			values.put("has_video", book.getIsvideo());
			values.put("allow_page", book.getAllowpage());
			values.put("need_update", book.getNeed_update());
			values.put("allowbuy", book.getAllowbuy());

			// 3. insert
			db.insert("tbl_my_book", // table
					null, // nullColumnHack
					values); // key/value -> keys = column names/ values =
			// column values
		} catch (Exception e) {
			// A duplicate book_id makes insert return -1 rather than throw, so result stays true
			// in that case.
			result = false;
		}
		return result;
	}

	// read distinct paye from my table book
	public List<levelBookObject> readLevelFromMyBook() {

		// One object per distinct paye value in tbl_my_book.
		List<levelBookObject> paykhi = new ArrayList<levelBookObject>();
		// 1. get reference to readable DB
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = null;
		try {

			// 2. build query
			String query = " SELECT DISTINCT paye FROM tbl_my_book ";
			cursor = db.rawQuery(query, null);
			// 3. go over each row, build object and add it to list
			while (cursor.moveToNext()) {
				levelBookObject levelBookObject = new levelBookObject();
				levelBookObject.setPaye(cursor.getInt(cursor
						.getColumnIndex("paye")));
				paykhi.add(levelBookObject);

			}

		} catch (Exception e) {

		} finally {
			// 4. close table cursor
			if (cursor != null) {
				cursor.close();
			}
		}

		// 5. return paye
		return paykhi;
	}

	// true when the book is in my books
	public boolean isSell(int id) {
		// true when at least one tbl_my_book row has this book_id.
		boolean isSell = false;
		String query = "SELECT * FROM tbl_my_book WHERE book_id == " + id;

		// 1. get reference to readable DB
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = null;
		try {
			cursor = db.rawQuery(query, null);
			// moveToFirst is true only when a matching row exists.
			if (cursor.moveToFirst()) {
				if (cursor != null) {
					isSell = true;
				}
			}
		} catch (Exception e) {

		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return isSell;
	}

	// clear need_update in tbl_book, then in tbl_my_book
	public boolean updateToZeroNeedUpdateBook(int Id) {
		// Starts true; either UPDATE throwing turns it false.
		boolean result = true;
		// 1. get Writable Database
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			// need_update is written as the number 0 into a VARCHAR column.
			String query = "UPDATE tbl_book SET need_update= 0  WHERE book_id = " + Id;
			db.execSQL(query);
		} catch (Exception e) {
			result = false;
		}

		// IF RESULT == TRUE ====> CONTINUE
		if (result == true) {
			// Runs only after the tbl_book update did not throw; a book_id missing from either
			// table updates nothing and still counts as success.
			String query2 = "UPDATE tbl_my_book SET need_update= 0  WHERE book_id = " + Id;
			try {
				db.execSQL(query2);
			} catch (Exception ex) {
				result = false;
			}
		}

		return result;
	}

	// read need_update from tbl_book, and from tbl_my_book for rows that are not "1"
	public boolean getUpdateNeed(int bookID) {
		// Decides whether a book needs updating; false unless a row says "1".
		boolean result = false;
		String query = "SELECT need_update FROM tbl_book WHERE book_id = " + bookID;

		// 1. get reference to readable DB
		SQLiteDatabase db = this.getReadableDatabase();
		// define cursor to null
		Cursor cursor = null;
		// define cursor to null
		Cursor cursor2 = null;
		try {
			cursor = db.rawQuery(query, null);
			if (cursor.moveToFirst()) {
				do {
					// Example: tbl_book "1" gives true without looking further. tbl_book "0" with
					// tbl_my_book "1" gives true, and with tbl_my_book "0" gives false; no
					// tbl_book row at all gives false without reading tbl_my_book. A NULL
					// need_update makes equals throw, and the outer catch keeps the value held so
					// far.
					if (cursor.getString(
							cursor.getColumnIndex("need_update"))
							.equals("1")) {
						result = true;
					} else {
						// select the second table
						String query2 = "SELECT need_update FROM tbl_my_book WHERE book_id = " + bookID;
						// The inner query runs once per tbl_book row that is not "1", and its last
						// row sets result.
						cursor2 = null;
						SQLiteDatabase db2 = this.getReadableDatabase();
						try {
							// run query to populate result set
							cursor2 = db2.rawQuery(query2, null);

							if (cursor2.moveToFirst()) {
								do {
									if (cursor2.getString(
											cursor2.getColumnIndex("need_update"))
											.equals("1")) {
										result = true;
									} else {
										result = false;
									}
								} while (cursor2.moveToNext());
							}

						} catch (Exception ex) {

						} finally {
							if (cursor2 != null) {
								cursor2.close();
							}
						}

					}
				} while (cursor.moveToNext());

			}

		} catch (Exception ex) {

		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return result;
	}

	// delete all rows of tbl_book
	public void deletAllBooks() {

		// get reference of the DatabaseManager
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			// Removes rows but keeps the table, so its AUTOINCREMENT counter is not reset, unlike
			// deleteAllTableBook.
			String myQuery = "DELETE FROM tbl_book;";
			db.execSQL(myQuery);
		} catch (Exception e) {
		}

	}

	// delete all rows of tbl_my_book
	public void deletAllMyBook() {

		// get reference of the DatabaseManager
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			// Removes every row of tbl_my_book and keeps the table.
			String myQuery = "DELETE FROM tbl_my_book;";
			db.execSQL(myQuery);
		} catch (Exception e) {
		}

	}

	// read all my books
	public ArrayList<Book> getMyBooks() {

		// All of the user's books in table order, empty on no rows or error.
		ArrayList<Book> books = new ArrayList<Book>();

		// 1. get reference to readable DB
		SQLiteDatabase db = this.getReadableDatabase();


		Cursor myCursor = null;

		try {
			// 2. go over each row, build book and add it to list
			myCursor = db.rawQuery("SELECT * FROM tbl_my_book", null);
			if (myCursor.moveToFirst()) {
				do {

					Book book = new Book();
					// id and bookId both take book_id.
					book.setId(myCursor.getInt(myCursor.getColumnIndex("book_id")));
					// name fills both title (here) and name (further down), while the title column
					// goes to author.
					book.setTitle(myCursor.getString(myCursor.getColumnIndex("name")));
					book.setImage(myCursor.getInt(myCursor.getColumnIndex("image")));
					book.setCover(myCursor.getString(myCursor.getColumnIndex("imagePath")));
					book.setAuthor(myCursor.getString(myCursor.getColumnIndex("title")));
					book.setMusic(myCursor.getInt(myCursor.getColumnIndex("music")));
					book.setFree(myCursor.getInt(myCursor.getColumnIndex("free")));
					book.setDes(myCursor.getInt(myCursor.getColumnIndex("des")));
					// sath fills both category and sath.
					book.setCategory(myCursor.getInt(myCursor.getColumnIndex("sath")));
					book.setSath(myCursor.getInt(myCursor.getColumnIndex("sath")));
					book.setPrice(myCursor.getString(myCursor.getColumnIndex("cash")));
					book.setExcerpt(myCursor.getString(myCursor.getColumnIndex("about")));
					book.setLastSeenPage(myCursor.getInt(myCursor.getColumnIndex("lastseenpage")));
					book.setDate_modified(myCursor.getString(myCursor.getColumnIndex("dataModified")));
					book.setCategory_name(myCursor.getString(myCursor.getColumnIndex("category_name")));
					book.setSath_name(myCursor.getString(myCursor.getColumnIndex("sath_name")));
					book.setHas_test(myCursor.getString(myCursor.getColumnIndex("has_test")));
					book.setHas_tashrihi(myCursor.getString(myCursor.getColumnIndex("has_tashrihi")));
					book.setPage_count(myCursor.getInt(myCursor.getColumnIndex("page_count")));
					// start_page is not read here, unlike in getMyBook.
					book.setFinaltest(myCursor.getString(myCursor.getColumnIndex("finaltest")));
					book.setTimesecond(myCursor.getString(myCursor.getColumnIndex("timesecond")));
					book.setAcceptpercent(myCursor.getString(myCursor.getColumnIndex("acceptpercent")));
					book.setIsvideo(myCursor.getString(myCursor.getColumnIndex("has_video")));
					book.setAllowpage(myCursor.getString(myCursor.getColumnIndex("allow_page")));
					book.setNeed_update(myCursor.getString(myCursor.getColumnIndex("need_update")));
					book.setBookId(myCursor.getInt(myCursor.getColumnIndex("book_id")));
					book.setPaye(myCursor.getInt(myCursor.getColumnIndex("paye")));
					book.setName(myCursor.getString(myCursor.getColumnIndex("name")));
					book.setAllowbuy(myCursor.getString(myCursor.getColumnIndex("allowbuy")));
					books.add(book);
				} while (myCursor.moveToNext());
			}
		} catch (Exception e) {

		} finally {
			if (myCursor != null) {
				myCursor.close();
			}
		}
		return books;
	}

	// delete one of my books by id
	// result false = Failed
	public boolean deleteMyBook(int id) {
		// Starts true; only a thrown DELETE makes it false, so an id that is not present still
		// reports true.
		boolean result = true;

		// 1. get reference to the database
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			db.execSQL("DELETE FROM tbl_my_book WHERE book_id = " + id);
		} catch (Exception e) {
			result = false;
		}

		// return
		return result;
	}

	// mark a favorite sound as synced with the server
	// result false => Failed
	public boolean updateSoundId(int Id) {
		// 1. get Writable Database
		SQLiteDatabase db = this.getWritableDatabase();

		// true unless the UPDATE throws.
		boolean result = true;
		try {
			// 2. update
			String query2 = "UPDATE favoritsound SET seenk_server= 0  WHERE text_id= " + Id;

			db.execSQL(query2);

		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	// insert a favorite sound
	// result false => Failed
	public boolean addFavoritSound(int id, int bookid, int seenserver) {
		// get Writable Database
		SQLiteDatabase db = this.getWritableDatabase();



		// true unless the INSERT throws.
		boolean result = true;
		try {
			// id is left out, so the row's id is NULL, and deleted starts at 0. Nothing stops a
			// second row for the same text and book.
			db.execSQL("INSERT INTO favoritsound ( text_id,book_id,seenk_server,deleted) VALUES ("
					+ id + "," + bookid + "," + seenserver + ",0);");

		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	// insert a favorite sound from object
	// result false => Failed
	public boolean addFavoritSound(FavoriteSound favoriteSound) {
		// get Writable Database
		SQLiteDatabase db = this.getWritableDatabase();

		// true unless the INSERT throws.
		boolean result = true;
		try {
			// seenk_server and deleted are always written as 0, whatever favoriteSound holds. The id column
			// is supplied explicitly instead of being left to the table.
			db.execSQL("INSERT INTO favoritsound ( id,text_id,book_id,seenk_server,deleted) VALUES ("
					+ favoriteSound.id + "," + favoriteSound.text_id + "," + favoriteSound.bookId + ",0,0);");
		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	// Is live in favority?
	public boolean isFavorit(int paragrafId, int bookId) {

		// Soft-deleted rows (deleted 1) are skipped, so a favourite removed by deleteFavoritTag
		// reads as not favourite.
		String query = "SELECT * FROM favoritsound WHERE book_id==" + bookId
				+ " AND text_id==" + paragrafId + " AND deleted==0";

		// true only when moveToFirst finds a matching undeleted row.
		boolean result = false;

		// 1. get reference to readable DB
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = null;
		try {
			cursor = db.rawQuery(query, null);
			if (cursor.moveToFirst()) {


				if (cursor != null) {

					result = true;
				}
			}
		} catch (Exception e) {

		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}

	// delete FavoritSound by textID and bookID
	// result false => Failed
	public boolean deleteFavorit(int paragrafIn, int bookID) {
		// open database in writable mode
		SQLiteDatabase db = this.getWritableDatabase();
		// Hard delete of every row for this text and book; true unless the DELETE throws, even
		// when no row matched.
		boolean result = true;
		try {
			// delete
			db.execSQL("DELETE FROM favoritsound WHERE text_id =" + paragrafIn
					+ " AND book_id= " + bookID);

		} catch (Exception e) {
			result = false;
		}
		// if opration was successful
		return result;
	}

	// delete FavoritSound by textID
	public boolean deleteFavorit(int textd) {


		// open database in writable mode
		SQLiteDatabase db = this.getWritableDatabase();
		// true unless the DELETE throws.
		boolean result = true;
		try {
			// delete
			db.execSQL("DELETE FROM favoritsound WHERE text_id =" + textd);

		} catch (Exception e) {
			result = false;
		}
		// if opration was successful
		return result;
	}

	// mark as deleted locally and flag it for the server
	// result false => Failed
	public boolean deleteFavoritTag(int paragrafIn, int bookID) {
		// open database in writable mode
		SQLiteDatabase db = this.getWritableDatabase();
		// Unlike deleteFavorit this keeps the row: deleted 1 hides it from isFavorit, and
		// seenk_server 1 makes getFavoritSoundsNotSeenk(1) return it.
		boolean result = true;
		try {
			String query = "UPDATE favoritsound  SET deleted = 1 , seenk_server=  1 WHERE text_id = "
					+ paragrafIn + " AND book_id= " + bookID;
			db.execSQL(query);

		} catch (Exception e) {
			result = false;
		}
		// if opration was successful
		return result;
	}

	// read all favorite sounds of a book
	public ArrayList<FavoriteSound> getFavoritSounds(int bookId) {

		// No deleted filter, so soft-deleted favourites of the book are included.
		String query = "SELECT * FROM favoritsound WHERE book_id==" + bookId;

		ArrayList<FavoriteSound> favoritSounds = new ArrayList<FavoriteSound>();

		// 1. get reference to readable DB
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = null;
		try {
			// 2. go over each row, build object and add it to list
			cursor = db.rawQuery(query, null);
			if (cursor.moveToFirst()) {
				do {

					// Positions 0 to 4 map to id, text_id, book_id, seenk_server and deleted in
					// that order.
					FavoriteSound favoritSound = new FavoriteSound(
							cursor.getInt(0), cursor.getInt(1),
							cursor.getInt(2), cursor.getInt(3),
							cursor.getInt(4));


					favoritSounds.add(favoritSound);

				} while (cursor.moveToNext());
			}
		} catch (Exception e) {

		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}


		return favoritSounds;
	}

    public ArrayList<FavoriteSound> getFavoritSoundsNotSeenk(int delete) {
        ArrayList<FavoriteSound> favoriteSounds = new ArrayList<>();
        // Example: delete 1 returns soft-deleted rows still marked seenk_server 1; delete 0
        // returns live rows marked 1.
        String SQL = "SELECT * FROM favoritsound WHERE seenk_server==1 AND deleted==" + delete;
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            cursor = db.rawQuery(SQL, null);
            if (cursor.moveToFirst()) {
                do {
                    // Same positional mapping as getFavoritSounds.
                    FavoriteSound sk = new FavoriteSound(cursor.getInt(0), cursor.getInt(1),
                            cursor.getInt(2), cursor.getInt(3), cursor.getInt(4));
                    favoriteSounds.add(sk);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) cursor.close();
        }


        return favoriteSounds;
    }

    public int getFavoritCount() {
        int count = 0;
        Cursor c = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // Counts rows with seenk_server 1, deleted or not; 0 on error.
        String SQL = "SELECT * FROM favoritsound WHERE seenk_server==1";
        try {

            c = db.rawQuery(SQL, null);
            // The count is returned from inside try; the finally block still closes the cursor
            // first.
            count = c.getCount();
            return count;

        } catch (Exception e) {
            String Error = e.getMessage();

        } finally {
            if (c != null) c.close();
        }
        return 0;
    }

    public void deletAllFavoritSound() {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Empties favoritsound but keeps the table.
            db.execSQL("DELETE FROM favoritsound;");
        } catch (Exception e) {

        } finally {
        }
    }

    public boolean updateHighlightId(int befor_id, int new_id){
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Renames a highlight and sets seenk_server to 0. highlight_id is UNIQUE, so if new_id
            // is already taken the UPDATE throws and false is returned. Leitner cards storing the
            // old id in answer are left as they are; updateLeitnerHighlightId rewrites them.
            db.execSQL("UPDATE tbl_highlight " + "SET highlight_id= "+ new_id+ ", seenk_server= 0  WHERE highlight_id= " +befor_id);
            return true;
        }catch (Exception e) {
            return false;
        } finally {
        }
    }

    public boolean addTag(int id, String tag, int highlight_id, int public_) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Only the tag text is bound as a parameter; the ids are placed into the SQL text as
        // numbers.
        String SQL = "INSERT INTO tbl_tags (tag_id, tag_text, highlight_id, public) VALUES (" + id + ", ?," + highlight_id + "," + public_ + ")";
        try {
            // String.valueOf turns a null tag into the text "null", which is then stored.
            db.execSQL(SQL, new Object[]{String.valueOf(tag)});
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public ArrayList<TagModel> getAllTags() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Each tag row becomes a model with id and text only, starting unselected; highlight_id
        // and public are not read.
        ArrayList<TagModel> tags = new ArrayList<>();
        try {
            // The cursor is closed after the loop on the normal path.
            Cursor cursor = db.rawQuery("SELECT * FROM tbl_tags", null);
            if (cursor.moveToFirst()) {
                do {
                    TagModel tagModel = new TagModel();
                    tagModel.setId(cursor.getInt(0));
                    tagModel.setTag(cursor.getString(1));
                    // Every returned tag starts unselected.
                    tagModel.setSelected(false);
                    tags.add(tagModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tags;
    }

    public boolean addHighlightId(Highlight higlight) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // The three text fields are bound as parameters and go through String.valueOf, so a
            // null becomes the text "null". deleted always starts at 0; seenk_server comes from
            // the object. A highlight_id that already exists violates UNIQUE, execSQL throws and
            // false is returned.
            db.execSQL("INSERT INTO tbl_highlight (highlight_id, text_id, highlight_text, highlight_title, highlight_tags , highlight_color, highlight_start, highlight_end,sharh,bookid,seenk_server,deleted) " +
                    "VALUES ( " + higlight.highlight_id + " , " + higlight.text_id + " , ? , ? , ? , " + higlight.highlight_color + " , " + higlight.highlight_start + " , " + higlight.highlight_end + " , " + higlight.sharh + " , " + higlight.bookid + " , " + higlight.seenk_server + " , 0)",
                    new Object[]{String.valueOf(higlight.highlight_text), String.valueOf(higlight.highlight_title), String.valueOf(higlight.highlight_tags)});
            return true;
        } catch (Exception e) {
            return false;
        } finally {
        }

    }

    public Highlight getHighlightById(int id) {
        // Stays null when no row has this id or reading fails.
        Highlight h = null;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery("SELECT * FROM tbl_highlight WHERE highlight_id = " + id, null);
            // Leitner readers use a null here to drop highlight cards whose highlight row is gone;
            // a soft-deleted highlight still counts as found.
            Highlight found = null;
            if (cursor.moveToFirst()) {
                do {
                    // Positions 0 to 11 follow the tbl_highlight column order from onCreate.
                    found = new Highlight(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3),
                            cursor.getString(4), cursor.getInt(5), cursor.getInt(6),
                            cursor.getInt(7), cursor.getInt(8), cursor.getInt(9),
                            cursor.getInt(10), cursor.getInt(11));
                } while (cursor.moveToNext());
            }
            cursor.close();
            h = found;
        } catch (Exception e) {
        } finally {
        }
        return h;
    }

    public ArrayList<Highlight> getDeletedHighlight() {
        Cursor cursor = null;
        ArrayList<Highlight> highlighList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            // Only soft-deleted highlights, whatever their seenk_server value.
            cursor = db.rawQuery("SELECT * FROM tbl_highlight WHERE deleted = 1", null);
            if (cursor.moveToFirst()) {
                do {
                    Highlight h = new Highlight(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3),
                            cursor.getString(4), cursor.getInt(5), cursor.getInt(6),
                            cursor.getInt(7), cursor.getInt(8), cursor.getInt(9),
                            cursor.getInt(10), cursor.getInt(11));
                    // Rows keep table order.
                    highlighList.add(h);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) cursor.close();
        }
        return highlighList;
    }

    /**
     * Updates color, tags, text and seenk_server of one highlight; other columns stay.
     */
    public boolean updateHighlightById(int id, String highlight_tags, String hightLightText, int color, int seenk) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("highlight_color", color);
        cv.put("highlight_tags", highlight_tags);
        cv.put("highlight_text", hightLightText);
        cv.put("seenk_server", seenk);
        try {
            // update returns the number of rows changed, which is discarded, so an unknown id
            // still gives true.
            db.update("tbl_highlight", cv, "highlight_id=" + id, null);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean updateHighlightColorById(int id, int color) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("highlight_color", color);
        try {
            // Changes only the color; seenk_server is left as it was.
            db.update("tbl_highlight", cv, "highlight_id=" + id, null);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean updateHighlightState(int id, int deleted, int seenk) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("deleted", deleted);
        cv.put("seenk_server", seenk);
        try {
            // Sets deleted and seenk_server together in one UPDATE.
            db.update("tbl_highlight", cv, "highlight_id=" + id, null);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Renames a highlight like updateHighlightId but leaves seenk_server untouched.
     */
    public boolean updateHighlightServerId(int beforeId, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("highlight_id", id);
        try {
            // If id is already used by another row, the UNIQUE constraint makes update throw and
            // false is returned.
            db.update("tbl_highlight", cv, "highlight_id=" + beforeId, null);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public int getHighlightCount() {
        int count = 0;
        Cursor c = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // Counts rows with seenk_server 1, deleted ones included; 0 on error.
        String SQL = "SELECT * FROM tbl_highlight WHERE seenk_server==1";
        try {

            c = db.rawQuery(SQL, null);
            count = c.getCount();
            return count;

        } catch (Exception e) {
            String Error = e.getMessage();
        } finally {
            if (c != null) c.close();
        }
        return 0;
    }

    public	int	getHighlightCountByBook( int bookId){
        Cursor c = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // Counts only live highlights of the book.
        String SQL = "SELECT * FROM tbl_highlight WHERE bookid==" + bookId + " AND deleted == 0";

        try {

            c = db.rawQuery(SQL, null);
            int count = c.getCount();
            return count;

        } catch (Exception e) {
            String Error = e.getMessage();
        } finally {
            if (c != null) c.close();
        }
        return 0;
    }

    public boolean deleteHighlight(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Hard delete; the row is gone, so getDeletedHighlight never sees it.
            db.execSQL("DELETE FROM tbl_highlight WHERE highlight_id = " + id);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
        }
    }

    public boolean deleteHighlightTag(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Soft delete: the row stays with deleted 1 and seenk_server 1, so getDeletedHighlight
            // and getAllHighlightNotseenk(1) return it.
            db.execSQL("UPDATE tbl_highlight  SET deleted = 1 , seenk_server=  1 WHERE highlight_id = " + id);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
        }
    }

    /**
     * Live highlights of one text, book and sharh, or of every book when textId is negative.
     */
    public ArrayList<Highlight> getAll(int textId, int sharh, int bookId) {
        String SQL;
        // Example: textId -1, sharh 0 returns live sharh 0 highlights of all books and ignores
        // bookId; textId 0 is not negative and takes the narrower query.
        if (textId < 0)
            SQL = "SELECT * FROM tbl_highlight WHERE deleted == 0 AND sharh == " + sharh;
        else
            SQL = "SELECT * FROM tbl_highlight WHERE text_id ==" + textId + " AND sharh==" + sharh + " AND bookid==" + bookId + " AND deleted==0";
        ArrayList<Highlight> highlighList = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            cursor = db.rawQuery(SQL, null);
            if (cursor.moveToFirst()) {
                do {
                    // Positions 0 to 11 follow the tbl_highlight column order.
                    Highlight h = new Highlight(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3),
                            cursor.getString(4), cursor.getInt(5), cursor.getInt(6),
                            cursor.getInt(7), cursor.getInt(8), cursor.getInt(9),
                            cursor.getInt(10), cursor.getInt(11));
                    highlighList.add(h);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) cursor.close();
        }

        return highlighList;
    }

    public ArrayList<Highlight> getAll(int color, int bookId) {
        // Live highlights of one book with this exact color value.
        String SQL = "SELECT * FROM tbl_highlight WHERE highlight_color == " + color + " AND bookid == " + bookId + " AND deleted==0";
        Cursor cursor = null;
        ArrayList<Highlight> highlighList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            cursor = db.rawQuery(SQL, null);
            if (cursor.moveToFirst()) {
                do {
                    Highlight h = new Highlight(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3),
                            cursor.getString(4), cursor.getInt(5), cursor.getInt(6),
                            cursor.getInt(7), cursor.getInt(8), cursor.getInt(9),
                            cursor.getInt(10), cursor.getInt(11));
                    highlighList.add(h);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) cursor.close();
        }

        return highlighList;
    }

    public ArrayList<Highlight> getAllHighlightNotseenk(int delete) {
        ArrayList<Highlight> hightLightArr = new ArrayList<>();
        // Rows with seenk_server 1 and the given deleted value.
        String SQL = "SELECT * FROM tbl_highlight WHERE seenk_server == 1 AND deleted ==" + delete;
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            cursor = db.rawQuery(SQL, null);
            if (cursor.moveToFirst()) {
                do {
                    Highlight h = new Highlight(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3),
                            cursor.getString(4), cursor.getInt(5), cursor.getInt(6),
                            cursor.getInt(7), cursor.getInt(8), cursor.getInt(9),
                            cursor.getInt(10), cursor.getInt(11));
                    hightLightArr.add(h);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) cursor.close();
        }
        return hightLightArr;
    }

    public ArrayList<Highlight> getAllNewHighlightNotseenk(int delete) {
        ArrayList<Highlight> hightLightArr = new ArrayList<>();
        // Same query with seenk_server 0.
        String SQL = "SELECT * FROM tbl_highlight WHERE seenk_server == 0 AND deleted ==" + delete;
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            cursor = db.rawQuery(SQL, null);
            if (cursor.moveToFirst()) {
                do {
                    Highlight h = new Highlight(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3),
                            cursor.getString(4), cursor.getInt(5), cursor.getInt(6),
                            cursor.getInt(7), cursor.getInt(8), cursor.getInt(9),
                            cursor.getInt(10), cursor.getInt(11));
                    hightLightArr.add(h);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) cursor.close();
        }
        return hightLightArr;
    }

    public ArrayList<Highlight> getAllUpdatedHighlightNotseenk(int delete) {
        ArrayList<Highlight> hightLightArr = new ArrayList<>();
        // Same query with seenk_server 2.
        String SQL = "SELECT * FROM tbl_highlight WHERE seenk_server == 2 AND deleted ==" + delete;
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            cursor = db.rawQuery(SQL, null);
            if (cursor.moveToFirst()) {
                do {
                    Highlight h = new Highlight(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3),
                            cursor.getString(4), cursor.getInt(5), cursor.getInt(6),
                            cursor.getInt(7), cursor.getInt(8), cursor.getInt(9),
                            cursor.getInt(10), cursor.getInt(11));
                    hightLightArr.add(h);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) cursor.close();
        }
        return hightLightArr;
    }

    public void deletAlllHighlight() {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Empties tbl_highlight and keeps the table.
            db.execSQL("DELETE FROM tbl_highlight;");
        } catch (Exception e) {

        } finally {
        }
    }

    public boolean updateNotId(int befor_id, int new_id){
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Renames a note and sets seenk_server 0. not_id has no UNIQUE constraint, so if
            // new_id already exists both rows end up sharing it.
            db.execSQL("UPDATE tbl_not " + "SET not_id= "+ new_id + ", seenk_server= 0  WHERE not_id= " +befor_id);
            return true;
        }catch (Exception e) {
            return false;
        } finally {
        }
    }

    public boolean addNote(Note not) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // The two texts and the title are bound as parameters and pass through String.valueOf,
            // so null becomes "null". deleted always starts at 0.
            db.execSQL("INSERT INTO tbl_not ( not_id ,text_id ,not_text, not_text_user, notstart,bookid,sharh,title,seenk_server,deleted,end) " +
                    "VALUES (" + not.not_id + "," + not.text_id + ",?,?," + not.notstart + "," + not.bookid + "," + not.sharh + ",? , " + not.seenk_server + " , 0 , " + not.end + " );",
                    new Object[]{String.valueOf(not.not_text), String.valueOf(not.not_text_user), String.valueOf(not.title)});
            return true;
        } catch (Exception e) {
            return false;
        } finally {
        }
    }

    public int getNotCount() {
        int count = 0;
        Cursor c = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // Counts notes with seenk_server 1, deleted ones included; 0 on error.
        String SQL = "SELECT * FROM tbl_not WHERE seenk_server==1";
        try {
            c = db.rawQuery(SQL, null);
            count = c.getCount();
            return count;

        } catch (Exception e) {
            String Error = e.getMessage();
        } finally {
            if (c != null) c.close();
        }
        return 0;
    }

    public boolean deletNot(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Hard delete of every note with this id.
            db.execSQL("DELETE FROM tbl_not WHERE not_id = " + id);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
        }
    }

    public boolean deleteNotTag(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Soft delete: deleted 1 and seenk_server 1, so getNotsNotSeenk(1) picks the note up.
            db.execSQL("UPDATE tbl_not  SET deleted = 1 , seenk_server=  1 WHERE not_id = " + id);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
        }
    }

    public ArrayList<Note> getnots(int textid, int bookid, int sharh) {
        String SQL;
        // Example: textid 12 returns live notes of text 12 for this book and sharh; textid 0 or
        // less returns every live note of the book with sharh ignored.
        if (textid > 0)
            SQL = "SELECT * FROM tbl_not WHERE text_id ==" + textid + " AND bookid==" + bookid + " AND sharh==" + sharh + " AND deleted== 0";
        else
            SQL = "SELECT * FROM tbl_not WHERE bookid==" + bookid + " AND deleted==0";
        ArrayList<Note> notlighList = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            cursor = db.rawQuery(SQL, null);
            if (cursor.moveToFirst()) {
                do {
                    // Positions 0 to 10 follow the tbl_not column order from onCreate.
                    Note n = new Note(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3),
                            cursor.getInt(4), cursor.getInt(5),
                            cursor.getInt(6), cursor.getString(7), cursor.getInt(8), cursor.getInt(9),
                            cursor.getInt(10));
                    notlighList.add(n);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) cursor.close();
        }

        return notlighList;
    }
// ------------------------------- Note - start -------------------------------
       public ArrayList<Note> getNotsNotSeenk(int deleted) {
        ArrayList<Note> nots = new ArrayList<Note>();
        Note not_model;
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // Notes with seenk_server 1 and the given deleted value; deleted 1 gives soft-deleted
        // notes.
        String selectQuery = "SELECT * FROM tbl_not WHERE " +
                "seenk_server==1 AND deleted == " + deleted;
        try {
            cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    // Same positional mapping as getnots.
                    not_model = new Note(cursor.getInt(0),
                            cursor.getInt(1), cursor.getString(2),
                            cursor.getString(3), cursor.getInt(4),
                            cursor.getInt(5), cursor.getInt(6),
                            cursor.getString(7), cursor.getInt(8),
                            cursor.getInt(9), cursor.getInt(10));
                    nots.add(not_model);
                } while (cursor.moveToNext());
            }
        } catch (Exception es) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return nots;
    }

    public void deletAlllNot() {
        SQLiteDatabase sq_delet = this.getWritableDatabase();
        try {
            // Empties tbl_not and keeps the table.
            String qb = "DELETE FROM tbl_not;";
            sq_delet.execSQL(qb);
        } catch (Exception ex) {

        }
    }

    // ------------------------------- Note - finish -------------------------------
    // ------------------------------- Book - start -------------------------------

    public ArrayList<Book> getBooksFromPS(int paye, int sath) {
        ArrayList<Book> book_list = new ArrayList<>();
        // Catalogue books of one sath and paye.
        String select_all = "SELECT * FROM tbl_book WHERE sath=" + sath + " AND paye=" + paye;

        // A negative paye drops the paye filter, so every book of that sath is returned.
        if (paye < 0)
            select_all = "SELECT * FROM tbl_book WHERE sath = " + sath;

        SQLiteDatabase sq_get = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = sq_get.rawQuery(select_all, null);
            if (cursor.moveToFirst()) {
                do {
                    // The first thirteen values come by position; note that positions 9 then 8 are
                    // passed in that order before cash and about.
                    Book my_book = new Book(cursor.getInt(0),
                            cursor.getString(1),
                            cursor.getInt(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getInt(5),
                            cursor.getInt(6),
                            cursor.getInt(7),
                            cursor.getInt(9),
                            cursor.getInt(8),
                            cursor.getString(10),
                            cursor.getString(11),
                            cursor.getInt(12),
                            cursor.getString(cursor.getColumnIndex("dataModified")),
                            cursor.getString(cursor.getColumnIndex("category_name")),
                            cursor.getString(cursor.getColumnIndex("sath_name")),
                            cursor.getString(cursor.getColumnIndex("has_test")),
                            cursor.getString(cursor.getColumnIndex("has_tashrihi")),
                            cursor.getInt(cursor.getColumnIndex("page_count")),
                            cursor.getString(cursor.getColumnIndex("start_page")),
                            cursor.getString(cursor.getColumnIndex("finaltest")),
                            cursor.getString(cursor.getColumnIndex("timesecond")),
                            cursor.getString(cursor.getColumnIndex("acceptpercent")),
                            cursor.getString(cursor.getColumnIndex("has_video")),
                            cursor.getString(cursor.getColumnIndex("allow_page")),
                            cursor.getString(cursor.getColumnIndex("need_update"))
                    );
                    // allowbuy is not a constructor argument, so it is set afterwards.
                    my_book.setAllowbuy(cursor.getString(cursor.getColumnIndex("allowbuy")));
                    book_list.add(my_book);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return book_list;
    }

    public ArrayList<Book> getMuBookUpdateNeeded() {
        ArrayList<Book> book_list = new ArrayList<>();

        // Only the user's books flagged with need_update 1.
        String select_all = "SELECT * FROM tbl_my_book WHERE need_update = 1";
        SQLiteDatabase sq_get = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = sq_get.rawQuery(select_all, null);
            if (cursor.moveToFirst()) {
                do {
                    // Positions 0 to 12 hold the same columns in tbl_my_book as in tbl_book, so
                    // this copy of the positional read is valid for both tables.
                    Book my_book = new Book(cursor.getInt(0),
                            cursor.getString(1),
                            cursor.getInt(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getInt(5),
                            cursor.getInt(6),
                            cursor.getInt(7),
                            cursor.getInt(9),
                            cursor.getInt(8),
                            cursor.getString(10),
                            cursor.getString(11),
                            cursor.getInt(12),
                            cursor.getString(cursor.getColumnIndex("dataModified")),
                            cursor.getString(cursor.getColumnIndex("category_name")),
                            cursor.getString(cursor.getColumnIndex("sath_name")),
                            cursor.getString(cursor.getColumnIndex("has_test")),
                            cursor.getString(cursor.getColumnIndex("has_tashrihi")),
                            cursor.getInt(cursor.getColumnIndex("page_count")),
                            cursor.getString(cursor.getColumnIndex("start_page")),
                            cursor.getString(cursor.getColumnIndex("finaltest")),
                            cursor.getString(cursor.getColumnIndex("timesecond")),
                            cursor.getString(cursor.getColumnIndex("acceptpercent")),
                            cursor.getString(cursor.getColumnIndex("has_video")),
                            cursor.getString(cursor.getColumnIndex("allow_page")),
                            cursor.getString(cursor.getColumnIndex("need_update"))

                    );
                    my_book.setAllowbuy(cursor.getString(cursor.getColumnIndex("allowbuy")));
                    book_list.add(my_book);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return book_list;
    }

    public ArrayList<Book> getMyBooksFromPS(int paye, int sath) {
        ArrayList<Book> book_list = new ArrayList<Book>();


        // With paye 0 or more only paye filters and sath is ignored; a negative paye switches to
        // filtering by sath alone. Example: (2, 7) returns every owned book with paye 2, whatever
        // its sath.
        String select_all = " SELECT * FROM tbl_my_book WHERE paye = " + paye;
        if (paye < 0) {
            select_all = " SELECT * FROM tbl_my_book WHERE sath = " + sath;
        }
        SQLiteDatabase sq_get = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = sq_get.rawQuery(select_all, null);
            if (cursor.moveToFirst()) {
                do {
                    Book my_book = new Book();
                    // Same name-based mapping as getMyBooks: book_id fills id and bookId, name
                    // fills title and name, and title fills author.
                    my_book.setId(cursor.getInt(cursor.getColumnIndex("book_id")));
                    my_book.setTitle(cursor.getString(cursor.getColumnIndex("name")));
                    my_book.setImage(cursor.getInt(cursor.getColumnIndex("image")));
                    my_book.setCover(cursor.getString(cursor.getColumnIndex("imagePath")));
                    my_book.setAuthor(cursor.getString(cursor.getColumnIndex("title")));
                    my_book.setMusic(cursor.getInt(cursor.getColumnIndex("music")));
                    my_book.setFree(cursor.getInt(cursor.getColumnIndex("free")));
                    my_book.setDes(cursor.getInt(cursor.getColumnIndex("des")));
                    my_book.setCategory(cursor.getInt(cursor.getColumnIndex("sath")));
                    my_book.setSath(cursor.getInt(cursor.getColumnIndex("sath")));
                    my_book.setPrice(cursor.getString(cursor.getColumnIndex("cash")));
                    my_book.setExcerpt(cursor.getString(cursor.getColumnIndex("about")));
                    my_book.setLastSeenPage(cursor.getInt(cursor.getColumnIndex("lastseenpage")));
                    my_book.setDate_modified(cursor.getString(cursor.getColumnIndex("dataModified")));
                    my_book.setCategory_name(cursor.getString(cursor.getColumnIndex("category_name")));
                    my_book.setSath_name(cursor.getString(cursor.getColumnIndex("sath_name")));
                    my_book.setHas_test(cursor.getString(cursor.getColumnIndex("has_test")));
                    my_book.setHas_tashrihi(cursor.getString(cursor.getColumnIndex("has_tashrihi")));
                    my_book.setPage_count(cursor.getInt(cursor.getColumnIndex("page_count")));

                    my_book.setFinaltest(cursor.getString(cursor.getColumnIndex("finaltest")));
                    my_book.setTimesecond(cursor.getString(cursor.getColumnIndex("timesecond")));
                    my_book.setAcceptpercent(cursor.getString(cursor.getColumnIndex("acceptpercent")));
                    my_book.setIsvideo(cursor.getString(cursor.getColumnIndex("has_video")));
                    my_book.setAllowpage(cursor.getString(cursor.getColumnIndex("allow_page")));
                    my_book.setNeed_update((cursor.getString(cursor.getColumnIndex("need_update"))));
                    my_book.setBookId(cursor.getInt(cursor.getColumnIndex("book_id")));
                    my_book.setPaye(cursor.getInt(cursor.getColumnIndex("paye")));
                    my_book.setName(cursor.getString(cursor.getColumnIndex("name")));
                    my_book.setAllowbuy(cursor.getString(cursor.getColumnIndex("allowbuy")));
                    book_list.add(my_book);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return book_list;
    }

    public ArrayList<Book> getAllBook() {
        // Every catalogue book in table order.
        ArrayList<Book> book_list = new ArrayList<>();

        String select_all = " SELECT * FROM tbl_book ";
        SQLiteDatabase sq_get = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = sq_get.rawQuery(select_all, null);
            if (cursor.moveToFirst()) {
                do {
                    // Same positional constructor call as getBooksFromPS.
                    Book my_book = new Book(cursor.getInt(0),
                            cursor.getString(1),
                            cursor.getInt(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getInt(5),
                            cursor.getInt(6),
                            cursor.getInt(7),
                            cursor.getInt(9),
                            cursor.getInt(8),
                            cursor.getString(10),
                            cursor.getString(11),
                            cursor.getInt(12),
                            cursor.getString(cursor.getColumnIndex("dataModified")),
                            cursor.getString(cursor.getColumnIndex("category_name")),
                            cursor.getString(cursor.getColumnIndex("sath_name")),
                            cursor.getString(cursor.getColumnIndex("has_test")),
                            cursor.getString(cursor.getColumnIndex("has_tashrihi")),
                            cursor.getInt(cursor.getColumnIndex("page_count")),
                            cursor.getString(cursor.getColumnIndex("start_page")),
                            cursor.getString(cursor.getColumnIndex("finaltest")),
                            cursor.getString(cursor.getColumnIndex("timesecond")),
                            cursor.getString(cursor.getColumnIndex("acceptpercent")),
                            cursor.getString(cursor.getColumnIndex("has_video")),
                            cursor.getString(cursor.getColumnIndex("allow_page")),
                            cursor.getString(cursor.getColumnIndex("need_update"))
                    );

                    my_book.setAllowbuy(cursor.getString(cursor.getColumnIndex("allowbuy")));
                    book_list.add(my_book);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return book_list;
    }

    public Book getBook(int id) {
        // A fresh Book is returned even when no row matches, so callers get empty fields, never
        // null.
        Book my_book = new Book();
        SQLiteDatabase sq_get = this.getReadableDatabase();
        String select_query = "SELECT * FROM tbl_book " + " WHERE book_id = " + id;
        Cursor cursor = null;
        try {
            cursor = sq_get.rawQuery(select_query, null);
            if (cursor.moveToFirst()) {
                my_book.setId(cursor.getInt(cursor.getColumnIndex("book_id")));
                my_book.setBookId(cursor.getInt(cursor.getColumnIndex("book_id")));
                my_book.setName(cursor.getString(cursor.getColumnIndex("name")));
                // title is written twice: here from the title column and again into author.
                my_book.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                my_book.setImage(cursor.getInt(cursor.getColumnIndex("image")));
                my_book.setCover(cursor.getString(cursor.getColumnIndex("imagePath")));
                my_book.setAuthor(cursor.getString(cursor.getColumnIndex("title")));
                my_book.setMusic(cursor.getInt(cursor.getColumnIndex("music")));
                my_book.setFree(cursor.getInt(cursor.getColumnIndex("free")));
                my_book.setDes(cursor.getInt(cursor.getColumnIndex("des")));
                my_book.setCategory(cursor.getInt(cursor.getColumnIndex("sath")));
                my_book.setSath(cursor.getInt(cursor.getColumnIndex("sath")));
                my_book.setPaye(cursor.getInt(cursor.getColumnIndex("paye")));
                my_book.setPrice(cursor.getString(cursor.getColumnIndex("cash")));
                my_book.setExcerpt(cursor.getString(cursor.getColumnIndex("about")));
                my_book.setLastSeenPage(cursor.getInt(cursor.getColumnIndex("lastseenpage")));
                my_book.setDate_modified(cursor.getString(cursor.getColumnIndex("dataModified")));
                my_book.setCategory_name(cursor.getString(cursor.getColumnIndex("category_name")));
                my_book.setSath_name(cursor.getString(cursor.getColumnIndex("sath_name")));
                my_book.setHas_test(cursor.getString(cursor.getColumnIndex("has_test")));
                my_book.setHas_tashrihi(cursor.getString(cursor.getColumnIndex("has_tashrihi")));
                my_book.setPage_count(cursor.getInt(cursor.getColumnIndex("page_count")));
                my_book.setIsvideo(cursor.getString(cursor.getColumnIndex("has_video")));
                my_book.setAllowpage(cursor.getString(cursor.getColumnIndex("allow_page")));
                my_book.setNeed_update((cursor.getString(cursor.getColumnIndex("need_update"))));
                my_book.setFinaltest(cursor.getString(cursor.getColumnIndex("finaltest")));

                // start_page, timesecond and acceptpercent are copied only when not NULL, so the
                // Book keeps its own defaults for missing values.
                if (cursor.getString(cursor.getColumnIndex("start_page")) != null) {
                    my_book.setStartPage(cursor.getString(cursor.getColumnIndex("start_page")));
                }
                if (cursor.getString(cursor.getColumnIndex("timesecond")) != null) {
                    my_book.setTimesecond(cursor.getString(cursor.getColumnIndex("timesecond")));
                }
                if (cursor.getString(cursor.getColumnIndex("acceptpercent")) != null) {
                    my_book.setAcceptpercent(cursor.getString(cursor.getColumnIndex("acceptpercent")));
                }
                my_book.setAllowbuy(cursor.getString(cursor.getColumnIndex("allowbuy")));

            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return my_book;
    }

    public Book getMyBook(int id) {
        // Empty Book, never null, when the id is not among the user's books.
        Book myBook = new Book();
        SQLiteDatabase sq_get = this.getReadableDatabase();
        String select_query = "SELECT * FROM tbl_my_book " + " WHERE book_id = " + id;
        Cursor cursor = null;
        try {
            cursor = sq_get.rawQuery(select_query, null);
            if (cursor.moveToFirst()) {
                myBook.setId(cursor.getInt(cursor.getColumnIndex("book_id")));
                myBook.setBookId(cursor.getInt(cursor.getColumnIndex("book_id")));
                myBook.setName(cursor.getString(cursor.getColumnIndex("name")));
                myBook.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                myBook.setImage(cursor.getInt(cursor.getColumnIndex("image")));
                myBook.setCover(cursor.getString(cursor.getColumnIndex("imagePath")));
                myBook.setAuthor(cursor.getString(cursor.getColumnIndex("title")));
                myBook.setMusic(cursor.getInt(cursor.getColumnIndex("music")));
                myBook.setFree(cursor.getInt(cursor.getColumnIndex("free")));
                myBook.setDes(cursor.getInt(cursor.getColumnIndex("des")));
                myBook.setCategory(cursor.getInt(cursor.getColumnIndex("sath")));
                myBook.setSath(cursor.getInt(cursor.getColumnIndex("sath")));
                myBook.setPaye(cursor.getInt(cursor.getColumnIndex("paye")));
                myBook.setPrice(cursor.getString(cursor.getColumnIndex("cash")));
                myBook.setExcerpt(cursor.getString(cursor.getColumnIndex("about")));
                myBook.setLastSeenPage(cursor.getInt(cursor.getColumnIndex("lastseenpage")));
                myBook.setDate_modified(cursor.getString(cursor.getColumnIndex("dataModified")));
                myBook.setCategory_name(cursor.getString(cursor.getColumnIndex("category_name")));
                myBook.setSath_name(cursor.getString(cursor.getColumnIndex("sath_name")));
                myBook.setHas_test(cursor.getString(cursor.getColumnIndex("has_test")));
                myBook.setHas_tashrihi(cursor.getString(cursor.getColumnIndex("has_tashrihi")));
                myBook.setPage_count(cursor.getInt(cursor.getColumnIndex("page_count")));
                myBook.setIsvideo(cursor.getString(cursor.getColumnIndex("has_video")));
                myBook.setAllowpage(cursor.getString(cursor.getColumnIndex("allow_page")));
                myBook.setNeed_update((cursor.getString(cursor.getColumnIndex("need_update"))));
                myBook.setFinaltest(cursor.getString(cursor.getColumnIndex("finaltest")));
                // NULL columns are skipped so the model's own defaults survive.
                if (cursor.getString(cursor.getColumnIndex("start_page")) != null) {
                    myBook.setStartPage(cursor.getString(cursor.getColumnIndex("start_page")));
                }
                if (cursor.getString(cursor.getColumnIndex("timesecond")) != null) {
                    myBook.setTimesecond(cursor.getString(cursor.getColumnIndex("timesecond")));
                }
                if (cursor.getString(cursor.getColumnIndex("acceptpercent")) != null) {
                    myBook.setAcceptpercent(cursor.getString(cursor.getColumnIndex("acceptpercent")));
                }
                myBook.setAllowbuy(cursor.getString(cursor.getColumnIndex("allowbuy")));
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return myBook;
    }



    /**
     * Number of rows in tbl_book; 0 on error.
     */
    public int getBookCount() {
        SQLiteDatabase sq_get = this.getReadableDatabase();
        Cursor cursor = null;
        int count = 0;
        try {
            String select_query = "SELECT * FROM tbl_book";
            cursor = sq_get.rawQuery(select_query, null);
            count = cursor.getCount();
            return count;
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    // Inserts every book into tbl_book; returns false if any insert step throws.
    public boolean addbooks(ArrayList<Book> books) {
        SQLiteDatabase sq_add = this.getWritableDatabase();
        boolean result = false;
        try {
            // No transaction wraps the loop, so each insert is committed on its own; an exception
            // midway leaves the earlier books stored and returns false.
            for (int i = 0; i < books.size(); i++) {
                ContentValues values = new ContentValues();
                values.put("book_id", books.get(i).getBookId());
                values.put("name", books.get(i).getName());
                values.put("image", books.get(i).getImage());
                values.put("imagePath", books.get(i).getImagepath());
                values.put("title", books.get(i).getTitle());
                values.put("music", books.get(i).getMusic());
                values.put("free", books.get(i).getFree());
                values.put("des", books.get(i).getDes());
                values.put("sath", books.get(i).getSath());
                values.put("paye", books.get(i).getPaye());
                values.put("cash", books.get(i).getCash());
                values.put("about", books.get(i).getAbout());
                values.put("lastseenpage", books.get(i).getLastseenPage());
                values.put("dataModified", books.get(i).getDate_modified());
                values.put("category_name", books.get(i).getCategory_name());
                values.put("sath_name", books.get(i).getSath_name());
                values.put("has_test", books.get(i).getHas_test());
                values.put("has_tashrihi", books.get(i).getHas_tashrihi());
                values.put("page_count", books.get(i).getPage_count());
                values.put("start_page", books.get(i).getStartPage());
                values.put("finaltest", books.get(i).getFinaltest());
                values.put("timesecond", books.get(i).getTimesecond());
                values.put("acceptpercent", books.get(i).getAcceptpercent());
                values.put("has_video", books.get(i).getIsvideo());
                values.put("allow_page", books.get(i).getAllowpage());
                values.put("need_update", books.get(i).getNeed_update());
                values.put("allowbuy", books.get(i).getAllowbuy());
                // A duplicate book_id makes insert return -1 without throwing, so that book is
                // skipped and result can still be true.
                sq_add.insert("tbl_book", null, values);
            }
            result = true;
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Rewrites every column of the catalogue row with this book_id.
     */
    public boolean updateBooks(Book book) {
        boolean flag = false;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("book_id", book.getBookId());
            values.put("name", book.getName());
            values.put("image", book.getImage());
            values.put("imagePath", book.getImagepath());
            values.put("title", book.getTitle());
            values.put("music", book.getMusic());
            values.put("free", book.getFree());
            values.put("des", book.getDes());
            values.put("sath", book.getSath());
            values.put("paye", book.getPaye());
            values.put("cash", book.getCash());
            values.put("about", book.getAbout());
            values.put("lastseenpage", book.getLastseenPage());
            values.put("dataModified",book.getDate_modified());
            values.put("category_name",book.getCategory_name());
            values.put("sath_name",book.getSath_name());
            values.put("has_test",book.getHas_test());
            values.put("has_tashrihi",book.getHas_tashrihi());
            values.put("page_count",book.getPage_count());
            values.put("start_page",book.getStartPage());
            values.put("finaltest",book.getFinaltest());
            values.put("timesecond",book.getTimesecond());
            values.put("acceptpercent",book.getAcceptpercent());
            values.put("has_video", book.getIsvideo());
            values.put("allow_page", book.getAllowpage());
            values.put("need_update", book.getNeed_update());
            values.put("allowbuy", book.getAllowbuy());

            // book_id is both written and used in the WHERE clause; a book not yet stored changes
            // nothing and still returns true.
            db.update("tbl_book", values, " book_id = " + book.getBookId(), null);
            flag = true;
        } catch (Exception e) {
        }
        return flag;
    }

    /**
     * Same full-row rewrite for the user's copy in tbl_my_book.
     */
    public boolean updateMyBooks(Book book) {
        boolean flag = false;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("book_id", book.getBookId());
            values.put("name", book.getName());
            values.put("image", book.getImage());
            values.put("imagePath", book.getImagepath());
            values.put("title", book.getTitle());
            values.put("music", book.getMusic());
            values.put("free", book.getFree());
            values.put("des", book.getDes());
            values.put("sath", book.getSath());
            values.put("paye", book.getPaye());
            values.put("cash", book.getCash());
            values.put("about", book.getAbout());
            values.put("lastseenpage", book.getLastseenPage());
            values.put("dataModified",book.getDate_modified());
            values.put("category_name",book.getCategory_name());
            values.put("sath_name",book.getSath_name());
            values.put("has_test",book.getHas_test());
            values.put("has_tashrihi",book.getHas_tashrihi());
            values.put("page_count",book.getPage_count());
            values.put("start_page",book.getStartPage());
            values.put("finaltest",book.getFinaltest());
            values.put("timesecond",book.getTimesecond());
            values.put("acceptpercent",book.getAcceptpercent());
            values.put("has_video", book.getIsvideo());
            values.put("allow_page", book.getAllowpage());
            values.put("need_update", book.getNeed_update());
            values.put("allowbuy", book.getAllowbuy());

            db.update("tbl_my_book", values, " book_id = " + book.getBookId(), null);
            flag = true;
        } catch (Exception e) {
        }
        return flag;
    }

    public boolean deleteBook(int id) {
        boolean flag = false;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Removes one catalogue book; the user's copy in tbl_my_book is untouched.
            db.execSQL("DELETE FROM tbl_book WHERE book_id = " + id);
            flag = true;
        } catch (Exception e) {
        }
        return flag;
    }

    public boolean updateLastSeenPage(int bookID, int page) {

        boolean flag = false;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Only tbl_book is updated, so tbl_my_book keeps its own lastseenpage.
            db.execSQL("UPDATE tbl_book  SET lastseenpage = " + page + " WHERE " +
                    "book_id= " + bookID);
            flag = true;
        } catch (Exception e) {
        }

        return flag;
    }

    public int getLastSeenPage(int bookID) {

        // 0 when the book is missing or reading fails.
        int result = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT lastseenpage FROM tbl_book  WHERE " +
                "book_id= " + bookID, null)) {
            if (cursor != null) {
                // With several rows for the id, the last one's page is returned.
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    result = cursor.getInt(0);
                }
            }
        } catch (Exception e) {
        }

        return result;
    }

    public boolean addNotification(Notification notification) {
        boolean flag = false;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Every value is bound as a parameter; the text fields pass through String.valueOf, so
            // a null is stored as "null". No key stops two rows with the same id.
            db.execSQL("INSERT INTO notification" +
                    " (id," +
                    "title," +
                    "excerpt," +
                    "date_modified," +
                    "date," +
                    "date_str," +
                    "date_fa," +
                    "time_fa," +
                    "read " +
                    ") VALUES (?,?,?,?,?,?,?,?,?)",
                    new Object[]{
                            notification.id,
                            String.valueOf(notification.title),
                            String.valueOf(notification.excerpt),
                            String.valueOf(notification.date_modified),
                            String.valueOf(notification.date),
                            notification.date_str,
                            String.valueOf(notification.date_fa),
                            String.valueOf(notification.time_fa),
                            notification.read});
            flag = true;
        } catch (Exception e) {
        }
        return flag;
    }

    public ArrayList<Notification> getAllNotification(boolean seen) {
        ArrayList<Notification> items = new ArrayList<>();
        // seen true returns only rows with read 0, false returns every row.
        String selectQuery = "";
        if(seen)
            selectQuery = "SELECT * FROM notification WHERE read= 0";
        else
            selectQuery = "SELECT * FROM notification";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor=null;
        try {

            cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    // Positions 0 to 7 fill the model, while the read flag is passed as a constant
                    // 0 for every item rather than read from position 8.
                    items.add(new Notification(
                            cursor.getInt(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getInt(5),

                            cursor.getString(6),
                            cursor.getString(7),
                            0));


                } while (cursor.moveToNext());

            }
        } catch (Exception ignored) {

        } finally {
            if(cursor!=null)
                cursor.close();
        }
        return items;
    }

    public boolean updateNotificationSeen(int id) {
        boolean flag = false;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Marks every row with this id as read.
            db.execSQL("UPDATE notification SET read= 1 " + " WHERE id= " + id);
            flag = true;
        } catch (Exception e) {
        }

        return flag;
    }

    public ArrayList<Book> searchBookByName(String text) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Book> items = new ArrayList<>();
        // The search text is bound as a parameter and wrapped in % on both sides, so it matches
        // anywhere in the name.
        String selectQuery = "SELECT * FROM tbl_book " + " WHERE name LIKE ?";
        Cursor cursor = null;
        try {
            // % or _ inside text act as LIKE wildcards, and SQLite's LIKE ignores case only for
            // ASCII letters.
            cursor = db.rawQuery(selectQuery, new String[]{"%" + text + "%"});
            if (cursor != null) {
                // The for loop checks isAfterLast first, so an empty result adds nothing and
                // throws nothing.
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    // Each column is looked up by name, unlike the positional reads in getAllBook.
                    Book item = new Book(cursor.getInt(cursor.getColumnIndex("book_id")),
                            cursor.getString(cursor.getColumnIndex("name")),
                            cursor.getInt(cursor.getColumnIndex("image")),
                            cursor.getString(cursor.getColumnIndex("imagePath")),
                            cursor.getString(cursor.getColumnIndex("title")),
                            cursor.getInt(cursor.getColumnIndex("music")),
                            cursor.getInt(cursor.getColumnIndex("free")),
                            cursor.getInt(cursor.getColumnIndex("des")),
                            cursor.getInt(cursor.getColumnIndex("sath")),
                            cursor.getInt(cursor.getColumnIndex("paye")),
                            cursor.getString(cursor.getColumnIndex("cash")),
                            cursor.getString(cursor.getColumnIndex("about")),
                            cursor.getInt(cursor.getColumnIndex("lastseenpage")),
                            cursor.getString(cursor.getColumnIndex("dataModified")),
                            cursor.getString(cursor.getColumnIndex("category_name")),
                            cursor.getString(cursor.getColumnIndex("sath_name")),
                            cursor.getString(cursor.getColumnIndex("has_test")),
                            cursor.getString(cursor.getColumnIndex("has_tashrihi")),
                            cursor.getInt(cursor.getColumnIndex("page_count")),
                            cursor.getString(cursor.getColumnIndex("start_page")),
                            cursor.getString(cursor.getColumnIndex("finaltest")),
                            cursor.getString(cursor.getColumnIndex("timesecond")),
                            cursor.getString(cursor.getColumnIndex("acceptpercent")),
                            cursor.getString(cursor.getColumnIndex("has_video")),
                            cursor.getString(cursor.getColumnIndex("allow_page")),
                            cursor.getString(cursor.getColumnIndex("need_update")));
                    item.setAllowbuy(cursor.getString(cursor.getColumnIndex("allowbuy")));
                    items.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return items;
    }

    public ArrayList<Book> searchBookByTitle(String text) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Book> items = new ArrayList<>();
        // Same contains-style search as searchBookByName, applied to title.
        String selectQuery = "SELECT * FROM tbl_book WHERE title LIKE ?";
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, new String[]{"%" + text + "%"});
            if (cursor != null) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    Book item = new Book(cursor.getInt(cursor.getColumnIndex("book_id")),
                            cursor.getString(cursor.getColumnIndex("name")),
                            cursor.getInt(cursor.getColumnIndex("image")),
                            cursor.getString(cursor.getColumnIndex("imagePath")),
                            cursor.getString(cursor.getColumnIndex("title")),
                            cursor.getInt(cursor.getColumnIndex("music")),
                            cursor.getInt(cursor.getColumnIndex("free")),
                            cursor.getInt(cursor.getColumnIndex("des")),
                            cursor.getInt(cursor.getColumnIndex("sath")),
                            cursor.getInt(cursor.getColumnIndex("paye")),
                            cursor.getString(cursor.getColumnIndex("cash")),
                            cursor.getString(cursor.getColumnIndex("about")),
                            cursor.getInt(cursor.getColumnIndex("lastseenpage")),
                            cursor.getString(cursor.getColumnIndex("dataModified")),
                            cursor.getString(cursor.getColumnIndex("category_name")),
                            cursor.getString(cursor.getColumnIndex("sath_name")),
                            cursor.getString(cursor.getColumnIndex("has_test")),
                            cursor.getString(cursor.getColumnIndex("has_tashrihi")),
                            cursor.getInt(cursor.getColumnIndex("page_count")),
                            cursor.getString(cursor.getColumnIndex("start_page")),
                            cursor.getString(cursor.getColumnIndex("finaltest")),
                            cursor.getString(cursor.getColumnIndex("timesecond")),
                            cursor.getString(cursor.getColumnIndex("acceptpercent")),
                            cursor.getString(cursor.getColumnIndex("has_video")),
                            cursor.getString(cursor.getColumnIndex("allow_page")),
                            cursor.getString(cursor.getColumnIndex("need_update")));
                    item.setAllowbuy(cursor.getString(cursor.getColumnIndex("allowbuy")));
                    items.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return items;
    }

    public ArrayList<FilterModel> getHighlightedBooks() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<FilterModel> items = new ArrayList<>();
        Cursor cursor = null;
        // The IN subquery returns each catalogue book once, however many live highlights it has.
        String selectQuery = "SELECT DISTINCT * FROM tbl_book" +
                " WHERE book_id" +
                " in (SELECT bookid from tbl_highlight" +
                " WHERE deleted == 0" +
                ")";
        try {
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    FilterModel item = new FilterModel();
                    // book_id is read as a string because FilterModel stores its id as text.
                    item.setId(cursor.getString(cursor.getColumnIndex("book_id")));
                    item.setText(cursor.getString(cursor.getColumnIndex("name")));
                    item.setImage(cursor.getInt(cursor.getColumnIndex("image")));
                    item.setSelected(false);
                    items.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return items;
    }

    public ArrayList<Highlight> getAllHighlights() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Highlight> items = new ArrayList<>();
        Cursor cursor=null;
        try {
            // Every live highlight sorted by highlight_id ascending.
            String selectQuery = "SELECT * FROM tbl_highlight WHERE deleted == 0 ORDER BY highlight_id ASC";
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    items.add(new Highlight(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getInt(5), cursor.getInt(6), cursor.getInt(7), cursor.getInt(8), cursor.getInt(9), cursor.getInt(10), cursor.getInt(11)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(cursor!=null)
                cursor.close();
        }
        return items;
    }

    public ArrayList<Highlight> getAllHighlightsById(int bookId) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Highlight> items = new ArrayList<>();
        Cursor cursor=null;
        try {
            // Live highlights of one book in table order.
            String selectQuery = "SELECT * FROM tbl_highlight WHERE deleted == 0 AND bookid == " + bookId;
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    items.add(new Highlight(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getInt(5), cursor.getInt(6), cursor.getInt(7), cursor.getInt(8), cursor.getInt(9), cursor.getInt(10), cursor.getInt(11)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(cursor!=null)
                cursor.close();
        }
        return items;
    }

    /**
     * Live highlights whose book is in bookIds and color in colorIds, then narrowed to those
     * carrying at least one of tags; an empty tags list keeps them all.
     */
    public ArrayList<Highlight> filterHighlightsById(ArrayList<Integer> bookIds, ArrayList<Integer> colorIds, ArrayList<String> tags) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Highlight> items = new ArrayList<>();
        ArrayList<Highlight> tagsFilteredItems = new ArrayList<>();
        Cursor cursor = null;
        StringBuilder builderBook = new StringBuilder();
        for (int i = 0; i < bookIds.size(); i++) {
            // Example: bookIds [3, 5] build the list '3','5', used inside IN (...).
            builderBook.append("'" + String.valueOf(bookIds.get(i)) + "'");
            if (i != bookIds.size() - 1) {
                builderBook.append(",");
            }
        }
        StringBuilder builderColor = new StringBuilder();
        for (int i = 0; i < colorIds.size(); i++) {
            builderColor.append("'" + String.valueOf(colorIds.get(i)) + "'");
            if (i != colorIds.size() - 1) {
                builderColor.append(",");
            }
        }
        // Results are sorted by highlight_id ascending, and the tag filter below keeps that order.
        String selectQuery = "SELECT * FROM tbl_highlight WHERE deleted == 0 AND bookid in (" + builderBook.toString() + ")" + " AND highlight_color in (" + builderColor.toString() + ")" + " ORDER BY highlight_id ASC";
        try {
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    items.add(new Highlight(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getInt(5), cursor.getInt(6), cursor.getInt(7), cursor.getInt(8), cursor.getInt(9), cursor.getInt(10), cursor.getInt(11)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Keep highlights that carry any of the given tags; with no tags, keep them all.
        for (Highlight item : items) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            // highlight_tags holds a JSON array of strings, decoded with Gson into an ArrayList.
            ArrayList<String> tagArray = gson.fromJson(item.highlight_tags, type);
            for (String tag : tags) {
                if (tagArray.contains(tag)) {
                    tagsFilteredItems.add(item);
                    // break stops at the first matching tag, so a highlight with two matching tags
                    // is added once.
                    break;
                }
            }
        }
        // With no tags the loop above adds nothing, so every row fetched goes straight through.
        if (tags.isEmpty()) {
            tagsFilteredItems.addAll(items);
        }
        return tagsFilteredItems;
    }

    public ArrayList<Highlight> getHighlightsByTag(String tag) {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = null;
            ArrayList<Highlight> highlights = new ArrayList<>();

            // Reads every live highlight and keeps those whose JSON tag list contains tag.
            String SELECT_Query = "SELECT * FROM tbl_highlight WHERE deleted == 0 ORDER BY highlight_id ASC";

            ArrayList<String> tagg = new ArrayList<>();
            Gson gson = new Gson();

            try {
                cursor = db.rawQuery(SELECT_Query, null);
                if (cursor != null) {
                    Type type;
                    // On an empty table moveToFirst returns false and the first getInt throws; the
                    // inner catch prints it and an empty list is returned.
                    cursor.moveToFirst();
                    do {
                        Highlight highlight = new Highlight(
                                cursor.getInt(0),
                                cursor.getInt(1),
                                cursor.getString(2),
                                cursor.getString(3),
                                cursor.getString(4),
                                cursor.getInt(5),
                                cursor.getInt(6),
                                cursor.getInt(7),
                                cursor.getInt(8),
                                cursor.getInt(9),
                                cursor.getInt(10),
                                cursor.getInt(11));

                        // convert string to array
                        type = new TypeToken<ArrayList<String>>() {
                        }.getType();

                        // The list is reused per row, so it is cleared before each decode.
                        tagg.clear();
                        tagg.addAll(gson.fromJson(highlight.highlight_tags, type));

                        // contains relies on Highlight's equals to skip a highlight already added.
                        if (tagg.contains(tag) && !highlights.contains(highlight))
                            highlights.add(highlight);

                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return highlights;
        } catch (Throwable throwable) {
            // Anything escaping the inner catch is rethrown unchanged, without a checked throws
            // clause on this method.
            throw sneakyThrow(throwable);
        }
    }

    //region BookmarkWord
    public void addNewBookmarkWord(Word word) {
        // No key on word_table, so adding the same word twice gives two rows; bookmarkWordIsExist
        // is the check for an existing one.
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("id", word.getId());
            values.put("bookId", word.getBookId());
            values.put("source", word.getSource());
            values.put("target", word.getTarget());
            values.put("translate", word.getTranslate());
            values.put("date_added", word.getDateAdded());
            values.put("sync", word.getSync());
            values.put("deleted", word.getDeleted());

            // Inserting Row
            db.insert("word_table", null, values);
        } catch (Exception e) {
        }
    }

    public void addBookmarkWords(List<Word> bookmarkWords) {
        // The helper's shared database stays open when the method exits.
        try {
            SQLiteDatabase db = this.getWritableDatabase();

            // Each word becomes one insert; a failed insert returns -1 and the loop continues.
            for (Word word : bookmarkWords) {
                ContentValues values = new ContentValues();
                values.put("id", word.getId());
                values.put("bookId", word.getBookId());
                values.put("source", word.getSource());
                values.put("target", word.getTarget());
                values.put("translate", word.getTranslate());
                values.put("date_added", word.getDateAdded());
                values.put("sync", word.getSync());
                values.put("deleted", word.getDeleted());

                // Inserting Row
                db.insert("word_table", null, values);
            }

            // The flag is set only when the loop finishes without an exception; otherwise the
            // catch below sets it false.
            shared.edit().putBoolean("GET_BOOKMARK_WORDS_FROM_SERVER", true).apply();

        } catch (Exception e) {
            shared.edit().putBoolean("GET_BOOKMARK_WORDS_FROM_SERVER", false).apply();
        }
    }

    public List<Word> getBookmarkWords() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Word> words = new ArrayList<>();
        String SELECT_Query = "SELECT * FROM word_table";
        // try-with-resources closes the cursor on every path.
        try (Cursor cursor = db.rawQuery(SELECT_Query, null)) {
            if (cursor != null) {
                // An empty table makes the getInt below throw; the catch prints it and an empty
                // list is returned.
                cursor.moveToFirst();
                do {
                    // Positions 0 to 7 follow the word_table column order.
                    words.add(new Word(
                            cursor.getInt(0),
                            cursor.getInt(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getInt(5),
                            cursor.getInt(6),
                            cursor.getInt(7)));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return words;
    }

    public Word getBookmarkWord(String word) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Word> words = new ArrayList<>();
        // Matches source across every book, and the first row found is returned, or null.
        String SELECT_Query = "SELECT * FROM word_table where source = ?";
        try (Cursor cursor = db.rawQuery(SELECT_Query, new String[]{String.valueOf(word)})) {
            if (cursor != null) {
                cursor.moveToFirst();
                do {
                    words.add(new Word(
                            cursor.getInt(0),
                            cursor.getInt(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getInt(5),
                            cursor.getInt(6),
                            cursor.getInt(7)));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (words.size() > 0)
            return words.get(0);
        else
            return null;
    }

    public List<Word> getBookmarkWordsOfBook(int bookId) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Word> words = new ArrayList<>();
        // All bookmark words of one book in table order; an empty result throws inside and returns
        // the empty list.
        String SELECT_Query = "SELECT * FROM word_table where bookId == " + bookId;
        try (Cursor cursor = db.rawQuery(SELECT_Query, null)) {
            if (cursor != null) {
                cursor.moveToFirst();
                do {
                    words.add(new Word(
                            cursor.getInt(0),
                            cursor.getInt(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getInt(5),
                            cursor.getInt(6),
                            cursor.getInt(7)));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return words;
    }

    public List<Word> getNotSyncedBookmarkWords() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Word> words = new ArrayList<>();
        String SELECT_Query = "SELECT * FROM word_table where sync == 0";
        try (Cursor cursor = db.rawQuery(SELECT_Query, null)) {
            // The getCount check means an empty table skips the loop instead of throwing.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    words.add(new Word(
                            cursor.getInt(0),
                            cursor.getInt(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getInt(5),
                            cursor.getInt(6),
                            cursor.getInt(7)));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return words;
    }

    public List<Word> getDeletedBookmarkWords() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Word> words = new ArrayList<>();
        // Rows marked by setBookmarkWordDeleted; they are still stored, not removed.
        String SELECT_Query = "SELECT * FROM word_table where deleted == 1";
        try (Cursor cursor = db.rawQuery(SELECT_Query, null)) {
            if (cursor != null) {
                cursor.moveToFirst();
                do {
                    words.add(new Word(
                            cursor.getInt(0),
                            cursor.getInt(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getInt(5),
                            cursor.getInt(6),
                            cursor.getInt(7)));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return words;
    }

    public int getBookmarkWordsOfBookCount(int bookId) {
        SQLiteDatabase db = this.getReadableDatabase();
        // No catch here, so a query error propagates to the caller instead of returning 0.
        String SELECT_Query = "SELECT * FROM word_table where bookId == " + bookId;
        try (Cursor cursor = db.rawQuery(SELECT_Query, null)) {
            if (cursor != null) {
                // getCount runs the query to its end.
                return cursor.getCount();
            }
        }
        return 0;
    }

    public boolean bookmarkWordIsExist(String word, int bookId) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The word is bound as a parameter and bookId is placed in the text; the match is exact on
        // source within one book.
        String SELECT_Query = "SELECT * FROM word_table where "
                + "source = ? AND "
                + " bookId ==" + bookId;

        try (Cursor cursor = db.rawQuery(SELECT_Query, new String[]{String.valueOf(word)})) {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public void deleteBookmarkWord(String word, int bookId) {
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            // Hard delete of every row for this word and book; nothing is returned to the caller.
            db.delete("word_table", "source=? AND bookId=?", new String[]{word, String.valueOf(bookId)});
        } catch (Exception e) {
        }
    }

    public void setBookmarkWordSync(String word, int bookId) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        // Marks every row for this word and book as sent, so getNotSyncedBookmarkWords stops
        // returning it.
        values.put("sync", 1);
        try {
            db.update("word_table", values, "source=? AND bookId=?", new String[]{word, String.valueOf(bookId)});
        } catch (Exception e) {
        }
    }

    public void setBookmarkWordDeleted(String word, int bookId) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        // Soft delete: the rows stay and getDeletedBookmarkWords returns them.
        values.put("deleted", 1);
        try {
            db.update("word_table", values, "source=? AND bookId=?", new String[]{word, String.valueOf(bookId)});
        } catch (Exception e) {
        }
    }

    public void setBookmarkWordId(String word, int bookId, int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        // Replaces the stored id of every row for this word and book.
        values.put("id", id);
        try {
            db.update("word_table", values, "source=? AND bookId=?", new String[]{word, String.valueOf(bookId)});
        } catch (Exception e) {
        }
    }

    //endregion

    //region OfflineDictionary
    public void addToOfflineDictionary(DictionaryResponseModel dictionaryResponseModel,
                                       ProgressDialog progressDialog, int step, int allStep) {
        // Returns at once; the inserts run later on the task's background thread, and step and
        // allStep place this batch on the progress bar.
        SQLiteDatabase db = this.getWritableDatabase();
        new OfflineDictionaryAsyncTask(db, dictionaryResponseModel, progressDialog, step, allStep)
                .execute();
    }

    public int getOfflineDictionarySize() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Size of the offline dictionary, or 0 on error.
        String SELECT_Query = "SELECT * FROM offline_dictionary";
        try (Cursor cursor = db.rawQuery(SELECT_Query, null)) {
            if (cursor != null) {
                return cursor.getCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public Word lookupOfflineDictionary(String source, String translate) {

        SQLiteDatabase db = this.getReadableDatabase();
        List<Word> words = new ArrayList<>();
        // translate must equal the given pair string exactly, while source is a prefix match:
        // source "ab" matches "ab" and "abc".
        String SELECT_Query = "SELECT * FROM offline_dictionary" +
                " WHERE translate = ? AND source LIKE ?";

        // No catch here, so a query error propagates to the caller.
        try (Cursor cursor = db.rawQuery(SELECT_Query, new String[]{String.valueOf(translate), source + "%"})) {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    Word word = new Word();
                    word.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    word.setSource(cursor.getString(cursor.getColumnIndex("source")));
                    word.setTarget(cursor.getString(cursor.getColumnIndex("target")));
                    word.setTranslate(cursor.getString(cursor.getColumnIndex("translate")));

                    words.add(word);

                } while (cursor.moveToNext());
            }
        }

        // Only the first match in table order is returned, or null when there is none.
        if (words.size() > 0)
            return words.get(0);
        else
            return null;
    }

    public void deleteOfflineDictionary() {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Removes every dictionary row but keeps the table.
            db.execSQL("DELETE FROM offline_dictionary;");
        } catch (Exception e) {

        }
    }

    //endregion

    //region Leitner

    public void addNewLeitner(Leitner leitner) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            // A server id of 0 leaves server_id NULL, so many local-only cards can coexist under
            // the UNIQUE constraint.
            if (leitner.getServerId() != 0) {
                values.put("server_id", leitner.getServerId());
            }
            values.put("question", leitner.getQuestion());
            values.put("answer", leitner.getAnswer());
            // The enum's ordinal is stored, which getLeitners maps back with cases 0 to 3;
            // reordering LeitnerType would change what stored rows mean.
            values.put("type", leitner.getLeitnerType().ordinal());
            values.put("tags", leitner.getTags());
            values.put("reg_date", leitner.getRegDate());
            values.put("update_date", leitner.getUpdateDate());
            values.put("bookId", leitner.getBookId());
            values.put("level", leitner.getLevel());
            values.put("reviewCount", leitner.getReviewCount());
            values.put("sync", leitner.isSync());
            values.put("deleted", leitner.isDeleted());

            // WORD cards are always inserted. Other types are inserted only when answer parses to
            // a positive int: "42" is stored, while "0", "-3" or "abc" are skipped, the last with
            // a printed NumberFormatException.
            if (leitner.getLeitnerType() == LeitnerType.WORD) {
                db.insert("tbl_leitner", null, values);
            } else {
                try {
                    if (Integer.parseInt(leitner.getAnswer()) > 0) {
                        db.insert("tbl_leitner", null, values);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        }
    }

    public void addLeitnerTag(LeitnerTag leitnerTag) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Skipped when the same tag and card id pair already exists, so repeated calls add no
            // duplicates.
            if (!leitnerTagExist(leitnerTag)) {
                ContentValues values = new ContentValues();
                values.put("tag", leitnerTag.getTag());
                values.put("leitner_id", leitnerTag.getLeitnerId());

                db.insert("tbl_leitner_tag", null, values);
            }
        } catch (Exception e) {
        }
    }

    public void addLeitnerTags(List<LeitnerTag> leitnerTags) {

        try {
            SQLiteDatabase db = this.getWritableDatabase();

            for (LeitnerTag leitnerTag : leitnerTags) {

                // The same existence check as addLeitnerTag, run for each tag.
                if (!leitnerTagExist(leitnerTag)) {
                    ContentValues values = new ContentValues();
                    values.put("tag", leitnerTag.getTag());
                    values.put("leitner_id", leitnerTag.getLeitnerId());

                    // Inserting Row
                    db.insert("tbl_leitner_tag", null, values);
                }
            }
        } catch (Exception e) {

        }
    }

    public void deleteLeitnerTagsById(int lid) {
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            // Removes every tag row of one card id; nothing here touches the card itself.
            db.delete("tbl_leitner_tag", "leitner_id=?", new String[]{String.valueOf(lid)});
        } catch (Exception e) {
        }
    }

    public boolean leitnerTagExist(LeitnerTag leitnerTag) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<LeitnerTag> leitnerTags = new ArrayList<>();
        // The tag text is bound as a parameter and the card id placed in the SQL text.
        String SELECT_Query = "SELECT * FROM tbl_leitner_tag where "
                + "tag = ?" + " AND "
                + "leitner_id =" + leitnerTag.getLeitnerId();

        // true when at least one row has this tag and card id; errors print and give false.
        try (Cursor cursor = db.rawQuery(SELECT_Query, new String[]{String.valueOf(leitnerTag.getTag())})) {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public void addLeitners(List<Leitner> leitners) {

        try {
            SQLiteDatabase db = this.getWritableDatabase();

            for (Leitner leitner : leitners) {

                ContentValues values = new ContentValues();
                // As in addNewLeitner, 0 leaves server_id NULL.
                if (leitner.getServerId() != 0) {
                    values.put("server_id", leitner.getServerId());
                }
                values.put("question", leitner.getQuestion());
                values.put("answer", leitner.getAnswer());
                values.put("type", leitner.getLeitnerType().ordinal());
                values.put("tags", leitner.getTags());
                values.put("reg_date", leitner.getRegDate());
                values.put("update_date", leitner.getUpdateDate());
                values.put("bookId", leitner.getBookId());
                values.put("level", leitner.getLevel());
                values.put("reviewCount", leitner.getReviewCount());
                values.put("sync", leitner.isSync());
                values.put("deleted", leitner.isDeleted());

                // Inserting Row
                db.insert("tbl_leitner", null, values);
            }

            // Set after every card was handed to insert; an exception leaves the flag untouched
            // rather than setting it false.
            shared.edit().putBoolean("GET_LEITNERS_FROM_SERVER", true).apply();

        } catch (Exception e) {
        }
    }

    public void updateLeitner(Leitner leitner) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        // server_id is written even when it is 0, unlike the insert methods.
        values.put("server_id", leitner.getServerId());
        values.put("level", leitner.getLevel());
        values.put("reviewCount", leitner.getReviewCount());
        values.put("sync", leitner.isSync());
        values.put("update_date", leitner.getUpdateDate());

        try {
            // Matches the local id; only server_id, level, reviewCount, sync and update_date
            // change.
            db.update("tbl_leitner", values, "id=?", new String[]{String.valueOf(leitner.getId())});
        } catch (Exception e) {
        }
    }

    public void updateLeitnerHighlightId(int oldId, int newId) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        // Both answer and question become the new id.
        values.put("answer", newId);
        values.put("question", newId);

        try {
            // Matches on answer alone, so any card whose answer text equals oldId is rewritten,
            // whatever its type.
            db.update("tbl_leitner", values, "answer=?", new String[]{String.valueOf(oldId)});
        } catch (Exception e) {
        }
    }

    public void updateLeitnerLevel(Leitner leitner, int level) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        // Sets only level; reviewCount and sync are left as they are.
        values.put("level", level);

        try {
            db.update("tbl_leitner", values, "id=?", new String[]{String.valueOf(leitner.getId())});
        } catch (Exception e) {
        }
    }

    public void setLeitnerTags(Leitner leitner) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        // Replaces the stored tag text of one card; tbl_leitner_tag rows are not changed here.
        values.put("tags", leitner.getTags());

        try {
            db.update("tbl_leitner", values, "id=?", new String[]{String.valueOf(leitner.getId())});
        } catch (Exception e) {
        }
    }


    //endregion

    public void setLeitnerSync(Leitner leitner) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        // Writes the card's own sync value to the row with its local id.
        values.put("sync", leitner.isSync());
        try {
            db.update("tbl_leitner", values, "id=?", new String[]{String.valueOf(leitner.getId())});
        } catch (Exception e) {
        }
    }

    public void setLeitnerDeleted(Leitner leitner) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Soft delete by local id, so getDeletedLeitners returns the card.
        values.put("deleted", 1);
        try {
            db.update("tbl_leitner", values, "id=?", new String[]{String.valueOf(leitner.getId())});
        } catch (Exception e) {
        }
    }

    public void setLeitnerDeleted(int highlightId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("deleted", 1);
        try {
            // highlight cards keep the highlight id in the answer column
            db.update("tbl_leitner", values, "answer=?", new String[]{String.valueOf(highlightId)});
        } catch (Exception e) {
        }
    }

    public void resetLeitners() {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        // Every card, deleted or not, goes back to level 1.
        values.put("level", 1);
        try {
            db.update("tbl_leitner", values, null, null);
            // The flag is written only after the update returned without throwing.
            shared.edit().putBoolean("LEITNER_RESET", true).apply();
        } catch (Exception e) {
        }
    }

    /**
     * Live cards in table order; a HIGHLIGHT card is kept only while getHighlightById still finds
     * its highlight.
     */
    public List<Leitner> getLeitners() {

        SQLiteDatabase db = this.getReadableDatabase();
        List<Leitner> leitnerList = new ArrayList<>();
        try {
            String selectQuery = "SELECT * FROM tbl_leitner WHERE deleted = 0";
            try (Cursor cursor = db.rawQuery(selectQuery, null)) {
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        Leitner leitner;
                        do {
                            leitner = new Leitner();
                            leitner.setId(cursor.getInt(0));
                            leitner.setServerId(cursor.getInt(1));
                            leitner.setQuestion(cursor.getString(2));
                            leitner.setAnswer(cursor.getString(3));
                            // Types 0 to 3 map to the four enum values; any other stored number
                            // leaves the card's type unset.
                            switch (cursor.getInt(4)) {
                                case 0:
                                    leitner.setLeitnerType(LeitnerType.WORD);
                                    break;
                                case 1:
                                    leitner.setLeitnerType(LeitnerType.HIGHLIGHT);
                                    break;
                                case 2:
                                    leitner.setLeitnerType(LeitnerType.TEST);
                                    break;
                                case 3:
                                    leitner.setLeitnerType(LeitnerType.DESCRIPTIVE);
                            }
                            leitner.setTags(cursor.getString(5));
                            leitner.setRegDate(cursor.getString(6));
                            leitner.setUpdateDate(cursor.getString(7));
                            leitner.setBookId(cursor.getInt(8));
                            leitner.setLevel(cursor.getInt(9));
                            leitner.setReviewCount(cursor.getInt(10));
                            leitner.setSync(cursor.getInt(11));

                            // Any non-zero deleted value reads as deleted.
                            if (cursor.getInt(12) == 0)
                                leitner.setDeleted(false);
                            else
                                leitner.setDeleted(true);

                            if (cursor.getInt(4) == LeitnerType.HIGHLIGHT.ordinal()) {
                                // For highlight cards answer holds the highlight id. A non-numeric
                                // answer makes parseInt throw, and the outer catch returns only
                                // the cards read so far.
                                if (getHighlightById(Integer.parseInt(cursor.getString(3))) != null)
                                    leitnerList.add(leitner);
                            } else {
                                leitnerList.add(leitner);
                            }
                        } while (cursor.moveToNext());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return leitnerList;
    }

    public int getActiveLeitnersCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        int count = 0;
        try {
            // Counts live cards at level 5 or below.
            String selectQuery = "SELECT * FROM tbl_leitner WHERE deleted = 0 AND level <= 5";
            try (Cursor cursor = db.rawQuery(selectQuery, null)) {
                if (cursor != null) {
                    count = cursor.getCount();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    public Leitner getLeitner(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Leitner> leitnerList = new ArrayList<>();
        // Only a live card with this local id is returned; a soft-deleted one gives null.
        String selectQuery = "SELECT * FROM tbl_leitner WHERE deleted = 0 AND id =" + id;
        Leitner result = null;
        try {
            try (Cursor cursor = db.rawQuery(selectQuery, null)) {
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        Leitner leitner;
                        do {
                            leitner = new Leitner();
                            leitner.setId(cursor.getInt(0));
                            leitner.setServerId(cursor.getInt(1));
                            leitner.setQuestion(cursor.getString(2));
                            leitner.setAnswer(cursor.getString(3));
                            switch (cursor.getInt(4)) {
                                case 0:
                                    leitner.setLeitnerType(LeitnerType.WORD);
                                    break;
                                case 1:
                                    leitner.setLeitnerType(LeitnerType.HIGHLIGHT);
                                    break;
                                case 2:
                                    leitner.setLeitnerType(LeitnerType.TEST);
                                    break;
                                case 3:
                                    leitner.setLeitnerType(LeitnerType.DESCRIPTIVE);
                            }
                            leitner.setTags(cursor.getString(5));
                            leitner.setRegDate(cursor.getString(6));
                            leitner.setUpdateDate(cursor.getString(7));
                            leitner.setBookId(cursor.getInt(8));
                            leitner.setLevel(cursor.getInt(9));
                            leitner.setReviewCount(cursor.getInt(10));
                            leitner.setSync(cursor.getInt(11));
                            if (cursor.getInt(12) == 0)
                                leitner.setDeleted(false);
                            else
                                leitner.setDeleted(true);

                            // A highlight card whose highlight row is missing is dropped, so the
                            // method returns null even though the card row exists.
                            if (cursor.getInt(4) == LeitnerType.HIGHLIGHT.ordinal()) {
                                if (getHighlightById(Integer.parseInt(cursor.getString(3))) != null)
                                    leitnerList.add(leitner);
                            } else {
                                leitnerList.add(leitner);
                            }
                        } while (cursor.moveToNext());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!leitnerList.isEmpty())
            result = leitnerList.get(0);

        return result;
    }

    public List<Leitner> getLeitnersByType(int type) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Leitner> leitnerList = new ArrayList<>();
        // Live cards of one type ordinal, with missing-highlight cards dropped as in getLeitners.
        String selectQuery = "SELECT * FROM tbl_leitner WHERE deleted = 0 AND type = " + type;
        try {
            try (Cursor cursor = db.rawQuery(selectQuery, null)) {
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        Leitner leitner;
                        do {
                            leitner = new Leitner();
                            leitner.setId(cursor.getInt(0));
                            leitner.setServerId(cursor.getInt(1));
                            leitner.setQuestion(cursor.getString(2));
                            leitner.setAnswer(cursor.getString(3));
                            switch (cursor.getInt(4)) {
                                case 0:
                                    leitner.setLeitnerType(LeitnerType.WORD);
                                    break;
                                case 1:
                                    leitner.setLeitnerType(LeitnerType.HIGHLIGHT);
                                    break;
                                case 2:
                                    leitner.setLeitnerType(LeitnerType.TEST);
                                    break;
                                case 3:
                                    leitner.setLeitnerType(LeitnerType.DESCRIPTIVE);
                            }
                            leitner.setTags(cursor.getString(5));
                            leitner.setRegDate(cursor.getString(6));
                            leitner.setUpdateDate(cursor.getString(7));
                            leitner.setBookId(cursor.getInt(8));
                            leitner.setLevel(cursor.getInt(9));
                            leitner.setReviewCount(cursor.getInt(10));
                            leitner.setSync(cursor.getInt(11));
                            if (cursor.getInt(12) == 0)
                                leitner.setDeleted(false);
                            else
                                leitner.setDeleted(true);

                            if (cursor.getInt(4) == LeitnerType.HIGHLIGHT.ordinal()) {
                                if (getHighlightById(Integer.parseInt(cursor.getString(3))) != null)
                                    leitnerList.add(leitner);
                            } else {
                                leitnerList.add(leitner);
                            }
                        } while (cursor.moveToNext());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return leitnerList;
    }

    public List<Leitner> getLeitnersByTypeNoFilter(int type) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Leitner> leitnerList = new ArrayList<>();
        // Same query as getLeitnersByType but without the highlight check, so cards pointing at
        // missing highlights are included; checkValidLeitner relies on that.
        String selectQuery = "SELECT * FROM tbl_leitner WHERE deleted = 0 AND type = " + type;
        try {
            try (Cursor cursor = db.rawQuery(selectQuery, null)) {
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        Leitner leitner;
                        do {
                            leitner = new Leitner();
                            leitner.setId(cursor.getInt(0));
                            leitner.setServerId(cursor.getInt(1));
                            leitner.setQuestion(cursor.getString(2));
                            leitner.setAnswer(cursor.getString(3));
                            switch (cursor.getInt(4)) {
                                case 0:
                                    leitner.setLeitnerType(LeitnerType.WORD);
                                    break;
                                case 1:
                                    leitner.setLeitnerType(LeitnerType.HIGHLIGHT);
                                    break;
                                case 2:
                                    leitner.setLeitnerType(LeitnerType.TEST);
                                    break;
                                case 3:
                                    leitner.setLeitnerType(LeitnerType.DESCRIPTIVE);
                            }
                            leitner.setTags(cursor.getString(5));
                            leitner.setRegDate(cursor.getString(6));
                            leitner.setUpdateDate(cursor.getString(7));
                            leitner.setBookId(cursor.getInt(8));
                            leitner.setLevel(cursor.getInt(9));
                            leitner.setReviewCount(cursor.getInt(10));
                            leitner.setSync(cursor.getInt(11));
                            if (cursor.getInt(12) == 0)
                                leitner.setDeleted(false);
                            else
                                leitner.setDeleted(true);

                            leitnerList.add(leitner);
                        } while (cursor.moveToNext());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return leitnerList;
    }

    public List<LeitnerTag> getLeitnerTags() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<LeitnerTag> tags = new ArrayList<>();
        // Every tag row of every card, including cards later deleted.
        String selectQuery = "SELECT * FROM tbl_leitner_tag";
        try {
            try (Cursor cursor = db.rawQuery(selectQuery, null)) {
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        LeitnerTag tag;
                        do {
                            tag = new LeitnerTag();
                            tag.setId(cursor.getInt(0));
                            tag.setTag(cursor.getString(1));
                            tag.setLeitnerId(cursor.getInt(2));
                            tags.add(tag);
                        } while (cursor.moveToNext());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tags;
    }

    public List<LeitnerTag> getLeitnerTags(int lid) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<LeitnerTag> tags = new ArrayList<>();
        // Tag rows of one card id in table order.
        String selectQuery = "SELECT * FROM tbl_leitner_tag where leitner_id =" + lid;
        try {
            try (Cursor cursor = db.rawQuery(selectQuery, null)) {
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        LeitnerTag tag;
                        do {
                            tag = new LeitnerTag();
                            tag.setId(cursor.getInt(0));
                            tag.setTag(cursor.getString(1));
                            tag.setLeitnerId(cursor.getInt(2));
                            tags.add(tag);
                        } while (cursor.moveToNext());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tags;
    }

    /**
     * Card ids that carry any of the given tags.
     */
    public List<Integer> filterLeitnerTags(List<String> tags) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Integer> leitnerIds = new ArrayList<>();
        StringBuilder tagBuilder = new StringBuilder();
        String[] tagArgs = new String[tags.size()];
        tagBuilder.append("(");
        for (int i = 0; i < tags.size(); i++) {
            // Each tag becomes one bound ? placeholder: ["a", "b"] produces "(?,?)" with the args
            // "a" and "b".
            tagBuilder.append("?");
            tagArgs[i] = String.valueOf(tags.get(i));
            if (i != tags.size() - 1) {
                tagBuilder.append(",");
            }
        }
        String selectQuery = "SELECT * FROM tbl_leitner_tag WHERE tag IN " + tagBuilder.append(")");
        try {
            try (Cursor cursor = db.rawQuery(selectQuery, tagArgs)) {
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            // Position 2 is leitner_id; a card with two matching tags appears
                            // twice in the list.
                            leitnerIds.add(cursor.getInt(2));
                        } while (cursor.moveToNext());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return leitnerIds;
    }

    public void updateLeitnerTagId(int oldId, int newId) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("leitner_id", newId);
        try {
            // Moves every tag row from oldId to newId.
            db.update("tbl_leitner_tag", values, "leitner_id=?", new String[]{String.valueOf(oldId)});
        } catch (Exception e) {
        }
    }

    /**
     * Live cards filtered by book and type lists, then by tags; an empty list means no filter on
     * that field.
     */
    public List<Leitner> filterLeitners(List<Integer> bookIds, List<Integer> typeIds, List<String> tags) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Leitner> leitnerList = new ArrayList<>();

        StringBuilder bookIdBuilder = new StringBuilder();
        StringBuilder typeIdBuilder = new StringBuilder();
        StringBuilder selectQueryBuilder = new StringBuilder("SELECT * FROM tbl_leitner WHERE deleted = 0 ");

        for (int i = 0; i < bookIds.size(); i++) {
            // Example: bookIds [2, 9] and typeIds [0] give "AND bookId IN ('2','9') AND type IN
            // ('0')".
            bookIdBuilder.append("'" + bookIds.get(i) + "'");
            if (i != bookIds.size() - 1) {
                bookIdBuilder.append(",");
            }
        }
        for (int i = 0; i < typeIds.size(); i++) {
            typeIdBuilder.append("'" + typeIds.get(i) + "'");
            if (i != typeIds.size() - 1) {
                typeIdBuilder.append(",");
            }
        }

        // Only the non-empty lists add a clause; with both empty every live card is read.
        if (!bookIds.isEmpty() && !typeIds.isEmpty()) {
            selectQueryBuilder.append("AND bookId IN ")
                    .append("(")
                    .append(bookIdBuilder.toString())
                    .append(")")
                    .append(" AND type IN ")
                    .append("(")
                    .append(typeIdBuilder.toString())
                    .append(")");
        } else if (!bookIds.isEmpty()) {
            selectQueryBuilder.append("AND bookId IN ")
                    .append("(")
                    .append(bookIdBuilder.toString())
                    .append(")");
        } else if (!typeIds.isEmpty()) {
            selectQueryBuilder.append("AND type IN ")
                    .append("(")
                    .append(typeIdBuilder.toString())
                    .append(")");
        }

        try (Cursor cursor = db.rawQuery(selectQueryBuilder.toString(), null)) {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    Leitner leitner;
                    do {
                        leitner = new Leitner();
                        leitner.setId(cursor.getInt(0));
                        leitner.setServerId(cursor.getInt(1));
                        leitner.setQuestion(cursor.getString(2));
                        leitner.setAnswer(cursor.getString(3));
                        switch (cursor.getInt(4)) {
                            case 0:
                                leitner.setLeitnerType(LeitnerType.WORD);
                                break;
                            case 1:
                                leitner.setLeitnerType(LeitnerType.HIGHLIGHT);
                                break;
                            case 2:
                                leitner.setLeitnerType(LeitnerType.TEST);
                                break;
                            case 3:
                                leitner.setLeitnerType(LeitnerType.DESCRIPTIVE);
                                break;
                        }
                        leitner.setTags(cursor.getString(5));
                        leitner.setRegDate(cursor.getString(6));
                        leitner.setUpdateDate(cursor.getString(7));
                        leitner.setBookId(cursor.getInt(8));
                        leitner.setLevel(cursor.getInt(9));
                        leitner.setReviewCount(cursor.getInt(10));
                        leitner.setSync(cursor.getInt(11));
                        // Any non-zero deleted value reads as deleted.
                        leitner.setDeleted(cursor.getInt(12) != 0);

                        leitnerList.add(leitner);

                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!tags.isEmpty()) {
            List<Integer> leitnerIds = filterLeitnerTags(tags);
            List<Leitner> leitnerList2 = new ArrayList<>();
            for (Leitner leitner : leitnerList) {
                // Tag rows may refer to the server id or the local id, so the server id is used
                // when it is set and the local id when it is 0.
                int id = leitner.getServerId() == 0 ? leitner.getId() : leitner.getServerId();
                if (leitnerIds.contains(id))
                    leitnerList2.add(leitner);
            }
            return leitnerList2;
        }
        // Without tags the book and type result is returned unchanged.
        return leitnerList;
    }

    public List<Leitner> getNotSyncedLeitners() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Leitner> leitnerList = new ArrayList<>();
        // Live cards with sync 0, in table order.
        String selectQuery = "SELECT * FROM tbl_leitner where sync == 0 " + " AND deleted == 0";
        try {
            try (Cursor cursor = db.rawQuery(selectQuery, null)) {
                if (cursor != null) {
                    // Rows are read only when the count is positive.
                    if (cursor.getCount() > 0) {
                        if (cursor.moveToFirst()) {
                            Leitner leitner;
                            do {
                                leitner = new Leitner();
                                leitner.setId(cursor.getInt(0));
                                leitner.setServerId(cursor.getInt(1));
                                leitner.setQuestion(cursor.getString(2));
                                leitner.setAnswer(cursor.getString(3));
                                switch (cursor.getInt(4)) {
                                    case 0:
                                        leitner.setLeitnerType(LeitnerType.WORD);
                                        break;
                                    case 1:
                                        leitner.setLeitnerType(LeitnerType.HIGHLIGHT);
                                        break;
                                    case 2:
                                        leitner.setLeitnerType(LeitnerType.TEST);
                                        break;
                                    case 3:
                                        leitner.setLeitnerType(LeitnerType.DESCRIPTIVE);
                                }
                                leitner.setTags(cursor.getString(5));
                                leitner.setRegDate(cursor.getString(6));
                                leitner.setUpdateDate(cursor.getString(7));
                                leitner.setBookId(cursor.getInt(8));
                                leitner.setLevel(cursor.getInt(9));
                                leitner.setReviewCount(cursor.getInt(10));
                                leitner.setSync(cursor.getInt(11));
                                if (cursor.getInt(12) == 0)
                                    leitner.setDeleted(false);
                                else
                                    leitner.setDeleted(true);

                                leitnerList.add(leitner);

                            } while (cursor.moveToNext());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return leitnerList;
    }

    /**
     * تمام لایتنر هایی که تغییر یافته اند و حذف نشده اند
     * را باز میگردانیم
     */
    public List<Leitner> getEditedLeitners() {
        List<Leitner> lijst = new ArrayList<>();

        // Live cards with sync 1.
        String selectQuery = "SELECT * FROM tbl_leitner where sync == 1  AND deleted == 0";
        SQLiteDatabase db = this.getReadableDatabase();

        try (Cursor cursor = db.rawQuery(selectQuery, null)) {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            Leitner leitner = new Leitner();
                            leitner.setId(cursor.getInt(0));
                            leitner.setServerId(cursor.getInt(1));
                            leitner.setQuestion(cursor.getString(2));
                            leitner.setAnswer(cursor.getString(3));

                            switch (cursor.getInt(4)) {
                                case 0:
                                    leitner.setLeitnerType(LeitnerType.WORD);
                                    break;
                                case 1:
                                    leitner.setLeitnerType(LeitnerType.HIGHLIGHT);
                                    break;
                                case 2:
                                    leitner.setLeitnerType(LeitnerType.TEST);
                                    break;
                                case 3:
                                    leitner.setLeitnerType(LeitnerType.DESCRIPTIVE);
                                    break;
                            }
                            leitner.setTags(cursor.getString(5));
                            leitner.setRegDate(cursor.getString(6));
                            leitner.setUpdateDate(cursor.getString(7));
                            leitner.setBookId(cursor.getInt(8));
                            leitner.setLevel(cursor.getInt(9));
                            leitner.setReviewCount(cursor.getInt(10));
                            leitner.setSync(cursor.getInt(11));
                            leitner.setDeleted(cursor.getInt(12) != 0);

                            lijst.add(leitner);
                        } while (cursor.moveToNext());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return lijst;
    }

    /**
     * تمام لایتنر هایی که حذف شده اند
     */
    public List<Leitner> getDeletedLeitners() {
        List<Leitner> lijst = new ArrayList<>();

        // Every soft-deleted card, whatever its sync value.
        String selectQuery = "SELECT * FROM tbl_leitner where deleted == 1";
        SQLiteDatabase db = this.getReadableDatabase();

        try (Cursor cursor = db.rawQuery(selectQuery, null)) {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        Leitner leitner = new Leitner();
                        leitner.setId(cursor.getInt(0));
                        leitner.setServerId(cursor.getInt(1));
                        leitner.setQuestion(cursor.getString(2));
                        leitner.setAnswer(cursor.getString(3));

                        switch (cursor.getInt(4)) {
                            case 0:
                                leitner.setLeitnerType(LeitnerType.WORD);
                                break;
                            case 1:
                                leitner.setLeitnerType(LeitnerType.HIGHLIGHT);
                                break;
                            case 2:
                                leitner.setLeitnerType(LeitnerType.TEST);
                                break;
                            case 3:
                                leitner.setLeitnerType(LeitnerType.DESCRIPTIVE);
                                break;
                        }
                        leitner.setTags(cursor.getString(5));
                        leitner.setRegDate(cursor.getString(6));
                        leitner.setUpdateDate(cursor.getString(7));
                        leitner.setBookId(cursor.getInt(8));
                        leitner.setLevel(cursor.getInt(9));
                        leitner.setReviewCount(cursor.getInt(10));
                        leitner.setSync(cursor.getInt(11));
                        leitner.setDeleted(cursor.getInt(12) != 0);

                        lijst.add(leitner);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return lijst;
    }

    public int getLeitnersTypeCount(int type) {
        int count = 0;
        // Counts live cards of one type ordinal; there is no catch, so errors propagate.
        String selectQuery = "SELECT * FROM tbl_leitner where deleted == 0 AND type == " + type;
        SQLiteDatabase db = this.getReadableDatabase();
        try (Cursor cursor = db.rawQuery(selectQuery, null)) {
            if (cursor != null) {
                count = cursor.getCount();
            }
        }
        return count;
    }

    public int getLeitnersLevelCount(int level) {
        int count = 0;
        // Counts live cards at exactly this level; errors propagate.
        String selectQuery = "SELECT * FROM tbl_leitner where  deleted = 0 AND level == " + level;
        SQLiteDatabase db = this.getReadableDatabase();
        try (Cursor cursor = db.rawQuery(selectQuery, null)) {
            if (cursor != null) {
                count = cursor.getCount();
            }
        }
        return count;
    }

    public Leitner getWordLeitner(String word, int bookId) {
        Leitner leitner = null;

        SQLiteDatabase db = this.getReadableDatabase();
        // The word is bound as a parameter; the first live card with this question in the book is
        // returned, or null.
        try (Cursor cursor = db.rawQuery("SELECT * FROM tbl_leitner where deleted = 0 AND question = ? AND  bookId ==" + bookId, new String[]{String.valueOf(word)})) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                leitner = new Leitner();
                leitner.setId(cursor.getInt(0));
                leitner.setServerId(cursor.getInt(1));
                leitner.setQuestion(cursor.getString(2));
                leitner.setAnswer(cursor.getString(3));


                switch (cursor.getInt(4)) {
                    case 0:
                        leitner.setLeitnerType(LeitnerType.WORD);
                        break;
                    case 1:
                        leitner.setLeitnerType(LeitnerType.HIGHLIGHT);
                        break;
                    case 2:
                        leitner.setLeitnerType(LeitnerType.TEST);
                        break;
                    case 3:
                        leitner.setLeitnerType(LeitnerType.DESCRIPTIVE);
                        break;
                }

                leitner.setTags(cursor.getString(5));
                leitner.setRegDate(cursor.getString(6));
                leitner.setUpdateDate(cursor.getString(7));
                leitner.setBookId(cursor.getInt(8));
                leitner.setLevel(cursor.getInt(9));
                leitner.setReviewCount(cursor.getInt(10));
                leitner.setSync(cursor.getInt(11));
                leitner.setDeleted(cursor.getInt(12) != 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return leitner;
    }

    public Leitner getHighlightLeitner(int highlightId) {
        Leitner leitner = null;

        SQLiteDatabase db = this.getReadableDatabase();
        // Matches answer alone, so the first live card of any type whose answer equals this id is
        // returned, or null.
        try (Cursor cursor = db.rawQuery("SELECT * FROM tbl_leitner where deleted = 0 AND answer = " + highlightId, null)) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                leitner = new Leitner();
                leitner.setId(cursor.getInt(0));
                leitner.setServerId(cursor.getInt(1));
                leitner.setQuestion(cursor.getString(2));
                leitner.setAnswer(cursor.getString(3));
                switch (cursor.getInt(4)) {
                    case 0:
                        leitner.setLeitnerType(LeitnerType.WORD);
                        break;
                    case 1:
                        leitner.setLeitnerType(LeitnerType.HIGHLIGHT);
                        break;
                    case 2:
                        leitner.setLeitnerType(LeitnerType.TEST);
                        break;
                    case 3:
                        leitner.setLeitnerType(LeitnerType.DESCRIPTIVE);
                        break;
                }
                leitner.setTags(cursor.getString(5));
                leitner.setRegDate(cursor.getString(6));
                leitner.setUpdateDate(cursor.getString(7));
                leitner.setBookId(cursor.getInt(8));
                leitner.setLevel(cursor.getInt(9));
                leitner.setReviewCount(cursor.getInt(10));
                leitner.setSync(cursor.getInt(11));
                leitner.setDeleted(cursor.getInt(12) != 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return leitner;
    }

    public Leitner getTestLeitner(int testId) {
        Leitner leitner = null;

        SQLiteDatabase db = this.getReadableDatabase();
        // Same answer-only match as getHighlightLeitner, used here with a test id.
        try (Cursor cursor = db.rawQuery("SELECT * FROM tbl_leitner where deleted = 0 AND answer = " + testId, null)) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                leitner = new Leitner();
                leitner.setId(cursor.getInt(0));
                leitner.setServerId(cursor.getInt(1));
                leitner.setQuestion(cursor.getString(2));
                leitner.setAnswer(cursor.getString(3));
                switch (cursor.getInt(4)) {
                    case 0:
                        leitner.setLeitnerType(LeitnerType.WORD);
                        break;
                    case 1:
                        leitner.setLeitnerType(LeitnerType.HIGHLIGHT);
                        break;
                    case 2:
                        leitner.setLeitnerType(LeitnerType.TEST);
                        break;
                    case 3:
                        leitner.setLeitnerType(LeitnerType.DESCRIPTIVE);
                        break;
                }
                leitner.setTags(cursor.getString(5));
                leitner.setRegDate(cursor.getString(6));
                leitner.setUpdateDate(cursor.getString(7));
                leitner.setBookId(cursor.getInt(8));
                leitner.setLevel(cursor.getInt(9));
                leitner.setReviewCount(cursor.getInt(10));
                leitner.setSync(cursor.getInt(11));
                leitner.setDeleted(cursor.getInt(12) != 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return leitner;
    }


    public Leitner getDescriptiveLeitner(int desId) {
        Leitner leitner = null;

        SQLiteDatabase db = this.getReadableDatabase();
        // Same answer-only match, used here with a descriptive question id.
        try (Cursor cursor = db.rawQuery("SELECT * FROM tbl_leitner where deleted == 0 AND answer == " + desId, null)) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                leitner = new Leitner();
                leitner.setId(cursor.getInt(0));
                leitner.setServerId(cursor.getInt(1));
                leitner.setQuestion(cursor.getString(2));
                leitner.setAnswer(cursor.getString(3));


                switch (cursor.getInt(4)) {
                    case 0:
                        leitner.setLeitnerType(LeitnerType.WORD);
                        break;
                    case 1:
                        leitner.setLeitnerType(LeitnerType.HIGHLIGHT);
                        break;
                    case 2:
                        leitner.setLeitnerType(LeitnerType.TEST);
                        break;
                    case 3:
                        leitner.setLeitnerType(LeitnerType.DESCRIPTIVE);
                        break;
                }

                leitner.setTags(cursor.getString(5));
                leitner.setRegDate(cursor.getString(6));
                leitner.setUpdateDate(cursor.getString(7));
                leitner.setBookId(cursor.getInt(8));
                leitner.setLevel(cursor.getInt(9));
                leitner.setReviewCount(cursor.getInt(10));
                leitner.setSync(cursor.getInt(11));
                leitner.setDeleted(cursor.getInt(12) != 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return leitner;
    }

    public void deleteLeitner(Leitner leitner) {
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            // Hard delete by local id; the card's tbl_leitner_tag rows stay until
            // deleteLeitnerTagsById is called.
            db.delete("tbl_leitner", "id=?", new String[]{String.valueOf(leitner.getId())});
        } catch (Exception ignored) {
        }
    }

    public void addDownloadedSound(DownloadedSound downloadedSound) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("soundId", downloadedSound.getSoundId());
            values.put("bookId", downloadedSound.getBookId());

            // A repeated soundId violates UNIQUE, insert returns -1 and the existing row stays.
            db.insert("tbl_downloaded_sound", null, values);
        } catch (Exception ignored) {
        }
    }

    public List<FavoriteSound> getDownloadedSounds(int bookId) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<FavoriteSound> lijst = new ArrayList<>();
        // Downloaded sounds of one book, reported as FavoriteSound objects.
        String selectQuery = "SELECT * FROM tbl_downloaded_sound WHERE bookId == " + bookId;
        try (Cursor cursor = db.rawQuery(selectQuery, null)) {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        FavoriteSound favoriteSound = new FavoriteSound();
                        // Position 1 is soundId, stored as the text id, and position 2 is bookId.
                        favoriteSound.setText_id(cursor.getInt(1));
                        favoriteSound.setBookId(cursor.getInt(2));
                        favoriteSound.setDownloaded(true);
                        lijst.add(favoriteSound);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return lijst;
    }

    public boolean downloadedSoundIsExicts(int sId) {
        SQLiteDatabase db = this.getReadableDatabase();

        // true when a row with this soundId exists, false otherwise or on error.
        String selectQuery = "SELECT * FROM tbl_downloaded_sound WHERE soundId == " + sId;
        try (Cursor cursor = db.rawQuery(selectQuery, null)) {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    public void deleteDownloadedSound(int soundId) {
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            // Removes the row so downloadedSoundIsExicts reports false afterwards.
            db.delete("tbl_downloaded_sound", "soundId=?", new String[]{String.valueOf(soundId)});
        } catch (Exception e) {
        }
    }

    /**
     * این متد تمام لایتنر های ایجاد شده از نوع هایلایت را بررسی میکند که آیا هایلایت وجود دارد یا خیر
     * اگر وجود نداشته باشد لایتنر به عنوان حذف شده ثبت میگردد
     */
    public void checkValidLeitner() {
        // The unfiltered read is needed here; getLeitnersByType would already have dropped the
        // cards this method looks for. Missing highlights are marked with a soft delete by local
        // id.
        List<Leitner> list = getLeitnersByTypeNoFilter(LeitnerType.HIGHLIGHT.ordinal());
        for (Leitner leitner : list) {
            if (getHighlightById(Integer.parseInt(leitner.getAnswer())) == null) {
                setLeitnerDeleted(leitner);
            }
        }
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and T is erased at runtime, so the original throwable, checked or
        // not, is thrown unchanged. This method never returns normally. The RuntimeException
        // return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

    /**
     * Inner class, so it can reach the outer shared preferences when the last batch completes.
     */
    private class OfflineDictionaryAsyncTask extends AsyncTask<Void, Integer, Void> {


        /**
         * The database handed in by addToOfflineDictionary, used off the main thread.
         */
        SQLiteDatabase db;
        DictionaryResponseModel dictionaryResponseModel;
        ProgressDialog progressBar;
        int step, allStep;

        public OfflineDictionaryAsyncTask(SQLiteDatabase db, DictionaryResponseModel dictionaryResponseModel, ProgressDialog progressBar, int step, int allStep) {
            this.db = db;
            this.dictionaryResponseModel = dictionaryResponseModel;
            this.progressBar = progressBar;
            // The bar runs from 0 to 100 across all steps. step is this batch's zero-based
            // position among allStep batches.
            progressBar.setIndeterminate(false);
            // Percentages are given on a 0 to 100 scale.
            progressBar.setMax(100);
            this.step = step;
            this.allStep = allStep;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // All inserts of this batch commit together; if one throws, endTransaction in finally
            // rolls the batch back.
            db.beginTransaction();
            try {
                // One ContentValues reused for every row: each row puts the same four keys,
                // overwriting the previous values.
                ContentValues cv = new ContentValues();
                int count = 0;
                for (DictionaryResponseModel.Msg msg : dictionaryResponseModel.getMsg()) {
                    // Pairs other than the two below fall back to "ar-ar".
                    String translate = "ar-ar";
                    if (msg.getFromlang().equals("1") && msg.getTolang().equals("3")) {
                        //fa-ar
                        translate = "fa-ar";
                    } else if (msg.getFromlang().equals("3") && msg.getTolang().equals("1")) {
                        //ar-fa
                        translate = "ar-fa";
                    }

                    cv.put("id", msg.getId());
                    cv.put("source", msg.getKalameh());
                    cv.put("target", msg.getTranslate());
                    cv.put("translate", translate);

                    // offline_dictionary has no key, so loading the same data twice stores it
                    // twice.
                    db.insert("offline_dictionary", null, cv);
                    count++;
                    // Progress within this batch: with 200 entries, the 50th insert reports 50 *
                    // 100 / 200 = 25.
                    publishProgress(
                            (count) * 100 / dictionaryResponseModel.getMsg().size()
                    );

                }

                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Each batch owns a 100 / allStep slice. Example: allStep 4, step 1, batch progress 50
            // gives 25 * 1 + 50 / 4 = 25 + 12 = 37.
            int total = ((100 / allStep)) * step;
            total += values[0] / allStep;
            progressBar.setProgress(total);
            // Completion happens only when the last batch (step allStep - 1) reports 100; earlier
            // batches only move the bar.
            if (values[0] == 100 && step == allStep - 1) {
                // The flag is written before the dialog closes and the listener is told.
                shared.edit().putBoolean("OFFLINE_DICTIONARY_DOWNLOADED", true).apply();
                progressBar.dismiss();
                DictionarySettingActivity.downloadingOfflineDictionary = false;
                //notify user
                if (DictionarySettingActivity.downloadListener != null)
                    DictionarySettingActivity.downloadListener.downloadCompleteListener();
            }
        }
    }
}
