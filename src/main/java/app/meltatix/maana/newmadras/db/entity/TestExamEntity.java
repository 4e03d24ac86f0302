/*
 * Multiple-choice test question stored in tbl_tests and also parsed from server JSON, holding a
 * question, four answer texts and the number of the correct answer. Because the class is
 * Serializable, a whole question can be put into an Intent or Bundle extra. selectedPosition,
 * which Room does not store, travels with it there because it is not transient.
 */
package app.meltatix.maana.newmadras.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "tbl_tests")
public class TestExamEntity implements Serializable {
        @PrimaryKey(autoGenerate = true)
        Integer localId;
        @SerializedName("id")
        Integer testId;
        @SerializedName("book_id")
        Integer bookId;
        /**
         * Fields without SerializedName, including the four answer_N texts, page and term, are
         * matched by Gson under their own names, underscores included.
         */
        String question;
        String answer_1;
        String answer_2;
        String answer_3;
        String answer_4;
        /**
         * Read from the server key true_answer.
         */
        @SerializedName("true_answer")
        Integer correctAnswer;
        Integer page;
        Integer term;

        /**
         * Starts at -1, a value outside both 0-based and 1-based numbering of the four answers. It
         * returns to -1 whenever a row is reloaded from Room, since it has no column.
         */
        @Ignore
        Integer selectedPosition = -1;

    public Integer getLocalId() {
        return localId;
    }

    public void setLocalId(Integer localId) {
        this.localId = localId;
    }

    public Integer getTestId() {
        return testId;
    }

    public void setTestId(Integer testId) {
        this.testId = testId;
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

    public String getAnswer_1() {
        return answer_1;
    }

    public void setAnswer_1(String answer_1) {
        this.answer_1 = answer_1;
    }

    public String getAnswer_2() {
        return answer_2;
    }

    public void setAnswer_2(String answer_2) {
        this.answer_2 = answer_2;
    }

    public String getAnswer_3() {
        return answer_3;
    }

    public void setAnswer_3(String answer_3) {
        this.answer_3 = answer_3;
    }

    public String getAnswer_4() {
        return answer_4;
    }

    public void setAnswer_4(String answer_4) {
        this.answer_4 = answer_4;
    }

    public Integer getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(Integer correctAnswer) {
        this.correctAnswer = correctAnswer;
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

    public Integer getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public String toString() {
        // Leaves out selectedPosition.
        return "TestExamEntity{" +
                "localId=" + localId +
                ", testId=" + testId +
                ", bookId=" + bookId +
                ", question='" + question + '\'' +
                ", answer_1='" + answer_1 + '\'' +
                ", answer_2='" + answer_2 + '\'' +
                ", answer_3='" + answer_3 + '\'' +
                ", answer_4='" + answer_4 + '\'' +
                ", correctAnswer=" + correctAnswer +
                ", page=" + page +
                ", term=" + term +
                '}';
    }

}
