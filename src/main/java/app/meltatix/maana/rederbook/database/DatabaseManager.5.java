package app.meltatix.maana.rederbook.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.meltatix.maana.hozebook.models.Book;
import app.meltatix.maana.hozebook.models.CountryModel;
import app.meltatix.maana.rederbook.models.Attach;
import app.meltatix.maana.rederbook.models.FavoriteSound;
import app.meltatix.maana.rederbook.models.levelBookObject;
import java.util.ArrayList;
import java.util.List;

public class DatabaseManager extends SQLiteOpenHelper {

	// drop the note table and create it again
	// result false => Failed
	public boolean  deleteAllTableNote() {

		// get reference of the DatabaseManager
		SQLiteDatabase db = this.getReadableDatabase();
		boolean result = true;
		try {
			db.execSQL(" DROP TABLE tbl_not ");
		} catch (Exception ex) {
			result = false;

		}
		// The table is created again only when the drop succeeded. If tbl_not did not exist, the
		// drop throws and the method returns false, leaving the table absent.
		if (result) {
			String CREATETABLE_TBL_NOT = "CREATE TABLE tbl_not (     not_id        INTEGER,    text_id       INTEGER,    not_text      TEXT,    not_text_user TEXT,    notstart      INT,     bookid        INT,     sharh         INT,     title         TEXT,    seenk_server  INT,     deleted       INT,     end           INT  );";
			db.execSQL(CREATETABLE_TBL_NOT);

		}
		return result;
	}

