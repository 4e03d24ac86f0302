/*
 * Declares the calls for WordEntity records and for WordWithBook results. Writes and the
 * should-delete and should-sync lookups return a Single for one-shot use, while the other reads
 * return LiveData.
 */
package app.meltatix.maana.newmadras.db.dao;

import androidx.lifecycle.LiveData;

import app.meltatix.maana.newmadras.db.entity.WordEntity;
import app.meltatix.maana.newmadras.db.entity.WordWithBook;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface WordDao {

    Single<Long> insertWord(WordEntity wordEntity);

    Single<List<Long>> insertWords(List<WordEntity> wordEntities);

    Single<Integer> updateWord(WordEntity wordEntity);

    Single<Integer> updateWords(List<WordEntity> wordEntities);

    Single<Integer> deleteWord(WordEntity wordEntity);

    Single<Integer> deleteWords(List<WordEntity> wordEntities);

    LiveData<List<WordEntity>> findAllWords();

    /**
     * These variants yield WordWithBook instead of WordEntity, in contrast to findAllWords above.
     */
    LiveData<List<WordWithBook>> findAllWordsWithBook();

    LiveData<List<WordWithBook>> findAllWordsWithBookGroupByBook();

    LiveData<List<WordEntity>> findBookWords(Integer bookId);

    LiveData<List<WordWithBook>> findBookWordsWithBook(Integer bookId);

    /**
     * The lookup takes both the word and a bookId and yields one entity, not a list.
     */
    LiveData<WordEntity> findWord(String word, Integer bookId);

    LiveData<Integer> getCountOfBookWords(Integer bookId);

    Single<Integer> deleteAllRows();

    LiveData<Boolean> wordExists(String word, Integer bookId);

    LiveData<Integer> getCountOfNotSyncWords();

    Single<List<WordEntity>> findShouldDeleteWords();

    Single<List<WordEntity>> findShouldSyncWords();

    /**
     * Takes a list of book ids rather than the single bookId used by findBookWords.
     */
    LiveData<List<WordEntity>> filterBookWords(List<Integer> bookIds);
}
