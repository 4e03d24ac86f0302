/*
 * Serves exam data to the UI as LiveData of Resource values, each built from an anonymous
 * BoundResource. Each BoundResource names a local DAO query, decides whether and when to reach the
 * server, makes the request and stores the response. The three fetch methods fill in every hook:
 * they call the API only for a logged-in user with network, stamp the book id on results where
 * needed, insert through the DAO on the io scheduler and hand back the same DAO query. The
 * remaining methods supply only the DAO query; their shouldCall answers false and their other
 * hooks return null. The six collaborators are set once by the injected constructor and read by
 * every method.
 */
package app.meltatix.maana.newmadras.vm.exam;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.api.response.DescriptiveExamResponse;
import app.meltatix.maana.newmadras.api.response.ExamReportResponse;
import app.meltatix.maana.newmadras.api.response.TestExamResponse;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.db.dao.DescriptiveExamDao;
import app.meltatix.maana.newmadras.db.dao.ExamReportDao;
import app.meltatix.maana.newmadras.db.dao.TestExamDao;
import app.meltatix.maana.newmadras.db.entity.DescriptiveExamEntity;
import app.meltatix.maana.newmadras.db.entity.ExamReportEntity;
import app.meltatix.maana.newmadras.db.entity.TestExamEntity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.util.BoundResource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Lets Hilt create this view model through the injected constructor; the key strings in
 * ExamViewModel_HiltModules must equal this class's fully qualified name.
 */
@dagger.hilt.android.lifecycle.HiltViewModel
public class ExamViewModel extends ViewModel {

    /**
     * Only stores the six collaborators; nothing is queried or fetched until one of the methods
     * below builds its BoundResource.
     */
    @Inject
    public ExamViewModel(
            ExamReportDao examReportDao,
            TestExamDao testExamDao,
            DescriptiveExamDao descriptiveExamDao,
            ApiService apiService,
            Application application,
            AppUtil appUtil
    ) {
        this.examReportDao = examReportDao;
        this.testExamDao = testExamDao;
        this.descriptiveExamDao = descriptiveExamDao;
        this.apiService = apiService;
        this.application = application;
        this.appUtil = appUtil;
    }

    /**
     * Package-private and non-final, these fields are read through the enclosing instance by every
     * anonymous BoundResource below, so replacing one changes what later calls use.
     */
    ExamReportDao examReportDao;
    TestExamDao testExamDao;
    DescriptiveExamDao descriptiveExamDao;
    ApiService apiService;
    Application application;
    AppUtil appUtil;

