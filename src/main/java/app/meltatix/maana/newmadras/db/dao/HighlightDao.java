/*
 * Declares data access for highlights and their tags. Most lookups return LiveData of
 * HighlightWithTags, keyed by id, book, paragraph or tag and book lists. The three findShould
 * methods and all writes return RxJava Singles instead, so each runs once per subscription.
 */
package app.meltatix.maana.newmadras.db.dao;

import androidx.lifecycle.LiveData;

import app.meltatix.maana.newmadras.db.entity.HighlightEntity;
import app.meltatix.maana.newmadras.db.entity.HighlightWithTags;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface HighlightDao {

    LiveData<List<HighlightEntity>> findAllHighlights();

    LiveData<List<HighlightWithTags>> findAllHighlightsWithTags();

    LiveData<HighlightWithTags> findAllHighlightWithTagsById(Long highlightId);

    LiveData<List<HighlightWithTags>> findAllHighlightsWithTagsGroupByBook();

    LiveData<List<HighlightWithTags>> findAllHighlightsWithTagsByBookId(Integer bookId);

    /**
     * Both filters are passed as lists of ids, so one call can narrow by several tags and several
     * books at once.
     */
    LiveData<List<HighlightWithTags>> filterHighlightsWithTags(List<Integer> tagIds, List<Integer> bookIds);

    LiveData<List<HighlightWithTags>> findAllHighlightsByParagraph(List<Integer> highlightIds, Integer bookId);

    /**
     * These three lookups return a Single rather than LiveData, giving one snapshot per
     * subscription that is not re-emitted when rows change.
     */
    Single<List<HighlightWithTags>> findShouldSyncHighlightsWithTags();

    Single<List<HighlightWithTags>> findShouldEditHighlightsWithTags();

    Single<List<HighlightWithTags>> findShouldDeleteHighlightsWithTags();

    LiveData<Integer> getCountOfBookHighlights(Integer bookId);

    /**
     * The count is observed through LiveData and so updates as highlights change.
     */
    LiveData<Integer> getCountOfNotSyncHighlights();

    Single<Long> insertHighlight(HighlightEntity highlightEntity);

    Single<List<Long>> insertHighlights(List<HighlightEntity> highlightEntities);

    Single<Integer> updateHighlight(HighlightEntity highlightEntity);

    Single<Integer> deleteHighlight(HighlightEntity highlightEntity);

    Single<Integer> deleteAllRows();

}
