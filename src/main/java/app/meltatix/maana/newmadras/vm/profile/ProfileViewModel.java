/*
 * Backs the profile screen: it fills and reads the country table, uploads an edited profile with a
 * resized avatar encoded as Base64, downloads the stored avatar when there is no local copy, and
 * reads the cached user from preferences. getCountries, updateProfile and fetchAvatar each build
 * an anonymous BoundResource. Its hooks supply the local value, decide whether to call, check
 * preconditions such as network and stored keys, create the RxJava Single, and wrap the result as
 * LiveData. Shared state lives in the injected collaborators and in the SharedPreferences keys
 * USER_AVATAR and USER_INFO. updateProfile hands the encoded avatar from its precondition hook to
 * its request hook through a one-element array.
 */
package app.meltatix.maana.newmadras.vm.profile;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.api.response.UpdateProfileResponse;
import app.meltatix.maana.newmadras.base.AbsentLiveData;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.db.dao.CountryDao;
import app.meltatix.maana.newmadras.db.entity.CountryEntity;
import app.meltatix.maana.newmadras.model.login.UserModel;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.util.BoundResource;
import app.meltatix.maana.util.DownloadManager;
import app.meltatix.maana.util.ManageStorage;

import com.google.gson.Gson;
import com.yalantis.ucrop.util.FileUtils;

import io.reactivex.rxjava3.core.Single;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Hilt creates this ViewModel through the injected constructor. Every public method returns new
 * LiveData on each call, and nothing is cached between calls apart from what the collaborators
 * store.
 */
@dagger.hilt.android.lifecycle.HiltViewModel
public class ProfileViewModel extends ViewModel {

    /**
     * Takes the Application rather than an Activity, so string lookups and Uri-to-path resolution
     * can run without holding a screen's context.
     */
    @Inject
    public ProfileViewModel(
            AppUtil appUtil
            , ManageStorage manageStorage
            , SharedPreferences sharedPreferences
            , CountryDao countryDao
            , ApiService apiService
            , Application context
    ) {
        this.sharedPreferences = sharedPreferences;
        this.countryDao = countryDao;
        this.apiService = apiService;
        this.context = context;
        this.appUtil = appUtil;
        this.manageStorage = manageStorage;

    }

    /**
     * These fields are package-private, set once in the constructor and never reassigned in this
     * class.
     */
    AppUtil appUtil;
    ApiService apiService;
    ManageStorage manageStorage;
    Application context;
    CountryDao countryDao;
    SharedPreferences sharedPreferences;


    /**
     * Returns the country list. Room supplies it, and it is seeded with fixed rows the first time
     * a logged-in user finds the table empty.
     */
    public LiveData<Resource<List<CountryEntity>>> getCountries() {

        // The local type is the entity list. The call type is the List<Integer> produced by the
        // seeding insert, not network data.
        return new BoundResource<List<CountryEntity>, List<Integer>>() {

            @NonNull
            @Override
            protected LiveData<List<CountryEntity>> preCall() {
                // Room LiveData re-emits whenever the table changes, so observers see the rows
                // once the insert commits.
                return countryDao.findAllCountries();
            }

            @Override
            protected Boolean shouldCall(List<CountryEntity> data) {
                // Seeds only for a logged-in user with no stored rows. For example, an empty list
                // with login true gives true, and a null list counts as empty. With login false
                // the result is false even for an empty table. Rows already present block a second
                // insert.
                return appUtil.isUserLogin()
                        && (data == null
                        || data.isEmpty()
                );
            }

            @Override
            protected Resource<Boolean> canCall(List<CountryEntity> data) {
                // No precondition is needed here, because the seeding is a local database write
                // and uses no network.
                return Resource.success(true);
            }

            @NonNull
            @Override
            protected Single<List<Integer>> createCall() {
                // Inserts through the raw query from insertQuery, which holds every row in one
                // statement.
                return countryDao.insertCountries(insertQuery());
            }

            @Override
            protected LiveData<List<CountryEntity>> process(List<Integer> data) {
                // The insert result is only logged. A fresh query is returned, so the emitted
                // value is the table contents and not the Integer list.
                Timber.d(String.valueOf(data));
                return countryDao.findAllCountries();
            }
        }.asLiveData();
    }


