/*
 * Holds a mutable text and integer image pair; text starts as the empty string and image as zero
 * until set.
 */
package app.meltatix.maana.hozebook.models;

public class AnswerModel {
    private String answerText = "";
    private int answerImage = 0;

    public String getAnswerText() {
        return answerText;
    }
    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }
    public int getAnswerImage() {
        return answerImage;
    }
    public void setAnswerImage(int answerImage) {
        this.answerImage = answerImage;
    }
}
