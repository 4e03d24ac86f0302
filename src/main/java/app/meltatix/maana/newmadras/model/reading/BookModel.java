package app.meltatix.maana.newmadras.model.reading;

import app.meltatix.maana.newmadras.db.entity.BookEntity;

import java.util.List;

/**
 * A downloaded book ready to read: its stored entity, its pages, its table of contents and all its
 * paragraphs in order.
 */
public class BookModel {
    BookEntity bookEntity;
    List<PageModel> pages;
    List<IndexModel> indexModels;
    List<ParagraphModel> allParagraphs;

    public BookEntity getBookEntity() {
        return bookEntity;
    }

    public void setBookEntity(BookEntity bookEntity) {
        this.bookEntity = bookEntity;
    }

    public List<PageModel> getPages() {
        return pages;
    }

    public void setPages(List<PageModel> pages) {
        this.pages = pages;
    }

    public List<IndexModel> getIndexModels() {
        return indexModels;
    }

    public void setIndexModels(List<IndexModel> indexModels) {
        this.indexModels = indexModels;
    }

    public List<ParagraphModel> getAllParagraphs() {
        return allParagraphs;
    }

    public void setAllParagraphs(List<ParagraphModel> allParagraphs) {
        this.allParagraphs = allParagraphs;
    }
}
