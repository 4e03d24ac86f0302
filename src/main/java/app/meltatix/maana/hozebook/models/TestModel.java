/*
 * A plain holder of one multiple-choice question, its four option texts and where it sits by book,
 * page and term. Only correctPosition links the fields: it names which of option1 to option4 is
 * right.
 */
package app.meltatix.maana.hozebook.models;

/**
 * A multiple-choice question as stored in tbl_test: four options and the 1-based position of the
 * correct one.
 */
public class TestModel {
    /**
     * 0 until set, since int fields start at 0.
     */
    private int id;
    private int bookID;
    private String questionText;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    /**
     * 1 means option1 and 4 means option4. A 3, for example, marks option3 as correct. Nothing
     * here checks the 1 to 4 range, and the default 0 points at no option.
     */
    private int correctPosition;
    private int page;
    private int term;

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

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getOption3() {
        return option3;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public String getOption4() {
        return option4;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public int getCorrectPosition() {
        return correctPosition;
    }

    public void setCorrectPosition(int correctPosition) {
        this.correctPosition = correctPosition;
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
}
