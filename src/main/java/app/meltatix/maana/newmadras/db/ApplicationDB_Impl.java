/*
 * Builds and maintains the app's SQLite schema through Room and hands out one lazily built DAO per
 * DAO type. createOpenHelper wraps a RoomOpenHelper delegate in the helper produced by the
 * configured factory. On open, that delegate creates the thirteen tables on a fresh file, drops
 * them on destructive migration, and compares each table with an expected TableInfo when Room asks
 * for validation. It also stores the open database and starts invalidation tracking before user
 * callbacks run. createInvalidationTracker names the same thirteen tables so observers learn of
 * writes, clearAllTables empties them all in one transaction, and every DAO getter locks on this
 * instance and passes it to the DAO constructor.
 */
package app.meltatix.maana.newmadras.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.meltatix.maana.buybook.MyketDetailDao;
import app.meltatix.maana.buybook.MyketDetailDao_Impl;
import app.meltatix.maana.newmadras.db.dao.BookDao;
import app.meltatix.maana.newmadras.db.dao.BookDao_Impl;
import app.meltatix.maana.newmadras.db.dao.ClassDao;
import app.meltatix.maana.newmadras.db.dao.ClassDao_Impl;
import app.meltatix.maana.newmadras.db.dao.CountryDao;
import app.meltatix.maana.newmadras.db.dao.CountryDao_Impl;
import app.meltatix.maana.newmadras.db.dao.DescriptiveExamDao;
import app.meltatix.maana.newmadras.db.dao.DescriptiveExamDao_Impl;
import app.meltatix.maana.newmadras.db.dao.ExamReportDao;
import app.meltatix.maana.newmadras.db.dao.ExamReportDao_Impl;
import app.meltatix.maana.newmadras.db.dao.HighlightDao;
import app.meltatix.maana.newmadras.db.dao.HighlightDao_Impl;
import app.meltatix.maana.newmadras.db.dao.HighlightTagDao;
import app.meltatix.maana.newmadras.db.dao.HighlightTagDao_Impl;
import app.meltatix.maana.newmadras.db.dao.LeitnerDao;
import app.meltatix.maana.newmadras.db.dao.LeitnerDao_Impl;
import app.meltatix.maana.newmadras.db.dao.TestExamDao;
import app.meltatix.maana.newmadras.db.dao.TestExamDao_Impl;
import app.meltatix.maana.newmadras.db.dao.VoiceDao;
import app.meltatix.maana.newmadras.db.dao.VoiceDao_Impl;
import app.meltatix.maana.newmadras.db.dao.WordDao;
import app.meltatix.maana.newmadras.db.dao.WordDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Callers reach data through the abstract accessors declared on ApplicationDB. This subclass
 * supplies the schema text, the validation tables and the concrete DAO objects behind those
 * accessors.
 */
@SuppressWarnings("unchecked")
public final class ApplicationDB_Impl extends ApplicationDB {
  /**
   * Each DAO field below starts null and is set at most once by its getter under the instance
   * lock. volatile lets the getter's unlocked first read see a fully constructed DAO that another
   * thread published.
   */
  private volatile CountryDao _countryDao;

  private volatile HighlightDao _highlightDao;

  private volatile HighlightTagDao _highlightTagDao;

  private volatile WordDao _wordDao;

  private volatile ExamReportDao _examReportDao;

  private volatile LeitnerDao _leitnerDao;

  private volatile TestExamDao _testExamDao;

  private volatile DescriptiveExamDao _descriptiveExamDao;

  private volatile BookDao _bookDao;

  private volatile ClassDao _classDao;

  private volatile VoiceDao _voiceDao;

  private volatile MyketDetailDao _myketDetailDao;

