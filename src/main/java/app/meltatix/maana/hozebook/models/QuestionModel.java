package app.meltatix.maana.hozebook.models;

import java.util.List;

/**
 * A sample question with its answers; shown says whether the answers are open in the list.
 */
public class QuestionModel {
    private String question;
    private String image;
    private List<AnswerForQuestionModel> answerList;
    private boolean shown;

    public String getQuestion() {
        return question;
    }

    public String getImage() {
        return image;
    }

    public List<AnswerForQuestionModel> getAnswerList() {
        return answerList;
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }
}