    /**
     * Every argument except avatar is sent to the API unchanged. avatar is read as an image,
     * scaled to 256 pixels wide, saved locally and sent as a PNG data string.
     */
    public LiveData<Resource<UpdateProfileResponse>> updateProfile(
            String token
            , String mac
            , String userName
            , String email
            , String mobile
            , Uri avatar
            , String fullName
            , String gender
            , String age
            , String nationalCode
            , String birthDay
            , String country
            , String state
            , String city
            , String postalCode
            , String address
    )
    {

        // This is a one-element array because the anonymous class can capture only effectively
        // final locals, while canCall must store a value that createCall reads later. If canCall
        // never reaches the assignment, the request sends the empty string.
        final String[] avatarText = {""};

        return new BoundResource<UpdateProfileResponse, UpdateProfileResponse>() {

            @NonNull
            @Override
            protected LiveData<UpdateProfileResponse> preCall() {
                // There is no cached response, so the local side is AbsentLiveData and the request
                // result is the only data source.
                return new AbsentLiveData<UpdateProfileResponse>().asLiveData();
            }

            @Override
            protected Boolean shouldCall(UpdateProfileResponse data) {
                // Always requests, whatever the local value is.
                return true;
            }

            @Override
            protected Resource<Boolean> canCall(UpdateProfileResponse data) {
                // When offline, the method returns an error with the localized no-internet message
                // before touching the image file.
                if (appUtil.isNetworkAvailable()) {
                    File file = null;
                    // uCrop's FileUtils turns the content Uri into a filesystem path so that a
                    // plain FileInputStream can open it.
                    file = new File(FileUtils.getPath(context, avatar));
                    FileInputStream fis = null;
                    try {
                        // A missing file is only printed, and fis stays null. Decoding below then
                        // has no stream, and the code goes on with a null bitmap.
                        fis = new FileInputStream(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    // decodeStream returns null when the data cannot be decoded as an image. Later
                    // steps guard against that with catch blocks rather than null checks.
                    Bitmap bm = BitmapFactory.decodeStream(fis);
                    // The stream is closed right after decoding because the whole bitmap is
                    // already in memory. A failure to close is ignored.
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException ignored) {
                        }
                    }

                    //  bitmap scale
                    int height = 0;
                    try {
                        // Keeps the aspect ratio at a fixed width of 256. For example, 1024x768
                        // gives 768 × (256 / 1024) = 192, so the target is 256x192. If bm is null,
                        // the exception is swallowed and height stays 0.
                        height = (int) ((double) bm.getHeight() * ((double) 256 / (double) bm.getWidth()));
                    } catch (Exception ignored) {
                    }
                    try {
                        // With a null bitmap or a height of 0, createScaledBitmap throws. The
                        // catch then leaves bm as decoded, unscaled or null.
                        bm = Bitmap.createScaledBitmap(bm, 256, height, true);
                    } catch (Exception ignored) {
                    }

                    // Writes the scaled bitmap to local storage under the name "avatar" before
                    // encoding, so the on-device copy matches what is uploaded.
                    manageStorage.createAvatarFile(bm, "avatar");

                    String convert = "";
                    try {
                        // PNG is lossless, so Bitmap.compress ignores the quality of 100. If
                        // encoding throws, convert stays empty.
                        convert = encodeToBase64(bm, Bitmap.CompressFormat.PNG, 100);
                    } catch (Exception ignored) {
                    }

                    // Only the length is logged, which keeps the encoded image out of the log.
                    Timber.d("avatar base64 %s", convert.length());

                    // Builds the data string from a PNG MIME prefix and the Base64 body. The
                    // prefix is added even when convert is empty.
                    avatarText[0] = " data:image/png;base64," + convert;

                    return Resource.success(true);
                }
                // Carries false as the data, so callers can tell this precondition failure apart
                // from a failed request.
                return Resource.error(false, context.getResources().getString(R.string.no_internet_error_msg));
            }

            @NonNull
            @Override
            protected Single<UpdateProfileResponse> createCall() {

                // avatarText[0] is read when the Single is created, so it holds whatever canCall
                // last stored. It keeps its initial empty string if canCall did not reach the
                // assignment.
                return apiService.updateProfile(
                        token
                        , mac
                        , userName
                        , email
                        , mobile
                        , avatarText[0]
                        , fullName
                        , gender
                        , age
                        , nationalCode
                        , birthDay
                        , country
                        , state
                        , city
                        , postalCode
                        , address
                );

            }

            @Override
            protected LiveData<UpdateProfileResponse> process(UpdateProfileResponse data) {
                // Wraps the server response in LiveData that already holds it. setValue must run
                // on the main thread.
                MutableLiveData<UpdateProfileResponse> responseLiveData = new MutableLiveData<>();
                responseLiveData.setValue(data);
                return responseLiveData;
            }
        }.asLiveData();
    }



