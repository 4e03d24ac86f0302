package app.meltatix.maana.rederbook.database;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.meltatix.maana.hozebook.models.Book;
import app.meltatix.maana.hozebook.models.FilterModel;
import app.meltatix.maana.hozebook.tools.Notification;
import app.meltatix.maana.rederbook.models.Highlight;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

// SQLite helper for the local books, notifications and highlights.
public class DatabaseManager extends SQLiteOpenHelper {

    /**
     * Writes every column of tbl_book from the given Book. The column list must be kept the same
     * as in updateMyBooks and the cursor readers below.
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

            // Rows are matched on book_id, which is also written back in values, so the id itself
            // is unchanged. flag is true even when no row matched. It is false only if an
            // exception was thrown.
            db.update("tbl_book", values, " book_id = " + book.getBookId(), null);
            flag = true;
        } catch (Exception e) {
        }
        return flag;
    }

    /**
     * Same column set as updateBooks, but applied to tbl_my_book.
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

            // As in updateBooks, true means no exception, not that a row was changed.
            db.update("tbl_my_book", values, " book_id = " + book.getBookId(), null);
            flag = true;
        } catch (Exception e) {
        }
        return flag;
    }

    /**
     * Returns true even when no row had this id.
     */
    public boolean deleteBook(int id) {
        boolean flag = false;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.execSQL("DELETE FROM tbl_book WHERE book_id = " + id);
            flag = true;
        } catch (Exception e) {
        }
        return flag;
    }

    /**
     * Only tbl_book is touched, so a book held only in tbl_my_book keeps its old page.
     */
    public boolean updateLastSeenPage(int bookID, int page) {

        boolean flag = false;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.execSQL("UPDATE tbl_book  SET lastseenpage = " + page + " WHERE " +
                    "book_id= " + bookID);
            flag = true;
        } catch (Exception e) {
        }

        return flag;
    }

    /**
     * Returns 0 when the book has no row or the query fails. If several rows match, the last one
     * read wins.
     */
    public int getLastSeenPage(int bookID) {

        int result = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery("SELECT lastseenpage FROM tbl_book  WHERE " +
                    "book_id= " + bookID, null);
            if (cursor != null) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    result = cursor.getInt(0);
                }
            }
        } catch (Exception e) {
        }

        return result;
    }

    public boolean addNotification(Notification obj) {
        boolean flag = false;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Values are bound through placeholders in the same order as the column list, so both
            // lists must change together.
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
                            obj.id,
                            String.valueOf(obj.title),
                            String.valueOf(obj.excerpt),
                            String.valueOf(obj.date_modified),
                            String.valueOf(obj.date),
                            obj.date_str,
                            String.valueOf(obj.date_fa),
                            String.valueOf(obj.time_fa),
                            obj.read});
            flag = true;
        } catch (Exception e) {
        }
        return flag;
    }

    /**
     * Despite its name, seen == true returns only rows with read = 0, while false returns every
     * notification.
     */
    public ArrayList<Notification> getAllNotification(boolean seen) {
        ArrayList<Notification> items = new ArrayList<>();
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
                    // Every Notification built here gets 0 as its last argument, whatever the
                    // stored read value is.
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
            // The cursor is closed even when reading a row throws. Rows already added are still
            // returned.
            if(cursor!=null)
                cursor.close();
        }
        return items;
    }

    public boolean updateNotificationSeen(int id) {
        boolean flag = false;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Setting read to 1 removes the notification from the getAllNotification(true) result.
            db.execSQL("UPDATE notification SET read= 1 " + " WHERE id= " + id);
            flag = true;
        } catch (Exception e) {
        }

        return flag;
    }

    public ArrayList<Book> searchBookByName(String text) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Book> items = new ArrayList<>();
        // The search text is bound as a parameter. Any % or _ it contains still act as LIKE
        // wildcards, and SQLite's LIKE ignores case only for ASCII letters.
        String selectQuery = "SELECT * FROM tbl_book " + " WHERE name LIKE ?";
        Cursor cursor = null;
        try {
            // Wrapping in % matches the text anywhere in the name. An empty string matches every
            // row with a non-null name.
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
                    // allowbuy is not a constructor argument, so it is set after construction.
                    // Leaving this out would drop it from search results.
                    item.setAllowbuy(cursor.getString(cursor.getColumnIndex("allowbuy")));
                    items.add(item);
                }
            }
        } catch (Exception e) {
            // On failure the rows read so far are still returned, so a partial list is possible.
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
        String selectQuery = "SELECT * FROM tbl_book WHERE title LIKE ?";
        Cursor cursor = null;
        try {
            // Same matching rules as searchBookByName, applied to title.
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
                    // Same as in searchBookByName: allowbuy has to be set separately.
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
        // A book is listed once if it has at least one highlight with deleted == 0. Books whose
        // highlights are all deleted are left out.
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
                    // book_id is read as text because FilterModel holds its id as a string.
                    item.setId(cursor.getString(cursor.getColumnIndex("book_id")));
                    item.setText(cursor.getString(cursor.getColumnIndex("name")));
                    item.setImage(cursor.getInt(cursor.getColumnIndex("image")));
                    // Every entry starts unselected, whatever was selected before.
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
            String selectQuery = "SELECT * FROM tbl_highlight WHERE deleted == 0 ORDER BY highlight_id ASC";
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    // Columns are read by position, so this depends on the column order of
                    // tbl_highlight under SELECT *. Adding or reordering a column shifts every
                    // argument.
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
            String selectQuery = "SELECT * FROM tbl_highlight WHERE deleted == 0 AND bookid == " + bookId;
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    // Same positional mapping as getAllHighlights, with no ORDER BY, so the row
                    // order is whatever SQLite returns.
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
     * Builds one query for highlights that are not deleted and belong to both a listed book and a
     * listed color, sorted by highlight_id, then narrows the result by tags in memory. An empty
     * bookIds or colorIds list yields an empty IN list, which SQLite accepts and which matches no
     * row, so the result is then empty.
     */
    public ArrayList<Highlight> filterHighlightsById(ArrayList<Integer> bookIds, ArrayList<Integer> colorIds, ArrayList<String> tags) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Highlight> items = new ArrayList<>();
        ArrayList<Highlight> tagsFilteredItems = new ArrayList<>();
        Cursor cursor = null;
        StringBuilder builderBook = new StringBuilder();
        for (int i = 0; i < bookIds.size(); i++) {
            // Each id is quoted and joined with commas, so bookIds [3, 7] becomes '3','7'.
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
            // highlight_tags holds a JSON array of strings, parsed anew for every highlight.
            ArrayList<String> tagArray = gson.fromJson(item.highlight_tags, type);
            for (String tag : tags) {
                if (tagArray.contains(tag)) {
                    tagsFilteredItems.add(item);
                    // Stop at the first matching tag so a highlight carrying several of the given
                    // tags is added only once.
                    break;
                }
            }
        }
        // With no tags, the loop above adds nothing, so every row is copied here in its
        // highlight_id order.
        if (tags.isEmpty()) {
            tagsFilteredItems.addAll(items);
        }
        return tagsFilteredItems;
    }

}
