/*
 * Groups a HighlightEntity with its list of HighlightTagEntity objects and a BookEntity, plus a
 * private selection flag. The three data fields are public and also have getters and setters.
 */
package app.meltatix.maana.newmadras.db.entity;

import java.util.List;

public class HighlightWithTags {

    public HighlightEntity highlightEntity;

    public List<HighlightTagEntity> highlightTagEntityList;

    public BookEntity bookEntity;

    /**
     * Private, unlike the other fields, so it is changed only through setSelected; it starts false
     * for each new instance.
     */
    private boolean isSelected = false;

    public HighlightEntity getHighlightEntity() {
        return highlightEntity;
    }

    public void setHighlightEntity(HighlightEntity highlightEntity) {
        this.highlightEntity = highlightEntity;
    }

    public List<HighlightTagEntity> getHighlightTagEntityList() {
        return highlightTagEntityList;
    }

    public void setHighlightTagEntityList(List<HighlightTagEntity> highlightTagEntityList) {
        this.highlightTagEntityList = highlightTagEntityList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public BookEntity getBookEntity() {
        return bookEntity;
    }

    public void setBookEntity(BookEntity bookEntity) {
        this.bookEntity = bookEntity;
    }

    @Override
    public String toString() {
        // Prints the highlight and its tag list only; bookEntity and isSelected are left out.
        return "HighlightWithTags{" +
                "highlightEntity=" + highlightEntity +
                ", highlightTagEntityList=" + highlightTagEntityList +
                '}';
    }
}
