package app.meltatix.maana.rederbook.database;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import app.meltatix.maana.hozebook.models.TagModel;
import app.meltatix.maana.rederbook.models.FavoriteSound;
import app.meltatix.maana.rederbook.models.Highlight;
import app.meltatix.maana.rederbook.models.Note;
import java.util.ArrayList;

/**
 * Local SQLite access for favoritsound, tbl_highlight, tbl_tags and tbl_not. Every method catches
 * its own exceptions: list readers return what was read so far, counts return 0, boolean writers
 * return false and void writers return silently.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    public ArrayList<FavoriteSound> getFavoritSoundsNotSeenk(int delete) {
        ArrayList<FavoriteSound> favoriteSounds = new ArrayList<>();
        String SQL = "SELECT * FROM favoritsound WHERE seenk_server==1 AND deleted==" + delete;
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            cursor = db.rawQuery(SQL, null);
            if (cursor.moveToFirst()) {
                do {
                    // The five int columns are read by position, so they follow favoritsound's own
                    // column order. Adding or reordering columns shifts every field.
                    FavoriteSound sk = new FavoriteSound(cursor.getInt(0), cursor.getInt(1),
                            cursor.getInt(2), cursor.getInt(3), cursor.getInt(4));
                    favoriteSounds.add(sk);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) cursor.close();
        }


        // After an error partway through, this holds the rows read before it, possibly none.
        return favoriteSounds;
    }

    public int getFavoritCount() {
        int count = 0;
        Cursor c = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String SQL = "SELECT * FROM favoritsound WHERE seenk_server==1";
        try {

            c = db.rawQuery(SQL, null);
            count = c.getCount();
            return count;

        } catch (Exception e) {
            String Error = e.getMessage();

        } finally {
            if (c != null) c.close();
        }
        // Reached only when the query throws, so a result of 0 means either no matching rows or a
        // failure.
        return 0;
    }

    public void deletAllFavoritSound() {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.execSQL("DELETE FROM favoritsound;");
        } catch (Exception e) {

        } finally {
        }
    }

    public boolean updateHighlightId(int befor_id, int new_id){
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Moving a highlight to new_id also resets seenk_server to 0, so the row then shows up
            // in getAllNewHighlightNotseenk. updateHighlightServerId changes the id alone.
            db.execSQL("UPDATE tbl_highlight " + "SET highlight_id= "+ new_id+ ", seenk_server= 0  WHERE highlight_id= " +befor_id);
            return true;
        }catch (Exception e) {
            return false;
        } finally {
        }
    }

    public boolean addTag(int id, String tag, int highlight_id, int public_) {
        SQLiteDatabase db = this.getWritableDatabase();
        String SQL = "INSERT INTO tbl_tags (tag_id, tag_text, highlight_id, public) VALUES (" + id + ", ?," + highlight_id + "," + public_ + ")";
        try {
            // A null tag is stored as the text "null", never as SQL NULL.
            db.execSQL(SQL, new Object[]{String.valueOf(tag)});
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public ArrayList<TagModel> getAllTags() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<TagModel> tags = new ArrayList<>();
        try {
            Cursor cursor = db.rawQuery("SELECT * FROM tbl_tags", null);
            if (cursor.moveToFirst()) {
                do {
                    TagModel tagModel = new TagModel();
                    // Columns 0 and 1 are taken as id and text, the first two columns in addTag's
                    // insert list. highlight_id and public are not read.
                    tagModel.setId(cursor.getInt(0));
                    tagModel.setTag(cursor.getString(1));
                    // Selection is not stored in the table, so every tag comes back unselected.
                    tagModel.setSelected(false);
                    tags.add(tagModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After an error partway through, this holds the tags read before it.
        return tags;
    }

    public boolean addHighlightId(Highlight higlight) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // deleted always starts at 0. String.valueOf stores a null text field as the four
            // characters "null" rather than SQL NULL.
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
        Highlight h = null;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery("SELECT * FROM tbl_highlight WHERE highlight_id = " + id, null);
            // When several rows share the id, the last one read wins. null comes back when none
            // matches or the read fails.
            Highlight found = null;
            if (cursor.moveToFirst()) {
                do {
                    // Positions 0 to 11 assume the table's columns run highlight_id, text_id,
                    // highlight_text, highlight_title, highlight_tags, highlight_color,
                    // highlight_start, highlight_end, sharh, bookid, seenk_server, deleted, the
                    // same list addHighlightId inserts. Every Highlight built from a cursor in
                    // this class depends on that order.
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
            // Only flagged rows. Rows removed by deleteHighlight no longer exist and never appear
            // here.
            cursor = db.rawQuery("SELECT * FROM tbl_highlight WHERE deleted = 1", null);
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

    public boolean updateHighlightById(int id, String highlight_tags, String hightLightText, int color, int seenk) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("highlight_color", color);
        cv.put("highlight_tags", highlight_tags);
        cv.put("highlight_text", hightLightText);
        cv.put("seenk_server", seenk);
        try {
            // The affected-row count is ignored, so true is returned even when no row has this id.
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
            // Only the color changes. seenk_server keeps its value, unlike in updateHighlightById.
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
            db.update("tbl_highlight", cv, "highlight_id=" + id, null);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Replaces the id without touching seenk_server, unlike updateHighlightId.
     */
    public boolean updateHighlightServerId(int beforeId, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("highlight_id", id);
        try {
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
        // Deleted rows are counted too, as long as seenk_server is 1.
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
        // Counts only live rows of one book, whatever their seenk_server value.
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
            // Removes the row outright. deleteHighlightTag keeps it and sets the deleted flag
            // instead.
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
            // The row stays with deleted = 1 and seenk_server = 1, so getDeletedHighlight and
            // getAllHighlightNotseenk(1) return it until deleteHighlight removes it.
            db.execSQL("UPDATE tbl_highlight  SET deleted = 1 , seenk_server=  1 WHERE highlight_id = " + id);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
        }
    }

    public ArrayList<Highlight> getAll(int textId, int sharh, int bookId) {
        String SQL;
        // A negative textId drops the text and book filters and returns every live highlight with
        // this sharh across all books. A textId of 0 still filters on text_id == 0.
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

    /**
     * seenk_server 1, 0 and 2 split the rows into three disjoint sets. This method and the next
     * two each return one set, filtered by the deleted value given.
     */
    public ArrayList<Highlight> getAllHighlightNotseenk(int delete) {
        ArrayList<Highlight> hightLightArr = new ArrayList<>();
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

    /**
     * Failures are swallowed, so the caller cannot tell whether the table was emptied.
     */
    public void deletAlllHighlight() {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.execSQL("DELETE FROM tbl_highlight;");
        } catch (Exception e) {

        } finally {
        }
    }

    public boolean updateNotId(int befor_id, int new_id){
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // As in updateHighlightId, the new id comes with a seenk_server reset to 0.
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
            // getnots reads positions 0 to 10 assuming the table's columns follow this list, with
            // strings at 2, 3 and 7. deleted always starts at 0, and String.valueOf stores a null
            // text as "null".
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
            // Flags the note the same way deleteHighlightTag flags a highlight, leaving the row in
            // place.
            db.execSQL("UPDATE tbl_not  SET deleted = 1 , seenk_server=  1 WHERE not_id = " + id);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
        }
    }

    public ArrayList<Note> getnots(int textid, int bookid, int sharh) {
        String SQL;
        // Only a positive textid filters by text and sharh. A textid of 0 or less returns all live
        // notes of the book, whatever their sharh, which is a different cutoff from getAll's
        // textId < 0.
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
}
