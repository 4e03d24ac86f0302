/*
 * Carries one descriptive question with its model answer, page, term and full score, plus the
 * user's own answer and mark for the exam in progress. Gson maps the server's id and book_id keys
 * onto descriptiveId and bookId, so localId stays apart from the server id. Every field is a
 * String, Integer or Float, so the whole object can go through Java serialization as it is.
 */
package app.meltatix.maana.newmadras.db.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Room row for a descriptive exam question, also filled by Gson. yourAnswer and yourScore are not
 * stored: they hold the user's answer and mark during one exam and travel with the list as a
 * Serializable extra.
 */
public class DescriptiveExamEntity implements Serializable {
    Integer localId;
    /**
     * The server's id goes into descriptiveId, not localId, so when Gson fills the object the
     * local key and the server key never overwrite each other.
     */
    @SerializedName("id")
    Integer descriptiveId;
    @SerializedName("book_id")
    Integer bookId;
    String question;
    String answer;
    Integer page;
    Integer term;
    Float score;

    String yourAnswer;
    /**
     * Starts at 0f rather than null, so reading it before any mark is set gives zero instead of
     * null; yourAnswer has no default and stays null until set.
     */
    Float yourScore = 0f;

    public Integer getLocalId() {
        return localId;
    }

    public void setLocalId(Integer localId) {
        this.localId = localId;
    }

    public Integer getDescriptiveId() {
        return descriptiveId;
    }

    public void setDescriptiveId(Integer descriptiveId) {
        this.descriptiveId = descriptiveId;
    }

    public Integer getBookId() {
        return bookId;
    }

    public void setBookId(Integer bookId) {
        this.bookId = bookId;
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

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getTerm() {
        return term;
    }

    public void setTerm(Integer term) {
        this.term = term;
    }

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public String getYourAnswer() {
        return yourAnswer;
    }

    public void setYourAnswer(String yourAnswer) {
        this.yourAnswer = yourAnswer;
    }

    public Float getYourScore() {
        return yourScore;
    }

    public void setYourScore(Float yourScore) {
        this.yourScore = yourScore;
    }

    @Override
    public String toString() {
        // Leaves out yourAnswer and yourScore, so the text shows only the question data and none
        // of the user's work.
        return "DescriptiveExamEntity{" +
                "localId=" + localId +
                ", descriptiveId=" + descriptiveId +
                ", bookId=" + bookId +
                ", question='" + question + '\'' +
                ", answer='" + answer + '\'' +
                ", page=" + page +
                ", term=" + term +
                ", score=" + score +
                '}';
    }
}
