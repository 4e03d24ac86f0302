package app.meltatix.maana.rederbook.database;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import app.meltatix.maana.models.Leitner;
import app.meltatix.maana.models.LeitnerTag;
import app.meltatix.maana.models.enums.LeitnerType;
import java.util.ArrayList;
import java.util.List;

/**
 * All card state lives in tbl_leitner, and tags live in tbl_leitner_tag, which links to a card
 * through leitner_id. Write failures are ignored, and read failures return what was read so far.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    SharedPreferences shared;

    /**
     * The boolean is stored as 1 or 0, which getNotSyncedLeitners reads back through "sync == 0".
     */
    public void setLeitnerSync(Leitner leitner) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("sync", leitner.isSync());
        try {
            db.update("tbl_leitner", values, "id=?", new String[]{String.valueOf(leitner.getId())});
        } catch (Exception e) {
        }
    }

    /**
     * Soft delete: the row stays in the table, and every reader here skips it through "deleted =
     * 0".
     */
    public void setLeitnerDeleted(Leitner leitner) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("deleted", 1);
        try {
            db.update("tbl_leitner", values, "id=?", new String[]{String.valueOf(leitner.getId())});
        } catch (Exception e) {
        }
    }

    /**
     * Matching is on the answer text alone. Every undeleted or deleted row whose answer equals the
     * id string is marked, whatever its type.
     */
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

    /**
     * Sets level 1 on every row, deleted ones included. Tags, review count and sync state are left
     * unchanged.
     */
    public void resetLeitners() {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("level", 1);
        try {
            db.update("tbl_leitner", values, null, null);
            // The flag is written only if the update returned without throwing.
            shared.edit().putBoolean("LEITNER_RESET", true).apply();
        } catch (Exception e) {
        }
    }

    /**
     * Returns undeleted cards of every type, leaving out highlight cards whose highlight cannot be
     * found.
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
                            // Columns are read by position from SELECT *, so the table's column
                            // order must stay: id, serverId, question, answer, type, tags,
                            // regDate, updateDate, bookId, level, reviewCount, sync, deleted.
                            // Adding or reordering columns shifts every index below.
                            leitner.setId(cursor.getInt(0));
                            leitner.setServerId(cursor.getInt(1));
                            leitner.setQuestion(cursor.getString(2));
                            leitner.setAnswer(cursor.getString(3));
                            // Only codes 0 to 3 set a type. Any other code leaves the type as a
                            // new Leitner has it.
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

                            // The WHERE clause already drops deleted rows, so every card built
                            // here gets false.
                            if (cursor.getInt(12) == 0)
                                leitner.setDeleted(false);
                            else
                                leitner.setDeleted(true);

                            // The stored type code is compared with the enum ordinal, so the
                            // declaration order of LeitnerType must stay in step with the codes in
                            // the switch above, where 1 means HIGHLIGHT.
                            if (cursor.getInt(4) == LeitnerType.HIGHLIGHT.ordinal()) {
                                // A highlight card is listed only while the highlight its answer
                                // column points at still exists. A non-numeric answer throws here,
                                // and the outer catch ends the scan, so only the cards read before
                                // it are returned.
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
            // On any failure the list holds the cards read before it, so callers can get a partial
            // result rather than an error.
            e.printStackTrace();
        }
        return leitnerList;
    }

    /**
     * Counts undeleted cards at level 5 or lower. Unlike getLeitners, this counts highlight cards
     * even when their highlight is gone, so the two totals can differ.
     */
    public int getActiveLeitnersCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        int count = 0;
        try {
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

    /**
     * Returns null when there is no such id, when the row is soft-deleted, or when it is a
     * highlight card whose highlight is gone.
     */
    public Leitner getLeitner(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Leitner> leitnerList = new ArrayList<>();
        String selectQuery = "SELECT * FROM tbl_leitner WHERE deleted = 0 AND id =" + id;
        Leitner note2 = null;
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
        // Only the first match is returned. The id filter allows at most the rows sharing that id.
        if (!leitnerList.isEmpty())
            note2 = leitnerList.get(0);

        return note2;
    }

    /**
     * Same filter as getLeitners, narrowed to one type code.
     */
    public List<Leitner> getLeitnersByType(int type) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Leitner> leitnerList = new ArrayList<>();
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

    /**
     * Like getLeitnersByType, but highlight cards are returned even when their highlight no longer
     * exists.
     */
    public List<Leitner> getLeitnersByTypeNoFilter(int type) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Leitner> leitnerList = new ArrayList<>();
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

    /**
     * Returns all tag rows, with no check on whether the card they point to is deleted.
     */
    public List<LeitnerTag> getLeitnerTags() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<LeitnerTag> tags = new ArrayList<>();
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

    /**
     * lid must be the key the tag rows use for the card: its server id once assigned, otherwise
     * its local id.
     */
    public List<LeitnerTag> getLeitnerTags(int lid) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<LeitnerTag> tags = new ArrayList<>();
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
     * Returns the leitner_id of every tag row whose tag is in the list. A card matching several of
     * the tags appears once per match.
     */
    public List<Integer> filterLeitnerTags(List<String> tags) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Integer> leitnerIds = new ArrayList<>();
        StringBuilder tagBuilder = new StringBuilder();
        String[] tagArgs = new String[tags.size()];
        tagBuilder.append("(");
        for (int i = 0; i < tags.size(); i++) {
            tagBuilder.append("?");
            tagArgs[i] = String.valueOf(tags.get(i));
            if (i != tags.size() - 1) {
                tagBuilder.append(",");
            }
        }
        // Builds one placeholder per tag and passes the tags as arguments. For example, ["a", "b"]
        // gives "tag IN (?,?)" with args {"a", "b"}.
        String selectQuery = "SELECT * FROM tbl_leitner_tag WHERE tag IN " + tagBuilder.append(")");
        try {
            try (Cursor cursor = db.rawQuery(selectQuery, tagArgs)) {
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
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

    /**
     * Moves every tag row from one card id to another, for example from a local id to the server
     * id, so that filterLeitners keeps finding the tags after the card's key changes.
     */
    public void updateLeitnerTagId(int oldId, int newId) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("leitner_id", newId);
        try {
            db.update("tbl_leitner_tag", values, "leitner_id=?", new String[]{String.valueOf(oldId)});
        } catch (Exception e) {
        }
    }

    /**
     * An empty bookIds or typeIds list means no filter on that column. An empty tags list skips
     * the tag step. Within one list, values are alternatives. Highlight cards are not checked
     * against their highlight here.
     */
    public List<Leitner> filterLeitners(List<Integer> bookIds, List<Integer> typeIds, List<String> tags) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Leitner> leitnerList = new ArrayList<>();

        StringBuilder bookIdBuilder = new StringBuilder();
        StringBuilder typeIdBuilder = new StringBuilder();
        StringBuilder selectQueryBuilder = new StringBuilder("SELECT * FROM tbl_leitner WHERE deleted = 0 ");

        for (int i = 0; i < bookIds.size(); i++) {
            // For example, bookIds [3, 7] gives "'3','7'", and the query becomes "... deleted = 0
            // AND bookId IN ('3','7')". The trailing space in the base query keeps "AND" apart
            // from "0".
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

        // Only non-empty lists add a clause, so no lists at all leave only the deleted filter.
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
                        leitner.setDeleted(cursor.getInt(12) != 0);

                        leitnerList.add(leitner);

                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Tag filtering runs in memory after the query. A card is kept if any of its tag rows
        // matches any requested tag.
        if (!tags.isEmpty()) {
            List<Integer> leitnerIds = filterLeitnerTags(tags);
            List<Leitner> leitnerList2 = new ArrayList<>();
            for (Leitner leitner : leitnerList) {
                // Tag rows are keyed by the server id once a card has one, and by the local id
                // before that. A card with serverId 0 is matched by its local id.
                int id = leitner.getServerId() == 0 ? leitner.getId() : leitner.getServerId();
                if (leitnerIds.contains(id))
                    leitnerList2.add(leitner);
            }
            return leitnerList2;
        }
        return leitnerList;
    }

    /**
     * Returns undeleted cards not yet marked synced, of every type, without the highlight
     * existence check.
     */
    public List<Leitner> getNotSyncedLeitners() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Leitner> leitnerList = new ArrayList<>();
        String selectQuery = "SELECT * FROM tbl_leitner where sync == 0 " + " AND deleted == 0";
        try {
            try (Cursor cursor = db.rawQuery(selectQuery, null)) {
                if (cursor != null) {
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

}
