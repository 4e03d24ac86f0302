/*
 * Builds a support chat screen. It reads the user's free book count, paid book count and last read
 * book in three chained queries, composes a summary text from them, and then loads a chat page
 * into a WebView. The Browser client watches page loads. Once a load ends without a redirect, it
 * passes name, summary and phone to the page's chat widget through a setUser call, repeated at 0,
 * 5, 10, 15 and 20 seconds. The loading overlay and the no-connection panel are driven by the load
 * flags, the retry button and a listener registered on NoConnectionFragment; a successful retry or
 * reconnect reruns init.
 */
package app.meltatix.maana.hozebook.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import app.meltatix.maana.databinding.IraniChatBinding;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.listener.ChangeConnectionListener;
import app.meltatix.maana.newmadras.ui.nointernet.NoConnectionFragment;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

import timber.log.Timber;

@dagger.hilt.android.AndroidEntryPoint
public class ContactFragment extends Hilt_ContactFragment {

    IraniChatBinding binding;
    @Inject AppUtil appUtil;
    BookViewModel bookViewModel;
    /**
     * True once the no-connection panel has been shown, so neither the entry check nor a failed
     * load shows it again until a retry or reconnect clears it.
     */
    private Boolean NO_CONNECTION = false;
    /**
     * loadingFinished and redirect together tell onPageFinished whether the load that just ended
     * is the last one: a navigation that starts while loadingFinished is false sets redirect.
     */
    private Boolean loadingFinished = true;
    private Boolean redirect = false;
    /**
     * True for two seconds after a retry tap made while offline; further retry taps during that
     * time are ignored.
     */
    private Boolean SET_CLICK = false;
    public ContactFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = IraniChatBinding.inflate(inflater);

        init();

