/*
 * Declares the calls for TestExamEntity records. Each write returns a Single that runs when
 * subscribed, and each read returns LiveData keyed by a book id, either as a list of entities or
 * as an Integer count.
 */
package app.meltatix.maana.newmadras.db.dao;

import androidx.lifecycle.LiveData;

import app.meltatix.maana.newmadras.db.entity.TestExamEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface TestExamDao {

    Single<Long> insertTestExam(TestExamEntity testExamEntity);

    Single<List<Long>> insertTestExams(List<TestExamEntity> testExamEntities);

    Single<Integer> updateTestExam(TestExamEntity testExamEntity);

    Single<Integer> updateTestExams(List<TestExamEntity> testExamEntities);

    Single<Integer> deleteTestExam(TestExamEntity testExamEntity);

    Single<Integer> deleteTestExams(List<TestExamEntity> testExamEntities);

    LiveData<List<TestExamEntity>> findBookTestExams(Integer bookId);

    LiveData<Integer> countOfFilterTestExamByTerm(Integer bookId, Integer term);

    LiveData<Integer> countOfFilterTestExam(Integer bookId, Integer type, Integer level);

    /**
     * Parameters come in the order bookId, termId, type, and the result is LiveData of a list of
     * entities rather than a Single.
     */
    LiveData<List<TestExamEntity>> createTestExamsByTerm(Integer bookId, Integer termId, Integer type);

    LiveData<List<TestExamEntity>> createTestExams(Integer bookId, Integer type);

    /**
     * paragraphFrom and paragraphTo are passed as a pair after bookId and type.
     */
    LiveData<List<TestExamEntity>> createTestExamsByPage(Integer bookId, Integer type, Integer paragraphFrom, Integer paragraphTo);

    Single<Integer> deleteAllRows();
}
