/*
 * Shows the price of a level package and lets the user buy it, either through in-app billing with
 * IabHelper in Bazaar builds or through a server-issued payment link opened in PaymentActivity.
 * onCreate shows a progress dialog and then runs init, which starts the billing helper, wires the
 * buttons and calls getCash to load prices. Each server call posts mac and token with Ion and
 * updates the views from the JSON in its callback. A purchase ends in updateMyBooks, reached after
 * setBookForUser confirms a billing purchase or when the server grants the level without a payment
 * link; it reloads the user's book list into the local database, notifies the static listeners and
 * finishes. The fields level, percent, PriceWithDiscount and link carry state between these steps,
 * and the single ProgressDialog is shown and dismissed by whichever request is running.
 */
package app.meltatix.maana.hozebook.activitys;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

import app.meltatix.maana.R;
import app.meltatix.maana.buybook.PaymentActivity;
import app.meltatix.maana.hozebook.interfaces.DownloadListener;
import app.meltatix.maana.hozebook.models.Book;
import app.meltatix.maana.hozebook.tools.Font;
import app.meltatix.maana.hozebook.tools.Tools;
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

import timber.log.Timber;

public class PayePay extends AppCompatActivity {

    /**
     * Views looked up once in findView; the price texts are filled by getCash and later
     * overwritten by submitCode when a discount code is accepted.
     */
    TextView classNameText, feeText, newFeeText, yourDiscountNum, discountNum, buyText, toolbarTitle, submitCodeText;
    AppCompatImageView back;
    RelativeLayout btnPay, yourDiscountNumberParent, discountNumberParent;
    /**
     * Shared progress dialog: onCreate, submitCode, buyBook and updateMyBooks show it, and each
     * request callback dismisses it after checking isShowing.
     */
    ProgressDialog dialog;
    /**
     * Level id read from the launching intent, or -1 when the intent has no extras; it is sent as
     * level_id or id in every request and is part of the billing SKU.
     */
    int level;
    DatabaseManager db;
    SharedPreferences shared;

    LinearLayout discountCodeParent;
    AppCompatEditText code;
    /**
     * Discount percent from getCash; combined with level it forms the SKU, so it must be loaded
     * before the pay button is used in Bazaar builds.
     */
    int percent, x, y;
    /**
     * PriceWithDiscount is the server's my_price as text and is sent as price by setBookForUser;
     * name comes from the intent extras and picks the buy-button label.
     */
    String PriceWithDiscount, sath, name;

    /**
     * Static hooks that other screens can set; each non-null one gets downloadCompleteListener
     * once the refreshed book list has been stored.
     */
    public static DownloadListener listener, myBooksListener;

    /**
     * Billing helper, created in init only for Bazaar builds and disposed in onDestroy;
     * onActivityResult forwards results to it in those builds.
     */
    IabHelper mHelper;

    public int khardishode;
    Boolean IS_BOUGHT = false;
    /**
     * Payment link returned by the buyBook endpoint; while it is blank the pay button calls
     * buyBook, and once set the button opens PaymentActivity with it directly.
     */
    String link = "";
    int finalPriceWithoutManualDiscount = 0;
    /**
     * Set by the billing setup callback; the pay button only launches the purchase flow when setup
     * reported success.
     */
    Boolean SET_HELPER = false;
    String TAG = "TEST_TAG";
    String SKU_PREMIUM = "";
    boolean mIsPremium = false;
    /**
     * Request code the helper uses for its purchase flow; PaymentActivity uses a separate code,
     * 123.
     */
    static final int RC_REQUEST = 1; // (arbitrary) request code for the purchase flow

    /**
     * Receives the billing outcome: a failed result only shows a toast, and a successful one whose
     * SKU matches the SKU just launched reports the purchase to the server through setBookForUser;
     * any other SKU is ignored.
     */
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