    /**
     * Ensures a local avatar file exists and downloads it from the server only when storage has
     * none. The stored USER_AVATAR value is the remote path.
     */
    public LiveData<Resource<Boolean>> fetchAvatar() {

        return new BoundResource<Boolean, Boolean>() {

            @NonNull
            @Override
            protected LiveData<Boolean> preCall() {
                // A one-off snapshot of whether the avatar file exists. It is not updated later,
                // because the LiveData is set once here.
                MutableLiveData<Boolean> hasAvatarLiveData = new MutableLiveData<>();
                hasAvatarLiveData.setValue(manageStorage.hasAvatar());
                return hasAvatarLiveData;
            }

            @Override
            protected Boolean shouldCall(Boolean data) {
                // Queries storage on its own for the log instead of reusing the data argument.
                Timber.d("fetchAvatar shouldCall %s", manageStorage.hasAvatar());
                // Also ignores the data argument and asks storage again. A file created since
                // preCall therefore stops the download.
                return !manageStorage.hasAvatar();
            }

            @Override
            protected Resource<Boolean> canCall(Boolean data) {

                // Without a stored USER_AVATAR key there is nothing to fetch. The else branch
                // returns "avatar not set" without checking the network.
                String USER_AVATAR = sharedPreferences
                        .getString(
                                "USER_AVATAR"
                                , null
                        );
                if (USER_AVATAR != null) {
                    // Reached only with a stored path. Being offline then yields the localized
                    // no-internet error.
                    if (appUtil.isNetworkAvailable()) {
                        return Resource.success(true);
                    } else
                        return Resource.error(false, context.getResources().getString(R.string.no_internet_error_msg));
                } else {

                    return Resource.error(false, "avatar not set");
                }
            }

            @NonNull
            @Override
            protected Single<Boolean> createCall() {
                Timber.d("fetchAvatar createCall");
                // The preference is read again here rather than shared with canCall, so each hook
                // sees the current stored value.
                String USER_AVATAR = sharedPreferences.getString("USER_AVATAR", null);
                // The download URL is the fixed base with the stored path appended, for example
                // base plus "avatars/u1.png". The file is written to the path ManageStorage uses
                // for the avatar, and the Single emits a Boolean.
                return DownloadManager.downloadAvatar(
                        "http://panel.example/" + USER_AVATAR
                        , manageStorage.getAvatarFile().getAbsolutePath()
                        , context
                );
            }

            @Override
            protected LiveData<Boolean> process(Boolean data) {
                // Passes the download's Boolean straight through as the emitted value.
                MutableLiveData<Boolean> downloadedLiveData = new MutableLiveData<>();
                downloadedLiveData.setValue(data);
                return downloadedLiveData;
            }
        }.asLiveData();
    }


