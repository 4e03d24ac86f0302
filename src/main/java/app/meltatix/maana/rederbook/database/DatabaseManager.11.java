package app.meltatix.maana.rederbook.database;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;
import app.meltatix.maana.models.DownloadedSound;
import app.meltatix.maana.models.Leitner;
import app.meltatix.maana.models.enums.LeitnerType;
import app.meltatix.maana.models.responses.DictionaryResponseModel;
import app.meltatix.maana.rederbook.activitys.DictionarySettingActivity;
import app.meltatix.maana.rederbook.models.FavoriteSound;
import java.util.ArrayList;
import java.util.List;

public class DatabaseManager extends SQLiteOpenHelper {

    /**
     * The offline dictionary task uses this to record that the download has finished.
     */
    SharedPreferences shared;

    /**
     * تمام لایتنر هایی که تغییر یافته اند و حذف نشده اند
     * را باز میگردانیم
     */
    public List<Leitner> getEditedLeitners() {
        List<Leitner> lijst = new ArrayList<>();

        // Only rows flagged with sync 1 that are not soft-deleted are returned. Any error is
        // logged and yields the rows read so far, or an empty list.
        String selectQuery = "SELECT * FROM tbl_leitner where sync == 1  AND deleted == 0";
        SQLiteDatabase db = this.getReadableDatabase();

        try (Cursor cursor = db.rawQuery(selectQuery, null)) {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            Leitner leitner = new Leitner();
                            // Columns are read by position from SELECT *, so this relies on
                            // tbl_leitner's column order: id, serverId, question, answer, type,
                            // tags, regDate, updateDate, bookId, level, reviewCount, sync,
                            // deleted. The same mapping is repeated in every leitner reader below.
                            leitner.setId(cursor.getInt(0));
                            leitner.setServerId(cursor.getInt(1));
                            leitner.setQuestion(cursor.getString(2));
                            leitner.setAnswer(cursor.getString(3));

                            // Type is stored as the LeitnerType ordinal from 0 to 3. Any other
                            // value leaves the leitner's type unset.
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

        // Soft-deleted rows are returned regardless of their sync flag.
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
        // This counts rows by fetching them all and taking the cursor's row count. Soft-deleted
        // rows are excluded.
        String selectQuery = "SELECT * FROM tbl_leitner where deleted == 0 AND type == " + type;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null) {
            count = cursor.getCount();
        }
        return count;
    }

