/*
 * Summarises one book, read by Gson with the title and thumb keys mapped onto name and cover. The
 * constructor sets the flags to false and the counters to 0, and since Gson calls that no-argument
 * constructor, keys absent from the JSON keep these defaults instead of null; id, name and cover
 * have no default. Two getters derive their answer rather than returning the stored field.
 */
package app.meltatix.maana.newmadras.model.main.book;

import com.google.gson.annotations.SerializedName;

public class BookSummaryModel {
    @SerializedName("title")
    String name;
    @SerializedName("thumb")
    String cover;
    Boolean free;
    Boolean hasVoice;
    Boolean hasDescription;
    Integer price;
    Integer sharh;
    Integer sound;
    Integer id;
    Integer video;
    Integer membership;

    public BookSummaryModel() {
        free = false;
        hasVoice = false;
        hasDescription = false;
        price = 0;
        sharh = 0;
        sound = 0;
        video =0;
        membership = 0;

    }

    public Integer getVideo() {
        return video;
    }

    public void setVideo(Integer video) {
        this.video = video;
    }

    public Integer getMembership() {
        return membership;
    }

    public void setMembership(Integer membership) {
        this.membership = membership;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Derived from price alone: returns true when price is 0, whatever setFree stored; unboxing
     * means a price set to null would throw NullPointerException.
     */
    public Boolean getFree() {
        return price == 0;
    }

    public void setFree(Boolean free) {
        this.free = free;
    }

    public Boolean getHasVoice() {
        return hasVoice;
    }

    public void setHasVoice(Boolean hasVoice) {
        this.hasVoice = hasVoice;
    }

    /**
     * Returns true whenever sharh is 1, otherwise the stored flag: sharh 1 with hasDescription
     * false gives true, while sharh 0 gives hasDescription. A null sharh throws
     * NullPointerException on unboxing.
     */
    public Boolean getHasDescription() {
        return sharh == 1 ? true : hasDescription;
    }

    public void setHasDescription(Boolean hasDescription) {
        this.hasDescription = hasDescription;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getSharh() {
        return sharh;
    }

    public void setSharh(Integer sharh) {
        this.sharh = sharh;
    }

    public Integer getSound() {
        return sound;
    }

    public void setSound(Integer sound) {
        this.sound = sound;
    }

    @Override
    public String toString() {
        return "BookSummaryResponse{" +
                "id='" + id + '\'' +
                ", title='" + name + '\'' +
                ", cover='" + cover + '\'' +
                '}';
    }
}
