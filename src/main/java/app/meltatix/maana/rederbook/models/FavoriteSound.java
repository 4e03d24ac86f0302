/*
 * Model of a favorite sound entry tied to a text id and a book, holding display flags next to its
 * stored ids. Getters and setters expose the fields. addToDatabase and deleteFromDataase each open
 * a new DatabaseManager on the given Context to add or remove the entry for text_id and bookId.
 */
package app.meltatix.maana.rederbook.models;

import android.content.Context;

import app.meltatix.maana.rederbook.database.DatabaseManager;

public class FavoriteSound {
    public int id, text_id, page;
    public String link;
    /**
     * These display flags start false and are never passed to the database calls below.
     */
    public boolean selected = false;
    public boolean isPlay = false;
    public boolean isFavorite = false;
    public boolean isDownloaded = false;
    public String paragraphText;
    /**
     * The transient modifier keeps these three fields out of Java serialization; the five-argument
     * constructor and the setters still fill them.
     */
    public transient int bookId;
    public transient int seenkServer;
    public transient int deleted;

    public FavoriteSound() {

    }

    /**
     * link, page, paragraphText and the flags keep their defaults here.
     */
    public FavoriteSound(int id, int text_id, int bookid, int seenk_server, int deleted) {
        this.text_id = text_id;
        this.bookId = bookid;
        this.seenkServer = seenk_server;
        this.deleted = deleted;
        this.id = id;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public int getText_id() {
        return text_id;
    }

    public void setText_id(int text_id) {
        this.text_id = text_id;
    }


    public String getParagraphText() {
        return paragraphText;
    }

    public void setParagraphText(String paragraphText) {
        this.paragraphText = paragraphText;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getSeenkServer() {
        return seenkServer;
    }

    public void setSeenkServer(int seenkServer) {
        this.seenkServer = seenkServer;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Passes only text_id, bookId and seenkServer, so id, link and the flags are not given to the
     * insert.
     */
    public void addToDatabase(Context c) {
        DatabaseManager db = new DatabaseManager(c);
        db.addFavoritSound(text_id, bookId, seenkServer);
    }

    /**
     * Only text_id and bookId are passed, so id plays no part in choosing what gets deleted.
     */
    public void deleteFromDataase(Context c) {
        DatabaseManager db = new DatabaseManager(c);
        db.deleteFavorit(text_id, bookId);
    }
}
