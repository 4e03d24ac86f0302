/*
 * A holder of one word row: the word, its target and translation, the book, the date added and the
 * sync and delete flags. Only id, source, target and translate have setters. bookId, dateAdded,
 * sync and deleted can only be given through the full constructor and are read-only after that.
 */
package app.meltatix.maana.models;

/**
 * A bookmarked or offline-dictionary word as stored in word_table. sync and deleted are 0 or 1.
 */
public class Word {
    private int id;
    private int bookId;
    private String source;
    private String target;
    private String translate;
    /**
     * An int with no unit given here.
     */
    private int dateAdded;
    private int sync;
    private int deleted;

    /**
     * Leaves the ints at 0 and the strings null. Since bookId, dateAdded, sync and deleted have no
     * setters, a Word made this way keeps them at 0.
     */
    public Word() {
    }

    /**
     * Takes the values in word_table's column order.
     */
    public Word(int id, int bookId, String source, String target, String translate, int dateAdded, int sync, int deleted) {
        this.id = id;
        this.bookId = bookId;
        this.source = source;
        this.target = target;
        this.translate = translate;
        this.dateAdded = dateAdded;
        this.sync = sync;
        this.deleted = deleted;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBookId() {
        return bookId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public int getDateAdded() {
        return dateAdded;
    }

    public int getSync() {
        return sync;
    }

    public int getDeleted() {
        return deleted;
    }
}