    /**
     * Returns every stored exam report and, for a logged-in user with network, refreshes them from
     * the server using token and mac as given; neither hook looks at the cached list, so a full
     * cache does not stop the request.
     */
    public LiveData<Resource<List<ExamReportEntity>>> fetchExamReports(String token, String mac) {
        return new BoundResource<List<ExamReportEntity>, ExamReportResponse>() {

            @Override
            protected LiveData<List<ExamReportEntity>> preCall() {
                // Reads the whole report table with no filter, unlike getExamReportsByType and
                // getExamReportsByTypeAndBook.
                return examReportDao.findAllExamReports();
            }

            @Override
            protected Boolean shouldCall(List<ExamReportEntity> data) {
                // Login state alone decides whether a request is wanted; the cached data argument
                // is ignored.
                return appUtil.isUserLogin();
            }

            @Override
            protected Resource<Boolean> canCall(List<ExamReportEntity> data) {
                // With network this answers success(true); without it, it answers an error
                // Resource whose value is false and whose message is the no_internet_error_msg
                // string.
                if (appUtil.isNetworkAvailable()) {
                    return Resource.success(true);
                } else {
                    return Resource.error(false, application.getResources().getString(R.string.no_internet_error_msg));
                }
            }

            @Override
            protected Single<ExamReportResponse> createCall() {
                // Token and mac are passed unchanged; no check for null or empty values happens
                // here.
                return apiService.getExamReports(token, mac);
            }

            @Override
            protected LiveData<List<ExamReportEntity>> process(ExamReportResponse data) {
                // Stores the reports nested under msg; the insert runs on the io scheduler and its
                // outcome is delivered on the main thread.
                examReportDao
                        .insertExamReports(data.getMsg().getExamReports())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<Long>>() {
                            // The Disposable is not kept, so nothing in this class cancels the
                            // insert.
                            @Override
                            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                            }

                            @Override
                            public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull List<Long> longs) {
                            }

                            @Override
                            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                                // A failed insert is only logged with its throwable; no error
                                // reaches the LiveData returned to the caller.
                                Timber.e(e, "insertExamReports failed");
                            }
                        });
                // Returned straight after subscribing, without waiting for the insert, so the
                // caller gets the same query preCall uses rather than the response object.
                return examReportDao.findAllExamReports();
            }
        }.asLiveData();
    }

    /**
     * Same shape as fetchExamReports but for one book's tests: the query and the request both use
     * bookId, and the offline message is the get_full_exam_no_net_msg string.
     */
    public LiveData<Resource<List<TestExamEntity>>> fetchBookTestExam(Integer bookId) {
        return new BoundResource<List<TestExamEntity>, TestExamResponse>() {
            @Override
            protected LiveData<List<TestExamEntity>> preCall() {
                return testExamDao.findBookTestExams(bookId);
            }

            @Override
            protected Boolean shouldCall(List<TestExamEntity> data) {
                // As in fetchExamReports, only login state decides; existing tests for the book do
                // not prevent the request.
                return appUtil.isUserLogin();
            }

            @Override
            protected Resource<Boolean> canCall(List<TestExamEntity> data) {
                if (appUtil.isNetworkAvailable()) {
                    return Resource.success(true);
                }
                // Reached only without network; the error carries false plus the book-level
                // offline text.
                return Resource.error(false, application.getResources().getString(R.string.get_full_exam_no_net_msg));
            }

            @Override
            protected Single<TestExamResponse> createCall() {
                // The API takes the id as text: bookId 7 becomes "7", and a null bookId becomes
                // "null" through String.valueOf(Object).
                return apiService.getBookTestExam(String.valueOf(bookId));
            }

            @Override
            protected LiveData<List<TestExamEntity>> process(TestExamResponse data) {
                // Every test in the response is given this bookId before the insert, so the stored
                // rows match the findBookTestExams(bookId) query returned below; with bookId 7,
                // each stored test carries 7 and appears in that result.
                for (TestExamEntity entity : data.getTests()) {
                    entity.setBookId(bookId);
                }
                // Inserts the same list that was just stamped, off the main thread, with results
                // delivered back on the main thread.
                testExamDao.insertTestExams(data.getTests())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<Long>>() {
                            @Override
                            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                            }

                            @Override
                            public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull List<Long> longs) {
                                // Logs the list of Long values the insert answered with.
                                Timber.d("onSuccess %s", longs);
                            }

                            @Override
                            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                                Timber.e(e, "insertTestExams failed for book %s", bookId);
                            }
                        });
                // Returned without waiting for the insert, so this is the same per-book query as
                // preCall.
                return testExamDao.findBookTestExams(bookId);
            }
        }.asLiveData();
    }

    /**
     * Descriptive counterpart of fetchBookTestExam: the response's descriptiveList is stamped with
     * bookId, inserted and read back through findBookDescriptiveExams(bookId).
     */
    public LiveData<Resource<List<DescriptiveExamEntity>>> fetchBookDescriptiveExams(Integer bookId) {
        return new BoundResource<List<DescriptiveExamEntity>, DescriptiveExamResponse>() {

            @Override
            protected LiveData<List<DescriptiveExamEntity>> preCall() {
                return descriptiveExamDao.findBookDescriptiveExams(bookId);
            }

            @Override
            protected Boolean shouldCall(List<DescriptiveExamEntity> data) {
                return appUtil.isUserLogin();
            }

            @Override
            protected Resource<Boolean> canCall(List<DescriptiveExamEntity> data) {
                if (appUtil.isNetworkAvailable()) {
                    return Resource.success(true);
                }
                // Shares the book-level offline message with fetchBookTestExam.
                return Resource.error(false, application.getResources().getString(R.string.get_full_exam_no_net_msg));
            }

            @Override
            protected Single<DescriptiveExamResponse> createCall() {
                // bookId is sent as its String.valueOf text, as in fetchBookTestExam.
                return apiService.getBookDescriptiveExam(String.valueOf(bookId));
            }

            @Override
            protected LiveData<List<DescriptiveExamEntity>> process(DescriptiveExamResponse data) {
                // Stamping bookId ties each stored item to the query below; without it, the
                // inserted rows would not carry the requested book id.
                for (DescriptiveExamEntity entity : data.getDescriptiveList()) {
                    entity.setBookId(bookId);
                }
                // Inserted off the main thread; a failure is logged together with the book id.
                descriptiveExamDao.insertDescriptiveExams(data.getDescriptiveList())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<Long>>() {
                            @Override
                            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                            }

                            @Override
                            public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull List<Long> longs) {
                                Timber.d("onSuccess %s", longs);
                            }

                            @Override
                            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                                Timber.e(e, "insertDescriptiveExams failed for book %s", bookId);
                            }
                        });
                // Same per-book query as preCall, returned before the insert completes.
                return descriptiveExamDao.findBookDescriptiveExams(bookId);
            }
        }.asLiveData();
    }

    /**
     * Local-only view of one book's tests, using the same DAO query as fetchBookTestExam but with
     * no request hooks.
     */
    public LiveData<Resource<List<TestExamEntity>>> getBookTestExams(Integer bookId) {
        return new BoundResource<List<TestExamEntity>, List<TestExamEntity>>() {
            @Override
            protected LiveData<List<TestExamEntity>> preCall() {
                return testExamDao.findBookTestExams(bookId);
            }

            @Override
            protected Boolean shouldCall(List<TestExamEntity> data) {
                // Answering false leaves canCall, createCall and process, which return null, as
                // the only other hooks this anonymous class supplies.
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<TestExamEntity> data) {
                return null;
            }

            @Override
            protected Single<List<TestExamEntity>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<TestExamEntity>> process(List<TestExamEntity> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Local-only view of one book's descriptive exams, using the same query as
     * fetchBookDescriptiveExams without any request.
     */
    public LiveData<Resource<List<DescriptiveExamEntity>>> getBookDescriptiveExam(Integer bookId) {
        return new BoundResource<List<DescriptiveExamEntity>, List<DescriptiveExamEntity>>() {
            @Override
            protected LiveData<List<DescriptiveExamEntity>> preCall() {
                return descriptiveExamDao.findBookDescriptiveExams(bookId);
            }

            @Override
            protected Boolean shouldCall(List<DescriptiveExamEntity> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<DescriptiveExamEntity> data) {
                return null;
            }

            @Override
            protected Single<List<DescriptiveExamEntity>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<DescriptiveExamEntity>> process(List<DescriptiveExamEntity> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Wraps the DAO's type filter over stored reports; type is passed unchanged with no range or
     * null check here.
     */
    public LiveData<Resource<List<ExamReportEntity>>> getExamReportsByType(Integer type) {
        return new BoundResource<List<ExamReportEntity>, List<ExamReportEntity>>() {
            @Override
            protected LiveData<List<ExamReportEntity>> preCall() {
                return examReportDao.findAllExamReportsByType(type);
            }

            @Override
            protected Boolean shouldCall(List<ExamReportEntity> data) {
                // No request hook is supplied, so the only data source given here is the stored
                // reports.
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<ExamReportEntity> data) {
                return null;
            }

            @Override
            protected Single<List<ExamReportEntity>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<ExamReportEntity>> process(List<ExamReportEntity> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Narrows stored reports by both type and bookId, passing both unchanged to the DAO.
     */
    public LiveData<Resource<List<ExamReportEntity>>> getExamReportsByTypeAndBook(Integer type, Integer bookId) {

        return new BoundResource<List<ExamReportEntity>, List<ExamReportEntity>>() {
            @Override
            protected LiveData<List<ExamReportEntity>> preCall() {
                return examReportDao.findAllExamReportsByTypeAndBook(type, bookId);
            }

            @Override
            protected Boolean shouldCall(List<ExamReportEntity> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<ExamReportEntity> data) {
                return null;
            }

            @Override
            protected Single<List<ExamReportEntity>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<ExamReportEntity>> process(List<ExamReportEntity> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Wraps a DAO count for one book between fromPage and toPage; both bounds pass unchanged, with
     * no check here that fromPage is at most toPage.
     */
    public LiveData<Resource<Integer>> countOfFilterTestExam(Integer bookId, Integer fromPage, Integer toPage) {
        return new BoundResource<Integer, Integer>() {
            @Override
            protected LiveData<Integer> preCall() {
                return testExamDao.countOfFilterTestExam(bookId, fromPage, toPage);
            }

            @Override
            protected Boolean shouldCall(Integer data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(Integer data) {
                return null;
            }

            @Override
            protected Single<Integer> createCall() {
                return null;
            }

            @Override
            protected LiveData<Integer> process(Integer data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Count for one book and term, taken straight from the DAO with no request hooks.
     */
    public LiveData<Resource<Integer>> countOfFilterTestExamByTerm(Integer bookId, Integer term) {
        return new BoundResource<Integer, Integer>() {
            @Override
            protected LiveData<Integer> preCall() {
                return testExamDao.countOfFilterTestExamByTerm(bookId, term);
            }

            @Override
            protected Boolean shouldCall(Integer data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(Integer data) {
                return null;
            }

            @Override
            protected Single<Integer> createCall() {
                return null;
            }

            @Override
            protected LiveData<Integer> process(Integer data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Descriptive counterpart of countOfFilterTestExam; the page bounds likewise reach the DAO
     * unchanged.
     */
    public LiveData<Resource<Integer>> countOfFilterDescriptiveExam(Integer bookId, Integer fromPage, Integer toPage) {
        return new BoundResource<Integer, Integer>() {
            @Override
            protected LiveData<Integer> preCall() {
                return descriptiveExamDao.countOfFilterDescriptiveExam(bookId, fromPage, toPage);
            }

            @Override
            protected Boolean shouldCall(Integer data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(Integer data) {
                return null;
            }

            @Override
            protected Single<Integer> createCall() {
                return null;
            }

            @Override
            protected LiveData<Integer> process(Integer data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Descriptive counterpart of countOfFilterTestExamByTerm.
     */
    public LiveData<Resource<Integer>> countOfFilterDescriptiveExamByTerm(Integer bookId, Integer term) {
        return new BoundResource<Integer, Integer>() {
            @Override
            protected LiveData<Integer> preCall() {
                return descriptiveExamDao.countOfFilterDescriptiveExamByTerm(bookId, term);
            }

            @Override
            protected Boolean shouldCall(Integer data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(Integer data) {
                return null;
            }

            @Override
            protected Single<Integer> createCall() {
                return null;
            }

            @Override
            protected LiveData<Integer> process(Integer data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Passes bookId and limit to the DAO method of the same name and wraps the LiveData it
     * returns; nothing in this class stores the result.
     */
    public LiveData<Resource<List<TestExamEntity>>> createTestExams(Integer bookId, Integer limit) {
        return new BoundResource<List<TestExamEntity>, List<TestExamEntity>>() {
            @Override
            protected LiveData<List<TestExamEntity>> preCall() {
                return testExamDao.createTestExams(bookId, limit);
            }

            @Override
            protected Boolean shouldCall(List<TestExamEntity> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<TestExamEntity> data) {
                return null;
            }

            @Override
            protected Single<List<TestExamEntity>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<TestExamEntity>> process(List<TestExamEntity> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Like createTestExams, with fromPage and toPage also passed unchanged to the DAO.
     */
    public LiveData<Resource<List<TestExamEntity>>> createTestExamsByPage(Integer bookId, Integer fromPage, Integer toPage, Integer limit) {
        return new BoundResource<List<TestExamEntity>, List<TestExamEntity>>() {
            @Override
            protected LiveData<List<TestExamEntity>> preCall() {
                return testExamDao.createTestExamsByPage(bookId, fromPage, toPage, limit);
            }

            @Override
            protected Boolean shouldCall(List<TestExamEntity> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<TestExamEntity> data) {
                return null;
            }

            @Override
            protected Single<List<TestExamEntity>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<TestExamEntity>> process(List<TestExamEntity> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Like createTestExams, with term also passed to the DAO.
     */
    public LiveData<Resource<List<TestExamEntity>>> createTestExamsByTerm(Integer bookId, Integer term, Integer limit) {
        return new BoundResource<List<TestExamEntity>, List<TestExamEntity>>() {
            @Override
            protected LiveData<List<TestExamEntity>> preCall() {
                return testExamDao.createTestExamsByTerm(bookId, term, limit);
            }

            @Override
            protected Boolean shouldCall(List<TestExamEntity> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<TestExamEntity> data) {
                return null;
            }

            @Override
            protected Single<List<TestExamEntity>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<TestExamEntity>> process(List<TestExamEntity> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Descriptive counterpart of createTestExams; bookId and limit go unchanged to the DAO method
     * of the same name.
     */
    public LiveData<Resource<List<DescriptiveExamEntity>>> createDescriptiveExams(Integer bookId, Integer limit) {
        return new BoundResource<List<DescriptiveExamEntity>, List<DescriptiveExamEntity>>() {
            @Override
            protected LiveData<List<DescriptiveExamEntity>> preCall() {
                return descriptiveExamDao.createDescriptiveExams(bookId, limit);
            }

            @Override
            protected Boolean shouldCall(List<DescriptiveExamEntity> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<DescriptiveExamEntity> data) {
                return null;
            }

            @Override
            protected Single<List<DescriptiveExamEntity>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<DescriptiveExamEntity>> process(List<DescriptiveExamEntity> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Descriptive counterpart of createTestExamsByPage, with the same unchecked page bounds.
     */
    public LiveData<Resource<List<DescriptiveExamEntity>>> createDescriptiveExamsByPage(Integer bookId, Integer fromPage, Integer toPage, Integer limit) {
        return new BoundResource<List<DescriptiveExamEntity>, List<DescriptiveExamEntity>>() {
            @Override
            protected LiveData<List<DescriptiveExamEntity>> preCall() {
                return descriptiveExamDao.createDescriptiveExamsByPage(bookId, fromPage, toPage, limit);
            }

            @Override
            protected Boolean shouldCall(List<DescriptiveExamEntity> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<DescriptiveExamEntity> data) {
                return null;
            }

            @Override
            protected Single<List<DescriptiveExamEntity>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<DescriptiveExamEntity>> process(List<DescriptiveExamEntity> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Descriptive counterpart of createTestExamsByTerm.
     */
    public LiveData<Resource<List<DescriptiveExamEntity>>> createDescriptiveExamsByTerm(Integer bookId, Integer term, Integer limit) {
        return new BoundResource<List<DescriptiveExamEntity>, List<DescriptiveExamEntity>>() {
            @Override
            protected LiveData<List<DescriptiveExamEntity>> preCall() {
                return descriptiveExamDao.createDescriptiveExamsByTerm(bookId, term, limit);
            }

            @Override
            protected Boolean shouldCall(List<DescriptiveExamEntity> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<DescriptiveExamEntity> data) {
                return null;
            }

            @Override
            protected Single<List<DescriptiveExamEntity>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<DescriptiveExamEntity>> process(List<DescriptiveExamEntity> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Wraps the DAO's report count for one book; as in the other local-only methods, shouldCall is
     * false and the remaining hooks return null.
     */
    public LiveData<Resource<Integer>> getCountOfBookExamReport(Integer bookId) {
        return new BoundResource<Integer, Integer>() {
            @Override
            protected LiveData<Integer> preCall() {
                return examReportDao.getCountOfBookExamReport(bookId);
            }

            @Override
            protected Boolean shouldCall(Integer data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(Integer data) {
                return null;
            }

            @Override
            protected Single<Integer> createCall() {
                return null;
            }

            @Override
            protected LiveData<Integer> process(Integer data) {
                return null;
            }
        }.asLiveData();
    }
}
