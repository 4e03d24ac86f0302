/*
 * One leitner card with its texts, type, tags, dates, book, box level and review count, plus the
 * server id and the sync and delete state used to keep it in step with the server. The sync flag
 * is kept as the stored int and read back as a boolean, while deleted is a boolean throughout.
 */
package app.meltatix.maana.models;

import app.meltatix.maana.models.enums.LeitnerType;

/**
 * A leitner card as stored in tbl_leitner. serverId is 0 until the card is on the server; sync is
 * the stored 0 or 1 flag.
 */
public class Leitner {
    private int id;
    /**
     * A plain int, so the 0 that means not yet on the server cannot be told apart from a server id
     * that really is 0.
     */
    private int serverId;
    private String question;
    private String answer;
    /**
     * Null until set, since nothing here gives a default type.
     */
    private LeitnerType leitnerType;
    private String tags;
    private String regDate;
    private String updateDate;
    private int bookId;
    private int level;
    private int reviewCount;
    /**
     * Kept as the stored int, so a database row can be copied in with no conversion.
     */
    private int sync;
    private boolean deleted;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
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

    public LeitnerType getLeitnerType() {
        return leitnerType;
    }

    public void setLeitnerType(LeitnerType leitnerType) {
        this.leitnerType = leitnerType;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    /**
     * Any nonzero value counts as synced, not only 1; for example, 2 also gives true.
     */
    public boolean isSync() {
        return sync != 0;
    }

    /**
     * Takes an int while isSync returns a boolean, so setting and reading the flag do not use the
     * same type.
     */
    public void setSync(int sync) {
        this.sync = sync;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