        return binding.getRoot();
    }

    /**
     * Runs the data chain, wires the retry button, checks connectivity and registers the reconnect
     * listener. It is called again after each successful retry or reconnect, which re-subscribes
     * the queries and replaces both listeners.
     */
    private void init() {

        bookViewModel = new ViewModelProvider(requireActivity()).get(BookViewModel.class);
        // The queries are nested so the summary is built only after both counts and the last book
        // are known. Each runs on the IO scheduler and delivers on the main thread, where fields
        // and views are touched. An error at any step ends the chain without loading the chat
        // page.
        bookViewModel.getMyFreeBooksCountSingleType().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onSuccess(Integer freeBooksCount) {
                userFreeBooksCount = freeBooksCount;
                bookViewModel.getMyVenalBooksCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(Integer venalBooksCount) {
                        userVenalBooksCount = venalBooksCount;
                        bookViewModel.getLastReadBook().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<BookEntity>() {
                            @Override
                            public void onSubscribe(Disposable d) {}

                            @Override
                            public void onSuccess(BookEntity bookEntity) {
                                // Each value is read in its own try block, so a null book entity
                                // or a failing call leaves only that field at its initial value
                                // (empty string or 0), and the rest still fill in.
                                try {
                                    lastReadBookId = bookEntity.getBookId();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    lastReadBookDate = appUtil.humanReadableDate(bookEntity.getLastSeenDate());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    lastReadBookName = bookEntity.getName();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    // Both phone and fullName take the value returned by
                                    // Tools.getMacAddr for the activity.
                                    phone = Tools.getMacAddr(requireActivity());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    fullName = Tools.getMacAddr(requireActivity());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    // The summary joins, in order: the current time as a Persian
                                    // calendar date in day, month-name, year and
                                    // hour:minute:second form; the last book's name, id and
                                    // last-read date; and the free and paid counts. For example,
                                    // book id 42 with 3 free and 1 paid book puts 42, 3 and 1 in
                                    // the third, fifth and sixth slots.
                                    PersianDate pDate = new PersianDate();
                                    PersianDateFormat pDateFormat = new PersianDateFormat("j F Y - H:i:s");
                                    about = String.format("تاریخ ارسال پیام: %s :::::: آخرین کتاب خوانده شده: %s :::::: آیدی آخرین کتاب خوانده شده: %s :::::: تاریخ آخرین مطالعه: %s :::::: تعداد کتاب رایگان: %s :::::: تعداد کتاب غیررایگان: %s", pDateFormat.format(pDate), lastReadBookName, lastReadBookId, lastReadBookDate, userFreeBooksCount, userVenalBooksCount);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The client is set before loadUrl so the first load already
                                // updates the flags and overlay. JavaScript and DOM storage are
                                // enabled so the page script and the later javascript: URLs can
                                // run.
                                binding.webView.setWebViewClient(new Browser());
                                binding.webView.getSettings().setJavaScriptEnabled(true);
                                binding.webView.getSettings().setDomStorageEnabled(true);
                                binding.webView.loadUrl("https://www.chat-portal.example/chat/");
                            }

                            @Override
                            public void onError(Throwable e) {}
                        });
                    }

                    @Override
                    public void onError(Throwable e) {}
                });
            }

            @Override
            public void onError(Throwable e) {}
        });

        // When online, this clears the panel and flag and reruns init. When offline, it blocks
        // taps for two seconds and then shows the panel again.
        binding.retryParent.setOnClickListener(v -> {
            if (!SET_CLICK) {
                if (Tools.isOnline(requireActivity())) {
                    SET_CLICK = false;
                    binding.noConnectionLinearParent.setVisibility(View.GONE);
                    NO_CONNECTION = false;

                    init();
                } else {
                    SET_CLICK = true;

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SET_CLICK = false;
                            binding.noConnectionLinearParent.setVisibility(View.VISIBLE);
                        }
                    }, 2000);
                }
            }
        });

        //if the user is offline on entry show no connection page
        if (!Tools.isOnline(requireActivity()) && !NO_CONNECTION) {
            NO_CONNECTION = true;
            binding.noConnectionLinearParent.setVisibility(View.VISIBLE);
        }

        // The listener lives in a static field of NoConnectionFragment, so each init replaces the
        // one set by the previous call.
        NoConnectionFragment.listener = new ChangeConnectionListener() {
            @Override
            public void connectionListener() {
                if (Tools.isOnline(getActivity())) {
                    binding.noConnectionLinearParent.setVisibility(View.GONE);
                    NO_CONNECTION = false;

                    init();
                }
            }
        };
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    // Escapes a value for use inside a single-quoted JavaScript string
    private String escapeJs(String value) {
        // A null value comes back as null, which String.format then prints as the text null.
        // Backslashes are doubled first so the backslashes added by the later steps are not
        // doubled again; for example, a'b becomes a\'b.
        if (value == null) return null;
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    //tracks page loads and passes the user info to the chat widget once loading settles
    public class Browser extends WebViewClient {

        /**
         * Every navigation is loaded in this same WebView, and returning true stops the WebView
         * from also handling it. Trace: page A starts loading, then a navigation to B begins while
         * loadingFinished is still false, so redirect becomes true.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.setWebChromeClient(new WebChromeClient());
            if (!loadingFinished) {
                redirect = true;
            }
            loadingFinished = false;
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each load start clears loadingFinished and shows the overlay, which stays up until
            // two seconds after a load settles.
            loadingFinished = false;

            binding.loadingParent.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.setWebChromeClient(new WebChromeClient());
            // With redirect false, loadingFinished becomes true and the user data is sent. With
            // redirect true, the else branch shows the no-connection panel, at most once while
            // NO_CONNECTION stays set, and clears redirect so the next finished load can settle.
            if (!redirect) {
                loadingFinished = true;
            }
            if (loadingFinished && !redirect) {
                Timber.i("raychattimber: %s", String.format("javascript:window.Raychat.setUser({'name':'%s','about':'%s',phone:'%s'});", fullName, about, phone));
                // The logged text uses the raw values, while the loaded URL runs each value
                // through escapeJs so a quote in the summary cannot end the single-quoted string.
                binding.webView.loadUrl(String.format("javascript:window.Raychat.setUser({'name':'%s','about':'%s','phone':'%s','updateOnce':false});", escapeJs(fullName), escapeJs(about), escapeJs(phone)));

                // The overlay is hidden two seconds after the first setUser call.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.loadingParent.setVisibility(View.GONE);
                    }
                }, 2000);
                // The same call repeats at 5, 10, 15 and 20 seconds after the finish. Each repeat
                // reads the fields at the moment it runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Timber.i("raychattimber: %s", String.format("javascript:window.Raychat.setUser({'name':'%s','about':'%s',phone:'%s'});", fullName, about, phone));
                        binding.webView.loadUrl(String.format("javascript:window.Raychat.setUser({'name':'%s','about':'%s','phone':'%s','updateOnce':false});", escapeJs(fullName), escapeJs(about), escapeJs(phone)));
                    }
                }, 5000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Timber.i("raychattimber: %s", String.format("javascript:window.Raychat.setUser({'name':'%s','about':'%s',phone:'%s'});", fullName, about, phone));
                        binding.webView.loadUrl(String.format("javascript:window.Raychat.setUser({'name':'%s','about':'%s','phone':'%s','updateOnce':false});", escapeJs(fullName), escapeJs(about), escapeJs(phone)));
                    }
                }, 10000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Timber.i("raychattimber: %s", String.format("javascript:window.Raychat.setUser({'name':'%s','about':'%s',phone:'%s'});", fullName, about, phone));
                        binding.webView.loadUrl(String.format("javascript:window.Raychat.setUser({'name':'%s','about':'%s','phone':'%s','updateOnce':false});", escapeJs(fullName), escapeJs(about), escapeJs(phone)));
                    }
                }, 15000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Timber.i("raychattimber: %s", String.format("javascript:window.Raychat.setUser({'name':'%s','about':'%s',phone:'%s'});", fullName, about, phone));
                        binding.webView.loadUrl(String.format("javascript:window.Raychat.setUser({'name':'%s','about':'%s','phone':'%s','updateOnce':false});", escapeJs(fullName), escapeJs(about), escapeJs(phone)));
                    }
                }, 20000);
            } else {
                if (!NO_CONNECTION) {
                    NO_CONNECTION = true;
                    binding.noConnectionLinearParent.setVisibility(View.VISIBLE);
                }
                redirect = false;
            }
        }
    }

    /**
     * These start empty or 0 and keep those values if their try block fails or the query chain has
     * not finished. Browser reads them each time it sends setUser.
     */
    private String fullName = "";
    private String phone = "";
    private String lastReadBookName = "";
    private int lastReadBookId = 0;
    private String lastReadBookDate = "";
    private String about = "";
    private int userVenalBooksCount = 0;
    private int userFreeBooksCount = 0;
}
