/*
 * Hilt module in the singleton component that builds the app's shared objects: two Retrofit API
 * clients, the Room database and each of its DAOs, shared preferences, a login holder, four view
 * models and two media players. Each provider marked Singleton runs at most once per component, so
 * every injection point receives the same instance. Providers that take ApplicationDB or
 * ApiService receive those singletons, so every DAO and view model built here shares one database
 * and one network stack.
 */
package app.meltatix.maana.newmadras.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;

import app.meltatix.maana.buybook.MyketDetailDao;
import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.api.NewMadrasApi;
import app.meltatix.maana.newmadras.api.deserializer.LeitnerExamDeserialize;
import app.meltatix.maana.newmadras.api.response.LeitnerResponse;
import app.meltatix.maana.newmadras.db.ApplicationDB;
import app.meltatix.maana.newmadras.db.dao.BookDao;
import app.meltatix.maana.newmadras.db.dao.ClassDao;
import app.meltatix.maana.newmadras.db.dao.CountryDao;
import app.meltatix.maana.newmadras.db.dao.DescriptiveExamDao;
import app.meltatix.maana.newmadras.db.dao.ExamReportDao;
import app.meltatix.maana.newmadras.db.dao.HighlightDao;
import app.meltatix.maana.newmadras.db.dao.HighlightTagDao;
import app.meltatix.maana.newmadras.db.dao.LeitnerDao;
import app.meltatix.maana.newmadras.db.dao.TestExamDao;
import app.meltatix.maana.newmadras.db.dao.VoiceDao;
import app.meltatix.maana.newmadras.db.dao.WordDao;
import app.meltatix.maana.newmadras.model.login.UserLogin;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;
import app.meltatix.maana.newmadras.vm.word.WordViewModel;
import app.meltatix.maana.util.ManageStorage;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
@InstallIn(SingletonComponent.class)
public class AppModule {

