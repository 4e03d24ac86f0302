/*
 * Pairs a page number with the paragraphs on that page as a mutable bean with no JSON key
 * annotations. Both fields stay null until set, and page is a boxed Integer, so unboxing an unset
 * page throws a NullPointerException.
 */
package app.meltatix.maana.newmadras.model.reading;

import java.util.List;

public class PageModel {
    Integer page;
    List<ParagraphModel> paragraphModels;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public List<ParagraphModel> getParagraphModels() {
        return paragraphModels;
    }

    public void setParagraphModels(List<ParagraphModel> paragraphModels) {
        this.paragraphModels = paragraphModels;
    }

    @Override
    public String toString() {
        return "PageModel{" +
                "page=" + page +
                ", paragraphModels=" + paragraphModels +
                '}';
    }
}
