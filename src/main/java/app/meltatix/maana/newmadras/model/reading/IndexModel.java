package app.meltatix.maana.newmadras.model.reading;

/**
 * An entry of the reader's table of contents and the page it starts on.
 */
public class IndexModel {
    String title;
    Integer page;

    public String getTitle() {
        return title;
    }

    public Integer getPage() {
        return page;
    }
}