    @Singleton
    @Provides
    public static ApiService provideApiService(@ApplicationContext Context context) {
        // Gson gets a custom deserializer for the wrapped Leitner exam data type; every other type
        // is parsed by reflection and the SerializedName keys on the entities.
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(LeitnerResponse.Leitner.WrappedLeitnerExamData.class, new LeitnerExamDeserialize());

        final Gson gson = builder.create();
        // BASIC logs only the request and response lines with status, size and timing, not headers
        // or bodies.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Sixty-second connect, read and write timeouts; the interceptors run in the order they
        // were added, logging first and the Chucker capture second.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new ChuckerInterceptor(context))
                .build();
        // Retrofit requires the base URL to end in a slash, and relative endpoint paths resolve
        // against it; the RxJava3 adapter lets interface methods return Rx types instead of Call.
        return new Retrofit.Builder()
                .baseUrl("https://books-api.example/api/v2/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(ApiService.class);
    }

    @Singleton
    @Provides
    public static NewMadrasApi provideNewMadrasApi(@ApplicationContext Context context) {
        // Builds a second, independent stack with the same Gson setup, timeouts and base URL, so
        // NewMadrasApi has its own OkHttpClient and connection pool; a change to one builder is
        // not carried over to the other.
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(LeitnerResponse.Leitner.WrappedLeitnerExamData.class, new LeitnerExamDeserialize());

        final Gson gson = builder.create();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new ChuckerInterceptor(context))
                .build();
        return new Retrofit.Builder()
                .baseUrl("https://books-api.example/api/v2/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(NewMadrasApi.class);
    }

    @Singleton
    @Provides
    public static SharedPreferences provideSharedPreferences(Application application) {
        // Private app preferences file; any other code that opens it directly must use the same
        // name, or its data lands in a different file.
        return application.getSharedPreferences("MADRAS_SHARED_PREFERENCES_KEY", Context.MODE_PRIVATE);
    }

    @Singleton
    @Provides
    public static ApplicationDB provideAppDB(Application application){
        // With fallbackToDestructiveMigration, a schema version change that has no migration drops
        // and recreates every table, so all locally stored rows are lost.
        return Room.databaseBuilder(application, ApplicationDB.class, "madras_db")
                .fallbackToDestructiveMigration()
                .build();
    }

    @Singleton
    @Provides
    public static ManageStorage provideManageStorage(Application application){
        return new ManageStorage(application);
    }

    @Singleton
    @Provides
    public static MutableLiveData<UserLogin> provideUserLogin(){
        // One shared holder that starts with no value; whoever sets the login makes it visible to
        // every observer injected with this holder.
        return new MutableLiveData<>();
    }

    @Singleton
    @Provides
    public static CountryDao provideCountryDao(ApplicationDB appDB){
        // Each DAO is taken from the single database instance, so all of them operate on the same
        // database.
        return appDB.countryDao();
    }

    @Singleton
    @Provides
    public static HighlightDao provideHighlightDao(ApplicationDB appDB){
        return appDB.highlightDao();
    }

    @Singleton
    @Provides
    public static HighlightTagDao provideHighlightTagDao(ApplicationDB appDB){
        return appDB.highlightTagDao();
    }

    @Singleton
    @Provides
    public static WordDao provideWordDao(ApplicationDB appDB){
        return appDB.wordDao();
    }

    @Singleton
    @Provides
    public static ExamReportDao provideExamReportDao(ApplicationDB appDB){
        return appDB.examReportDao();
    }

    @Singleton
    @Provides
    public static LeitnerDao provideExamLeitnerDao(ApplicationDB appDB){
        return appDB.leitnerDao();
    }

    @Singleton
    @Provides
    public static TestExamDao provideTestExamDao(ApplicationDB appDB){
        return appDB.testExamDao();
    }

    @Singleton
    @Provides
    public static DescriptiveExamDao provideDescriptiveExamDao(ApplicationDB appDB){
        return appDB.descriptiveExamDao();
    }

    @Singleton
    @Provides
    public static BookDao provideBookDao(ApplicationDB appDB){
        return appDB.bookDao();
    }

    @Singleton
    @Provides
    public static ClassDao provideClassDao(ApplicationDB appDB){
        return appDB.classDao();
    }

    @Singleton
    @Provides
    public static VoiceDao provideVoiceDao(ApplicationDB appDB){
        return appDB.voiceDao();
    }

    @Singleton
    @Provides
    public static HighlightViewModel provideHighlightViewModel(Application application, AppUtil appUtil, ApiService apiService, HighlightDao highlightDao, HighlightTagDao highlightTagDao, VoiceDao voiceDao){
        // View models are built directly instead of through a ViewModelProvider, so each is one
        // app-wide object whose lifetime follows the singleton component rather than a screen.
        return new HighlightViewModel(application, appUtil, apiService, highlightDao, highlightTagDao, voiceDao);
    }

    @Singleton
    @Provides
    public static WordViewModel provideWordViewModel(Application application, AppUtil appUtil, ApiService apiService, WordDao wordDao){
        // The constructor order differs from the parameter order here: DAO, API service,
        // application, then AppUtil.
        return new WordViewModel(wordDao, apiService, application, appUtil);
    }

    @Singleton
    @Provides
    public static LeitnerViewModel provideLeitnerViewModel(Application application, AppUtil appUtil, ApiService apiService, LeitnerDao leitnerDao, TestExamDao testExamDao, DescriptiveExamDao descriptiveExamDao, SharedPreferences sharedPreferences){
        // Passes the three Leitner-related DAOs first, then AppUtil, application, API service and
        // preferences, matching the constructor's order.
        return new LeitnerViewModel(leitnerDao, testExamDao, descriptiveExamDao, appUtil, application, apiService, sharedPreferences);
    }

    @Singleton
    @Provides
    public static SimpleExoPlayer provideSimpleExoPlayer(Application application){
        // The attributes mark playback as media music; passing true to setAudioAttributes lets the
        // player request and release audio focus itself.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MUSIC)
                .build();

        SimpleExoPlayer player = new SimpleExoPlayer.Builder(application)
                .build();
        player.setAudioAttributes(audioAttributes, true);
        // Pauses playback when output becomes noisy, for example when headphones are unplugged.
        player.setHandleAudioBecomingNoisy(true);
        return player;
    }

    @Singleton
    @Provides
    public static ExoPlayer provideExoPlayer(Application application){
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MUSIC)
                .build();

        // A second player built the same way; it is a separate instance from the SimpleExoPlayer
        // above, with its own playback state and focus handling.
        ExoPlayer player = new ExoPlayer.Builder(application)
                .build();
        player.setAudioAttributes(audioAttributes, true);
        player.setHandleAudioBecomingNoisy(true);
        return player;
    }

    @Singleton
    @Provides
    public static BookViewModel provideBookViewModel(Application application, AppUtil appUtil, ApiService apiService, ManageStorage manageStorage, BookDao bookDao, MyketDetailDao myketDetailDao, SharedPreferences sharedPreferences){
        // The BookViewModel constructor receives AppUtil, storage, the two DAOs, application and
        // API service in that order.
        return new BookViewModel(appUtil, manageStorage, bookDao, myketDetailDao, application, apiService);
    }

    @Singleton
    @Provides
    public static MyketDetailDao provideBazarDetailDao(ApplicationDB appDB){
        // Returns the detail DAO that ApplicationDB exposes, from the same database instance as
        // the DAOs above.
        return appDB.myketDetailDao();
    }

    @Singleton
    @Provides
    public CoroutineDispatcher provideIoDispatcher(){
        return Dispatchers.getIO();
    }

}
