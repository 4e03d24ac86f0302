/*
 * Supplies the class screens with data from the remote API service and the local class DAO,
 * exposing each result as LiveData wrapped in Resource or as RxJava streams. Most methods build a
 * BoundResource subclass whose hooks are filled in per request: preCall supplies a cached or
 * database LiveData, shouldCall decides whether to contact the server, canCall turns a missing
 * network into an error Resource carrying a localized message, createCall builds the Single
 * request, and process maps the response into LiveData. Latest classes, sessions and sub-sessions
 * are kept in fields for the view model's lifetime, with sessions and sub-sessions tied to the id
 * they were loaded for. Paged lists come from Paging library Flowables cached in viewModelScope,
 * next to Rx methods that take string start and limit values. fetchUserClasses writes the user's
 * classes into the DAO, and other methods only read them back from it.
 */
package app.meltatix.maana.newmadras.vm.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.rxjava3.PagingRx;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.api.response.BookFactorModel;
import app.meltatix.maana.newmadras.api.response.ClassDetailResponse;
import app.meltatix.maana.newmadras.api.response.CourseClassesResponse;
import app.meltatix.maana.newmadras.api.response.FavoritesResponse;
import app.meltatix.maana.newmadras.api.response.MyClassesResponse;
import app.meltatix.maana.newmadras.api.response.SessionsResponse;
import app.meltatix.maana.newmadras.api.response.SubSessionsResponse;
import app.meltatix.maana.newmadras.base.AbsentLiveData;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.db.dao.ClassDao;
import app.meltatix.maana.newmadras.db.entity.ClassEntity;
import app.meltatix.maana.newmadras.model.main.NestedListModel;
import app.meltatix.maana.newmadras.model.main.classes.ClassModel;
import app.meltatix.maana.newmadras.model.main.classes.SessionModel;
import app.meltatix.maana.newmadras.model.main.classes.SubSessionModel;
import app.meltatix.maana.newmadras.paging.LastClassesPagingSource;
import app.meltatix.maana.newmadras.paging.SearchClassesPagingSource;
import app.meltatix.maana.newmadras.paging.UserClassesPagingSource;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.util.BoundResource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

@dagger.hilt.android.lifecycle.HiltViewModel
public class ClassViewModel extends ViewModel {

    /**
     * Used for network-availability and login checks and for the device identifier and token sent
     * with user-specific requests.
     */
    AppUtil appUtil;
    /**
     * The Application, used only to read string resources, so holding it here does not keep an
     * Activity alive.
     */
    Application context;
    ApiService apiService;
    /**
     * Cache for the latest-classes section; it stays null until the first successful
     * getLatestClasses response is processed, and is replaced by a new instance on each
     * processing.
     */
    MutableLiveData<NestedListModel> lastClasses;
    /**
     * Last session list loaded; it is only valid together with sessionClassId, and getSessions
     * compares the two before reusing it.
     */
    MutableLiveData<List<SessionModel>> sessionResult;
    /**
     * Class id that sessionResult was loaded for; it is set in process before any value is stored.
     */
    private int sessionClassId;
    ClassDao classDao;

    /**
     * Last sub-session list loaded, paired with subSessionSessionId in the same way as
     * sessionResult is paired with sessionClassId.
     */
    MutableLiveData<List<SubSessionModel>> subSessionResult;
    private int subSessionSessionId;

    /**
     * Hilt supplies all four dependencies; the constructor only stores them, and no request starts
     * until one of the methods below is called.
     */
    @Inject
    public ClassViewModel(Application application, AppUtil appUtil, ApiService apiService, ClassDao classDao) {
        this.appUtil = appUtil;
        this.context = application;
        this.apiService = apiService;
        this.classDao = classDao;
    }

