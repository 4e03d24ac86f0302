package app.meltatix.maana.hozebook.interfaces;

import app.meltatix.maana.newmadras.db.entity.WordEntity;

import java.util.List;

public interface WordOptionListener {
    /**
     * Deletion confirms a whole list at once; the flag says whether it came from multi-select.
     */
    void onConfirmDelete(List<WordEntity> wordModelList, boolean multiSelect);
    void onClickSuggestTranslate(WordEntity word);
    void onClickAddToLeitner(WordEntity word);
    void onClickDelete(WordEntity word);
}
