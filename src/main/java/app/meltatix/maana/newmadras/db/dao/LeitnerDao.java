/*
 * Declares the calls a LeitnerEntity store offers. Calls that write or reset rows return a Single,
 * and so do the should-delete, should-edit and should-sync lookups, so each is a one-shot result
 * on subscription. The other reads return LiveData that an observer keeps receiving.
 */
package app.meltatix.maana.newmadras.db.dao;

import androidx.lifecycle.LiveData;

import app.meltatix.maana.newmadras.db.entity.LeitnerEntity;
import app.meltatix.maana.newmadras.db.entity.LeitnerWithDataEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface LeitnerDao {

    Single<Long> insertLeitner(LeitnerEntity leitnerEntity);

    Single<List<Long>> insertLeitners(List<LeitnerEntity> leitnerEntities);

    Single<Integer> updateLeitner(LeitnerEntity leitnerEntity);

    Single<Integer> updateLeitners(List<LeitnerEntity> leitnerEntities);

    Single<Integer> deleteLeitner(LeitnerEntity leitnerEntity);

    Single<Integer> deleteLeitners(List<LeitnerEntity> leitnerEntities);

    LiveData<List<LeitnerEntity>> findAllLeitners();

    /**
     * localId here is a Long while the book and level filters take Integer, so callers pass the
     * matching boxed type.
     */
    LiveData<LeitnerEntity> findLeitnerById(Long localId);

    /**
     * Both the word and the book id are part of the lookup, and the result is a single entity
     * rather than a list.
     */
    LiveData<LeitnerEntity> findLeitnerByWord(String word, Integer bookId);

    LiveData<Integer> getCountOfBookLeitner(Integer bookId);

    LiveData<Boolean> isLeitnerByWordExists(String word, Integer bookId);

    LiveData<Boolean> isLeitnerByDescriptiveExists(Integer descriptiveId);

    LiveData<Boolean> isLeitnerByTestExists(Integer testId);

    LiveData<Boolean> findLeitnerByHighlight(String highlight);

    LiveData<List<LeitnerEntity>> findAllLeitnersByLevel(Integer level);

    LiveData<Integer> getCountLeitnersByLevel(Integer level);

    LiveData<List<LeitnerEntity>> findAllLeitnersByType(Integer type);

    LiveData<Integer> getCountLeitnersByType(Integer type);

    /**
     * These calls yield LeitnerWithDataEntity instead of LeitnerEntity, the type shared by every
     * withData variant below.
     */
    LiveData<List<LeitnerWithDataEntity>> findAllLeitnersWithData();

    LiveData<List<LeitnerWithDataEntity>> findAllLeitnersWithDataGroupByBook();

    LiveData<List<LeitnerWithDataEntity>> findAllLeitnersWithDataByLevel(Integer level);

    LiveData<List<LeitnerWithDataEntity>> findAllLeitnersWithDataByType(Integer type);

    /**
     * Takes two lists of Integer filters, levels and types, in that order, and yields the
     * combined-data type.
     */
    LiveData<List<LeitnerWithDataEntity>> filterLeitnersWithData(List<Integer> levels, List<Integer> types);

    Single<Integer> deleteAllRows();

    /**
     * Like deleteAllRows, this is a Single of Integer, so the caller gets a count once it
     * subscribes.
     */
    Single<Integer> resetLeitners();

    LiveData<Integer> getCountOfActiveLeitners();

    LiveData<Integer> getCountOfNotSyncLeitners();

    Single<List<LeitnerEntity>> findShouldDeleteLeitners();

    Single<List<LeitnerEntity>> findShouldEditLeitners();

    Single<List<LeitnerEntity>> findShouldSyncLeitners();

    Single<Integer> syncLeitners();
}