    // Returns fixed sample classes; bookId is not used.
    public LiveData<Resource<List<ClassModel>>> getBookClasses(Integer bookId) {
        // The value is set synchronously before returning, so an observer receives the two sample
        // classes as soon as it subscribes; because setValue is used, this method must be called
        // on the main thread.
        MutableLiveData<Resource<List<ClassModel>>> mutableLiveData = new MutableLiveData<>();

        List<ClassModel> response = new ArrayList<>();

        // The data is nested as class, then header entries (SessionModel with only a header
        // title), then sessions inside each header, then sub-sessions inside each session.
        List<SessionModel> sessionHeaders1 = new ArrayList<>();
        List<SessionModel> sessions1 = new ArrayList<>();
        List<SubSessionModel> subSessions1 = new ArrayList<>();
        SessionModel firstHeader = new SessionModel();
        firstHeader.setHeaderTitle("سرفصل اول");


        SessionModel firstSession = new SessionModel();
        firstSession.setBookId(4);
        firstSession.setTitle("جلسه اول");
        firstSession.setDescription("توضیحات جلسه اول");
        firstSession.setStartPage(1);
        firstSession.setEndPage(1);
        firstSession.setUrl("uploads\\/admin\\/2017\\/07\\/663-01.mp3");

        SubSessionModel firstSubSession = new SubSessionModel();
        firstSubSession.setTitle("جلسه اول بخش 1");
        firstSubSession.setPage(1);
        firstSubSession.setParagraphId(1218);
        firstSubSession.setEndTime(120000);

        subSessions1.add(firstSubSession);

        SubSessionModel firstSubSession2 = new SubSessionModel();
        firstSubSession2.setTitle("جلسه اول بخش 2");
        firstSubSession2.setPage(1);
        firstSubSession2.setParagraphId(7451);
        firstSubSession2.setEndTime(300000);

        subSessions1.add(firstSubSession2);


        // The first session gets two sub-sessions and the second session gets one, so the first
        // class has one header holding two sessions.
        firstSession.setSubSessionModels(subSessions1);
        sessions1.add(firstSession);


        SessionModel secondSession = new SessionModel();
        secondSession.setBookId(4);
        secondSession.setTitle("جلسه دوم");
        secondSession.setDescription("توضیحات جلسه دوم");
        secondSession.setStartPage(1);
        secondSession.setEndPage(1);
        secondSession.setUrl("uploads\\/admin\\/2017\\/07\\/663-01.mp3");

        SubSessionModel secondSubSession = new SubSessionModel();
        secondSubSession.setTitle("جلسه دوم بخش 1");
        secondSubSession.setPage(1);
        secondSubSession.setParagraphId(7452);
        secondSubSession.setEndTime(0);

        List<SubSessionModel> subSessions2 = new ArrayList<>();
        subSessions2.add(secondSubSession);

        secondSession.setSubSessionModels(subSessions2);

        sessions1.add(secondSession);

        firstHeader.setSessions(sessions1);
        sessionHeaders1.add(firstHeader);

        ClassModel firstClass = new ClassModel();
        firstClass.setSessionHeaders(sessionHeaders1);
        firstClass.setBookId(4);
        firstClass.setTitle("کلاس الفوائد الصمدیه");
        firstClass.setTeacher("استاد الف");

        response.add(firstClass);
        // The second class follows the same shape with one header, one session and one
        // sub-session.
        List<SessionModel> sessionHeaders2 = new ArrayList<>();
        List<SessionModel> sessions3 = new ArrayList<>();
        SessionModel sessionModel1 = new SessionModel();
        sessionModel1.setHeaderTitle("سرفصل اول");

        SessionModel session1 = new SessionModel();
        session1.setBookId(4);
        session1.setTitle("جلسه اول");
        session1.setDescription("توضیحات جلسه اول");
        session1.setStartPage(1);
        session1.setEndPage(1);
        session1.setUrl("uploads\\/admin\\/2017\\/07\\/663-01.mp3");

        SubSessionModel ss1 = new SubSessionModel();
        ss1.setTitle("جلسه اول بخش 1");
        ss1.setPage(1);
        ss1.setParagraphId(1218);
        ss1.setEndTime(0);

        List<SubSessionModel> subSessions3 = new ArrayList<>();
        subSessions3.add(ss1);

        session1.setSubSessionModels(subSessions3);
        sessions3.add(session1);

        sessionModel1.setSessions(sessions3);
        sessionHeaders2.add(sessionModel1);

        ClassModel secondClass = new ClassModel();
        secondClass.setBookId(4);
        secondClass.setTitle("کلاس فقه");
        secondClass.setTeacher("استاد ب");
        secondClass.setSessionHeaders(sessionHeaders2);
        response.add(secondClass);

        mutableLiveData.setValue(Resource.success(response));

        return mutableLiveData;
    }

