package app.meltatix.maana.models;

/**
 * A tag of a leitner card. Lists of them are kept as JSON in the card's tags; selected only
 * marks the tag in the pickers.
 */
public class LeitnerTag {
    private int id;
    private int leitnerId;
    private String tag;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLeitnerId() {
        return leitnerId;
    }

    public void setLeitnerId(int leitnerId) {
        this.leitnerId = leitnerId;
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
