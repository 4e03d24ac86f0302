/*
 * Declares the calls for VoiceEntity records, keyed by paragraph or book id. Writes return a
 * Single that runs on subscription, and lookups come back as either LiveData or Single.
 */
package app.meltatix.maana.newmadras.db.dao;

import androidx.lifecycle.LiveData;

import app.meltatix.maana.newmadras.db.entity.VoiceEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface VoiceDao {

    Single<Long> insertVoice(VoiceEntity voiceEntity);

    Single<List<Long>> insertVoices(List<VoiceEntity> voiceEntities);

    Single<Integer> updateVoice(VoiceEntity voiceEntity);

    Single<Integer> updateVoices(List<VoiceEntity> voiceEntities);

    Single<Integer> deleteVoice(VoiceEntity voiceEntity);

    Single<Integer> deleteVoices(List<VoiceEntity> voiceEntities);

    /**
     * The LiveData form keeps the observer updated, while findVoiceByParagraphSingle below answers
     * the same lookup once.
     */
    LiveData<VoiceEntity> findVoiceByParagraph(Integer paragraphId);

    Single<VoiceEntity> findVoiceByParagraphSingle(Integer paragraphId);

    LiveData<List<VoiceEntity>> findAllDownloadedVoicesByBook(Integer bookId);

    LiveData<List<VoiceEntity>> findAllFavoriteVoicesByBook(Integer bookId);

    LiveData<List<VoiceEntity>> findAllVoices();

    Single<Integer> deleteAllRows();
}
