/*
 * Shows the price of a book or class, lets the user apply a discount code, and starts payment,
 * either through a bank payment screen or, on the Bazar build, through the IabHelper in-app
 * billing flow. onCreate reads the item from intent extras, formats the fee and wires the discount
 * and pay buttons. submitCode asks the server to price the code and stores the returned link and
 * price in fields that buyBook later forwards to the payment screen. A bank payment result returns
 * through onActivityResult with request code 123 and is passed on to the caller before the screen
 * closes. After a billing purchase, setBookForUser confirms it with the server, and updateMyBooks
 * reloads the purchased-book list into the local database and notifies the static listeners before
 * finishing.
 */
package app.meltatix.maana.hozebook.activitys;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

import app.meltatix.maana.R;
import app.meltatix.maana.buybook.BankPaymentActivity;
import app.meltatix.maana.hozebook.interfaces.DownloadListener;
import app.meltatix.maana.hozebook.models.Book;
import app.meltatix.maana.hozebook.tools.Font;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.base.BaseActivity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.rederbook.database.DatabaseManager;
import app.meltatix.maana.util.IabHelper;
import app.meltatix.maana.util.IabResult;
import app.meltatix.maana.util.ManageStorage;
import app.meltatix.maana.util.Purchase;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class PayBookActivity extends BaseActivity {
    /**
     * Public static hooks that other screens may assign; being static they are shared by every
     * instance of this activity. Both are called once the refreshed purchased-book list has been
     * stored.
     */
    public static DownloadListener listener;
    public static DownloadListener myBooksListener;
    SharedPreferences shared;
    /**
     * level holds the item id from the "level" extra, or -1 when there are no extras, and goes
     * into the billing SKU, the confirmation request and the factor string; percent is read in the
     * SKU and in the factor string.
     */
    int level, percent;
    public int khardishode;
    String bookId;
    TextView feeText;
    LinearLayout discountCodeParent;
    String name;
    /**
     * Guards the pay button: while false a purchase may start, and once true the button only shows
     * a snackbar.
     */
    Boolean IS_BOUGHT = false;
    RelativeLayout discountNumberParent, yourDiscountNumberParent, btnPay;
    TextView yourDiscountNum, discountNum, newFeeText;
    AppCompatEditText code;
    TextView buyText;
    TextView classNameText;
    boolean isClass = false;
    /**
     * Class id from the "dorehclassid" extra, -1 if absent; only the class branch of submitCode
     * sends it.
     */
    Integer classId = -1;
    /**
     * One progress dialog reused by submitCode, updateMyBooks and both list-saving paths; callers
     * dismiss it only while it is showing, so repeated dismiss checks are harmless.
     */
    ProgressDialog dialog;
    DatabaseManager db;
    TextView submitCodeText;
    String sath;
    int x, y;
    /**
     * Set only by the book branch of submitCode once a code is priced; buyBook then forwards the
     * typed code instead of "-".
     */
    boolean havDiscount = false;
    /**
     * link starts empty so that buyBook falls back to the caller's link until submitCode stores
     * the server's link; PriceWithDiscount is the price sent with the billing confirmation.
     */
    String PriceWithDiscount, link = "";
    TextView title;
    RelativeLayout finalFeeParent;
    AppCompatImageView back;
    /**
     * Amount forwarded to the payment screen; it starts as the "price" extra and is replaced by
     * the discounted price when a book code is accepted.
     */
    private String finalPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_book);
        findViews();
        // Closing here sets no result, so the caller receives the default RESULT_CANCELED.
        back.setOnClickListener(view -> {
            finish();
        });
        // On the Bazar build the billing helper is set up asynchronously; SET_HELPER records
        // whether setup succeeded, and the pay button refuses billing until it is true. An
        // exception during setup is swallowed and leaves SET_HELPER false.
        if (Font.isBazarVersion()) {
            try {
                mHelper = new IabHelper(this, Tools.getBazzaarKey());
                mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
                    public void onIabSetupFinished(IabResult result) {
                        if (!result.isSuccess()) {
                            SET_HELPER = false;
                            // Oh noes, there was a problem.
                        } else {
                            SET_HELPER = true;
                        }
                    }
                });
            } catch (Exception e) {
            }
        }
        // With no extras level becomes -1, name becomes empty and finalPrice stays null.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            level = -1;
            name = "";
        } else {
            level = extras.getInt("level");
            name = extras.getString("name");
            finalPrice = extras.getString("price");
        }
        db = new DatabaseManager(this);
        shared = getSharedPreferences("Prefs", MODE_PRIVATE);
        dialog = new ProgressDialog(this);
        // isClass switches the title and button text here and selects the class endpoint in
        // submitCode.
        isClass = getIntent().getBooleanExtra("isClass", false);
        classId = getIntent().getIntExtra("dorehclassid", -1);
        if (isClass) {
            title.setText(getResources().getString(R.string.register_class));
            buyText.setText(getResources().getString(R.string.register_class));
        }
        // The "0,000" pattern forces at least four integer digits, so it is used only above 999:
        // 25000 prints as "25,000", while 500 is printed plainly instead of as "0,500".
        final DecimalFormat formatter = new DecimalFormat("0,000");
        // The price extra must be a decimal integer string; Integer.valueOf throws on null or
        // other text, so creation fails without it.
        int d = Integer.valueOf(getIntent().getStringExtra("price"));
        // Classes get a fixed prefix word before the name; for books the name is shown as is, and
        // a missing name appears as "null" through string concatenation.
        classNameText.setText(isClass ? "کلاس " + getIntent().getStringExtra("name") : "" + getIntent().getStringExtra("name"));
        if (Integer.valueOf(d) > 999)
            feeText.setText(formatter.format(Integer.valueOf(d)) + " تومان ");
        else
            feeText.setText(d + " تومان ");
        // Submitting a code needs a connection; offline the user gets a snackbar and no request is
        // sent.
        submitCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Tools.isOnline(PayBookActivity.this))
                    submitCode(isClass);
                else {
                    Snackbar snackbar = Snackbar
                            .make(view, getResources().getString(R.string.snack_no_net), Snackbar.LENGTH_LONG);
                    View sbView = snackbar.getView();
                    // Layout direction is forced right-to-left on each snackbar so its text lays
                    // out the same way as the rest of the screen.
                    ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                    snackbar.show();
                }
            }
        });
        // The discount code row is shown only when the caller passes hasDiscount as true.
        if (getIntent().getBooleanExtra("hasDiscount", false))
            discountCodeParent.setVisibility(View.VISIBLE);
        else
            discountCodeParent.setVisibility(View.GONE);
        // Decision order on pay: offline shows a snackbar, an already bought item shows another,
        // the Bazar build needs a ready billing helper, and any other build goes straight to bank
        // payment through buyBook.
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Tools.isOnline(PayBookActivity.this))
                    if (!IS_BOUGHT)
                        if (Font.isBazarVersion()) {
                            if (SET_HELPER)
                                try {
                                    // The SKU combines level and percent, so level 12 with percent
                                    // 10 gives "sub_level_12_10"; mPurchaseFinishedListener
                                    // accepts a finished purchase only when its SKU equals this
                                    // value.
                                    SKU_PREMIUM = "sub_level_" + level + "_" + percent;
                                } catch (Exception e) {
                                }
                            else {
                                Snackbar snackbar = Snackbar
                                        .make(v, getResources().getString(R.string.snack_cafebazzar_problem), Snackbar.LENGTH_LONG);
                                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                snackbar.show();
                            }

                        } else
                            buyBook(v);
                    else {
                        Snackbar snackbar = Snackbar
                                .make(v, getResources().getString(R.string.sanck_all_books_downloaded), Snackbar.LENGTH_LONG);
                        View sbView = snackbar.getView();
                        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                        snackbar.show();
                    }
                else {
                    Snackbar snackbar = Snackbar
                            .make(v, getResources().getString(R.string.snack_no_net), Snackbar.LENGTH_LONG);
                    View sbView = snackbar.getView();
                    ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                    snackbar.show();
                }
            }
        });

    }

    /**
     * Binds every view field used later; it must run right after setContentView and before any
     * listener is attached, or those fields are still null.
     */
    private void findViews() {
        discountCodeParent = findViewById(R.id.discountCodeParent);
        finalFeeParent = findViewById(R.id.finalFeeParent);
        discountNumberParent = findViewById(R.id.discountNumberParent);
        yourDiscountNumberParent = findViewById(R.id.yourDiscountNumberParent);
        code = findViewById(R.id.code);
        submitCodeText = findViewById(R.id.submitCodeText);
        classNameText = findViewById(R.id.classNameText);
        feeText = findViewById(R.id.feeText);
        btnPay = findViewById(R.id.paye_btn_takhfif);
        newFeeText = findViewById(R.id.newFeeText);
        discountNum = findViewById(R.id.discountNum);
        yourDiscountNum = findViewById(R.id.yourDiscountNum);
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        buyText = findViewById(R.id.buyText);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to the views of
        // this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Starts the bank payment screen with request code 123, which onActivityResult matches. Extras
     * are the typed code when a book code was accepted or "-" otherwise, the server link from
     * submitCode or else the caller's link, the "level" extra as book_id (0 if absent), and
     * finalPrice.
     */
    void buyBook(final View v) {
        Timber.d("DISCOUNT_CHECK %s, %S", PriceWithDiscount, code.getText().toString());
        Timber.d("BuyLink %s", getIntent().getStringExtra("link"));
        Intent intent = new Intent(this, BankPaymentActivity.class);
        if (havDiscount) {
            intent.putExtra("discountCode", code.getText().toString());
        } else {
            intent.putExtra("discountCode", "-");
        }
        // A blank link means no code was priced yet; both branches send the same book_id and
        // finalPrice, and only the link source differs.
        if (link.trim().equals("")) {
            intent.putExtra("link", getIntent().getStringExtra("link"));
            intent.putExtra("book_id", getIntent().getIntExtra("level", 0));
            intent.putExtra("finalPrice", finalPrice);
        } else {
            intent.putExtra("link", link);
            intent.putExtra("book_id", getIntent().getIntExtra("level", 0));
            intent.putExtra("finalPrice", finalPrice);
        }
        Timber.d("ID_BOOK_FOR_TEST %s", getIntent().getIntExtra("level", 0));
        startActivityForResult(intent, 123);
    }

    //----------------------------cafe bazzar------------------------------------start------------------
    IabHelper mHelper;
    static final int RC_REQUEST = 1;
    /**
     * Becomes true only after billing setup reports success; the pay button reads it.
     */
    Boolean SET_HELPER = false;
    String TAG = "TEST_TAG";
    /**
     * Rebuilt on each pay attempt on the Bazar build and compared with the SKU of each finished
     * purchase.
     */
    String SKU_PREMIUM = "";

    boolean mIsPremium = false;
    // Callback for when a purchase is finished
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        // On failure a toast is shown and nothing else happens; the purchase object is read only
        // after that check, and a successful purchase of a different SKU is ignored.
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            if (result.isFailure()) {
                Toast.makeText(PayBookActivity.this, getResources().getString(R.string.toast_book_buy_faild), Toast.LENGTH_LONG).show();
                return;
            } else if (purchase.getSku().equals(SKU_PREMIUM))
                setBookForUser();
        }
    };

    /**
     * Confirms a billing purchase with the server, sending the device id, the stored token or a
     * fixed placeholder, the item id, PriceWithDiscount and a factor string of the mac,
     * "_sub_level_", level and percent, e.g. "<mac>_sub_level_12_10". Any non-null response moves
     * on to updateMyBooks whatever its content; a null result means the request failed and a
     * snackbar is shown.
     */
    void setBookForUser() {
        String price = PriceWithDiscount;
        Ion.with(this)
                .load(Tools.getMainAddress() + "api/v2/AcceptBazarPay")
                .setBodyParameter("mac", Tools.getMacAddr(PayBookActivity.this))
                .setBodyParameter("token", shared.getString("token", "token"))
                .setBodyParameter("type", "payeh")
                .setBodyParameter("id", String.valueOf(level))
                .setBodyParameter("factor", Tools.getMacAddr(PayBookActivity.this) + "_sub_level_" + level + "_" + percent)
                .setBodyParameter("price", price)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        if (result != null) {
                            updateMyBooks();
                        } else {
                            Snackbar snackbar = Snackbar
                                    .make(findViewById(R.id.paye_btn_takhfif), getResources().getString(R.string.toast_server_problem), Snackbar.LENGTH_LONG);
                            View sbView = snackbar.getView();
                            ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                            snackbar.show();
                        }
                        // The dialog is closed after either outcome of the confirmation request.
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On the Bazar build the helper sees the result first, and the superclass receives it only
        // when the helper does not handle it. Elsewhere only request 123 from buyBook is handled:
        // OK and CANCELED are passed to this activity's caller with an empty intent and the screen
        // closes, while any other result code leaves it open.
        if (Font.isBazarVersion()) {
            if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else
            if (requestCode == 123) {
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (resultCode == RESULT_CANCELED) {
                    Intent intent = new Intent();
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            }
    }

    /**
     * Reloads the user's purchased books: shows a non-cancelable progress dialog, posts mac and
     * token to the list endpoint and, on success, hands the "books" array to the builder matching
     * the build. A rejected or failed request shows a toast and closes the dialog.
     */
    void updateMyBooks() {
        dialog.setMessage(this.getResources().getString(R.string.progress_message));
        dialog.setCancelable(false);
        dialog.show();
        SharedPreferences tokensp = getSharedPreferences("Prefs", MODE_PRIVATE);
        Ion.with(this)
                .load(Tools.getMainAddress() + "api/v2/bookList")
                .setBodyParameter("mac", Tools.getMacAddr(PayBookActivity.this))
                .setBodyParameter("token", tokensp.getString("token", "token"))
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        if (result != null) {
                            // toString of a JSON boolean true is "true", while a string value
                            // would print with quotes, so only a real boolean true passes this
                            // check.
                            if (result.get("done").toString().equals("true")) {
                                // The "books" array is passed on as is; an empty array clears the
                                // stored list and stores nothing.
                                JsonArray jarr = result.getAsJsonArray("books");
                                if (Font.isBazarVersion())
                                    getMyBooksForBazar(jarr);
                                else
                                    getMybooks(jarr);
                            } else {
                                Toast.makeText(PayBookActivity.this, getResources().getString(R.string.toast_server_problem), Toast.LENGTH_LONG).show();
                                if (dialog != null && dialog.isShowing())
                                    dialog.dismiss();
                            }
                        } else {
                            Toast.makeText(PayBookActivity.this, getResources().getString(R.string.toast_server_problem), Toast.LENGTH_LONG).show();
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Non-Bazar path: clears the stored purchased books, parses each array element into a Book
     * with Gson, runs setElementValid on it, and hands the list to dlpics2, which stores it and
     * may finish the screen.
     */
    void getMybooks(JsonArray jarr) {
        db.deletAllMyBook();

        ArrayList<Book> MyBooks = new ArrayList<>();
        for (int i = 0; i < jarr.size(); i++) {
            Gson gson = new Gson();
            Book book = new Book();
            book = gson.fromJson(jarr.get(i), Book.class);
            book.setElementValid();
            MyBooks.add(book);
        }
        new dlpics2().execute(MyBooks);
    }

    /**
     * Sends the typed code to the server to price it. A blank code stops with a snackbar before
     * any request or dialog. Classes post to buyClass with classId, books post to buyBook with the
     * "level" extra. A done response with a link stores the link and shows the discount and new
     * price; with no link the item is treated as granted and the screen closes with RESULT_OK.
     */
    void submitCode(boolean isClass) {
        if (code.getText().toString().trim().equals("")) {
            Snackbar snackbar = Snackbar.make(submitCodeText, getResources().getString(R.string.snack_empty_discount_code), Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
            snackbar.show();
            return;
        }
        dialog.setMessage(getResources().getString(R.string.submit_info_progress));
        dialog.setCancelable(false);
        dialog.show();
        if (isClass) {

            Ion.with(this)
                    .load(Tools.getMainAddress() + "api/v2/buyClass")
                    .setBodyParameter("mac", Tools.getMacAddr(PayBookActivity.this))
                    .setBodyParameter("token", shared.getString("token", "naboode"))
                    .setBodyParameter("code", code.getText().toString())
                    .setBodyParameter("dorehclassid", String.valueOf(classId) + "")
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {
                            if (result != null) {
                                if (result.get("done").toString().equals("true")) {
                                    // kod takhfif sahih ast
                                    if (result.getAsJsonObject("data").getAsJsonObject("factor").get("discount_id") == null || result.getAsJsonObject("data").getAsJsonObject("factor").get("discount_id").isJsonNull()) {
                                        Snackbar snackbar = Snackbar.make(submitCodeText, getResources().getString(R.string.snack_invalid_dissount_code), Snackbar.LENGTH_LONG);
                                        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                        snackbar.show();
                                    }
                                    // A missing or null link means no further payment is needed,
                                    // so the screen returns RESULT_OK after closing the dialog.
                                    if (result.getAsJsonObject("data").get("link") == null || result.getAsJsonObject("data").get("link").isJsonNull()) {
                                        if (dialog != null && dialog.isShowing())
                                            dialog.dismiss();
                                        Toast.makeText(PayBookActivity.this, "aaaaaaaaaa", Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent();
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    } else {
                                        // Stored for buyBook, which prefers it over the caller's
                                        // link.
                                        link = result.getAsJsonObject("data").get("link").getAsString();
                                        // cprice is the full price and price the discounted one,
                                        // both as decimal strings; 50000 and 40000 give a discount
                                        // of 10000, shown as "10,000", with a new fee of "40,000".
                                        String fullPrice = result.getAsJsonObject("data").getAsJsonObject("factor").get("cprice").getAsString();
                                        String discountedPrice = result.getAsJsonObject("data").getAsJsonObject("factor").get("price").getAsString();
                                        int discountValue = Integer.valueOf(fullPrice) - Integer.valueOf(discountedPrice);
                                        // A discounted price of zero or less closes with
                                        // RESULT_OK; finish only schedules the close, so the
                                        // labels below are still set.
                                        if (Integer.valueOf(discountedPrice) <= 0) {
                                            if (dialog != null && dialog.isShowing())
                                                dialog.dismiss();
                                            Intent intent = new Intent();
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }
                                        final DecimalFormat formatter = new DecimalFormat("0,000");
                                        if (discountValue > 999)
                                            yourDiscountNum.setText(formatter.format(discountValue) + " تومان");
                                        else
                                            yourDiscountNum.setText(discountValue + " تومان");
                                        if (Integer.valueOf(discountedPrice) > 999)
                                            newFeeText.setText(formatter.format(Integer.valueOf(discountedPrice)) + " تومان");
                                        else
                                            newFeeText.setText(Integer.valueOf(discountedPrice) + " تومان");
                                        // The discount and final fee rows appear only for a
                                        // positive discount; a zero discount leaves them hidden.
                                        if (discountValue > 0) {
                                            yourDiscountNumberParent.setVisibility(View.VISIBLE);
                                            finalFeeParent.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    // kod takhfif na sahih ast
                                    Snackbar snackbar = Snackbar.make(submitCodeText, result.get("msg").getAsString(), Snackbar.LENGTH_LONG);
                                    View sbView = snackbar.getView();
                                    ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                    snackbar.show();
                                }
                            } else {
                                Snackbar snackbar = Snackbar.make(submitCodeText, getResources().getString(R.string.toast_server_problem), Snackbar.LENGTH_LONG);
                                View sbView = snackbar.getView();
                                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                snackbar.show();
                            }
                            // The dialog is closed after every outcome of the class request.
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                        }
                    });
        } else {
            //bookID
            Ion.with(this)
                    .load(Tools.getMainAddress() + "api/v2/buyBook")
                    .setBodyParameter("mac", Tools.getMacAddr(PayBookActivity.this))
                    .setBodyParameter("token", shared.getString("token", "naboode"))
                    .setBodyParameter("code", code.getText().toString())
                    .setBodyParameter("book_id", getIntent().getIntExtra("level", 0) + "")
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {
                            if (result != null) {
                                if (result.get("done").toString().equals("true")) {
                                    // kod takhfif sahih ast
                                    if (result.getAsJsonObject("data").getAsJsonObject("factor").get("discount_id") == null || result.getAsJsonObject("data").getAsJsonObject("factor").get("discount_id").isJsonNull()) {
                                        Snackbar snackbar = Snackbar.make(submitCodeText, getResources().getString(R.string.snack_invalid_dissount_code), Snackbar.LENGTH_LONG);
                                        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                        snackbar.show();
                                    }
                                    if (result.getAsJsonObject("data").get("link") == null || result.getAsJsonObject("data").get("link").isJsonNull()) {
                                        if (dialog != null && dialog.isShowing())
                                            dialog.dismiss();
                                        Intent intent = new Intent();
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    } else {
                                        link = result.getAsJsonObject("data").get("link").getAsString();
                                        String fullPrice = result.getAsJsonObject("data").getAsJsonObject("factor").get("cprice").getAsString();
                                        String discountedPrice = result.getAsJsonObject("data").getAsJsonObject("factor").get("price").getAsString();
                                        // Only this book branch records the discounted price and
                                        // sets havDiscount, so buyBook forwards the new amount and
                                        // the typed code.
                                        finalPrice = discountedPrice;
                                        havDiscount = true;
                                        Timber.d("Discount %s", discountedPrice);
                                        int discountValue = Integer.valueOf(fullPrice) - Integer.valueOf(discountedPrice);
                                        // A free result closes the screen with RESULT_OK, and the
                                        // labels below are still filled before it closes.
                                        if (Integer.valueOf(discountedPrice) <= 0) {
                                            if (dialog != null && dialog.isShowing())
                                                dialog.dismiss();
                                            Intent intent = new Intent();
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }


                                        final DecimalFormat formatter = new DecimalFormat("0,000");
                                        if (discountValue > 999)
                                            yourDiscountNum.setText(formatter.format(discountValue) + " تومان");
                                        else
                                            yourDiscountNum.setText(discountValue + " تومان");
                                        if (Integer.valueOf(discountedPrice) > 999)
                                            newFeeText.setText(formatter.format(Integer.valueOf(discountedPrice)) + " تومان");
                                        else
                                            newFeeText.setText(Integer.valueOf(discountedPrice) + " تومان");
                                        // Rows stay hidden unless the server price is actually
                                        // lower than cprice.
                                        if (discountValue > 0) {
                                            yourDiscountNumberParent.setVisibility(View.VISIBLE);
                                            finalFeeParent.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    // kod takhfif na sahih ast
                                    Snackbar snackbar = Snackbar.make(submitCodeText, result.get("msg").getAsString(), Snackbar.LENGTH_LONG);
                                    View sbView = snackbar.getView();
                                    ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                    snackbar.show();
                                }
                            } else {
                                Snackbar snackbar = Snackbar.make(submitCodeText, getResources().getString(R.string.toast_server_problem), Snackbar.LENGTH_LONG);
                                View sbView = snackbar.getView();
                                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                snackbar.show();
                            }
                            // The dialog is closed after every outcome of the book request.
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Bazar path: replaces the stored purchased-book list, saving each parsed Book as it goes,
     * then notifies both listeners, closes the dialog and always finishes, whereas dlpics2
     * finishes only while the dialog is showing.
     */
    void getMyBooksForBazar(JsonArray jarr) {
        // A fresh DatabaseManager replaces the one created in onCreate before the table is
        // cleared.
        db = new DatabaseManager(this);
        /* Delete Old My Books*/
        db.deleteAllTableMyBook();
        ArrayList<Book> MyBooks = new ArrayList<>();
        for (int i = 0; i < jarr.size(); i++) {
            Gson gson = new Gson();
            Book book = new Book();
            book = gson.fromJson(jarr.get(i), Book.class);
            book.setElementValid();
            MyBooks.add(book);
            db.addMyBooks(book);
        }
        if (listener != null) listener.downloadCompleteListener();
        if (myBooksListener != null) myBooksListener.downloadCompleteListener();
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        finish();
    }

    //----------------------------cafe bazzar--------------------------------------end--------------

    public class dlpics2 extends AsyncTask<ArrayList<Book>, String, ArrayList<Book>> {

        /**
         * Returns the list it received unchanged, so all database writes happen in onPostExecute
         * on the main thread.
         */
        @Override
        protected ArrayList<Book> doInBackground(ArrayList<Book>... pic) {
            for (int i = 0; i < pic[0].size(); i++) {
            }
            return pic[0];
        }

        @Override
        protected void onPostExecute(ArrayList<Book> books) {
            // Stores each book, then notifies the listeners; the screen finishes only if the
            // progress dialog is still showing at that moment.
            for (int i = 0; i < books.size(); i++) {
                db.addMyBooks(books.get(i));
            }
            if (listener != null) listener.downloadCompleteListener();
            if (myBooksListener != null) myBooksListener.downloadCompleteListener();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                finish();
            }
            super.onPostExecute(books);
        }
    }

    /**
     * Fetches a book's cover over HTTP and decodes it in RGB_565, two bytes per pixel. On success
     * the book's imagepath points at a picture file named after the book plus ".jpg" and image is
     * set to 0; writing that file is left to SaveImage. On IOException the path is cleared, a
     * bundled drawable is used and null is returned. The method does network work, so Android
     * requires it to run off the main thread.
     */
    Bitmap download(Book book) {
        Bitmap myBitmap = null;
        try {
            URL url = new URL(book.getImagepath());
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            // decodeStream returns null when the stream is not a decodable image, and the book
            // fields are still updated in that case.
            myBitmap = BitmapFactory.decodeStream(input, null, options);
            String path = new ManageStorage(getApplicationContext())
                    .getPictureFile(book.getName() + ".jpg").getAbsolutePath();
            book.setImagepath(path);
            book.setImage(0);

        } catch (IOException e) {
            book.setImagepath("");
            book.setImage(R.drawable.exam);
            e.printStackTrace();
        }
        return myBitmap;
    }

    /**
     * Writes the bitmap through ManageStorage under the given name, matching the book name plus
     * ".jpg" path that download assigns.
     */
    private void SaveImage(Bitmap finalBitmap, String name) {
        ManageStorage m = new ManageStorage(getApplicationContext());
        m.createPictureFile(finalBitmap, name);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the billing helper on the Bazar build and clears the field; errors are printed
        // and ignored so destruction continues.
        if (Font.isBazarVersion()) {
            try {
                if (mHelper != null) mHelper.dispose();
                mHelper = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Inject
    AppUtil appUtil;

}
