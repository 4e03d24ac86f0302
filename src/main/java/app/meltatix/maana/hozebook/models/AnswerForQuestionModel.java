package app.meltatix.maana.hozebook.models;

/**
 * One answer of a sample question: text, an image path relative to the main address, or both.
 */
public class AnswerForQuestionModel {
    private String answerText = "";
    private String image;

    public String getAnswerText() {
        return answerText;
    }

    public String getImage() {
        return image;
    }
}