    /**
     * Reads the cached user synchronously from preferences. It makes no network or database call,
     * and the method returns after the final value is set.
     */
    public LiveData<Resource<UserModel>> getUserInfo() {

        MutableLiveData<Resource<UserModel>> userInfoLiveData = new MutableLiveData<>();
        // Loading is set first and then overwritten before return. An observer that attaches after
        // the call sees only the final state.
        userInfoLiveData.setValue(Resource.loading(null));

        // "{}" is the default when USER_INFO is missing, so parsing gets an empty object rather
        // than null input.
        String json = sharedPreferences
                .getString(
                        "USER_INFO"
                        , "{}"
                );

        // Gson maps "{}" to a UserModel with default field values, so a missing key still ends in
        // success. Gson returns null for empty JSON text, which leads to the error branch.
        UserModel userModel = new Gson().fromJson(json, UserModel.class);

        if (userModel == null) {
            // The error carries no user and an empty message, so callers cannot show a reason from
            // it.
            userInfoLiveData.setValue(Resource.error(null,""));
        } else {
            userInfoLiveData.setValue(Resource.success(userModel));
        }

        return userInfoLiveData;
    }



    /**
     * Builds the seeding statement that getCountries runs only when the table is empty. The
     * suppression silences the IDE's SQL inspection, which has no data source for this table.
     */
    @SuppressWarnings("SqlNoDataSourceInspection")
    public SimpleSQLiteQuery insertQuery() {
        // A single multi-row INSERT fills countryEnName with a three-letter code and countryFaName
        // with a display name. Because all rows go in one statement, the seed lands as a whole
        // unit.
        return new SimpleSQLiteQuery(" INSERT INTO countryentity (countryEnName , countryFaName) " +
                "VALUES( 'IRN', 'ایران') " +
                ",( 'IRQ', 'عراق') " +
                ",('EGY', 'مصر') " +
                ",( 'JOR', 'اردن') " +
                ",('BHR', 'بحرین') " +
                ",( 'KWT', 'کویت') " +
                ",( 'LBN', 'لبنان') " +
                ",( 'SYR', 'سوریه') " +
                ",( 'OMN', 'عمان') " +
                ",( 'QAT', 'قطر') " +
                ",( 'YEM', 'یمن') " +
                ",( 'ARE', 'امارات متحده عربی') " +
                ",( 'AFG' , 'افغانستان') " +
                ",( 'TUR', 'ترکیه') " +
                ",('DZA' , 'الجزایر') " +
                ",( 'PAK', 'پاکستان') " +
                ",( 'IND', 'هند') " +
                ",( 'IDN', 'اندونزی') " +
                ",( 'AZE', 'جمهوری آذربایجان') " +
                ",('ALA' , 'جزایر آلند') " +
                ",('ALB' , 'آلبانی') " +
                ",('ASM' , 'ساموای آمریکا') " +
                ",('AND' , 'آندورا') " +
                ",('AGO' , 'آنگولا') " +
                ",('AIA' , 'آنگویلا') " +
                ",('ATA' , 'جنوبگان') " +
                ",( 'ATG', 'آنتیگوا و باربودا') " +
                ",( 'ARG', 'آرژانتین') " +
                ",( 'ARM', 'ارمنستان') " +
                ",( 'ABW', 'آروبا') " +
                ",( 'AUS', 'استرالیا') " +
                ",( 'AUT', 'اتریش') " +
                ",( 'BHS', 'باهاما') " +
                ",( 'BGD', 'بنگلادش') " +
                ",( 'BRB', 'باربادوس') " +
                ",( 'BLR', 'بلاروس') " +
                ",( 'BEL', 'بلژیک') " +
                ",( 'BLZ', 'بلیز') " +
                ",( 'BEN', 'بنین') " +
                ",( 'BMU', 'برمودا') " +
                ",( 'BTN', 'پادشاهی بوتان') " +
                ",( 'BOL', 'بولیوی') " +
                ",( 'BIH', 'بوسنی و هرزگوین') " +
                ",( 'BWA', 'بوتسوانا') " +
                ",( 'BVT', 'جزیره بووه') " +
                ",( 'BRA', 'برزیل') " +
                ",( 'IOT', 'قلمرو اقیانوس هند بر') " +
                ",( 'BRN', 'برونئی') " +
                ",( 'BGR', 'بلغارستان') " +
                ",( 'BFA', 'بورکینافاسو') " +
                ",( 'BDI', 'بوروندی') " +
                ",( 'KHM', 'کامبوج') " +
                ",( 'CMR', 'کامرون') " +
                ",( 'CAN', 'کانادا') " +
                ",( 'CPV', 'کیپ ورد') " +
                ",( 'CYM', 'جزایر کیمن') " +
                ",( 'CAF', 'جمهوری آفریقای مرکزی') " +
                ",( 'TCD', 'چاد') " +
                ",( 'CHL', 'شیلی') " +
                ",( 'CHN', 'چین') " +
                ",( 'CXR', 'جزیره کریسمس') " +
                ",( 'CCK', 'جزایر کوکوس') " +
                ",( 'COL', 'کلمبیا') " +
                ",( 'COM', 'کومور') " +
                ",( 'COG', 'جمهوری کنگو') " +
                ",( 'COD', 'جمهوری دموکراتیک کنگ') " +
                ",( 'COK', 'جزایر کوک') " +
                ",( 'CRI', 'کاستاریکا') " +
                ",( 'CIV', 'ساحل عاج') " +
                ",( 'HRV', 'کرواسی') " +
                ",( 'CUB', 'کوبا') " +
                ",( 'CYP', 'قبرس') " +
                ",( 'CZE', 'جمهوری چک') " +
                ",( 'DNK', 'دانمارک') " +
                ",( 'DJI', 'جیبوتی') " +
                ",( 'DMA', 'دومینیکا') " +
                ",( 'DOM', 'جمهوری دومینیکن') " +
                ",( 'ECU', 'اکوادور') " +
                ",( 'SLV', 'السالوادور') " +
                ",( 'GNQ', 'گینه استوایی') " +
                ",( 'ERI', 'اریتره') " +
                ",( 'EST', 'استونی') " +
                ",( 'ETH', 'اتیوپی') " +
                ",( 'FLK', 'جزایر فالکند') " +
                ",( 'FRO', 'جزایر فارو') " +
                ",( 'FJI', 'فیجی') " +
                ",( 'FIN', 'فنلاند') " +
                ",( 'FRA', 'فرانسه') " +
                ",( 'GUF', 'گویان فرانسه') " +
                ",( 'PYF', 'پولی\u200cنزی فرانسه') " +
                ",( 'ATF', 'سرزمین\u200cهای قطب جنوب ') " +
                ",( 'GAB', 'گابون') " +
                ",( 'GMB', 'گامبیا') " +
                ",( 'GEO', 'گرجستان') " +
                ",( 'DEU', 'آلمان') " +
                ",( 'GHA', 'غنا') " +
                ",( 'GIB', 'جبل طارق') " +
                ",( 'GRC', 'یونان') " +
                ",( 'GRL', 'گرینلند') " +
                ",( 'GRD', 'گرنادا') " +
                ",( 'GLP', 'جزیره گوادلوپ') " +
                ",( 'GUM', 'گوآم') " +
                ",( 'GTM', 'گواتمالا') " +
                ",( 'GGY', 'گرنزی') " +
                ",( 'GIN', 'گینه') " +
                ",( 'GNB', 'گینه بیسائو') " +
                ",( 'GUY', 'گویان') " +
                ",( 'HTI', 'هائیتی') " +
                ",( 'HMD', 'جزیره هرد و جزایر مک') " +
                ",( 'VAT', 'واتیکان') " +
                ",( 'HND', 'هندوراس') " +
                ",( 'HKG', 'هنگ کنگ') " +
                ",( 'HUN', 'مجارستان') " +
                ",('ISL', 'ایسلند') " +
                ",('IRL', 'جمهوری ایرلند') " +
                ",('IMN', 'جزیره من') " +
                ",('ITA', 'ایتالیا') " +
                ",('JAM', 'جامائیکا') " +
                ",('JPN', 'ژاپن') " +
                ",('JEY', 'جرسی') " +
                ",('KAZ', 'قزاقستان') " +
                ",('KEN', 'کنیا') " +
                ",('PRK', 'کره شمالی') " +
                ",('KOR', 'کره جنوبی') " +
                ",('KGZ', 'قرقیزستان') " +
                ",('LAO', 'لائوس') " +
                ",('LVA', 'لتونی') " +
                ",('LSO', 'لسوتو') " +
                ",('LBR', 'لیبریا') " +
                ",('LIE', 'لیختن\u200cاشتاین') " +
                ",('LTU', 'لیتوانی') " +
                ",('LUX', 'لوکزامبورگ') " +
                ",('MAC', 'ماکائو') " +
                ",('MKD', 'مقدونیه') " +
                ",('MDG', 'ماداگاسکار') " +
                ",('MWI', 'مالاوی') " +
                ",('MYS', 'مالزی') " +
                ",('MDV', 'مالدیو') " +
                ",('MLI', 'مالی') " +
                ",('MLT', 'مالت') " +
                ",('MHL', 'جزایر مارشال') " +
                ",('MTQ', 'مارتینیک') " +
                ",('MRT', 'موریتانی') " +
                ",('MUS', 'موریس') " +
                ",('MYT', 'مایوت') " +
                ",('MEX', 'مکزیک') " +
                ",('FSM', 'ایالات فدرال میکرونز') " +
                ",('MDA', 'مولداوی') " +
                ",('MCO', 'موناکو') " +
                ",('MNG', 'مغولستان') " +
                ",('MNE', 'مونته\u200cنگرو') " +
                ",('MSR', 'مونتسرات') " +
                ",('MAR', 'مراکش') " +
                ",('MOZ', 'موزامبیک') " +
                ",('MMR', 'میانمار') " +
                ",('NAM', 'نامیبیا') " +
                ",('NRU', 'نائورو') " +
                ",('NPL', 'نپال') " +
                ",('NLD', 'هلند') " +
                ",('ANT', 'آنتیل هلند') " +
                ",('NCL', 'کالدونیای جدید') " +
                ",('NZL', 'نیوزیلند') " +
                ",('NIC', 'نیکاراگوئه') " +
                ",('NER', 'نیجر') " +
                ",('NGA', 'نیجریه') " +
                ",('NIU', 'نیووی') " +
                ",('NFK', 'جزیره نورفولک') " +
                ",('MNP', 'جزایر ماریانای شمالی') " +
                ",('NOR', 'نروژ') " +
                ",('PLW', 'پالائو') " +
                ",('PSE', 'فلسطین') " +
                ",('PAN', 'پاناما') " +
                ",('PNG', 'پاپوآ گینه نو') " +
                ",('PRY', 'پاراگوئه') " +
                ",('PER', 'پرو') " +
                ",('PHL', 'فیلیپین') " +
                ",('PCN', 'جزایر پیت\u200cکرن') " +
                ",('POL', 'لهستان') " +
                ",('PRT', 'پرتغال') " +
                ",('PRI', 'پورتوریکو') " +
                ",('REU', 'رئونیون') " +
                ",('ROU', 'رومانی') " +
                ",('RUS', 'روسیه') " +
                ",('RWA', 'رواندا') " +
                ",('BLM', 'سنت بارثلمی') " +
                ",('SHN', 'سینت هلینا') " +
                ",('KNA', 'سنت کیتس و نویس') " +
                ",('LCA', 'سنت لوسیا') " +
                ",('MAF', 'سنت مارتین') " +
                ",('SPM', 'سنت پیر و ماژلان') " +
                ",('VCT', 'سنت وینسنت و گرنادین') " +
                ",('WSM', 'ساموآ') " +
                ",('SMR', 'سن مارینو') " +
                ",('STP', 'سائوتومه و پرنسیپ') " +
                ",('SAU', 'عربستان سعودی') " +
                ",('SEN', 'سنگال') " +
                ",('SRB', 'صربستان') " +
                ",('SYC', 'سیشل') " +
                ",('SLE', 'سیرالئون') " +
                ",('SGP', 'سنگاپور') " +
                ",('SVK', 'اسلواکی') " +
                ",('SVN', 'اسلوونی') " +
                ",('SLB', 'جزایر سلیمان') " +
                ",('SOM', 'سومالی') " +
                ",('ZAF', 'آفریقای جنوبی') " +
                ",('SGS', 'جورجیای جنوبی و جزای') " +
                ",('ESP', 'اسپانیا') " +
                ",('LKA', 'سری\u200cلانکا') " +
                ",('SDN', 'سودان') " +
                ",('SUR', 'سورینام') " +
                ",('SJM', 'سوالبارد و یان ماین') " +
                ",('SWZ', 'سوازیلند') " +
                ",('SWE', 'سوئد') " +
                ",('CHE', 'سوئیس') " +
                ",('TJK', 'تاجیکستان') " +
                ",('TZA', 'تانزانیا') " +
                ",('THA', 'تایلند') " +
                ",('TLS', 'تیمور شرقی') " +
                ",('TGO', 'توگو') " +
                ",('TKL', 'توکلائو') " +
                ",('TON', 'تونگا') " +
                ",('TTO', 'ترینیداد و توباگو') " +
                ",('TUN', 'تونس') " +
                ",('TKM', 'ترکمنستان') " +
                ",('TCA', 'جزایر تورکس و کایکوس') " +
                ",('TUV', 'تووالو') " +
                ",('UGA', 'اوگاندا') " +
                ",('UKR', 'اوکراین') " +
                ",('GBR', 'بریتانیا') " +
                ",('USA', 'ایالات متحده آمریکا') " +
                ",('UMI', 'جزایر کوچک حاشیه\u200cای ') " +
                ",('URY', 'اروگوئه') " +
                ",('UZB', 'ازبکستان') " +
                ",('VUT', 'وانواتو') " +
                ",('VEN', 'ونزوئلا') " +
                ",('VNM', 'ویتنام') " +
                ",('VGB', 'جزایر ویرجین انگلستان') " +
                ",('VIR', 'جزایر ویرجین ایالات ') " +
                ",('WLF', 'والیس و فوتونا') " +
                ",('ESH', 'صحرای غربی') " +
                ",('ZMB', 'زامبیا') " +
                ",('ZWE', 'زیمبابوه'); ");

    }

    /**
     * Encode the byte[] from bitmap to a Base64 String to be able to pass to service
     */
    static String encodeToBase64(Bitmap image, Bitmap.CompressFormat compressFormat, int quality)
    {
        // Collects the compressed bytes in memory before encoding them.
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        // A null image skips compression, so the byte array stays empty and the result is an empty
        // string.
        if(image != null) image.compress(compressFormat, quality, byteArrayOS);
        // Base64.DEFAULT inserts line breaks into long output, and those breaks stay in the string
        // handed to the caller.
        return android.util.Base64.encodeToString(byteArrayOS.toByteArray(), android.util.Base64.DEFAULT);
    }
}
