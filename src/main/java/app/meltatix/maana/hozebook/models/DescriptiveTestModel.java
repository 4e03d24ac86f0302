/*
 * A plain holder of one descriptive question and its model answer, with the book, page and term it
 * belongs to and a score. It only stores values; nothing here checks or computes them.
 */
package app.meltatix.maana.hozebook.models;

/**
 * A descriptive question as stored with its model answer and the score given for it.
 */
public class DescriptiveTestModel {
    private int id;
    private int bookID;
    private String questionText;
    private String answerText;
    /**
     * Like term, 0 when never set, since nothing here rejects 0 or a negative value.
     */
    private int page;
    private int term;
    /**
     * A float, so fractional marks can be kept; 0 until set.
     */
    private float score;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBookID() {
        return bookID;
    }

    public void setBookID(int bookID) {
        this.bookID = bookID;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTerm() {
        return term;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
