package app.meltatix.maana.rederbook.database;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import app.meltatix.maana.models.Leitner;
import app.meltatix.maana.models.LeitnerTag;
import app.meltatix.maana.models.Word;
import app.meltatix.maana.models.enums.LeitnerType;
import app.meltatix.maana.models.responses.DictionaryResponseModel;
import app.meltatix.maana.rederbook.models.Highlight;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DatabaseManager extends SQLiteOpenHelper {

    SharedPreferences shared;

    public ArrayList<Highlight> getHighlightsByTag(String tag) {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = null;
            ArrayList<Highlight> highlights = new ArrayList<>();

            String SELECT_Query = "SELECT * FROM tbl_highlight WHERE deleted == 0 ORDER BY highlight_id ASC";

            ArrayList<String> tagg = new ArrayList<>();
            Gson gson = new Gson();

            try {
                cursor = db.rawQuery(SELECT_Query, null);
                if (cursor != null) {
                    Type type;
                    cursor.moveToFirst();
                    do {
                        // The Highlight is built from column positions 0 to 11 of SELECT *, so the
                        // order of columns in tbl_highlight must match the constructor's parameter
                        // order.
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

                        tagg.clear();
                        // highlight_tags holds a JSON array of strings. The list is cleared for
                        // each row, so only the current row's tags are tested, and the match is
                        // exact and case-sensitive.
                        tagg.addAll(gson.fromJson(highlight.highlight_tags, type));

                        // An entry that equals one already collected is skipped, so the result
                        // keeps highlight_id order with no repeats.
                        if (tagg.contains(tag) && !highlights.contains(highlight))
                            highlights.add(highlight);

                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                // A failure partway through is only printed, and the rows gathered before it are
                // still returned.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return highlights;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    //region BookmarkWord
    public void addNewBookmarkWord(Word word) {
        try (SQLiteDatabase db = this.getWritableDatabase()) {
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
        // Try-with-resources closes the database when the method exits.
        try (SQLiteDatabase db = this.getWritableDatabase()) {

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

            // The flag is set only after every row has gone through insert. insert reports a
            // constraint failure by returning -1 instead of throwing, so such a row does not clear
            // the flag.
            shared.edit().putBoolean("GET_BOOKMARK_WORDS_FROM_SERVER", true).apply();

        } catch (Exception e) {
            // Rows inserted before the exception stay in the table even though the flag is set to
            // false. shared must be assigned before this method or addLeitners is called.
            shared.edit().putBoolean("GET_BOOKMARK_WORDS_FROM_SERVER", false).apply();
        }
    }

    public List<Word> getBookmarkWords() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Word> words = new ArrayList<>();
        String SELECT_Query = "SELECT * FROM word_table";
        try (Cursor cursor = db.rawQuery(SELECT_Query, null)) {
            if (cursor != null) {
                cursor.moveToFirst();
                do {
                    // Word is filled from column positions 0 to 7, so word_table's column order
                    // must match the constructor's parameter order.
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
        // This matches on source alone across all books, and only the first row found is returned.
        // The result is null when nothing matches.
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
        // bookId is an int, so concatenating it cannot break the SQL text. The word itself is
        // bound as a parameter elsewhere.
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
            // The count check means an empty result returns an empty list.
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
        String SELECT_Query = "SELECT * FROM word_table where bookId == " + bookId;
        Cursor cursor = db.rawQuery(SELECT_Query, null);
        if (cursor != null) {
            return cursor.getCount();
        }
        return 0;
    }

    public boolean bookmarkWordIsExist(String word, int bookId) {
        SQLiteDatabase db = this.getReadableDatabase();
        String SELECT_Query = "SELECT * FROM word_table where "
                + "source = ? AND "
                + " bookId ==" + bookId;

        // The word is bound as a parameter, while the int bookId is concatenated into the query.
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
            // This removes the rows outright. setBookmarkWordDeleted only flags them, so they
            // still show up in getDeletedBookmarkWords.
            db.delete("word_table", "source=? AND bookId=?", new String[]{word, String.valueOf(bookId)});
        } catch (Exception e) {
        }
    }

    public void setBookmarkWordSync(String word, int bookId) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("sync", 1);
        try {
            db.update("word_table", values, "source=? AND bookId=?", new String[]{word, String.valueOf(bookId)});
        } catch (Exception e) {
        }
    }

    public void setBookmarkWordDeleted(String word, int bookId) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("deleted", 1);
        try {
            db.update("word_table", values, "source=? AND bookId=?", new String[]{word, String.valueOf(bookId)});
        } catch (Exception e) {
        }
    }

    public void setBookmarkWordId(String word, int bookId, int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", id);
        try {
            // Every row matching this source and bookId gets the same id.
            db.update("word_table", values, "source=? AND bookId=?", new String[]{word, String.valueOf(bookId)});
        } catch (Exception e) {
        }
    }

    //endregion

    //region OfflineDictionary
    public void addToOfflineDictionary(DictionaryResponseModel dictionaryResponseModel,
                                       ProgressDialog progressDialog, int step, int allStep) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Rows are written by the async task, so this returns before the dictionary is filled.
        // step and allStep are handed to the task along with the dialog.
        new OfflineDictionaryAsyncTask(db, dictionaryResponseModel, progressDialog, step, allStep)
                .execute();
    }

    public int getOfflineDictionarySize() {
        SQLiteDatabase db = this.getReadableDatabase();
        String SELECT_Query = "SELECT * FROM offline_dictionary";
        try {
            Cursor cursor = db.rawQuery(SELECT_Query, null);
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
        // source is a prefix match. For example, "run" matches "run", "running" and "runway", and
        // the first row returned wins. A % or _ in source acts as a wildcard, and LIKE ignores
        // case for ASCII letters.
        String SELECT_Query = "SELECT * FROM offline_dictionary" +
                " WHERE translate = ? AND source LIKE ?";

        try (Cursor cursor = db.rawQuery(SELECT_Query, new String[]{String.valueOf(translate), source + "%"})) {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    Word word = new Word();
                    // Columns are read by name here, not by position as in the word_table reads.
                    word.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    word.setSource(cursor.getString(cursor.getColumnIndex("source")));
                    word.setTarget(cursor.getString(cursor.getColumnIndex("target")));
                    word.setTranslate(cursor.getString(cursor.getColumnIndex("translate")));

                    words.add(word);

                } while (cursor.moveToNext());
            }
        }

        if (words.size() > 0)
            return words.get(0);
        else
            return null;
    }

    public void deleteOfflineDictionary() {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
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
            // When server_id is 0 it is left out, so the column keeps its default.
            if (leitner.getServerId() != 0) {
                values.put("server_id", leitner.getServerId());
            }
            values.put("question", leitner.getQuestion());
            values.put("answer", leitner.getAnswer());
            // The type is stored as the enum ordinal, so reordering LeitnerType changes the
            // meaning of rows already stored.
            values.put("type", leitner.getLeitnerType().ordinal());
            values.put("tags", leitner.getTags());
            values.put("reg_date", leitner.getRegDate());
            values.put("update_date", leitner.getUpdateDate());
            values.put("bookId", leitner.getBookId());
            values.put("level", leitner.getLevel());
            values.put("reviewCount", leitner.getReviewCount());
            // SQLite stores these booleans as 1 or 0.
            values.put("sync", leitner.isSync());
            values.put("deleted", leitner.isDeleted());

            if (leitner.getLeitnerType() == LeitnerType.WORD) {
                db.insert("tbl_leitner", null, values);
            } else {
                try {
                    // For any type other than WORD, the answer must parse as a positive int. For
                    // example, "12" is inserted, while "0" or "abc" is skipped without error.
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
        try (SQLiteDatabase db = this.getWritableDatabase()) {
            // The check on the (tag, leitner_id) pair keeps a tag from being stored twice for the
            // same leitner.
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

        try (SQLiteDatabase db = this.getWritableDatabase()) {

            for (LeitnerTag leitnerTag : leitnerTags) {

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
            // This removes every tag row belonging to that leitner id.
            db.delete("tbl_leitner_tag", "leitner_id=?", new String[]{String.valueOf(lid)});
        } catch (Exception e) {
        }
    }

    public boolean leitnerTagExist(LeitnerTag leitnerTag) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<LeitnerTag> leitnerTags = new ArrayList<>();
        String SELECT_Query = "SELECT * FROM tbl_leitner_tag where "
                + "tag = ?" + " AND "
                + "leitner_id =" + leitnerTag.getLeitnerId();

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

        try (SQLiteDatabase db = this.getWritableDatabase()) {

            // Unlike addNewLeitner, no rows are filtered by type or answer here.
            for (Leitner leitner : leitners) {

                ContentValues values = new ContentValues();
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

            // Unlike addBookmarkWords, a failure leaves this flag unchanged.
            shared.edit().putBoolean("GET_LEITNERS_FROM_SERVER", true).apply();

        } catch (Exception e) {
        }
    }

    public void updateLeitner(Leitner leitner) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        // Only these columns are rewritten, and question, answer and tags keep their stored
        // values. Rows are matched by local id, not server_id.
        values.put("server_id", leitner.getServerId());
        values.put("level", leitner.getLevel());
        values.put("reviewCount", leitner.getReviewCount());
        values.put("sync", leitner.isSync());
        values.put("update_date", leitner.getUpdateDate());

        try {
            db.update("tbl_leitner", values, "id=?", new String[]{String.valueOf(leitner.getId())});
        } catch (Exception e) {
        }
    }

    public void updateLeitnerHighlightId(int oldId, int newId) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        // Rows whose answer equals oldId get both answer and question set to newId. For example,
        // oldId 5 and newId 42 turn answer 5 into 42.
        values.put("answer", newId);
        values.put("question", newId);

        try {
            db.update("tbl_leitner", values, "answer=?", new String[]{String.valueOf(oldId)});
        } catch (Exception e) {
        }
    }

    public void updateLeitnerLevel(Leitner leitner, int level) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("level", level);

        try {
            db.update("tbl_leitner", values, "id=?", new String[]{String.valueOf(leitner.getId())});
        } catch (Exception e) {
        }
    }

    public void setLeitnerTags(Leitner leitner) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        // This updates only the tags column of tbl_leitner, and tbl_leitner_tag is not touched.
        values.put("tags", leitner.getTags());

        try {
            db.update("tbl_leitner", values, "id=?", new String[]{String.valueOf(leitner.getId())});
        } catch (Exception e) {
        }
    }


    //endregion
}