    /**
     * Loads the latest-classes section once per view model: after a successful load, preCall
     * returns the stored lastClasses and shouldCall returns false, so the server is not asked
     * again.
     */
    public LiveData<Resource<NestedListModel>> getLatestClasses() {
        return new BoundResource<NestedListModel, CourseClassesResponse>() {
            @Override
            protected LiveData<NestedListModel> preCall() {
                if (lastClasses == null)
                    return new AbsentLiveData<NestedListModel>().asLiveData();
                else
                    return lastClasses;
            }

            @NonNull
            @Override
            protected Boolean shouldCall(@Nullable NestedListModel data) {
                // The decision depends on the field rather than on data, so any non-null
                // lastClasses suppresses the request.
                return lastClasses == null;
            }

            @NonNull
            @Override
            protected Resource<Boolean> canCall(@Nullable NestedListModel data) {
                if (appUtil.isNetworkAvailable())
                    return Resource.success(true);
                else
                    return Resource.error(false, context.getResources().getString(R.string.no_internet_error_msg));
            }

            @NonNull
            @Override
            protected Single<CourseClassesResponse> createCall() {
                // With the argument order used by getLatestClassesRx, this asks for limit "10"
                // from start "0", that is, the first ten classes.
                return apiService.getCourseClasses("dorehclass", "0", "10", "0");
            }


            @NonNull
            @Override
            protected LiveData<NestedListModel> process(CourseClassesResponse response) {
                // A fresh instance is assigned here, so observers of an earlier lastClasses do not
                // receive this value.
                lastClasses = new MutableLiveData<>();
                // Wraps the classes as a CLASS-type section titled with the latest_classes string,
                // so the list can be placed among other nested sections.
                NestedListModel nestedListModel = new NestedListModel(BaseListType.CLASS, context.getResources().getString(R.string.latest_classes));
                List<ClassModel> classModelList = new ArrayList<>();

                // The response order is kept; each entry supplies id, teacher, title, course year
                // and image, and every other ClassModel field is left unset.
                for (CourseClassesResponse.Data entity : response.getData()) {
                    ClassModel classModel = new ClassModel();
                    classModel.setClassId(Integer.valueOf(entity.getId()));
                    classModel.setTeacher(entity.getTeacher());
                    classModel.setTitle(entity.getClassTitle());
                    classModel.setYear(entity.getCourse().getYear());
                    classModel.setImage(entity.getImage());
                    classModelList.add(classModel);
                }
                // The section is given order 1.
                nestedListModel.setOrder(1);
                nestedListModel.setClassList(classModelList);
                lastClasses.setValue(nestedListModel);
                return lastClasses;
            }


        }.asLiveData();
    }

    /**
     * Note the order of the last two API arguments: limit comes before start, the reverse of this
     * method's parameters. For example, start "10" and limit "10" request the second block of ten.
     */
    public Single<CourseClassesResponse> getLatestClassesRx(String start, String limit) {
        return apiService.getCourseClasses("dorehclass", "0", limit, start);
    }