            if (result.isFailure()) {
                Toast.makeText(PayePay.this, getResources().getString(R.string.toast_book_buy_faild), Toast.LENGTH_LONG).show();
                return;
            } else if (purchase.getSku().equals(SKU_PREMIUM)) {
                setBookForUser();
            }

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paye_pay);
        findView();
        // Runs after setContentView and findView so the dialog and views exist; the dialog stays
        // up until getCash's callback dismisses it, and init follows 100 ms after the dialog is
        // shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.setMessage(getResources().getString(R.string.progress_message));
                dialog.setCancelable(false);
                dialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        init();
                    }
                }, 100);

            }
        }, 50);

    }


    /**
     * Creates the database manager, the Prefs SharedPreferences and the progress dialog before any
     * view is used, then binds every view field; onCreate's delayed runnables rely on these being
     * set.
     */
    private void findView() {
        db = new DatabaseManager(this);
        shared = getSharedPreferences("Prefs", MODE_PRIVATE);
        dialog = new ProgressDialog(this);

        back = findViewById(R.id.back);
        classNameText = findViewById(R.id.classNameText);
        feeText = findViewById(R.id.feeText);
        btnPay = findViewById(R.id.paye_btn_takhfif);
        newFeeText = findViewById(R.id.newFeeText);
        yourDiscountNum = findViewById(R.id.yourDiscountNum);
        discountNum = findViewById(R.id.discountNum);
        buyText = findViewById(R.id.buyText);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        discountCodeParent = findViewById(R.id.discountCodeParent);
        discountNumberParent = findViewById(R.id.discountNumberParent);
        yourDiscountNumberParent = findViewById(R.id.yourDiscountNumberParent);
        code = findViewById(R.id.code);
        submitCodeText = findViewById(R.id.submitCodeText);

    }

    /**
     * Prepares the screen after onCreate's delays: system bar styling, billing setup in Bazaar
     * builds, click handlers, and the getCash request that fills the prices.
     */
    private void init() {

        // On API 26 and later the navigation bar is drawn transparent with light icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        // Initial visibility of the discount-code area from the hasDiscount extra; getCash later
        // sets it again from the server's my_price.
        if (getIntent().getBooleanExtra("hasDiscount", false)) {
            discountCodeParent.setVisibility(View.VISIBLE);
        } else {
            discountCodeParent.setVisibility(View.GONE);
        }


        // Billing setup is asynchronous; until its callback sets SET_HELPER, pressing the pay
        // button only shows the store-not-connected snackbar.
        if (Font.isBazarVersion()) {
            try {

                mHelper = new IabHelper(this, Tools.getBazzaarKey());
                Tools.log(TAG, "Starting setup.");
                mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
                    public void onIabSetupFinished(IabResult result) {
                        Tools.log(TAG, "Setup finished.");

                        if (!result.isSuccess()) {
                            // Oh noes, there was a problem.
                            Tools.log(TAG, "Problem setting up In-app Billing: " + result);
                            SET_HELPER = false;
                        } else
                            SET_HELPER = true;
                        // Hooray, IAB is fully set up!
                    }
                });

            } catch (Exception ex) {
                Tools.log(TAG, ex.toString());
            }
        }


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayePay.this.finish();
            }
        });

        // Without extras level becomes -1 and name empty, so the price request is still sent, for
        // level -1.
        Bundle b = getIntent().getExtras();
        if (b == null) {
            level = -1;
            name = "";
        } else {
            level = b.getInt("level");
            name = b.getString("name");
        }

        toolbarTitle.setText(String.format("خرید کامل %s", getIntent().getStringExtra("name")));

        // A fixed course name switches the buy button to a different label; any other name keeps
        // the layout's text.
        if (name.equals("تربیت مبلغ"))
            buyText.setText("خرید دوره");

        getCash(level);

        // The discount code is only submitted when Tools.isOnline reports a connection; otherwise
        // a right-to-left snackbar is shown.
        submitCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Tools.isOnline(PayePay.this))

                    submitCode();

                else {
                    Snackbar snackbar2 = Snackbar.make(v, "عدم اتصال به اینترنت", Snackbar.LENGTH_LONG);
                    View snackBarView2 = snackbar2.getView();
                    ViewCompat.setLayoutDirection(snackbar2.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                    snackbar2.show();
                }
            }
        });

        // Pay button: offline shows a snackbar; in Bazaar builds it launches the billing flow;
        // otherwise it calls buyBook while link is blank, or reopens PaymentActivity with the
        // stored link.
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Tools.isOnline(PayePay.this)) {

                    if (!IS_BOUGHT) {
                        if (Font.isBazarVersion()) {
                            if (SET_HELPER) {
                                try {
                                    // SKU is built from level and percent, e.g. level 3 with a 20
                                    // percent discount gives sub_level_3_20; the developer payload
                                    // prefixes the MAC address and an underscore.
                                    SKU_PREMIUM = "sub_level_" + level + "_" + percent;
                                    Tools.log("TAG", "sub_level_" + level + "_" + percent);
                                    mHelper.launchPurchaseFlow(PayePay.this, SKU_PREMIUM, RC_REQUEST, mPurchaseFinishedListener, Tools.getMacAddr(PayePay.this) + "_" + SKU_PREMIUM);
                                } catch (Exception e) {
                                    Tools.log("ERROR_TAG", e.toString());
                                }
                            } else {
                                Snackbar snackbar1 = Snackbar.make(v, "اتصال با کافه بازار برقرار نیست. لطفا کافه بازار خود را چک کنید", Snackbar.LENGTH_LONG);
                                View snackBarView = snackbar1.getView();
                                ViewCompat.setLayoutDirection(snackbar1.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                snackbar1.show();
                            }
                        } else {
                            if (link.trim().equals(""))
                            {
                                buyBook(v);
                            }
                            else {
                                Intent intent = new Intent(PayePay.this, PaymentActivity.class);
                                intent.putExtra("link", link);
                                startActivityForResult(intent,123);
                            }
                        }
                    } else {
                        Snackbar snackbar2 = Snackbar.make(v, "تمام کتاب ها دریافت شده است", Snackbar.LENGTH_LONG);
                        View snackBarView2 = snackbar2.getView();
                        ViewCompat.setLayoutDirection(snackbar2.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                        snackbar2.show();
                    }


                } else {
                    Snackbar snackbar2 = Snackbar.make(v, "عدم اتصال به اینترنت", Snackbar.LENGTH_LONG);
                    View snackBarView2 = snackbar2.getView();
                    ViewCompat.setLayoutDirection(snackbar2.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                    snackbar2.show();
                }
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Loads the price data for the level and fills the fee texts; on a missing result or a done
     * flag other than true it shows a server-problem toast and finishes the activity.
     */
    void getCash(int level) {

        Ion.with(this)
                .load(Tools.getMainAddress() + "api/v2/getPrice/level/" + level)
                .setBodyParameter("mac", Tools.getMacAddr(this))
                .setBodyParameter("token", shared.getString("token", "token"))
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {

                        Timber.d("getCash %s",result);
                        if (result != null) {
                            // toString of the Gson element is compared, so a JSON boolean true
                            // matches but the string "true" prints with quotes and does not.
                            if (result.get("done").toString().equals("true")) {


                                percent = Integer.valueOf(result.getAsJsonObject("data").get("discount").getAsString());
                                PriceWithDiscount = String.valueOf(result.getAsJsonObject("data").get("my_price").getAsString());

                                String sapc = result.getAsJsonObject("data").get("price").getAsString();
                                String dcc = result.getAsJsonObject("data").get("discount").getAsString();
                                String nPC = result.getAsJsonObject("data").get("my_price").getAsString();
                                // my_price is read three ways: as text for PriceWithDiscount and
                                // nPC, and as an int for finalPriceWithoutManualDiscount.
                                finalPriceWithoutManualDiscount = result.getAsJsonObject("data").get("my_price").getAsInt();
                                // The pattern 0,000 groups by thousands but pads to four digits,
                                // so 500 would print as 0,500; this is why each amount is
                                // formatted only above 999.
                                java.text.DecimalFormat decimalFormat2 = new DecimalFormat("0,000");
                                discountNum.setText("%" + dcc);
                                // The discount-code area is shown only when the server's price for
                                // this user is above zero.
                                if (Integer.valueOf(nPC) > 0) {
                                    discountCodeParent.setVisibility(View.VISIBLE);

                                } else {
                                    discountCodeParent.setVisibility(View.GONE);
                                }

                                // Bazaar builds show the price computed here from price and
                                // discount with integer division, e.g. price 50000 and discount 20
                                // give 50000 * 80 / 100 = 40000, shown as 40,000; the branch is
                                // still chosen by my_price.
                                if (Font.isBazarVersion()) {
                                    if (Integer.valueOf(nPC) > 999) {

                                        newFeeText.setText(decimalFormat2.format(((Integer.valueOf(sapc) * (100 - Integer.valueOf(dcc))) / 100)) + " تومان");
                                    } else {


                                        newFeeText.setText(((Integer.valueOf(sapc) * (100 - Integer.valueOf(dcc))) / 100) + " تومان");
                                    }

                                } else {
                                    // Other builds show the server's my_price as is, e.g. 35000
                                    // becomes 35,000 and 800 stays 800.
                                    if (Integer.valueOf(nPC) > 999) {
                                        newFeeText.setText(decimalFormat2.format(Integer.valueOf(nPC)) + " تومان");

                                    } else {
                                        newFeeText.setText(nPC + " تومان");
                                    }
                                }


                                classNameText.setText("قیمت کامل " + name);
                                java.text.DecimalFormat decimalFormat = new DecimalFormat("0,000");
                                if (Integer.valueOf(sapc) > 999) {
                                    feeText.setText(decimalFormat.format(Integer.valueOf(sapc)) + " تومان ");

                                } else {
                                    feeText.setText(sapc + " تومان ");

                                }



                                // A full price of exactly "0" opens a non-cancelable dialog whose
                                // only button finishes the activity.
                                if(sapc.equals("0"))
                                {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(PayePay.this);
                                    builder.setMessage(getResources().getString(R.string.all_paye_book_bought_msg))
                                            .setCancelable(false)
                                            .setPositiveButton("باشه", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {
                                                    finish();
                                                }
                                            });
                                    AlertDialog alert = builder.create();
                                    alert.show();
                                }


                            } else {
                                Toast.makeText(PayePay.this, getResources().getString(R.string.toast_server_problem), Toast.LENGTH_LONG).show();
                                finish();
                            }
                        } else {
                            Toast.makeText(PayePay.this, getResources().getString(R.string.toast_server_problem), Toast.LENGTH_LONG).show();
                            finish();
                        }
                        // Runs on every path, including the ones that finish, so the dialog shown
                        // in onCreate does not stay up.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Sends the typed discount code with the level to the buyBook endpoint and shows the resulting
     * personal discount and new price; an empty or whitespace-only code is rejected locally
     * without a request.
     */
    void submitCode()
    {
        if (code.getText().toString().trim().equals("")) {
            Snackbar snackbar1 = Snackbar.make(submitCodeText, "کد تخفیف وارد نشده است", Snackbar.LENGTH_LONG);
            View snackBarView = snackbar1.getView();
            ViewCompat.setLayoutDirection(snackbar1.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
            snackbar1.show();
        } else {

            dialog.setMessage(getResources().getString(R.string.submit_info_progress));
            dialog.setCancelable(false);
            dialog.show();

            Ion.with(PayePay.this)
                    .load(Tools.getMainAddress() + "api/v2/buyBook")
                    .setBodyParameter("mac", Tools.getMacAddr(PayePay.this))
                    .setBodyParameter("token", shared.getString("token", "token"))
                    .setBodyParameter("code", code.getText().toString())
                    .setBodyParameter("level_id", "" + level)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {
                            if (result != null) {
                                if (result.get("done").toString().equals("true")) {


                                    Tools.log("kharid", "" + result);
                                    // The code counts as accepted only when the factor has a
                                    // non-null discount_id; otherwise a snackbar says the code is
                                    // invalid, but the prices below are still updated from the
                                    // factor.
                                    if (!(result.getAsJsonObject("data").getAsJsonObject("factor").get("discount_id") != null && !result.getAsJsonObject("data").getAsJsonObject("factor").get("discount_id").isJsonNull())) {
                                        Snackbar snackbar1 = Snackbar.make(submitCodeText, "کد تخفیف وارد شده معتبر نیست", Snackbar.LENGTH_LONG);
                                        View snackBarView = snackbar1.getView();
                                        ViewCompat.setLayoutDirection(snackbar1.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                        snackbar1.show();
                                    }


                                    // No link in data means nothing is left to pay, so the
                                    // discount is shown and the book list is refreshed.
                                    if (result.getAsJsonObject("data").get("link") == null || result.getAsJsonObject("data").get("link").isJsonNull()) // mojoud nist
                                    {
                                        Tools.log("kharid", "free");
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        String sapc = result.getAsJsonObject("data").getAsJsonObject("factor").get("cprice").getAsString();
                                        String nPC = result.getAsJsonObject("data").getAsJsonObject("factor").get("price").getAsString();
                                        // Discount amount is the factor's cprice minus its price,
                                        // e.g. cprice 50000 and price 35000 give 15000, shown as
                                        // 15,000.
                                        int dcc = (Integer.valueOf(sapc) - Integer.valueOf(nPC));
                                        java.text.DecimalFormat decimalFormat2 = new DecimalFormat("0,000");
                                        if (dcc > 999) {
                                            yourDiscountNum.setText(decimalFormat2.format(dcc) + " تومان");

                                        } else {
                                            yourDiscountNum.setText(dcc + " تومان");
                                        }

                                        if (Integer.valueOf(nPC) > 999) {

                                            newFeeText.setText(decimalFormat2.format(Integer.valueOf(nPC)) + " تومان");
                                        } else {
                                            newFeeText.setText(Integer.valueOf(nPC) + " تومان");
                                        }
                                        // A positive discount replaces the percent row with the
                                        // personal discount row; zero or negative leaves both rows
                                        // as they were.
                                        if (dcc > 0) {
                                            yourDiscountNumberParent.setVisibility(View.VISIBLE);
                                            discountNumberParent.setVisibility(View.GONE);

                                        }

                                        // Posted 250 ms later, so it runs after this callback's
                                        // closing dismiss and the dialog shown by updateMyBooks
                                        // stays up.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                updateMyBooks();
                                            }
                                        }, 250);

                                    } else {
                                        // Stores the link so the next press of the pay button
                                        // opens PaymentActivity directly instead of calling
                                        // buyBook again.
                                        link = result.getAsJsonObject("data").get("link").getAsString();
                                        String sapc = result.getAsJsonObject("data").getAsJsonObject("factor").get("cprice").getAsString();
                                        String nPC = result.getAsJsonObject("data").getAsJsonObject("factor").get("price").getAsString();
                                        int dcc = (Integer.valueOf(sapc) - Integer.valueOf(nPC));
                                        java.text.DecimalFormat decimalFormat2 = new DecimalFormat("0,000");
                                        Tools.log("TAG", "is here: " + result.getAsJsonObject("data").getAsJsonObject("factor").get("price").getAsInt());
                                        // A price of zero or less is treated as already paid and
                                        // the book list is refreshed at once.
                                        if (Integer.valueOf(nPC) <= 0) {
                                            Tools.log("TAG", "OK");
                                            if (dialog != null && dialog.isShowing()) {
                                                dialog.dismiss();
                                            }

                                            updateMyBooks();

                                        }

                                        if (dcc > 999) {
                                            yourDiscountNum.setText(decimalFormat2.format(dcc) + " تومان");

                                        } else {
                                            yourDiscountNum.setText(dcc + " تومان");
                                        }
                                        if (Integer.valueOf(nPC) > 999) {

                                            newFeeText.setText(decimalFormat2.format(Integer.valueOf(nPC)) + " تومان");
                                        } else {
                                            newFeeText.setText(Integer.valueOf(nPC) + " تومان");
                                        }
                                        if (dcc > 0) {
                                            yourDiscountNumberParent.setVisibility(View.VISIBLE);
                                            discountNumberParent.setVisibility(View.GONE);
                                        }
                                        Tools.log("kharid", nPC + " " + link);

                                    }

                                } else {
                                    // When done is not true the server's msg text is shown as is.
                                    Snackbar snackbar1 = Snackbar.make(submitCodeText, result.get("msg").getAsString(), Snackbar.LENGTH_LONG);
                                    View snackBarView = snackbar1.getView();
                                    ViewCompat.setLayoutDirection(snackbar1.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                    snackbar1.show();
                                }
                            } else {

                                Snackbar snackbar1 = Snackbar.make(submitCodeText, getResources().getString(R.string.toast_server_problem), Snackbar.LENGTH_LONG);
                                View snackBarView = snackbar1.getView();
                                ViewCompat.setLayoutDirection(snackbar1.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                snackbar1.show();

                            }
                            // Closes the dialog on every path once the response has been handled.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                        }
                    });
        }
    }

    /**
     * Asks the server to buy the level without a code after a 150 ms delay; the response either
     * grants it at once, then refreshes the books, or returns a payment link that is stored and
     * opened in PaymentActivity with request code 123.
     */
    void buyBook(final View v) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.setMessage(getResources().getString(R.string.progress_message));
                dialog.setCancelable(false);
                dialog.show();
                // The device MAC address is sent as mac for this request.
                String facktor = Tools.getMacAddr(PayePay.this);
                Ion.with(PayePay.this)
                        .load(Tools.getMainAddress() + "api/v2/buyBook")
                        .setBodyParameter("mac", facktor)
                        .setBodyParameter("token", shared.getString("token", "token"))
                        .setBodyParameter("level_id", "" + level)
                        .asJsonObject()
                        .setCallback(new FutureCallback<JsonObject>() {
                            @Override
                            public void onCompleted(Exception e, JsonObject result) {
                                if (result != null) {
                                    if (result.get("done").toString().equals("true")) {

                                        // Same discount_id check as submitCode, so a factor
                                        // without a discount also shows the invalid-code snackbar
                                        // here.
                                        if (!(result.getAsJsonObject("data").getAsJsonObject("factor").get("discount_id") != null && !result.getAsJsonObject("data").getAsJsonObject("factor").get("discount_id").isJsonNull())) {
                                            Snackbar snackbar1 = Snackbar.make(submitCodeText, "کد تخفیف وارد شده معتبر نیست", Snackbar.LENGTH_LONG);
                                            View snackBarView = snackbar1.getView();
                                            ViewCompat.setLayoutDirection(snackbar1.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                            snackbar1.show();
                                        }

                                        Tools.log("kharid", "" + result);

                                        // No link in data means the level was granted without
                                        // payment; updateMyBooks runs 250 ms later, after this
                                        // callback's final dismiss.
                                        if (result.getAsJsonObject("data").get("link") == null || result.getAsJsonObject("data").get("link").isJsonNull()) // mojoud nashode
                                        {
                                            Tools.log("kharid", "free");
                                            if (dialog != null && dialog.isShowing()) {
                                                dialog.dismiss();
                                            }

                                            //update
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    updateMyBooks();
                                                }
                                            }, 250);

                                        } else {
                                            // Stores the link before opening the payment screen so
                                            // a later press of the pay button reuses it.
                                            link = result.getAsJsonObject("data").get("link").getAsString();
                                            String nPC = result.getAsJsonObject("data").getAsJsonObject("factor").get("price").getAsString();
                                            Tools.log("kharid", nPC + " " + link);
                                            Intent intent = new Intent(PayePay.this, PaymentActivity.class);
                                            intent.putExtra("link", link);
                                            startActivityForResult(intent,123);
                                        }

                                    } else {
                                        // Server rejection and missing response are shown on the
                                        // pressed view v.
                                        Snackbar snackbar1 = Snackbar.make(v, result.get("msg").getAsString(), Snackbar.LENGTH_LONG);
                                        View snackBarView = snackbar1.getView();
                                        ViewCompat.setLayoutDirection(snackbar1.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                        snackbar1.show();
                                    }
                                } else {

                                    Snackbar snackbar1 = Snackbar.make(v, getResources().getString(R.string.toast_server_problem), Snackbar.LENGTH_LONG);
                                    View snackBarView = snackbar1.getView();
                                    ViewCompat.setLayoutDirection(snackbar1.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                    snackbar1.show();

                                }
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }

                            }
                        });

            }
        }, 150);
    }

    /**
     * Reports a completed billing purchase to the server with type payeh, the level id, a factor
     * of MAC address plus SKU, and PriceWithDiscount as price; any non-null response refreshes the
     * book list.
     */
    void setBookForUser() {
        Tools.log(TAG, "mac : " + Tools.getMacAddr(PayePay.this) + "\n" +
                "type : " + "payeh" + " \n" +
                "id : " + String.valueOf(level) + "\n" +
                "factor : " + Tools.getMacAddr(PayePay.this) + "_" + "sub_level_" + level + "_" + percent + "\n" +
                "price : " + PriceWithDiscount);

        Ion.with(PayePay.this)
                .load(Tools.getMainAddress() + "api/v2/AcceptBazarPay")
                .setBodyParameter("mac", Tools.getMacAddr(PayePay.this))
                .setBodyParameter("token", shared.getString("token", "token"))
                .setBodyParameter("type", "payeh")
                .setBodyParameter("id", String.valueOf(level))
                .setBodyParameter("factor", Tools.getMacAddr(PayePay.this) + "_" + "sub_level_" + level + "_" + percent)
                .setBodyParameter("price", PriceWithDiscount)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        // Only a null result counts as failure here; the done flag of the response
                        // is not checked before refreshing.
                        if (result != null) {
                            updateMyBooks();
                        } else {
                            // The snackbar is anchored on the pay button, looked up again by id.
                            Snackbar snackbar1 = Snackbar.make(findViewById(R.id.paye_btn_takhfif), getResources().getString(R.string.toast_server_problem), Snackbar.LENGTH_LONG);
                            View snackBarView = snackbar1.getView();
                            ViewCompat.setLayoutDirection(snackbar1.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                            snackbar1.show();
                        }

                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if(Font.isBazarVersion())
        {
            // Pass on the activity result to the helper for handling
            try {
                Tools.log(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
            } catch (Exception e) {
                Tools.log("TAG", e.toString());
            }
            if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
                // not handled, so handle it ourselves (here's where you'd
                // perform any handling of activity results not related to in-app
                // billing...
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                Tools.log(TAG, "onActivityResult handled by IABUtil.");
            }
        }

        else if (requestCode == 123)
        {
            Timber.d("onActivityResult %s","ok");

            // Both OK and CANCELED from the payment screen are passed on to this activity's caller
            // with an empty intent, and the activity finishes; any other result code leaves it
            // open.
            if (resultCode == RESULT_OK) {
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            }

            else if (resultCode == RESULT_CANCELED) {
                setResult(Activity.RESULT_CANCELED, new Intent());
                finish();
            }
        }
    }

    /**
     * Fetches the user's full book list and replaces the locally stored copy; Bazaar builds store
     * it at once, others through dlpics2, and both paths notify the listeners and finish.
     */
    void updateMyBooks() {
        dialog.setMessage(getResources().getString(R.string.progress_message));
        dialog.setCancelable(false);
        dialog.show();

        // Local variable shadowing the field; it reads the same Prefs file.
        SharedPreferences shared = getSharedPreferences("Prefs", MODE_PRIVATE);
        Ion.with(this)
                .load(Tools.getMainAddress() + "api/v2/bookList")
                .setBodyParameter("mac", Tools.getMacAddr(this))
                .setBodyParameter("token", shared.getString("token", "token"))
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        if (result != null) {
                            // On a failed or missing response only the dialog is closed; the
                            // activity stays open and the stored books are left untouched.
                            if (result.get("done").toString().equals("true")) {
                                JsonArray mybooksArray = result.getAsJsonArray("books");
                                if (Font.isBazarVersion()) {
                                    getMyBooksForBazar(mybooksArray);
                                } else {
                                    getMybooks(mybooksArray);
                                }

                            } else {
                                Toast.makeText(PayePay.this, getResources().getString(R.string.toast_server_problem), Toast.LENGTH_LONG).show();
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        } else {
                            Toast.makeText(PayePay.this, getResources().getString(R.string.toast_server_problem), Toast.LENGTH_LONG).show();
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                    }
                });
    }

    /**
     * Clears the stored book list, parses each JSON element into a Book and calls setElementValid
     * on it, then hands the list to dlpics2, which writes it to the database.
     */
    void getMybooks(JsonArray mybooksArray) {
        db.deletAllMyBook();

        ArrayList<Book> mybooks = new ArrayList<>();
        for (int i = 0; i < mybooksArray.size(); i++) {
            Gson gson = new Gson();
            Book book = new Book();
            // The empty Book created above is replaced by the one Gson builds from the element.
            book = gson.fromJson(mybooksArray.get(i), Book.class);
            book.setElementValid();
            mybooks.add(book);
        }
        new dlpics2().execute(mybooks);
    }

    /**
     * Bazaar variant: uses a new DatabaseManager, clears the table with deleteAllTableMyBook, and
     * inserts each parsed book in the loop itself.
     */
    void getMyBooksForBazar(JsonArray mybooksArray) {
        db = new DatabaseManager(this);
        db.deleteAllTableMyBook();

        // for Bazaar section
        ArrayList<Book> mybooks = new ArrayList<>();

        for (int i = 0; i < mybooksArray.size(); i++) {
            Gson gson = new Gson();
            Book book = new Book();

            book = gson.fromJson(mybooksArray.get(i), Book.class);
            book.setElementValid();
            mybooks.add(book);
            db.addMyBooks(book);
        }
        // update screen
        if (listener != null)
            listener.downloadCompleteListener();

        if (myBooksListener != null)
            myBooksListener.downloadCompleteListener();

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Finishes without calling setResult, unlike the dlpics2 path, which sets RESULT_OK first.
        finish();

    }

    /**
     * Downloads a book's cover and decodes it as RGB_565 to use two bytes per pixel; on success
     * the book's imagepath is set to a local jpg named after the book and image to 0, and on
     * IOException the path is cleared, the fallback drawable is set and null is returned.
     */
    Bitmap download(Book book) {

        Bitmap myBitmap = null;
        try {
            URL url = new URL(book.getImagepath());
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream input = conn.getInputStream();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            myBitmap = BitmapFactory.decodeStream(input, null, options);
            // Only sets the path; writing the bitmap to that file is left to SaveImage.
            book.setImagepath(new ManageStorage(getApplicationContext()).getPictureFile(book.getName() + ".jpg").getAbsolutePath());
            book.setImage(0);
        } catch (IOException e) {
            book.setImagepath("");
            book.setImage(R.drawable.exam);
            e.printStackTrace();
        }

        return myBitmap;
    }

    /**
     * Writes the bitmap through ManageStorage.createPictureFile under the given name.
     */
    private void SaveImage(Bitmap finalBitmap, String name) {
        new ManageStorage(getApplicationContext()).createPictureFile(finalBitmap, name);
    }

    /**
     * Runs over the parsed book list and writes it to the database in onPostExecute on the main
     * thread, where it also notifies listeners, sets RESULT_OK and finishes the activity.
     */
    public class dlpics2 extends AsyncTask<ArrayList<Book>, String, ArrayList<Book>> {

        @Override
        protected ArrayList<Book> doInBackground(ArrayList<Book>... params) {
            // The same list object that getMybooks passed in is returned unchanged to
            // onPostExecute.
            ArrayList<Book> res = params[0];

            for (int i = 0; i < res.size(); i++) {
            }
            return res;
        }

        @Override
        protected void onPostExecute(ArrayList<Book> res) {
            for (int i = 0; i < res.size(); i++) {
                // Each book is inserted after getMybooks has already cleared the table, so the
                // table ends up holding exactly this list.
                db.addMyBooks(res.get(i));
            }

            if (listener != null) {
                listener.downloadCompleteListener();
            }

            if (myBooksListener != null) {
                myBooksListener.downloadCompleteListener();
            }

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            // RESULT_OK with an empty intent tells the caller that the book list was refreshed.
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();

            super.onPostExecute(res);
        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onDestroy() {

        if (Font.isBazarVersion()) {
            try {
                if (mHelper != null)
                    mHelper.dispose();
                mHelper = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        super.onDestroy();
    }
}
