package app.meltatix.maana.hozebook.models;

/**
 * A highlight tag from tbl_tags; selected marks it in the filter list and is not stored.
 */
public class TagModel {
    private int id;
    private String tag;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
