/*
 * Declares data access for DictionaryEntity rows: one observable list of all dictionaries, plus
 * single and batch writes as RxJava Singles. Unlike the other DAOs, inserts yield Integer, and
 * batch update and delete yield a List<Integer>.
 */
package app.meltatix.maana.newmadras.db.dao;

import androidx.lifecycle.LiveData;

import app.meltatix.maana.newmadras.db.entity.DictionaryEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface DictionaryDao {

    LiveData<List<DictionaryEntity>> findAllDictionaries();

    Single<Integer> insertDictionary(DictionaryEntity dictionary);

    Single<List<Integer>> insertDictionaries(List<DictionaryEntity> dictionaries);

    Single<Integer> updateDictionary(DictionaryEntity dictionary);

    Single<List<Integer>> updateDictionaries(List<DictionaryEntity> dictionaries);

    Single<Integer> deleteDictionary(DictionaryEntity dictionary);

    Single<List<Integer>> deleteDictionaries(List<DictionaryEntity> dictionaries);
}