    /**
     * Sessions for one class, reused while the same classId is requested again; asking for another
     * class starts a new request and, once processed, replaces the cached list.
     */
    public LiveData<Resource<List<SessionModel>>> getSessions(int classId) {
        return new BoundResource<List<SessionModel>, SessionsResponse>() {
            @Override
            protected LiveData<List<SessionModel>> preCall() {
                // The cached session list is whatever the last successful process stored; preCall
                // returns it only when it was loaded for the same classId.
                if (sessionResult == null || sessionClassId != classId)
                    return new AbsentLiveData<List<SessionModel>>().asLiveData();
                else
                    return sessionResult;
            }

            @NonNull
            @Override
            protected Boolean shouldCall(@Nullable List<SessionModel> data) {
                // A network request is made only when data is null.
                return data == null;
            }

            @NonNull
            @Override
            protected Resource<Boolean> canCall(@Nullable List<SessionModel> data) {
                if (appUtil.isNetworkAvailable())
                    return Resource.success(true);
                else
                    return Resource.error(false, context.getResources().getString(R.string.no_internet_error_msg));
            }

            @NonNull
            @Override
            protected Single<SessionsResponse> createCall() {
                return apiService.getSessions(String.valueOf(classId));
            }


            @NonNull
            @Override
            protected LiveData<List<SessionModel>> process(SessionsResponse response) {
                // The id is recorded before the response is checked, so a response whose getDone
                // is false still leaves sessionClassId set to this class, with a new sessionResult
                // that holds no value.
                sessionResult = new MutableLiveData<>();
                sessionClassId = classId;

                if (response.getDone()) {
                    List<SessionModel> sessionList = new ArrayList<>();
                    // An index loop is used because the position matters: it decides
                    // setShowRegisterClass below.
                    for (int i = 0; i < response.getSessionList().size(); i++) {
                        SessionsResponse.SessionData session = response.getSessionList().get(i);
                        SessionModel sessionModel = new SessionModel();
                        sessionModel.setId(session.getId());
                        sessionModel.setBookId(session.getClassId());
                        sessionModel.setDate(session.getStartDate());
                        sessionModel.setDescription(session.getDescription());

                        // Duration, URL and start page come from the first entry of the session's
                        // data list only; a session with an empty list keeps those fields unset.
                        if (session.getData().size() > 0) {
                            sessionModel.setDuration((long) session.getData().get(0).getAudioDuration());
                            sessionModel.setUrl(session.getData().get(0).getAudioUrl());


                            // Start page is the highest page listed for the first part
                            String[] pages = session.getData().get(0).getPages().split(",");
                            int maxPage = 0;
                            if (pages.length > 0) {
                                for (String page : pages) {
                                    if (Integer.parseInt(page) > maxPage) {
                                        maxPage = Integer.parseInt(page);
                                    }
                                }
                            }

                            sessionModel.setStartPage(maxPage);
                        }
                        // The first session in the response gets false and every later one gets
                        // true.
                        sessionModel.setShowRegisterClass(i == 0 ? false : true);
                        // The resource string is used as a template by plain text replacement:
                        // each "%s" in it is swapped for the session title, so a title of "4"
                        // turns "%s" into "4".
                        sessionModel.setTitle(context.getString(R.string.str_session_number_sample).replace("%s", session.getTitle()));
                        sessionList.add(sessionModel);
                    }

                    sessionResult.setValue(sessionList);
                }
                return sessionResult;
            }
        }.asLiveData();
    }

    @NonNull
    public Flowable<PagingData<CourseClassesResponse.Data>> getLatestClassesWithPage() {

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);

