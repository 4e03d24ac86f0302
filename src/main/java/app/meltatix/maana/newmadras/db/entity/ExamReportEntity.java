/*
 * Holds one result record read by Gson from JSON keys prefixed "azmoon_", plus a local id that has
 * no JSON mapping of its own. Counts and the numeric type are Integers, the two computed scores
 * are Floats, and duration, range and both dates are kept as the raw strings received. Every field
 * is a wrapper with no initializer, so any key missing from the JSON leaves its field null. The
 * class does no calculation; it only stores values and prints them in toString.
 */
package app.meltatix.maana.newmadras.db.entity;

import com.google.gson.annotations.SerializedName;

public class ExamReportEntity {

    /**
     * Unannotated and separate from examReportId, which takes the JSON "id".
     */
    Integer localId;

    @SerializedName("id")
    Integer examReportId;

    /**
     * Read from the lowercase key "bookid", where BookEntity takes its bookId from "id".
     */
    @SerializedName("bookid")
    Integer bookId;

    @SerializedName("azmoon_type")
    Integer examType;

    @SerializedName("azmoon_questions")
    Integer examQuestionCount;

    /**
     * "azmoon_true", "azmoon_false" and "azmoon_none" fill three separate Integers; nothing here
     * checks that they add up to examQuestionCount.
     */
    @SerializedName("azmoon_true")
    Integer correctScore;

    @SerializedName("azmoon_false")
    Integer incorrectScore;

    @SerializedName("azmoon_none")
    Integer withoutScore;

    /**
     * resultScore and finalScore are Floats, so fractional values from the JSON are kept.
     */
    @SerializedName("azmoon_result")
    Float resultScore;

    @SerializedName("azmoon_final")
    Float finalScore;

    /**
     * Duration, range and both date fields are kept as received strings; none is parsed here.
     */
    @SerializedName("azmoon_time")
    String examDuration;

    @SerializedName("azmoon_mahdoode")
    String examRange;

    @SerializedName("azmoon_date")
    String examDate;

    /**
     * The key "shamsidate" fills a second date string kept apart from examDate, which comes from
     * "azmoon_date".
     */
    @SerializedName("shamsidate")
    String examShamsiDate;

    public Integer getLocalId() {
        return localId;
    }

    public void setLocalId(Integer localId) {
        this.localId = localId;
    }

    public Integer getExamReportId() {
        return examReportId;
    }

    public void setExamReportId(Integer examReportId) {
        this.examReportId = examReportId;
    }

    public Integer getBookId() {
        return bookId;
    }

    public void setBookId(Integer bookId) {
        this.bookId = bookId;
    }

    public Integer getExamType() {
        return examType;
    }

    public void setExamType(Integer examType) {
        this.examType = examType;
    }

    public Integer getExamQuestionCount() {
        return examQuestionCount;
    }

    public void setExamQuestionCount(Integer examQuestionCount) {
        this.examQuestionCount = examQuestionCount;
    }

    public Integer getCorrectScore() {
        return correctScore;
    }

    public void setCorrectScore(Integer correctScore) {
        this.correctScore = correctScore;
    }

    public Integer getIncorrectScore() {
        return incorrectScore;
    }

    public void setIncorrectScore(Integer incorrectScore) {
        this.incorrectScore = incorrectScore;
    }

    public Integer getWithoutScore() {
        return withoutScore;
    }

    public void setWithoutScore(Integer withoutScore) {
        this.withoutScore = withoutScore;
    }

    public Float getResultScore() {
        return resultScore;
    }

    public void setResultScore(Float resultScore) {
        this.resultScore = resultScore;
    }

    public Float getFinalScore() {
        return finalScore;
    }

    public void setFinalScore(Float finalScore) {
        this.finalScore = finalScore;
    }

    public String getExamDuration() {
        return examDuration;
    }

    public void setExamDuration(String examDuration) {
        this.examDuration = examDuration;
    }

    public String getExamRange() {
        return examRange;
    }

    public void setExamRange(String examRange) {
        this.examRange = examRange;
    }

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public String getExamShamsiDate() {
        return examShamsiDate;
    }

    public void setExamShamsiDate(String examShamsiDate) {
        this.examShamsiDate = examShamsiDate;
    }

    @Override
    public String toString() {
        // String fields print inside single quotes and numbers bare, so a null string prints as
        // 'null' and a null number as null.
        return "ExamReportEntity{" +
                "localId=" + localId +
                ", examReportId=" + examReportId +
                ", bookId=" + bookId +
                ", examType=" + examType +
                ", examQuestionCount=" + examQuestionCount +
                ", correctScore=" + correctScore +
                ", incorrectScore=" + incorrectScore +
                ", withoutScore=" + withoutScore +
                ", resultScore=" + resultScore +
                ", finalScore=" + finalScore +
                ", examDuration='" + examDuration + '\'' +
                ", examRange='" + examRange + '\'' +
                ", examDate='" + examDate + '\'' +
                ", examShamsiDate='" + examShamsiDate + '\'' +
                '}';
    }
}
