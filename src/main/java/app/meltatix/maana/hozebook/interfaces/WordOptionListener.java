package app.meltatix.maana.hozebook.interfaces;

import app.meltatix.maana.newmadras.db.entity.WordEntity;

import java.util.List;

public interface WordOptionListener {
    /**
     * Deletion confirms a whole list at once; the flag says whether to notify the adapter.
     */
    void onConfirmDelete(List<WordEntity> wordModelList, boolean notifyAdapter);
    void onClickSuggestTranslate(WordEntity word);
    void onClickAddToLeitner(WordEntity word);
    void onClickDelete(WordEntity word);
}
