/*
 * A plain holder of one finished workbook test: the book and test type, the counts of correct,
 * wrong and skipped answers, the page range, the time taken and the date. Values are only stored,
 * and no total or score is worked out here.
 */
package app.meltatix.maana.hozebook.models;

/**
 * A saved workbook test result: answer counts, the page range, the time taken and the date both
 * as stored and in the Persian calendar.
 */
public class WorkbookTestModel {
    private int bookID;
    /**
     * A bare int with no check on its value.
     */
    private int testType;
    /**
     * The three counts are separate fields. Their sum, for example 12 + 3 + 5 = 20 questions, is
     * not kept and must be added up by the reader.
     */
    private int correctAnswer;
    private int incorrectAnswer;
    private int withoutAnswer;
    /**
     * The range is free text, so nothing here parses or checks its bounds.
     */
    private String range;
    private int time;
    /**
     * The two date forms are set one by one, and nothing here keeps shamsiDate in step with date.
     */
    private String date;
    private String shamsiDate;

    public int getBookID() {
        return bookID;
    }

    public void setBookID(int bookID) {
        this.bookID = bookID;
    }

    public int getTestType() {
        return testType;
    }

    public void setTestType(int testType) {
        this.testType = testType;
    }

    public int getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(int correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public int getIncorrectAnswer() {
        return incorrectAnswer;
    }

    public void setIncorrectAnswer(int incorrectAnswer) {
        this.incorrectAnswer = incorrectAnswer;
    }

    public int getWithoutAnswer() {
        return withoutAnswer;
    }

    public void setWithoutAnswer(int withoutAnswer) {
        this.withoutAnswer = withoutAnswer;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getShamsiDate() {
        return shamsiDate;
    }

    public void setShamsiDate(String shamsiDate) {
        this.shamsiDate = shamsiDate;
    }
}
