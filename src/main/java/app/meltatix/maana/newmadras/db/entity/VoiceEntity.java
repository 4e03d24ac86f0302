/*
 * Describes one sound clip for a paragraph: where it sits in a book, its duration, volume, title,
 * description and link, plus three local flags for download, favorite and sync state. Gson fills
 * voiceId, bookId and paragraphId from the server's id, bookid and text_id keys, and the other
 * fields from keys with their own names. localId is a separate Long key, while the server ids are
 * Integer.
 */
package app.meltatix.maana.newmadras.db.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Room row for a paragraph's sound, also filled by Gson from the server's sound list. At most one
 * row is kept per paragraphId.
 */
public class VoiceEntity {
    Long localId;
    @SerializedName("id")
    Integer voiceId;
    @SerializedName("bookid")
    Integer bookId;
    /**
     * text_id fills paragraphId, which ties the sound to one paragraph rather than only to a page;
     * the page number is carried separately in page.
     */
    @SerializedName("text_id")
    Integer paragraphId;
    Integer page;
    Integer duration;
    Float volume;
    String title;
    String description;
    String link;
    /**
     * The three flags start as false, false and true. Because the class has a no-argument
     * constructor, Gson keeps these values for any key the server response omits, so a freshly
     * parsed sound counts as not downloaded, not a favorite and in sync.
     */
    Boolean downloaded = false;
    Boolean favorite = false;
    Boolean sync = true;

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public Integer getVoiceId() {
        return voiceId;
    }

    public void setVoiceId(Integer voiceId) {
        this.voiceId = voiceId;
    }

    public Integer getBookId() {
        return bookId;
    }

    public void setBookId(Integer bookId) {
        this.bookId = bookId;
    }

    public Integer getParagraphId() {
        return paragraphId;
    }

    public void setParagraphId(Integer paragraphId) {
        this.paragraphId = paragraphId;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Float getVolume() {
        return volume;
    }

    public void setVolume(Float volume) {
        this.volume = volume;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Boolean getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(Boolean downloaded) {
        this.downloaded = downloaded;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public Boolean getSync() {
        return sync;
    }

    public void setSync(Boolean sync) {
        this.sync = sync;
    }

    @Override
    public String toString() {
        // Unlike DescriptiveExamEntity, this text includes every field, the local flags too, so a
        // logged row shows its full download, favorite and sync state.
        return "VoiceEntity{" +
                "localId=" + localId +
                ", voiceId=" + voiceId +
                ", bookId=" + bookId +
                ", paragraphId=" + paragraphId +
                ", page=" + page +
                ", duration=" + duration +
                ", volume=" + volume +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", link='" + link + '\'' +
                ", downloaded=" + downloaded +
                ", favorite=" + favorite +
                ", sync=" + sync +
                '}';
    }
}
