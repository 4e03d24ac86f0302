package app.meltatix.maana.buybook;

/**
 * A paragraph of a book's content.json, as read by Gson. The has_* flags are the text "true" or
 * "false". sharhindex is the position of the first '#' in the text, set after reading.
 */
public class Paragraf {
    public int id;
    public String text;
    public int sharhindex;
    public String has_sound;
    public String has_description;
    public String has_image;

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHas_sound() {
        return has_sound;
    }

    public String getHas_description() {
        return has_description;
    }

    public String getHas_image() {
        return has_image;
    }
}
