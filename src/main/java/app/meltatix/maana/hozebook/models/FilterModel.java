package app.meltatix.maana.hozebook.models;

/**
 * A choice in the filter lists (a book, a colour or a tag): its id as text, the shown text, a
 * cover path or image resource, and whether it is selected.
 */
public class FilterModel {
    private String id;
    private String text;
    private String cover;
    private int image;
    private boolean selected;

    public FilterModel() {
    }

    public FilterModel(String text, String id, boolean selected, String cover) {
        this.text = text;
        this.id = id;
        this.selected = selected;
        this.cover = cover;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