  /**
   * Room calls this once while building the database. The returned helper carries the
   * RoomOpenHelper callback, so every create, upgrade, downgrade and open of the file passes
   * through the delegate methods defined inline here.
   */
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // 48 is the schema version handed to RoomOpenHelper. An on-disk file with a different version
    // goes through the migration path (onPreMigrate, migrations, onValidateSchema, onPostMigrate)
    // instead of createAllTables. The two strings after the delegate are the hashes RoomOpenHelper
    // compares with the value stored in room_master_table when it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(48) {
      // Runs only for a brand-new file, or after dropAllTables during a destructive migration.
      // Because every statement uses IF NOT EXISTS, rerunning it on a file that already has some
      // tables leaves those tables untouched instead of failing.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Every column is nullable and the id is an AUTOINCREMENT rowid alias, so SQLite assigns
        // ids that are never reused, even after rows are deleted. The unique index on
        // countryEnName rejects a second row with the same non-null English name. Several rows
        // whose countryEnName is NULL can still coexist, because SQLite treats NULLs as distinct
        // in unique indexes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CountryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `countryCode` TEXT, `countryEnName` TEXT, `countryFaName` TEXT, `countryDialingCode` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CountryEntity_countryEnName` ON `CountryEntity` (`countryEnName`)");
        // The local key is id, while highlightId carries its own unique index. For example,
        // inserting two rows with highlightId 7 fails on the second unless the DAO's insert uses a
        // conflict strategy such as REPLACE or IGNORE. Two rows with a NULL highlightId are both
        // accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HighlightEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `highlightId` INTEGER, `highlightParagraphId` INTEGER, `highlightText` TEXT, `highlightNote` TEXT, `highlightColor` INTEGER, `highlightStart` INTEGER, `highlightEnd` INTEGER, `bookId` INTEGER, `sharh` INTEGER, `tags` TEXT, `sync` INTEGER, `edited` INTEGER, `deleted` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_HighlightEntity_highlightId` ON `HighlightEntity` (`highlightId`)");
        // Tag rows are keyed locally by localId. Uniqueness applies to tagId rather than to the
        // highlightId column, so one highlightId value may appear on many tag rows while each
        // non-null tagId appears at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HighlightTagEntity` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `tagId` INTEGER, `highlightId` INTEGER, `publicTag` INTEGER, `title` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_HighlightTagEntity_tagId` ON `HighlightTagEntity` (`tagId`)");
        // The same pattern as the other entity tables: a local AUTOINCREMENT localId plus a unique
        // index on wordId. A repeated non-null wordId therefore collides on insert, while rows
        // that have no wordId yet (NULL) may pile up freely.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WordEntity` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `wordId` INTEGER, `bookId` INTEGER, `source` TEXT, `target` TEXT, `fromLang` INTEGER, `toLang` INTEGER, `createdDate` TEXT, `sync` INTEGER, `deleted` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_WordEntity_wordId` ON `WordEntity` (`wordId`)");
        // resultScore and finalScore are declared REAL, while the count-style score columns are
        // INTEGER. Dates and duration are stored as TEXT, so SQLite orders them as strings rather
        // than as numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExamReportEntity` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `examReportId` INTEGER, `bookId` INTEGER, `examType` INTEGER, `examQuestionCount` INTEGER, `correctScore` INTEGER, `incorrectScore` INTEGER, `withoutScore` INTEGER, `resultScore` REAL, `finalScore` REAL, `examDuration` TEXT, `examRange` TEXT, `examDate` TEXT, `examShamsiDate` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ExamReportEntity_examReportId` ON `ExamReportEntity` (`examReportId`)");
        // A unique index on leitnerId keeps at most one row per non-null leitnerId. localId
        // remains the primary key that SQLite assigns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LeitnerEntity` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `leitnerId` INTEGER, `question` TEXT, `answer` TEXT, `type` INTEGER, `tags` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `bookId` INTEGER, `level` INTEGER, `reviewCount` INTEGER, `sync` INTEGER, `edited` INTEGER, `deleted` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LeitnerEntity_leitnerId` ON `LeitnerEntity` (`leitnerId`)");
        // Each question row stores exactly four answer columns, answer_1 to answer_4, next to an
        // INTEGER correctAnswer. Uniqueness is enforced only on testId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestExamEntity` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `testId` INTEGER, `bookId` INTEGER, `question` TEXT, `answer_1` TEXT, `answer_2` TEXT, `answer_3` TEXT, `answer_4` TEXT, `correctAnswer` INTEGER, `page` INTEGER, `term` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TestExamEntity_testId` ON `TestExamEntity` (`testId`)");
        // Uses the same localId key and a unique index on descriptiveId. score is REAL, so
        // fractional values such as 2.5 are stored as written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DescriptiveExamEntity` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `descriptiveId` INTEGER, `bookId` INTEGER, `question` TEXT, `answer` TEXT, `page` INTEGER, `term` INTEGER, `score` REAL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DescriptiveExamEntity_descriptiveId` ON `DescriptiveExamEntity` (`descriptiveId`)");
        // The widest table, with 39 columns. Its unique index on bookId holds at most one row per
        // non-null bookId, so writing a second row for bookId 12 collides unless the DAO resolves
        // the conflict. lastSeenDate and accessUnixTime are INTEGER columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookEntity` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `bookId` INTEGER, `name` TEXT, `categoryId` INTEGER, `category` TEXT, `levelId` INTEGER, `level` TEXT, `hasVoice` INTEGER, `hasDescription` INTEGER, `hasMultipleChoiceExam` INTEGER, `hasDescriptiveExam` INTEGER, `hasVideo` INTEGER, `hasMembership` INTEGER, `free` INTEGER, `favorite` INTEGER, `downloaded` INTEGER, `price` INTEGER, `summary` TEXT, `publisher` TEXT, `author` TEXT, `translator` TEXT, `pageCount` INTEGER, `volume` REAL, `publishDate` TEXT, `paperPrice` INTEGER, `cover` TEXT, `icon` TEXT, `needUpdate` INTEGER, `startPage` TEXT, `finalTest` TEXT, `timeSecond` TEXT, `acceptPercent` TEXT, `isVideo` INTEGER, `allowBuy` TEXT, `allowPage` TEXT, `lastSeenPage` INTEGER, `lastSeenDate` INTEGER, `accessUnixTime` INTEGER, `underSubscription` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BookEntity_bookId` ON `BookEntity` (`bookId`)");
        // Unlike the other tables, bookId itself is the primary key here, declared INTEGER PRIMARY
        // KEY without AUTOINCREMENT. It is a rowid alias: a NULL bookId on insert gets the next
        // rowid, and a repeated bookId conflicts on the key. No separate index is created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookCoverEntity` (`bookId` INTEGER, `coverDownloaded` INTEGER, PRIMARY KEY(`bookId`))");
        // The unique index is on paragraphId, not voiceId. Only one voice row can exist for any
        // given non-null paragraphId, whatever its voiceId or bookId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VoiceEntity` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `voiceId` INTEGER, `bookId` INTEGER, `paragraphId` INTEGER, `page` INTEGER, `duration` INTEGER, `volume` REAL, `title` TEXT, `description` TEXT, `link` TEXT, `downloaded` INTEGER, `favorite` INTEGER, `sync` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_VoiceEntity_paragraphId` ON `VoiceEntity` (`paragraphId`)");
        // The column named id is separate from the localId primary key and has its own unique
        // index. sessions and books are plain TEXT columns, so anything richer must be serialised
        // into a string before it is stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClassEntity` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `courseClass` TEXT, `sessions` TEXT, `books` TEXT, `lastSession` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ClassEntity_id` ON `ClassEntity` (`id`)");
        // The table name is lower camel case and does not end in Entity. Its primary key column is
        // bookid, spelled in lower case and declared AUTOINCREMENT, so a NULL bookid on insert
        // receives a fresh value. No index beyond the key is created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `myketDetail` (`bookid` INTEGER PRIMARY KEY AUTOINCREMENT, `mac` TEXT, `token` TEXT, `code` TEXT, `action` TEXT, `ref_id` TEXT)");
        // room_master_table holds a single row under a fixed id. INSERT OR REPLACE overwrites that
        // row rather than adding a second one, so RoomOpenHelper always reads one stored hash when
        // it later checks the file's identity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad07cd6e8407d8e7a25203e8c342ca4b')");
      }

      // RoomOpenHelper calls this when a version change has no migration and destructive fallback
      // is allowed. After it returns, createAllTables rebuilds the schema empty, so all thirteen
      // tables lose their rows.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // The order of the drops does not matter, because none of the tables declares foreign
        // keys. IF EXISTS keeps the step from failing when a table was never created.
        _db.execSQL("DROP TABLE IF EXISTS `CountryEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `HighlightEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `HighlightTagEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `WordEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ExamReportEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `LeitnerEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TestExamEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `DescriptiveExamEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BookEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BookCoverEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `VoiceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ClassEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `myketDetail`");
        // mCallbacks holds the RoomDatabase.Callback objects registered on the builder and may be
        // null when none were added. Each registered callback hears onDestructiveMigration only
        // after every drop has run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh file. It only forwards the event, so callbacks that
      // seed data see the empty tables already in place.
      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker must be ready before user callbacks run. A
        // callback's onOpen that queries or writes through this database then works, and its
        // writes are tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration. dropFtsSyncTriggers removes FTS content-sync triggers so a
      // migration does not fire them while it rewrites tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Called after migrations and validation succeed. Nothing extra is needed here because the
      // schema declares no FTS tables whose sync triggers would have to be rebuilt.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      // Builds an expected TableInfo for each table from the entity definitions and compares it
      // with TableInfo.read of the live file. Checking stops at the first mismatch: if WordEntity
      // differs, ExamReportEntity and every later table are not read, and the single returned
      // message describes WordEntity only. A false result makes RoomOpenHelper reject the opened
      // database.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // The map size equals the table's column count. Each Column takes its name, its SQLite
        // type, notNull false, a primary-key position (1 for the key column, 0 otherwise), no
        // default value, and the entity as its origin.
        final HashMap<String, TableInfo.Column> _columnsCountryEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsCountryEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryEntity.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryEntity.put("countryEnName", new TableInfo.Column("countryEnName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryEntity.put("countryFaName", new TableInfo.Column("countryFaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryEntity.put("countryDialingCode", new TableInfo.Column("countryDialingCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryEntity = new HashSet<TableInfo.Index>(1);
        // The expected index must match the name, the uniqueness flag and the column list that
        // createAllTables uses. A renamed index in the SQL without the same change here fails
        // validation even when the columns agree.
        _indicesCountryEntity.add(new TableInfo.Index("index_CountryEntity_countryEnName", true, Arrays.asList("countryEnName")));
        final TableInfo _infoCountryEntity = new TableInfo("CountryEntity", _columnsCountryEntity, _foreignKeysCountryEntity, _indicesCountryEntity);
        final TableInfo _existingCountryEntity = TableInfo.read(_db, "CountryEntity");
        // TableInfo.equals compares the table's columns, foreign keys and indices as read from the
        // file. For example, a column added by a migration as NOT NULL while it is expected
        // nullable is enough to fail.
        if (!_infoCountryEntity.equals(_existingCountryEntity)) {
          // The message names the table and the entity class, then prints both descriptions, so a
          // mismatch shows the expected and found schemas side by side.
          return new RoomOpenHelper.ValidationResult(false, "CountryEntity(app.meltatix.maana.newmadras.db.entity.CountryEntity).\n"
                  + " Expected:\n" + _infoCountryEntity + "\n"
                  + " Found:\n" + _existingCountryEntity);
        }
        // HighlightEntity expects 14 columns with id as primary-key position 1. The expected
        // unique index is the one on highlightId.
        final HashMap<String, TableInfo.Column> _columnsHighlightEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsHighlightEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightEntity.put("highlightId", new TableInfo.Column("highlightId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightEntity.put("highlightParagraphId", new TableInfo.Column("highlightParagraphId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightEntity.put("highlightText", new TableInfo.Column("highlightText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightEntity.put("highlightNote", new TableInfo.Column("highlightNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightEntity.put("highlightColor", new TableInfo.Column("highlightColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightEntity.put("highlightStart", new TableInfo.Column("highlightStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightEntity.put("highlightEnd", new TableInfo.Column("highlightEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightEntity.put("bookId", new TableInfo.Column("bookId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightEntity.put("sharh", new TableInfo.Column("sharh", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightEntity.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightEntity.put("sync", new TableInfo.Column("sync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightEntity.put("edited", new TableInfo.Column("edited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightEntity.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHighlightEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHighlightEntity = new HashSet<TableInfo.Index>(1);
        _indicesHighlightEntity.add(new TableInfo.Index("index_HighlightEntity_highlightId", true, Arrays.asList("highlightId")));
        final TableInfo _infoHighlightEntity = new TableInfo("HighlightEntity", _columnsHighlightEntity, _foreignKeysHighlightEntity, _indicesHighlightEntity);
        final TableInfo _existingHighlightEntity = TableInfo.read(_db, "HighlightEntity");
        if (!_infoHighlightEntity.equals(_existingHighlightEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HighlightEntity(app.meltatix.maana.newmadras.db.entity.HighlightEntity).\n"
                  + " Expected:\n" + _infoHighlightEntity + "\n"
                  + " Found:\n" + _existingHighlightEntity);
        }
        // HighlightTagEntity's primary key column is localId rather than id. Its unique index is
        // expected on tagId alone.
        final HashMap<String, TableInfo.Column> _columnsHighlightTagEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsHighlightTagEntity.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightTagEntity.put("tagId", new TableInfo.Column("tagId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightTagEntity.put("highlightId", new TableInfo.Column("highlightId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightTagEntity.put("publicTag", new TableInfo.Column("publicTag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightTagEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHighlightTagEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHighlightTagEntity = new HashSet<TableInfo.Index>(1);
        _indicesHighlightTagEntity.add(new TableInfo.Index("index_HighlightTagEntity_tagId", true, Arrays.asList("tagId")));
        final TableInfo _infoHighlightTagEntity = new TableInfo("HighlightTagEntity", _columnsHighlightTagEntity, _foreignKeysHighlightTagEntity, _indicesHighlightTagEntity);
        final TableInfo _existingHighlightTagEntity = TableInfo.read(_db, "HighlightTagEntity");
        if (!_infoHighlightTagEntity.equals(_existingHighlightTagEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HighlightTagEntity(app.meltatix.maana.newmadras.db.entity.HighlightTagEntity).\n"
                  + " Expected:\n" + _infoHighlightTagEntity + "\n"
                  + " Found:\n" + _existingHighlightTagEntity);
        }
        // The ten WordEntity columns must match the CREATE statement exactly, including the
        // INTEGER type of fromLang and toLang.
        final HashMap<String, TableInfo.Column> _columnsWordEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsWordEntity.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordEntity.put("wordId", new TableInfo.Column("wordId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordEntity.put("bookId", new TableInfo.Column("bookId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordEntity.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordEntity.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordEntity.put("fromLang", new TableInfo.Column("fromLang", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordEntity.put("toLang", new TableInfo.Column("toLang", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordEntity.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordEntity.put("sync", new TableInfo.Column("sync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordEntity.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordEntity = new HashSet<TableInfo.Index>(1);
        _indicesWordEntity.add(new TableInfo.Index("index_WordEntity_wordId", true, Arrays.asList("wordId")));
        final TableInfo _infoWordEntity = new TableInfo("WordEntity", _columnsWordEntity, _foreignKeysWordEntity, _indicesWordEntity);
        final TableInfo _existingWordEntity = TableInfo.read(_db, "WordEntity");
        if (!_infoWordEntity.equals(_existingWordEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WordEntity(app.meltatix.maana.newmadras.db.entity.WordEntity).\n"
                  + " Expected:\n" + _infoWordEntity + "\n"
                  + " Found:\n" + _existingWordEntity);
        }
        // ExamReportEntity mixes INTEGER, REAL and TEXT columns. A type change in any one of them,
        // for example finalScore read back as INTEGER, fails the comparison.
        final HashMap<String, TableInfo.Column> _columnsExamReportEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsExamReportEntity.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamReportEntity.put("examReportId", new TableInfo.Column("examReportId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamReportEntity.put("bookId", new TableInfo.Column("bookId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamReportEntity.put("examType", new TableInfo.Column("examType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamReportEntity.put("examQuestionCount", new TableInfo.Column("examQuestionCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamReportEntity.put("correctScore", new TableInfo.Column("correctScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamReportEntity.put("incorrectScore", new TableInfo.Column("incorrectScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamReportEntity.put("withoutScore", new TableInfo.Column("withoutScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamReportEntity.put("resultScore", new TableInfo.Column("resultScore", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamReportEntity.put("finalScore", new TableInfo.Column("finalScore", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamReportEntity.put("examDuration", new TableInfo.Column("examDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamReportEntity.put("examRange", new TableInfo.Column("examRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamReportEntity.put("examDate", new TableInfo.Column("examDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamReportEntity.put("examShamsiDate", new TableInfo.Column("examShamsiDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamReportEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamReportEntity = new HashSet<TableInfo.Index>(1);
        _indicesExamReportEntity.add(new TableInfo.Index("index_ExamReportEntity_examReportId", true, Arrays.asList("examReportId")));
        final TableInfo _infoExamReportEntity = new TableInfo("ExamReportEntity", _columnsExamReportEntity, _foreignKeysExamReportEntity, _indicesExamReportEntity);
        final TableInfo _existingExamReportEntity = TableInfo.read(_db, "ExamReportEntity");
        if (!_infoExamReportEntity.equals(_existingExamReportEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ExamReportEntity(app.meltatix.maana.newmadras.db.entity.ExamReportEntity).\n"
                  + " Expected:\n" + _infoExamReportEntity + "\n"
                  + " Found:\n" + _existingExamReportEntity);
        }
        // LeitnerEntity expects 14 columns and the unique index on leitnerId.
        final HashMap<String, TableInfo.Column> _columnsLeitnerEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsLeitnerEntity.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeitnerEntity.put("leitnerId", new TableInfo.Column("leitnerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeitnerEntity.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeitnerEntity.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeitnerEntity.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeitnerEntity.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeitnerEntity.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeitnerEntity.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeitnerEntity.put("bookId", new TableInfo.Column("bookId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeitnerEntity.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeitnerEntity.put("reviewCount", new TableInfo.Column("reviewCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeitnerEntity.put("sync", new TableInfo.Column("sync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeitnerEntity.put("edited", new TableInfo.Column("edited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeitnerEntity.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeitnerEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeitnerEntity = new HashSet<TableInfo.Index>(1);
        _indicesLeitnerEntity.add(new TableInfo.Index("index_LeitnerEntity_leitnerId", true, Arrays.asList("leitnerId")));
        final TableInfo _infoLeitnerEntity = new TableInfo("LeitnerEntity", _columnsLeitnerEntity, _foreignKeysLeitnerEntity, _indicesLeitnerEntity);
        final TableInfo _existingLeitnerEntity = TableInfo.read(_db, "LeitnerEntity");
        if (!_infoLeitnerEntity.equals(_existingLeitnerEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LeitnerEntity(app.meltatix.maana.newmadras.db.entity.LeitnerEntity).\n"
                  + " Expected:\n" + _infoLeitnerEntity + "\n"
                  + " Found:\n" + _existingLeitnerEntity);
        }
        // TestExamEntity lists answer_1 to answer_4 separately, so adding a fifth answer column
        // means changing the CREATE statement and this map together.
        final HashMap<String, TableInfo.Column> _columnsTestExamEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsTestExamEntity.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestExamEntity.put("testId", new TableInfo.Column("testId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestExamEntity.put("bookId", new TableInfo.Column("bookId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestExamEntity.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestExamEntity.put("answer_1", new TableInfo.Column("answer_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestExamEntity.put("answer_2", new TableInfo.Column("answer_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestExamEntity.put("answer_3", new TableInfo.Column("answer_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestExamEntity.put("answer_4", new TableInfo.Column("answer_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestExamEntity.put("correctAnswer", new TableInfo.Column("correctAnswer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestExamEntity.put("page", new TableInfo.Column("page", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestExamEntity.put("term", new TableInfo.Column("term", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestExamEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestExamEntity = new HashSet<TableInfo.Index>(1);
        _indicesTestExamEntity.add(new TableInfo.Index("index_TestExamEntity_testId", true, Arrays.asList("testId")));
        final TableInfo _infoTestExamEntity = new TableInfo("TestExamEntity", _columnsTestExamEntity, _foreignKeysTestExamEntity, _indicesTestExamEntity);
        final TableInfo _existingTestExamEntity = TableInfo.read(_db, "TestExamEntity");
        if (!_infoTestExamEntity.equals(_existingTestExamEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TestExamEntity(app.meltatix.maana.newmadras.db.entity.TestExamEntity).\n"
                  + " Expected:\n" + _infoTestExamEntity + "\n"
                  + " Found:\n" + _existingTestExamEntity);
        }
        // DescriptiveExamEntity expects eight columns, with score as REAL.
        final HashMap<String, TableInfo.Column> _columnsDescriptiveExamEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsDescriptiveExamEntity.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescriptiveExamEntity.put("descriptiveId", new TableInfo.Column("descriptiveId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescriptiveExamEntity.put("bookId", new TableInfo.Column("bookId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescriptiveExamEntity.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescriptiveExamEntity.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescriptiveExamEntity.put("page", new TableInfo.Column("page", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescriptiveExamEntity.put("term", new TableInfo.Column("term", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescriptiveExamEntity.put("score", new TableInfo.Column("score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDescriptiveExamEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDescriptiveExamEntity = new HashSet<TableInfo.Index>(1);
        _indicesDescriptiveExamEntity.add(new TableInfo.Index("index_DescriptiveExamEntity_descriptiveId", true, Arrays.asList("descriptiveId")));
        final TableInfo _infoDescriptiveExamEntity = new TableInfo("DescriptiveExamEntity", _columnsDescriptiveExamEntity, _foreignKeysDescriptiveExamEntity, _indicesDescriptiveExamEntity);
        final TableInfo _existingDescriptiveExamEntity = TableInfo.read(_db, "DescriptiveExamEntity");
        if (!_infoDescriptiveExamEntity.equals(_existingDescriptiveExamEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DescriptiveExamEntity(app.meltatix.maana.newmadras.db.entity.DescriptiveExamEntity).\n"
                  + " Expected:\n" + _infoDescriptiveExamEntity + "\n"
                  + " Found:\n" + _existingDescriptiveExamEntity);
        }
        // BookEntity's 39 expected columns must line up one for one with the CREATE statement
        // above. A column present in only one of the two fails validation on every database that
        // reaches this check.
        final HashMap<String, TableInfo.Column> _columnsBookEntity = new HashMap<String, TableInfo.Column>(39);
        _columnsBookEntity.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("bookId", new TableInfo.Column("bookId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("levelId", new TableInfo.Column("levelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("hasVoice", new TableInfo.Column("hasVoice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("hasDescription", new TableInfo.Column("hasDescription", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("hasMultipleChoiceExam", new TableInfo.Column("hasMultipleChoiceExam", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("hasDescriptiveExam", new TableInfo.Column("hasDescriptiveExam", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("hasVideo", new TableInfo.Column("hasVideo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("hasMembership", new TableInfo.Column("hasMembership", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("free", new TableInfo.Column("free", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("publisher", new TableInfo.Column("publisher", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("translator", new TableInfo.Column("translator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("pageCount", new TableInfo.Column("pageCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("volume", new TableInfo.Column("volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("publishDate", new TableInfo.Column("publishDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("paperPrice", new TableInfo.Column("paperPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("needUpdate", new TableInfo.Column("needUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("startPage", new TableInfo.Column("startPage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("finalTest", new TableInfo.Column("finalTest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("timeSecond", new TableInfo.Column("timeSecond", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("acceptPercent", new TableInfo.Column("acceptPercent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("isVideo", new TableInfo.Column("isVideo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("allowBuy", new TableInfo.Column("allowBuy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("allowPage", new TableInfo.Column("allowPage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("lastSeenPage", new TableInfo.Column("lastSeenPage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("lastSeenDate", new TableInfo.Column("lastSeenDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("accessUnixTime", new TableInfo.Column("accessUnixTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("underSubscription", new TableInfo.Column("underSubscription", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookEntity = new HashSet<TableInfo.Index>(1);
        _indicesBookEntity.add(new TableInfo.Index("index_BookEntity_bookId", true, Arrays.asList("bookId")));
        final TableInfo _infoBookEntity = new TableInfo("BookEntity", _columnsBookEntity, _foreignKeysBookEntity, _indicesBookEntity);
        final TableInfo _existingBookEntity = TableInfo.read(_db, "BookEntity");
        if (!_infoBookEntity.equals(_existingBookEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BookEntity(app.meltatix.maana.newmadras.db.entity.BookEntity).\n"
                  + " Expected:\n" + _infoBookEntity + "\n"
                  + " Found:\n" + _existingBookEntity);
        }
        // The expected index set has size 0, because the primary key on bookId is not reported as
        // a separate index. bookId carries primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsBookCoverEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsBookCoverEntity.put("bookId", new TableInfo.Column("bookId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookCoverEntity.put("coverDownloaded", new TableInfo.Column("coverDownloaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookCoverEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookCoverEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookCoverEntity = new TableInfo("BookCoverEntity", _columnsBookCoverEntity, _foreignKeysBookCoverEntity, _indicesBookCoverEntity);
        final TableInfo _existingBookCoverEntity = TableInfo.read(_db, "BookCoverEntity");
        if (!_infoBookCoverEntity.equals(_existingBookCoverEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BookCoverEntity(app.meltatix.maana.newmadras.db.entity.BookCoverEntity).\n"
                  + " Expected:\n" + _infoBookCoverEntity + "\n"
                  + " Found:\n" + _existingBookCoverEntity);
        }
        // VoiceEntity's expected unique index is on paragraphId, matching the CREATE INDEX
        // statement.
        final HashMap<String, TableInfo.Column> _columnsVoiceEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsVoiceEntity.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceEntity.put("voiceId", new TableInfo.Column("voiceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceEntity.put("bookId", new TableInfo.Column("bookId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceEntity.put("paragraphId", new TableInfo.Column("paragraphId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceEntity.put("page", new TableInfo.Column("page", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceEntity.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceEntity.put("volume", new TableInfo.Column("volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceEntity.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceEntity.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceEntity.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceEntity.put("sync", new TableInfo.Column("sync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoiceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoiceEntity = new HashSet<TableInfo.Index>(1);
        _indicesVoiceEntity.add(new TableInfo.Index("index_VoiceEntity_paragraphId", true, Arrays.asList("paragraphId")));
        final TableInfo _infoVoiceEntity = new TableInfo("VoiceEntity", _columnsVoiceEntity, _foreignKeysVoiceEntity, _indicesVoiceEntity);
        final TableInfo _existingVoiceEntity = TableInfo.read(_db, "VoiceEntity");
        if (!_infoVoiceEntity.equals(_existingVoiceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VoiceEntity(app.meltatix.maana.newmadras.db.entity.VoiceEntity).\n"
                  + " Expected:\n" + _infoVoiceEntity + "\n"
                  + " Found:\n" + _existingVoiceEntity);
        }
        // The ClassEntity map includes both localId, the key, and the separately indexed id
        // column.
        final HashMap<String, TableInfo.Column> _columnsClassEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsClassEntity.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassEntity.put("courseClass", new TableInfo.Column("courseClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassEntity.put("sessions", new TableInfo.Column("sessions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassEntity.put("books", new TableInfo.Column("books", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassEntity.put("lastSession", new TableInfo.Column("lastSession", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassEntity = new HashSet<TableInfo.Index>(1);
        _indicesClassEntity.add(new TableInfo.Index("index_ClassEntity_id", true, Arrays.asList("id")));
        final TableInfo _infoClassEntity = new TableInfo("ClassEntity", _columnsClassEntity, _foreignKeysClassEntity, _indicesClassEntity);
        final TableInfo _existingClassEntity = TableInfo.read(_db, "ClassEntity");
        if (!_infoClassEntity.equals(_existingClassEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ClassEntity(app.meltatix.maana.newmadras.db.entity.ClassEntity).\n"
                  + " Expected:\n" + _infoClassEntity + "\n"
                  + " Found:\n" + _existingClassEntity);
        }
        // The expected columns use the lower-case bookid key exactly as the table is created, and
        // no indices are expected.
        final HashMap<String, TableInfo.Column> _columnsMyketDetail = new HashMap<String, TableInfo.Column>(6);
        _columnsMyketDetail.put("bookid", new TableInfo.Column("bookid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyketDetail.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyketDetail.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyketDetail.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyketDetail.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyketDetail.put("ref_id", new TableInfo.Column("ref_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyketDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyketDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyketDetail = new TableInfo("myketDetail", _columnsMyketDetail, _foreignKeysMyketDetail, _indicesMyketDetail);
        final TableInfo _existingMyketDetail = TableInfo.read(_db, "myketDetail");
        // The message names the table and the class string written here. Only the table definition
        // itself takes part in the comparison.
        if (!_infoMyketDetail.equals(_existingMyketDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "myketDetail(app.meltatix.maana.buybook.BazarDetailEntity).\n"
                  + " Expected:\n" + _infoMyketDetail + "\n"
                  + " Found:\n" + _existingMyketDetail);
        }
        // Reached only when all thirteen tables matched. The null message goes with a true result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ad07cd6e8407d8e7a25203e8c342ca4b", "e8582062ad52102a63efbf48cc507021");
    // configuration.name becomes the file name the helper opens, and the RoomOpenHelper built
    // above becomes the callback for every lifecycle event of that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is whichever one the database builder configured, so the concrete SQLite helper
    // class is decided there rather than here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker lets Room tell observers which of the listed tables changed after a write. A table
   * left out of the list is never reported, so queries that watch it are not re-run.
   */
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The map stays empty because the schema has no FTS tables whose shadow tables would need
    // mapping to their content tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // The map stays empty because no database views are declared, so no view has to be mapped to
    // the tables it reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same thirteen table names that createAllTables builds, including BookCoverEntity
    // and myketDetail.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CountryEntity","HighlightEntity","HighlightTagEntity","WordEntity","ExamReportEntity","LeitnerEntity","TestExamEntity","DescriptiveExamEntity","BookEntity","BookCoverEntity","VoiceEntity","ClassEntity","myketDetail");
  }

  /**
   * Empties every table but keeps the schema and room_master_table. Because it runs in one
   * transaction, either every DELETE takes effect or, if one throws, none does.
   */
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, so callers must run this from a background thread.
    super.assertNotMainThread();
    // getWritableDatabase opens the file first if needed, which runs the create or migrate path
    // above before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The database's own beginTransaction is used here rather than the raw handle's, so Room's
      // transaction bookkeeping sees this transaction.
      super.beginTransaction();
      // A DELETE without WHERE removes the rows but leaves the AUTOINCREMENT counters in
      // sqlite_sequence. For example, if WordEntity last used localId 40, the next insert after
      // clearing still gets 41 rather than 1.
      _db.execSQL("DELETE FROM `CountryEntity`");
      _db.execSQL("DELETE FROM `HighlightEntity`");
      _db.execSQL("DELETE FROM `HighlightTagEntity`");
      _db.execSQL("DELETE FROM `WordEntity`");
      _db.execSQL("DELETE FROM `ExamReportEntity`");
      _db.execSQL("DELETE FROM `LeitnerEntity`");
      _db.execSQL("DELETE FROM `TestExamEntity`");
      _db.execSQL("DELETE FROM `DescriptiveExamEntity`");
      _db.execSQL("DELETE FROM `BookEntity`");
      _db.execSQL("DELETE FROM `BookCoverEntity`");
      _db.execSQL("DELETE FROM `VoiceEntity`");
      _db.execSQL("DELETE FROM `ClassEntity`");
      _db.execSQL("DELETE FROM `myketDetail`");
      // Marks success only after all thirteen DELETE statements have run. If any statement throws
      // first, endTransaction rolls every deletion back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether the deletes succeeded or failed, so the transaction is always closed before
      // the checkpoint and the vacuum.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main file. The query returns a
      // cursor that must be closed, which happens right away because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller was already inside an outer
      // transaction, that transaction is still open after endTransaction, so the file is not
      // compacted in that case.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is returned rather than kept as free
        // pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Room uses this map to check, when the database is built, that every type converter a DAO
   * declares was supplied. Each DAO's implementation reports its own list.
   */
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map holds twelve entries, one per DAO type. BookCoverEntity is a table without a DAO
    // entry of its own in this map.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HighlightDao.class, HighlightDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HighlightTagDao.class, HighlightTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordDao.class, WordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExamReportDao.class, ExamReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LeitnerDao.class, LeitnerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TestExamDao.class, TestExamDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DescriptiveExamDao.class, DescriptiveExamDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookDao.class, BookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClassDao.class, ClassDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoiceDao.class, VoiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyketDetailDao.class, MyketDetailDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Uses double-checked locking. Once the field is set, every call returns the same instance
   * without taking the lock. On the first call, the lock makes sure concurrent callers build only
   * one CountryDao_Impl.
   */
  @Override
  public CountryDao countryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        // The second null check is needed because another thread may have built the DAO while this
        // thread waited for the lock. Without it, two instances could be created and one returned
        // caller could hold a different object than the field.
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  /**
   * The same locking pattern on this instance. The first caller builds HighlightDao_Impl with this
   * database and every later caller gets that same object.
   */
  @Override
  public HighlightDao highlightDao() {
    if (_highlightDao != null) {
      return _highlightDao;
    } else {
      synchronized(this) {
        if(_highlightDao == null) {
          _highlightDao = new HighlightDao_Impl(this);
        }
        return _highlightDao;
      }
    }
  }

  /**
   * The same lazy, once-only construction for HighlightTagDao_Impl.
   */
  @Override
  public HighlightTagDao highlightTagDao() {
    if (_highlightTagDao != null) {
      return _highlightTagDao;
    } else {
      synchronized(this) {
        if(_highlightTagDao == null) {
          _highlightTagDao = new HighlightTagDao_Impl(this);
        }
        return _highlightTagDao;
      }
    }
  }

  /**
   * The same lazy, once-only construction for WordDao_Impl.
   */
  @Override
  public WordDao wordDao() {
    if (_wordDao != null) {
      return _wordDao;
    } else {
      synchronized(this) {
        if(_wordDao == null) {
          _wordDao = new WordDao_Impl(this);
        }
        return _wordDao;
      }
    }
  }

  /**
   * The same lazy, once-only construction for ExamReportDao_Impl.
   */
  @Override
  public ExamReportDao examReportDao() {
    if (_examReportDao != null) {
      return _examReportDao;
    } else {
      synchronized(this) {
        if(_examReportDao == null) {
          _examReportDao = new ExamReportDao_Impl(this);
        }
        return _examReportDao;
      }
    }
  }

  /**
   * The same lazy, once-only construction for LeitnerDao_Impl.
   */
  @Override
  public LeitnerDao leitnerDao() {
    if (_leitnerDao != null) {
      return _leitnerDao;
    } else {
      synchronized(this) {
        if(_leitnerDao == null) {
          _leitnerDao = new LeitnerDao_Impl(this);
        }
        return _leitnerDao;
      }
    }
  }

  /**
   * The same lazy, once-only construction for TestExamDao_Impl.
   */
  @Override
  public TestExamDao testExamDao() {
    if (_testExamDao != null) {
      return _testExamDao;
    } else {
      synchronized(this) {
        if(_testExamDao == null) {
          _testExamDao = new TestExamDao_Impl(this);
        }
        return _testExamDao;
      }
    }
  }

  /**
   * The same lazy, once-only construction for DescriptiveExamDao_Impl.
   */
  @Override
  public DescriptiveExamDao descriptiveExamDao() {
    if (_descriptiveExamDao != null) {
      return _descriptiveExamDao;
    } else {
      synchronized(this) {
        if(_descriptiveExamDao == null) {
          _descriptiveExamDao = new DescriptiveExamDao_Impl(this);
        }
        return _descriptiveExamDao;
      }
    }
  }

  /**
   * The same lazy, once-only construction for BookDao_Impl.
   */
  @Override
  public BookDao bookDao() {
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  /**
   * The same lazy, once-only construction for ClassDao_Impl.
   */
  @Override
  public ClassDao classDao() {
    if (_classDao != null) {
      return _classDao;
    } else {
      synchronized(this) {
        if(_classDao == null) {
          _classDao = new ClassDao_Impl(this);
        }
        return _classDao;
      }
    }
  }

  /**
   * The same lazy, once-only construction for VoiceDao_Impl.
   */
  @Override
  public VoiceDao voiceDao() {
    if (_voiceDao != null) {
      return _voiceDao;
    } else {
      synchronized(this) {
        if(_voiceDao == null) {
          _voiceDao = new VoiceDao_Impl(this);
        }
        return _voiceDao;
      }
    }
  }

  /**
   * The same lazy, once-only construction for MyketDetailDao_Impl, which works on the myketDetail
   * table. Its type lives in a different package from the other DAOs but shares this database
   * instance and lock.
   */
  @Override
  public MyketDetailDao myketDetailDao() {
    if (_myketDetailDao != null) {
      return _myketDetailDao;
    } else {
      synchronized(this) {
        if(_myketDetailDao == null) {
          _myketDetailDao = new MyketDetailDao_Impl(this);
        }
        return _myketDetailDao;
      }
    }
  }
}
