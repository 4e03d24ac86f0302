/*
 * Declares five callbacks, each receiving the LeitnerEntity acted on: option, reset, add or edit
 * tag, remove, and confirm remove.
 */
package app.meltatix.maana.hozebook.interfaces;

import app.meltatix.maana.newmadras.db.entity.LeitnerEntity;

public interface LeitnerOptionListener {
    void onClickOption(LeitnerEntity leitner);
    void onClickReset(LeitnerEntity leitner);
    void onClickAddOrEditTag(LeitnerEntity leitner);
    void onClickRemoveFromLeitner(LeitnerEntity leitner);
    void onClickConfirmRemove(LeitnerEntity leitner);
}
