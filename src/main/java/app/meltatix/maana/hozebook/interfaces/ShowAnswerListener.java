package app.meltatix.maana.hozebook.interfaces;

//interface for when answer is selected in workbook test open dialog to show the answer and selected answer
//when user clicked enter in alert dialog remove dialog

public interface ShowAnswerListener {

    /**
     * Both answers are Strings; order is the selected answer, then the user's answer.
     */
    void showAnswer(String selectedAnswer, String userAnswer);
}
