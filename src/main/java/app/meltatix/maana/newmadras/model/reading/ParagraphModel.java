package app.meltatix.maana.newmadras.model.reading;

import com.google.gson.annotations.SerializedName;

/**
 * A paragraph of a book's content.json. The has_* flags come as "true" or "false", which Gson
 * reads as booleans (false when absent); description holds the encoded explanation. page is the
 * book page the paragraph is on, set when the pages are built.
 */
public class ParagraphModel {
    Integer id;
    Integer page;
    String text;
    @SerializedName("has_description")
    boolean hasDescription;
    String description;
    @SerializedName("has_image")
    boolean hasImage;
    String image;
    @SerializedName("has_sound")
    boolean hasSound;
    String sound;
    @SerializedName("has_video")
    boolean hasVideo;
    String video;

    public Integer getId() {
        return id;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public String getText() {
        return text;
    }

    public boolean getHasDescription() {
        return hasDescription;
    }

    public String getDescription() {
        return description;
    }

    public boolean getHasImage() {
        return hasImage;
    }

    public String getImage() {
        return image;
    }

    public boolean getHasSound() {
        return hasSound;
    }

    public String getSound() {
        return sound;
    }

    public boolean getHasVideo() {
        return hasVideo;
    }

    public String getVideo() {
        return video;
    }
}
