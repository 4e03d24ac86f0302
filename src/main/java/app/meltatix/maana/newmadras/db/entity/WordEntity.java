/*
 * Vocabulary entry in tbl_word that Gson also fills from server JSON: a word in source and its
 * translation in target, an integer language code for each side, and the id of the book it belongs
 * to. The server keys kalameh and translate map to source and target. Room stores the sync and
 * deleted flags locally, while selected is in-memory state that Room skips.
 */
package app.meltatix.maana.newmadras.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "tbl_word")
public class WordEntity {
    /**
     * Null until insert, when Room assigns the rowid; the server id is kept apart in wordId.
     */
    @PrimaryKey(autoGenerate = true)
    Long localId;
    @SerializedName("id")
    Integer wordId;
    @SerializedName("bookid")
    Integer bookId;
    @SerializedName("kalameh")
    String source;
    @SerializedName("translate")
    String target;
    @SerializedName("fromlang")
    Integer fromLang;
    @SerializedName("tolang")
    Integer toLang;
    @SerializedName("regdate")
    String createdDate;
    /**
     * No SerializedName, so Gson reads these under their own names; a new word starts with sync
     * true and deleted false.
     */
    Boolean sync = true;
    Boolean deleted = false;

    /**
     * Not a column, so every row read from Room starts unselected; isSelected returns the Boolean
     * wrapper and yields null only if null was set.
     */
    @Ignore
    Boolean selected = false;

    public Integer getWordId() {
        return wordId;
    }

    public void setWordId(Integer wordId) {
        this.wordId = wordId;
    }

    public Integer getBookId() {
        return bookId;
    }

    public void setBookId(Integer bookId) {
        this.bookId = bookId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public Integer getFromLang() {
        return fromLang;
    }

    public void setFromLang(Integer fromLang) {
        this.fromLang = fromLang;
    }

    public Integer getToLang() {
        return toLang;
    }

    public void setToLang(Integer toLang) {
        this.toLang = toLang;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Boolean getSync() {
        return sync;
    }

    public void setSync(Boolean sync) {
        this.sync = sync;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Boolean isSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Omits selected.
        return "WordEntity{" +
                "localId=" + localId +
                ", wordId=" + wordId +
                ", bookId=" + bookId +
                ", source='" + source + '\'' +
                ", target='" + target + '\'' +
                ", fromLang=" + fromLang +
                ", toLang=" + toLang +
                ", createdDate='" + createdDate + '\'' +
                ", sync=" + sync +
                ", deleted=" + deleted +
                '}';
    }
}
