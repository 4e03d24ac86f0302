/*
 * Declares data access for DescriptiveExamEntity rows. Lookups and counts filtered by book, term,
 * exam type or page return LiveData that callers observe, while inserts, updates and deletes
 * return RxJava Singles that do their work when subscribed.
 */
package app.meltatix.maana.newmadras.db.dao;

import androidx.lifecycle.LiveData;

import app.meltatix.maana.newmadras.db.entity.DescriptiveExamEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface DescriptiveExamDao {

    LiveData<List<DescriptiveExamEntity>> findBookDescriptiveExams(Integer bookId);

    LiveData<List<DescriptiveExamEntity>> createDescriptiveExams(Integer bookId, Integer examType);

    LiveData<List<DescriptiveExamEntity>> createDescriptiveExamsByTerm(Integer bookId, Integer term, Integer examType);

    /**
     * The counts arrive as observable LiveData values, so callers must observe them instead of
     * reading a number directly.
     */
    LiveData<Integer> countOfFilterDescriptiveExam(Integer bookId, Integer term, Integer examType);

    LiveData<Integer> countOfFilterDescriptiveExamByTerm(Integer bookId, Integer term);

    LiveData<List<DescriptiveExamEntity>> createDescriptiveExamsByPage(Integer bookId, Integer term, Integer page, Integer pageSize);

    /**
     * Insert Singles yield Long values, whereas update and delete Singles yield a single Integer
     * even for list arguments.
     */
    Single<Long> insertDescriptiveExam(DescriptiveExamEntity descriptiveExam);

    Single<List<Long>> insertDescriptiveExams(List<DescriptiveExamEntity> descriptiveExams);

    Single<Integer> updateDescriptiveExams(List<DescriptiveExamEntity> descriptiveExams);

    Single<Integer> updateDescriptiveExam(DescriptiveExamEntity descriptiveExam);

    Single<Integer> deleteDescriptiveExam(DescriptiveExamEntity descriptiveExam);

    Single<Integer> deleteDescriptiveExams(List<DescriptiveExamEntity> examEntities);

    Single<Integer> deleteAllRows();

}
