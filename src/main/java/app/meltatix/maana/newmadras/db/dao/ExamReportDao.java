/*
 * Declares data access for ExamReportEntity rows. Lookups narrowed by type, or by type and book,
 * and a per-book count are observed through LiveData. Inserts, updates and deletes, including
 * deleteAllRows, return RxJava Singles that run on subscription.
 */
package app.meltatix.maana.newmadras.db.dao;

import androidx.lifecycle.LiveData;

import app.meltatix.maana.newmadras.db.entity.ExamReportEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface ExamReportDao {

    LiveData<List<ExamReportEntity>> findAllExamReports();

    LiveData<List<ExamReportEntity>> findAllExamReportsByType(Integer type);

    LiveData<List<ExamReportEntity>> findAllExamReportsByTypeAndBook(Integer type, Integer bookId);

    /**
     * The count is observable, so callers receive a new value whenever the result changes rather
     * than a one-time number.
     */
    LiveData<Integer> getCountOfBookExamReport(Integer bookId);

    Single<Long> insertExamReport(ExamReportEntity report);

    Single<List<Long>> insertExamReports(List<ExamReportEntity> report);

    Single<Integer> updateExamReport(ExamReportEntity report);

    Single<Integer> updateExamReports(List<ExamReportEntity> reports);

    Single<Integer> deleteExamReport(ExamReportEntity report);

    Single<Integer> deleteExamReports(List<ExamReportEntity> reports);

    Single<Integer> deleteAllRows();

}
