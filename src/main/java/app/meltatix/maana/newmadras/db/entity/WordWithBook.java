/*
 * Room result type pairing a word row with the book whose local_id equals the word's bookId
 * column, plus a selection flag kept only in memory.
 */
package app.meltatix.maana.newmadras.db.entity;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

public class WordWithBook {

    @Embedded
    public WordEntity wordEntity;

    /**
     * A single book is attached; it stays null when no book row has a matching local_id.
     */
    @Relation(entityColumn = "local_id", parentColumn = "bookId")
    public BookEntity bookEntity;

    /**
     * Primitive and ignored by Room, so every loaded pair starts unselected.
     */
    @Ignore
    private boolean isSelected = false;

    public WordEntity getWordEntity() {
        return wordEntity;
    }

    public void setWordEntity(WordEntity wordEntity) {
        this.wordEntity = wordEntity;
    }

    public BookEntity getBookEntity() {
        return bookEntity;
    }

    public void setBookEntity(BookEntity bookEntity) {
        this.bookEntity = bookEntity;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public String toString() {
        return "WordWithBook{" +
                "wordEntity=" + wordEntity +
                ", bookEntity=" + bookEntity +
                ", isSelected=" + isSelected +
                '}';
    }
}
