/*
 * Room row for a Leitner card in tbl_leitners that Gson also fills from server JSON, so one object
 * serves as both the table row and the network model. The SerializedName keys rename server
 * fields, for example title to question and description to answer, while fields without one are
 * matched by their own names. Field initializers set the starting state of new cards, and of
 * parsed cards whose JSON lacks those keys, because Gson builds the object through the implicit
 * no-arg constructor.
 */
package app.meltatix.maana.newmadras.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "tbl_leitners")
public class LeitnerEntity {
    /**
     * Left null on a new card so Room assigns the next rowid on insert; the server id is kept
     * apart in leitnerId.
     */
    @PrimaryKey(autoGenerate = true)
    Long localId;
    @SerializedName("id")
    Integer leitnerId;
    @SerializedName("title")
    String question;
    @SerializedName("description")
    String answer;
    /**
     * The server key catid lands here as an integer code.
     */
    @SerializedName("catid")
    Integer type;
    /**
     * Starts as an empty string, so a card with no tags reads as empty text rather than null.
     */
    @SerializedName("tag")
    String tags = "";
    @SerializedName("regdate")
    String createdDate;
    @SerializedName("readdate")
    String updatedDate;
    @SerializedName("bookid")
    Integer bookId;
    /**
     * New cards start at level 1 with reviewCount 0; level has no SerializedName, so Gson reads it
     * from a key named level.
     */
    Integer level = 1;
    @SerializedName("readcount")
    Integer reviewCount = 0;

    /**
     * Local bookkeeping flags with no server key names; a fresh card starts with sync true and
     * edited, deleted and iKnow false.
     */
    Boolean sync = true;
    Boolean edited = false;
    Boolean deleted = false;
    Boolean iKnow = false;

    /**
     * Room keeps no column for this value, so it is back to 0 whenever a card is read from the
     * table.
     */
    @Ignore
    Integer testUserAnswerPosition=0;

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public Integer getLeitnerId() {
        return leitnerId;
    }

    public void setLeitnerId(Integer leitnerId) {
        this.leitnerId = leitnerId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public Integer getBookId() {
        return bookId;
    }

    public void setBookId(Integer bookId) {
        this.bookId = bookId;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(Integer reviewCount) {
        this.reviewCount = reviewCount;
    }

    public Boolean getSync() {
        return sync;
    }

    public void setSync(Boolean sync) {
        this.sync = sync;
    }

    public Boolean getEdited() {
        return edited;
    }

    public void setEdited(Boolean edited) {
        this.edited = edited;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * Returns the Boolean wrapper, so the result is null if a caller stored null through setiKnow.
     */
    public Boolean isiKnow() {
        return iKnow;
    }

    public void setiKnow(Boolean iKnow) {
        this.iKnow = iKnow;
    }

    public Integer getTestUserAnswerPosition() {
        return testUserAnswerPosition;
    }

    public void setTestUserAnswerPosition(Integer testUserAnswerPosition) {
        this.testUserAnswerPosition = testUserAnswerPosition;
    }

    @Override
    public String toString() {
        // Leaves out iKnow and testUserAnswerPosition, so log lines do not show them.
        return "LeitnerEntity{" +
                "localId=" + localId +
                ", leitnerId=" + leitnerId +
                ", question='" + question + '\'' +
                ", answer='" + answer + '\'' +
                ", type=" + type +
                ", tags='" + tags + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", updatedDate='" + updatedDate + '\'' +
                ", bookId=" + bookId +
                ", level=" + level +
                ", reviewCount=" + reviewCount +
                ", sync=" + sync +
                ", edited=" + edited +
                ", deleted=" + deleted +
                '}';
    }
}
