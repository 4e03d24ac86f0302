package app.meltatix.maana.newmadras.model.main.book;

import java.util.List;

/**
 * An entry of a book's table of contents, with its page as text and its sub-entries.
 */
public class IndexModel {
    String title;
    String page;
    List<IndexModel> children;

    public String getTitle() {
        return title;
    }

    public String getPage() {
        return page;
    }

    public List<IndexModel> getChildren() {
        return children;
    }
}
