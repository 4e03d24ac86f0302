package app.meltatix.maana.rederbook.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.meltatix.maana.hozebook.models.Book;
import app.meltatix.maana.rederbook.models.Note;
import java.util.ArrayList;

/**
 * SQLiteOpenHelper-based access to tbl_not, tbl_book and tbl_my_book. Each reader swallows
 * exceptions and returns what it collected, so an empty or default result can mean either no rows
 * or a failed query.
 */
public class DatabaseManager extends SQLiteOpenHelper {
// ------------------------------- Note - start -------------------------------
       public ArrayList<Note> getNotsNotSeenk(int deleted) {
        // Returns notes whose seenk_server is 1 and whose deleted column equals the argument. The
        // list is empty, never null, when nothing matches or the query fails.
        ArrayList<Note> nots = new ArrayList<Note>();
        Note not_model;
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM tbl_not WHERE " +
                "seenk_server==1 AND deleted == " + deleted;
        try {
            cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    // Note is built from positional columns 0 to 10, so the tbl_not column order
                    // must match the Note constructor. An exception on any row stops the loop and
                    // returns the notes read so far.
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
            // cursor is still null if rawQuery threw, so it is checked before close.
            if (cursor != null) {
                cursor.close();
            }
        }
        return nots;
    }

    /**
     * Removes every row of tbl_not. Failures are swallowed, so callers cannot tell whether the
     * table was cleared.
     */
    public void deletAlllNot() {
        SQLiteDatabase sq_delet = this.getWritableDatabase();
        try {
            String qb = "DELETE FROM tbl_not;";
            sq_delet.execSQL(qb);
        } catch (Exception ex) {

        }
    }

    // ------------------------------- Note - finish -------------------------------
    // ------------------------------- Book - start -------------------------------

    public ArrayList<Book> getBooksFromPS(int paye, int sath) {
        // Returns tbl_book rows for the given sath, filtered by paye only when paye is 0 or more.
        // The list is empty, never null, on no match or failure.
        ArrayList<Book> book_list = new ArrayList<>();
        String select_all = "SELECT * FROM tbl_book WHERE sath=" + sath + " AND paye=" + paye;

        // Example: paye -1 with sath 2 gives "WHERE sath = 2", which covers every paye of that
        // sath. A paye of 0 or more must match both columns.
        if (paye < 0)
            select_all = "SELECT * FROM tbl_book WHERE sath = " + sath;

        SQLiteDatabase sq_get = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = sq_get.rawQuery(select_all, null);
            if (cursor.moveToFirst()) {
                do {
                    // Positional getters 0 to 12 tie this call to the tbl_book column order, and
                    // column 9 is passed before column 8. Reordering the table columns or the Book
                    // constructor parameters moves values into other fields without any error. If
                    // a named column is missing, getColumnIndex gives -1 and the getter throws,
                    // which ends the loop with only the earlier rows.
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
                    // allowbuy is not a constructor argument, so it is set afterwards from its
                    // named column.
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

    /**
     * Returns tbl_my_book rows whose need_update equals 1.
     */
    public ArrayList<Book> getMuBookUpdateNeeded() {
        ArrayList<Book> book_list = new ArrayList<>();

        String select_all = "SELECT * FROM tbl_my_book WHERE need_update = 1";
        SQLiteDatabase sq_get = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = sq_get.rawQuery(select_all, null);
            if (cursor.moveToFirst()) {
                do {
                    // The same positional layout as tbl_book is assumed here, column 9 before
                    // column 8 included, so tbl_my_book must keep its first thirteen columns in
                    // that order.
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
        // Fields are read by column name, so this method does not depend on the tbl_my_book column
        // order.
        ArrayList<Book> book_list = new ArrayList<Book>();


        String select_all = " SELECT * FROM tbl_my_book WHERE paye = " + paye;
        // A negative paye filters by sath alone; otherwise only paye is matched and the sath
        // argument is ignored. Example: paye 3 with sath 1 gives "WHERE paye = 3".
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
                    // Here title comes from the name column and author from title. category and
                    // sath both come from sath, and start_page is not read.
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

    /**
     * Returns every tbl_book row, decoded with the same positional layout as getBooksFromPS.
     */
    public ArrayList<Book> getAllBook() {
        ArrayList<Book> book_list = new ArrayList<>();

        String select_all = " SELECT * FROM tbl_book ";
        SQLiteDatabase sq_get = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = sq_get.rawQuery(select_all, null);
            if (cursor.moveToFirst()) {
                do {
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
        // A new Book is returned even when no row matches or the query fails, so callers get an
        // unfilled object, never null. Only the first matching row is read.
        Book my_book = new Book();
        SQLiteDatabase sq_get = this.getReadableDatabase();
        String select_query = "SELECT * FROM tbl_book " + " WHERE book_id = " + id;
        Cursor cursor = null;
        try {
            cursor = sq_get.rawQuery(select_query, null);
            if (cursor.moveToFirst()) {
                // id and bookId both come from book_id. Author is read from the title column, the
                // same column used for title.
                my_book.setId(cursor.getInt(cursor.getColumnIndex("book_id")));
                my_book.setBookId(cursor.getInt(cursor.getColumnIndex("book_id")));
                my_book.setName(cursor.getString(cursor.getColumnIndex("name")));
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

                // start_page, timesecond and acceptpercent only overwrite the Book when the column
                // is not NULL. A NULL keeps whatever a new Book holds for that field.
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
        // Callers receive an unfilled Book, never null, when book_id is absent from tbl_my_book or
        // the query fails.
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
                // As in getBook, a NULL start_page, timesecond or acceptpercent leaves the Book's
                // own value in place.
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



    public int getBookCount() {
        SQLiteDatabase sq_get = this.getReadableDatabase();
        Cursor cursor = null;
        int count = 0;
        try {
            String select_query = "SELECT * FROM tbl_book";
            cursor = sq_get.rawQuery(select_query, null);
            // getCount runs the full SELECT * just to count rows. The return inside try still runs
            // finally, so the cursor is closed.
            count = cursor.getCount();
            return count;
        } catch (Exception e) {
            // The exception is dropped, so a failed query reports a count of 0.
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
            // A null list throws here and is caught, giving false. An empty list skips the loop
            // and returns true without writing.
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
                // insert signals a rejected row by returning -1, not by throwing, so such rows
                // still leave result true. There is no transaction, so an exception partway keeps
                // the rows already inserted and returns false.
                sq_add.insert("tbl_book", null, values);
            }
            result = true;
        } catch (Exception e) {

        }
        return result;
    }
}