    public int getLeitnersLevelCount(int level) {
        int count = 0;
        String selectQuery = "SELECT * FROM tbl_leitner where  deleted = 0 AND level == " + level;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null) {
            count = cursor.getCount();
        }
        return count;
    }

    public Leitner getWordLeitner(String word, int bookId) {
        Leitner leitner = null;

        SQLiteDatabase db = this.getReadableDatabase();
        // The word is bound as a parameter while bookId is inlined as an int. Only the first
        // matching row is used. The result is null when nothing matches or the query fails.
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
        // This matches on the answer column only, which for highlight leitners holds the highlight
        // id. The first non-deleted match is returned, or null.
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
        // This matches on the answer column only. The first non-deleted row whose answer equals
        // testId is returned, or null.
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
        // This matches on the answer column only. The first non-deleted row whose answer equals
        // desId is returned, or null.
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
            // The row is removed outright by its local id, rather than flagged as deleted.
            // Failures are swallowed silently.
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

            // A duplicate soundId is not checked here; it is inserted as another row unless the
            // table forbids it.
            db.insert("tbl_downloaded_sound", null, values);
        } catch (Exception ignored) {
        }
    }

    public List<FavoriteSound> getDownloadedSounds(int bookId) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<FavoriteSound> lijst = new ArrayList<>();
        String selectQuery = "SELECT * FROM tbl_downloaded_sound WHERE bookId == " + bookId;
        try (Cursor cursor = db.rawQuery(selectQuery, null)) {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        FavoriteSound favoriteSound = new FavoriteSound();
                        // Column 1 is soundId and column 2 is bookId. The sound id is stored as
                        // the text id, and every returned item is marked as downloaded.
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

        String selectQuery = "SELECT * FROM tbl_downloaded_sound WHERE soundId == " + sId;
        try (Cursor cursor = db.rawQuery(selectQuery, null)) {
            if (cursor != null) {
                // Returns true if at least one row has this soundId. Errors are logged and
                // reported as false.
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
            db.delete("tbl_downloaded_sound", "soundId=?", new String[]{String.valueOf(soundId)});
        } catch (Exception e) {
        }
    }

    /**
     * این متد تمام لایتنر های ایجاد شده از نوع هایلایت را بررسی میکند که آیا هایلایت وجود دارد یا خیر
     * اگر وجود نداشته باشد لایتنر به عنوان حذف شده ثبت میگردد
     */
    public void checkValidLeitner() {
        // The answer of a highlight leitner must hold a numeric highlight id. A non-numeric answer
        // makes parseInt throw, and that exception is not caught here.
        List<Leitner> list = getLeitnersByTypeNoFilter(LeitnerType.HIGHLIGHT.ordinal());
        for (Leitner leitner : list) {
            if (getHighlightById(Integer.parseInt(leitner.getAnswer())) == null) {
                // Leitners whose highlight no longer exists are flagged as deleted, not removed.
                setLeitnerDeleted(leitner);
            }
        }
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and T is erased at runtime, so the original throwable, checked or
        // not, is thrown unchanged. This method never returns normally. The RuntimeException
        // return type only lets callers write "throw rethrow$(e)".
        throw (T) thrown;
    }

    private class OfflineDictionaryAsyncTask extends AsyncTask<Void, Integer, Void> {


        SQLiteDatabase db;
        DictionaryResponseModel dictionaryResponseModel;
        ProgressDialog progressBar;
        int step, allStep;

        public OfflineDictionaryAsyncTask(SQLiteDatabase db, DictionaryResponseModel dictionaryResponseModel, ProgressDialog progressBar, int step, int allStep) {
            this.db = db;
            this.dictionaryResponseModel = dictionaryResponseModel;
            this.progressBar = progressBar;
            // The bar's maximum is the step count, not 100. step is this batch's zero-based
            // position among allStep batches.
            progressBar.setIndeterminate(false);
            progressBar.setMax(allStep);
            this.step = step;
            this.allStep = allStep;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // All inserts for this step share one transaction. If any insert throws,
            // endTransaction runs without setTransactionSuccessful, and the whole step is rolled
            // back.
            db.beginTransaction();
            try {
                // One ContentValues is reused for every row. Each put replaces the previous row's
                // value under the same key, so all four keys must be set on every pass.
                ContentValues cv = new ContentValues();
                int count = 0;
                for (DictionaryResponseModel.Msg msg : dictionaryResponseModel.getMsg()) {
                    // Language codes "1" and "3" map to fa-ar or ar-fa according to direction.
                    // Every other pair falls back to ar-ar.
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

                    db.insert("offline_dictionary", null, cv);
                    count++;
                    // This is the percentage of rows inserted in this step, as an integer. For
                    // example, 50 of 200 rows gives 25. An empty list never enters the loop, so
                    // there is no division by zero.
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
            // This maps the per-step percentage onto the whole download. Each of allStep steps
            // gets an equal share of 100. For example, with allStep 4, step 2 and values[0] 50: 25
            // * 2 + 50 / 4 = 50 + 12 = 62. Integer division drops remainders, so the total can
            // fall a little short of 100.
            int total = ((100 / allStep)) * step;
            total += values[0] / allStep;
            progressBar.setProgress(total);
            // Completion is recorded only when the last step (step is zero-based) reaches 100%.
            // Earlier steps reaching 100% change nothing here. This runs on the UI thread, so
            // dismissing the dialog and touching the activity's static fields is done there.
            if (values[0] == 100 && step == allStep - 1) {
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