        // The lambda is a factory, so a new LastClassesPagingSource is built each time paging
        // restarts, and each one receives this view model.
        Flowable<PagingData<CourseClassesResponse.Data>> pager = PagingRx.getFlowable(new Pager<>(
                new PagingConfig(10),
                1,
                () -> new LastClassesPagingSource(this)));
        // cachedIn keeps the loaded pages in viewModelScope, so a new subscriber after a
        // configuration change gets the loaded data instead of a reload, and the cache ends when
        // the view model is cleared.
        return PagingRx.cachedIn(pager, viewModelScope);
    }


    /**
     * Same argument order as getLatestClassesRx, with the query placed before limit and start.
     */
    public Single<CourseClassesResponse> searchClassesRx(String start, String limit, String query) {
        return apiService.searchCourseClasses("dorehclass", "0", query, limit, start);
    }

    @NonNull
    public Flowable<PagingData<CourseClassesResponse.Data>> searchClassesWithPage(String query) {

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);

        Flowable<PagingData<CourseClassesResponse.Data>> pager = PagingRx.getFlowable(new Pager<>(
                new PagingConfig(10),
                1,
                () -> new SearchClassesPagingSource(this, query)));
        return PagingRx.cachedIn(pager, viewModelScope);
    }

    /**
     * Sub-sessions for one session, cached and keyed by sessionId in the same way getSessions keys
     * sessions by classId.
     */
    public LiveData<Resource<List<SubSessionModel>>> getSubSessions(int sessionId) {
        return new BoundResource<List<SubSessionModel>, SubSessionsResponse>() {
            @Override
            protected LiveData<List<SubSessionModel>> preCall() {
                if (subSessionResult == null || subSessionSessionId != sessionId)
                    return new AbsentLiveData<List<SubSessionModel>>().asLiveData();
                else
                    return subSessionResult;
            }

            @NonNull
            @Override
            protected Boolean shouldCall(@Nullable List<SubSessionModel> data) {
                return data == null;
            }

            @NonNull
            @Override
            protected Resource<Boolean> canCall(@Nullable List<SubSessionModel> data) {
                if (appUtil.isNetworkAvailable())
                    return Resource.success(true);
                else
                    return Resource.error(false, context.getResources().getString(R.string.no_internet_error_msg));
            }

            @NonNull
            @Override
            protected Single<SubSessionsResponse> createCall() {
                return apiService.getSubSessions(String.valueOf(sessionId));
            }


            @NonNull
            @Override
            protected LiveData<List<SubSessionModel>> process(SubSessionsResponse response) {
                // Unlike getSessions, the response is not checked for success before mapping, and
                // the list is stored even when it is empty.
                subSessionResult = new MutableLiveData<>();
                subSessionSessionId = sessionId;
                List<SubSessionModel> subSessionModelList = new ArrayList<>();
                for (int i = 0; i < response.getSubSessionList().size(); i++) {
                    SubSessionsResponse.SubSessionData subSessionData = response.getSubSessionList().get(i);

                    SubSessionModel subSessionModel = new SubSessionModel();
                    // The description fills both the title and the description.
                    subSessionModel.setTitle(subSessionData.getDescription());
                    subSessionModel.setSessionId(Integer.valueOf(subSessionData.getSessionId()));
                    subSessionModel.setBookId(Integer.parseInt(subSessionData.getParagraph().getBookId()));
                    subSessionModel.setBookName(subSessionData.getParagraph().getBookName());
                    subSessionModel.setDuration((long) subSessionData.getDuration());
                    // Times arrive as decimal strings and are truncated toward zero, so "12.9"
                    // becomes 12; the same happens to the start time on the next line.
                    subSessionModel.setEndTime((int) Float.parseFloat(subSessionData.getEndTime()));
                    subSessionModel.setStartTime((int) Float.parseFloat(subSessionData.getStartTime()));
                    subSessionModel.setParagraphId(Integer.parseInt(subSessionData.getParagraph().getId()));
                    subSessionModel.setParagraphText(subSessionData.getParagraph().getParagraphText());
                    subSessionModel.setDescription(subSessionData.getDescription());
                    subSessionModel.setAudioUrl(subSessionData.getAudioUrl());
                    subSessionModelList.add(subSessionModel);

                }
                subSessionResult.setValue(subSessionModelList);
                return subSessionResult;
            }
        }.asLiveData();
    }

    /**
     * Adds the class to the user's favorites. Nothing is cached: preCall gives an AbsentLiveData
     * placeholder and shouldCall is always true, so every call sends a new request.
     */
    public LiveData<Resource<FavoritesResponse>> addToFavorite(int classId) {
        return new BoundResource<FavoritesResponse, FavoritesResponse>() {
            @Override
            protected LiveData<FavoritesResponse> preCall() {
                return new AbsentLiveData<FavoritesResponse>().asLiveData();
            }

            @NonNull
            @Override
            protected Boolean shouldCall(@Nullable FavoritesResponse data) {
                return true;
            }

            @NonNull
            @Override
            protected Resource<Boolean> canCall(@Nullable FavoritesResponse data) {
                if (appUtil.isNetworkAvailable())
                    return Resource.success(true);
                else
                    return Resource.error(false, context.getResources().getString(R.string.no_internet_error_msg));
            }

            @NonNull
            @Override
            protected Single<FavoritesResponse> createCall() {
                // The request sends the device identifier and token from AppUtil, the action
                // "add", the item type "classroom" and the class id as a string.
                return apiService.favoriteActions(appUtil.getMac(), appUtil.getToken(), "add", "classroom", String.valueOf(classId));
            }


            @NonNull
            @Override
            protected LiveData<FavoritesResponse> process(FavoritesResponse response) {
                // The response is passed through unchanged; the caller reads the outcome from it.
                MutableLiveData<FavoritesResponse> result = new MutableLiveData<>();
                result.setValue(response);
                return result;
            }
        }.asLiveData();
    }

    /**
     * Mirror of addToFavorite that sends the action "remove" for the same class id.
     */
    public LiveData<Resource<FavoritesResponse>> removeFromFavorite(int classId) {
        return new BoundResource<FavoritesResponse, FavoritesResponse>() {
            @Override
            protected LiveData<FavoritesResponse> preCall() {
                return new AbsentLiveData<FavoritesResponse>().asLiveData();
            }

            @NonNull
            @Override
            protected Boolean shouldCall(@Nullable FavoritesResponse data) {
                return true;
            }

            @NonNull
            @Override
            protected Resource<Boolean> canCall(@Nullable FavoritesResponse data) {
                if (appUtil.isNetworkAvailable())
                    return Resource.success(true);
                else
                    return Resource.error(false, context.getResources().getString(R.string.no_internet_error_msg));
            }

            @NonNull
            @Override
            protected Single<FavoritesResponse> createCall() {
                return apiService.favoriteActions(appUtil.getMac(), appUtil.getToken(), "remove", "classroom", String.valueOf(classId));
            }


            @NonNull
            @Override
            protected LiveData<FavoritesResponse> process(FavoritesResponse response) {
                MutableLiveData<FavoritesResponse> result = new MutableLiveData<>();
                result.setValue(response);
                return result;
            }
        }.asLiveData();
    }

    /**
     * Asks the server whether this class is in the user's favorites by sending the "show" action,
     * and reduces the response to a Boolean.
     */
    public LiveData<Resource<Boolean>> checkFavoriteForClass(int classId) {
        return new BoundResource<Boolean, FavoritesResponse>() {
            @Override
            protected LiveData<Boolean> preCall() {
                return new AbsentLiveData<Boolean>().asLiveData();
            }

            @NonNull
            @Override
            protected Boolean shouldCall(@Nullable Boolean data) {
                return true;
            }

            @NonNull
            @Override
            protected Resource<Boolean> canCall(@Nullable Boolean data) {
                if (appUtil.isNetworkAvailable())
                    return Resource.success(true);
                else
                    return Resource.error(false, context.getResources().getString(R.string.no_internet_error_msg));
            }

            @NonNull
            @Override
            protected Single<FavoritesResponse> createCall() {
                return apiService.favoriteActions(appUtil.getMac(), appUtil.getToken(), "show", "classroom", String.valueOf(classId));
            }


            @NonNull
            @Override
            protected LiveData<Boolean> process(FavoritesResponse response) {
                MutableLiveData<Boolean> result = new MutableLiveData<>();

                // Only a non-null, empty data list means the class is not a favorite. A null data
                // list is reported as true, as is any list with at least one item.
                if (response.getData() != null && response.getData().size() == 0)
                    result.setValue(false);
                else
                    result.setValue(true);

                return result;
            }

        }.asLiveData();
    }

    /**
     * Fetches class details from the server on every call, with no caching, and passes the
     * response through unchanged.
     */
    public LiveData<Resource<ClassDetailResponse>> getClassDetails(String classId) {
        return new BoundResource<ClassDetailResponse, ClassDetailResponse>() {
            @Override
            protected LiveData<ClassDetailResponse> preCall() {
                return new AbsentLiveData<ClassDetailResponse>().asLiveData();
            }

            @NonNull
            @Override
            protected Boolean shouldCall(@Nullable ClassDetailResponse data) {
                return true;
            }

            @NonNull
            @Override
            protected Resource<Boolean> canCall(@Nullable ClassDetailResponse data) {
                if (appUtil.isNetworkAvailable())
                    return Resource.success(true);
                else
                    return Resource.error(false, context.getResources().getString(R.string.no_internet_error_msg));
            }

            @NonNull
            @Override
            protected Single<ClassDetailResponse> createCall() {
                return apiService.getClassDetail(classId);
            }


            @NonNull
            @Override
            protected LiveData<ClassDetailResponse> process(ClassDetailResponse response) {
                MutableLiveData<ClassDetailResponse> result = new MutableLiveData<>();
                result.setValue(response);
                return result;
            }

        }.asLiveData();
    }


    /**
     * When shouldCall is false, the stored classes are read from the DAO and no request is made.
     * When it is true, preCall gives a placeholder and the server is asked only if the user is
     * logged in.
     */
    public LiveData<Resource<List<ClassEntity>>> fetchUserClasses(boolean shouldCall) {
        return new BoundResource<List<ClassEntity>, MyClassesResponse>() {
            @Override
            protected LiveData<List<ClassEntity>> preCall() {
                if (shouldCall)
                    return new AbsentLiveData<List<ClassEntity>>().asLiveData();
                return classDao.findAllClasses();
            }

            @NonNull
            @Override
            protected Boolean shouldCall(@Nullable List<ClassEntity> data) {
                // The parameter shadows this method's name inside the anonymous class; here it
                // refers to the outer boolean. A logged-out user never triggers the request even
                // when true is passed.
                return shouldCall && appUtil.isUserLogin();
            }

            @NonNull
            @Override
            protected Resource<Boolean> canCall(@Nullable List<ClassEntity> data) {
                if (appUtil.isNetworkAvailable())
                    return Resource.success(true);
                else
                    return Resource.error(false, context.getResources().getString(R.string.no_internet_error_msg));
            }

            @NonNull
            @Override
            protected Single<MyClassesResponse> createCall() {
                return apiService.getUserClasses(appUtil.getMac(), appUtil.getToken());
            }


            @NonNull
            @Override
            protected LiveData<List<ClassEntity>> process(MyClassesResponse response) {
                // Each entity's own id is taken from its course class id before saving, so rows
                // are keyed by class id.
                for (ClassEntity entity : response.getClasses())
                    entity.setId(Integer.valueOf(entity.getCourseClass().getId()));

                // The insert runs on the IO scheduler and reports on the main thread; it is not
                // awaited, and only the inserted row ids are logged.
                classDao.insertClasses(response.getClasses()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<Long>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull List<Long> longs) {
                        Timber.d("fetchUserClasses %s", longs);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
                // The result is the DAO's LiveData of all classes, not the response list, so what
                // the caller sees is what the DAO query returns, independent of when the insert
                // started above finishes.
                return classDao.findAllClasses();
            }
        }.asLiveData();
    }

    /**
     * Reads up to limit stored classes from the DAO only. Because shouldCall is always false, the
     * server is not contacted, and the remaining hooks just return null.
     */
    public LiveData<Resource<List<ClassEntity>>> getMyClassesLimited(Integer limit) {
        return new BoundResource<List<ClassEntity>, List<ClassEntity>>() {
            @NonNull
            @Override
            protected LiveData<List<ClassEntity>> preCall() {
                return classDao.findMyClassesLimited(limit);
            }

            @NonNull
            @Override
            protected Boolean shouldCall(@Nullable List<ClassEntity> data) {
                return false;
            }

            @NonNull
            @Override
            protected Resource<Boolean> canCall(@Nullable List<ClassEntity> data) {
                return null;
            }

            @NonNull
            @Override
            protected Single<List<ClassEntity>> createCall() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<List<ClassEntity>> process(List<ClassEntity> response) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Reads one page of stored classes from the DAO, using string start and limit values like the
     * server-side Rx methods.
     */
    public Single<List<ClassEntity>> getUserClassesWithPageRx(String start, String limit) {
        return classDao.findMyClassesByPage(start, limit);
    }

    @NonNull
    public Flowable<PagingData<ClassEntity>> getUserClassesWithPage() {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);

        Flowable<PagingData<ClassEntity>> pager = PagingRx.getFlowable(new Pager<>(
                new PagingConfig(10),
                1,
                () -> new UserClassesPagingSource(this)));
        return PagingRx.cachedIn(pager, viewModelScope);
    }

    /**
     * Reports from the DAO alone whether the class is stored among the user's classes; as in
     * getMyClassesLimited, there is no network path and the other hooks return null.
     */
    public LiveData<Resource<Boolean>> myClassExists(Integer classId) {
        return new BoundResource<Boolean, Boolean>() {
            @NonNull
            @Override
            protected LiveData<Boolean> preCall() {
                return classDao.classExists(classId);
            }

            @NonNull
            @Override
            protected Boolean shouldCall(@Nullable Boolean data) {
                return false;
            }

            @NonNull
            @Override
            protected Resource<Boolean> canCall(@Nullable Boolean data) {
                return null;
            }

            @NonNull
            @Override
            protected Single<Boolean> createCall() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<Boolean> process(Boolean response) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Requests a purchase of the class, with an optional discount code, and passes the returned
     * factor model through unchanged.
     */
    public LiveData<Resource<BookFactorModel>> buyClass(Integer classId, String discountCode) {
        return new BoundResource<BookFactorModel, BookFactorModel>() {
            @NonNull
            @Override
            protected LiveData<BookFactorModel> preCall() {
                return new AbsentLiveData<BookFactorModel>().asLiveData();
            }

            @NonNull
            @Override
            protected Boolean shouldCall(@Nullable BookFactorModel data) {
                // The purchase request is made only when the user is logged in; otherwise the
                // request is not sent.
                return appUtil.isUserLogin();
            }

            @NonNull
            @Override
            protected Resource<Boolean> canCall(@Nullable BookFactorModel page) {
                if (appUtil.isNetworkAvailable())
                    return Resource.success(true);
                else
                    return Resource.error(false, context.getResources().getString(R.string.no_internet_error_msg));
            }

            @NonNull
            @Override
            protected Single<BookFactorModel> createCall() {
                // The class id is sent as a string, along with the device identifier, token and
                // discount code exactly as given.
                return apiService.buyClass(appUtil.getMac(), appUtil.getToken(), String.valueOf(classId), discountCode);
            }

            @NonNull
            @Override
            protected LiveData<BookFactorModel> process(BookFactorModel response) {
                MutableLiveData<BookFactorModel> result = new MutableLiveData<>();
                result.setValue(response);
                return result;
            }
        }.asLiveData();
    }


}