	// read table countries
	public List<CountryModel> readFromCountries() {
		List<CountryModel> coutrys = new ArrayList<CountryModel>();
		// 1. get reference to readable DB
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = null;
		try {
			// 2. build query
			cursor = db.rawQuery("SELECT * FROM countries", null);

			// 3. go over each row
			if (cursor.moveToFirst()) {
				do {
					CountryModel country = new CountryModel();
					// getColumnIndex returns -1 for a missing column and the read then throws. The
					// catch returns the rows collected so far.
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
		boolean result = true;
		try {
			db.execSQL(" DROP TABLE countries ");
		} catch (Exception ex) {
			result = false;

		}
		// As with tbl_not, a failed drop means countries is not recreated.
		if (result) {
			db.execSQL(" CREATE TABLE countries (     id   INTEGER  PRIMARY KEY AUTOINCREMENT                        UNIQUE  ,     summary VARCHAR ( 500 )    ,     title VARCHAR ( 500 )    );");

		}
		return result;
	}

	// delete highlight table
	// create table again, even when the drop failed
	public boolean deleteAllTableHighlight() {
		boolean bool = true;
		SQLiteDatabase db = this.getReadableDatabase();
		try {
			db.execSQL(" DROP TABLE tbl_highlight ");
		} catch (Exception ex) {
			bool = false;
		}

		// This runs even when the drop failed, so a missing table is created again. It sits
		// outside the try, so an SQL error here reaches the caller. The return value reports only
		// whether the drop worked.
		db.execSQL("CREATE TABLE tbl_highlight (     highlight_id    INTEGER UNIQUE,    text_id         INTEGER,    highlight_text  TEXT,    highlight_title TEXT,    highlight_tags  TEXT,    highlight_color INT,    highlight_start INT,    highlight_end   INT,    sharh           INT,    bookid          INT,    seenk_server    INT,    deleted         INT );");
		return bool;
	}

	// delete table temp book
	public boolean deleteAllTableTempBook() {
		// 1. get reference of the DatabaseManager
		SQLiteDatabase db = this.getReadableDatabase();
		boolean result = true;
		// delete table temp book
		try {
			// temp_book is dropped and not recreated. readFromTempBook then fails inside its try
			// and returns an empty Attach.
			db.execSQL(" DROP TABLE temp_book ");

		} catch (Exception ex) {
			result = false;
		}
		return result;
	}

	// delete table notif
	// result false => Failed
	public boolean deleteAllTableNotification() {

		boolean result = true;
		SQLiteDatabase db = this.getReadableDatabase();
		try {
			// notification is dropped without being recreated.
			db.execSQL(" DROP TABLE notification ");
		} catch (Exception ex) {
			result = false;
		}

		return result;
	}

	// delete table favorit
	// result false => Failed
	public boolean deleteAllTableFavoriteSound() {
		// get reference of the DatabaseManager
		SQLiteDatabase db = this.getReadableDatabase();
		boolean result = true;
		try {
			// favoritsound is not recreated here. Later inserts return false and reads return
			// empty lists until the table exists again.
			db.execSQL(" DROP TABLE favoritsound ");
		} catch (Exception ex) {
			result = false;
		}

		return result;
	}

	// read table temp book, the last row wins
	public Attach readFromTempBook() {

		// 2. build query
		String query = "SELECT * FROM temp_book";

		// 1. get reference to readable DB
		SQLiteDatabase db = this.getReadableDatabase();
		Attach book = new Attach();
		Cursor cursor = null;
		try {
			// 3. go over each row and build the object
			cursor = db.rawQuery(query, null);
			if (cursor.moveToFirst()) {
				do {
					// Each row replaces the previous object, so only the last row is returned.
					// With no rows, or on any error, a default Attach is returned, never null.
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

		boolean result = true;
		try {
			// 2. create ContentValues to add key "column"/value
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
			result = false;
		}
		return result;
	}

	// read distinct paye from my table book
	public List<levelBookObject> readLevelFromMyBook() {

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
		boolean isSell = false;
		// id is an int, so it is inlined as digits. The result is true when at least one row
		// matches.
		String query = "SELECT * FROM tbl_my_book WHERE book_id == " + id;

		// 1. get reference to readable DB
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = null;
		try {
			cursor = db.rawQuery(query, null);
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
		boolean result = true;
		// 1. get Writable Database
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			String query = "UPDATE tbl_book SET need_update= 0  WHERE book_id = " + Id;
			db.execSQL(query);
		} catch (Exception e) {
			result = false;
		}

		// IF RESULT == TRUE ====> CONTINUE
		if (result == true) {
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
				// Each tbl_book row overwrites result, so the last row decides. Example: tbl_book
				// "0" and tbl_my_book "1" give true; tbl_book "0" and tbl_my_book "0" give false.
				do {
					// A null need_update makes equals throw. The outer catch swallows it and the
					// method returns whatever result held at that moment.
					if (cursor.getString(
							cursor.getColumnIndex("need_update"))
							.equals("1")) {
						result = true;
					} else {
						// select the second table
						String query2 = "SELECT need_update FROM tbl_my_book WHERE book_id = " + bookID;
						cursor2 = null;
						// The helper returns its cached database, so this is the same connection
						// as db, while the first cursor is still open.
						SQLiteDatabase db2 = this.getReadableDatabase();
						try {
							// run query to populate result set
							cursor2 = db2.rawQuery(query2, null);

							// With no matching tbl_my_book row, result keeps its earlier value,
							// which is false for the first tbl_book row.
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
			String myQuery = "DELETE FROM tbl_my_book;";
			db.execSQL(myQuery);
		} catch (Exception e) {
		}

	}

	// read all my books
	public ArrayList<Book> getMyBooks() {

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
					book.setId(myCursor.getInt(myCursor.getColumnIndex("book_id")));
					// name goes to the title field and the stored title goes to author. addMyBooks
					// writes getName() to name and getTitle() to title, so the round trip does not
					// return the same fields.
					book.setTitle(myCursor.getString(myCursor.getColumnIndex("name")));
					book.setImage(myCursor.getInt(myCursor.getColumnIndex("image")));
					book.setCover(myCursor.getString(myCursor.getColumnIndex("imagePath")));
					book.setAuthor(myCursor.getString(myCursor.getColumnIndex("title")));
					book.setMusic(myCursor.getInt(myCursor.getColumnIndex("music")));
					book.setFree(myCursor.getInt(myCursor.getColumnIndex("free")));
					book.setDes(myCursor.getInt(myCursor.getColumnIndex("des")));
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
					book.setFinaltest(myCursor.getString(myCursor.getColumnIndex("finaltest")));
					book.setTimesecond(myCursor.getString(myCursor.getColumnIndex("timesecond")));
					book.setAcceptpercent(myCursor.getString(myCursor.getColumnIndex("acceptpercent")));
					book.setIsvideo(myCursor.getString(myCursor.getColumnIndex("has_video")));
					book.setAllowpage(myCursor.getString(myCursor.getColumnIndex("allow_page")));
					book.setNeed_update(myCursor.getString(myCursor.getColumnIndex("need_update")));
					// id and bookId both come from book_id.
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



		boolean result = true;
		try {
			// deleted always starts at 0, so the new row counts in isFavorit.
			db.execSQL("INSERT INTO favoritsound ( text_id,book_id,seenk_server,deleted) VALUES ("
					+ id + "," + bookid + "," + seenserver + ",0);");

		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	// insert a favorite sound from object
	// result false => Failed
	public boolean addFavoritSound(FavoriteSound obj) {
		// get Writable Database
		SQLiteDatabase db = this.getWritableDatabase();

		boolean result = true;
		try {
			// seenk_server and deleted are always written as 0, whatever obj holds. The id column
			// is supplied explicitly instead of being left to the table.
			db.execSQL("INSERT INTO favoritsound ( id,text_id,book_id,seenk_server,deleted) VALUES ("
					+ obj.id + "," + obj.text_id + "," + obj.bookId + ",0,0);");
		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	// Is live in favority?
	public boolean isFavorit(int paragrafId, int bookId) {

		String query = "SELECT * FROM favoritsound WHERE book_id==" + bookId
				+ " AND text_id==" + paragrafId + " AND deleted==0";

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
		boolean result = true;
		try {
			// This is a soft delete: the row stays. isFavorit filters on deleted==0 and so reports
			// false afterwards, but getFavoritSounds still returns the row. seenk_server=1 marks
			// the change for the server.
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

					// Columns are read by position from SELECT *, so this depends on the column
					// order of favoritsound, not on column names.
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

}
