/*
 * Declares data access for HighlightTagEntity rows. Writes return RxJava Singles: Long ids for
 * inserts, Integer results for updates and deletes. Reads include an observable list of every tag,
 * a one-shot Single lookup by highlight id, and an observable list of tag strings.
 */
package app.meltatix.maana.newmadras.db.dao;

import androidx.lifecycle.LiveData;

import app.meltatix.maana.newmadras.db.entity.HighlightTagEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface HighlightTagDao {

    Single<Long> insertHighlightTag(HighlightTagEntity highlightTag);

    Single<List<Long>> insertHighlightTags(List<HighlightTagEntity> highlightTags);

    Single<Integer> updateHighlightTags(List<HighlightTagEntity> highlightTags);

    Single<Integer> updateHighlightTag(HighlightTagEntity highlightTag);

    Single<Integer> deleteHighlightTag(HighlightTagEntity highlightTag);

    Single<Integer> deleteHighlightTags(List<HighlightTagEntity> highlightTags);

    LiveData<List<HighlightTagEntity>> findAllHighlightTags();

    /**
     * This lookup returns a Single, so it reads once per subscription instead of following later
     * changes.
     */
    Single<List<HighlightTagEntity>> findAllHighlightTagsByHighlightIdSingle(Integer highlightId);

    /**
     * It returns plain strings rather than entities.
     */
    LiveData<List<String>> findAllUniqueTags();

    Single<Integer> deleteAllRows();
}
