/*
 * Provides stateless helpers for views, null defaults, prices and discounts, logging, clipboard,
 * network checks, snackbars and date differences. Most helpers are extensions; a plain wrapper
 * that takes the receiver as a parameter delegates to each of several of them. Discount helpers
 * come in two directions: applying a percentage to a price, and deriving a percentage from two
 * prices. Nothing is cached, so every call reads the system service or clock it needs.
 */
package app.meltatix.maana.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import app.meltatix.maana.util.Constants.Arguments.COPY
import com.google.android.material.snackbar.Snackbar
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import timber.log.Timber

object Extensions {

    fun View.visible() {
        visibility = View.VISIBLE
    }

    fun View.gone() {
        visibility = View.GONE
    }

    @JvmName("visibleOf") fun visible(view: View) = view.visible()
    @JvmName("goneOf") fun gone(view: View) = view.gone()

    fun View.invisible() {
        visibility = View.INVISIBLE
    }

    /**
     * A null receiver becomes 0, and any other value is returned unchanged.
     */
    fun Int?.orDefault(): Int {
        if (this == null) return 0
        return this
    }
    fun Float?.orDefault(): Float {
        if (this == null) return 0.0f
        return this
    }

    fun Double?.orDefault(): Double {
        if (this == null) return 0.0
        return this
    }

    fun Long?.orDefault(): Long {
        if (this == null) return 0L
        return this
    }
    fun Boolean?.orFalse(): Boolean {
        if (this == null) return false
        return this
    }

    //=---------------------------------------------------------------------------------------------

    fun Long.toman(): String = "$this تومان"
    /**
     * Appends a fixed Persian currency word after the value, separated by a space.
     */
    fun String.toman(): String = "$this تومان"

    fun Long.discount(): String = "$this% تخفیف"
    fun Int.discount(): String = toLong().discount()

    /**
     * Uses the default locale's grouping separator, so 1234567 gives "1,234,567" under an English
     * locale.
     */
    fun Long.priceFormat(): String {
        return String.format("%,d", this)
    }

    //=---------------------------------------------------------------------------------------------

    fun Long?.calculateDiscount(percent: Float): Long {
        val price = this!!.times(1 - (percent / 100))
        Timber.d("calculateDiscount ::: $price")
        return price.roundToLong()
    }

    fun calculateDiscount(price: Long, percent: Int): Long = price.calculateDiscount(percent.toFloat())


    fun timber(msg: String) = Timber.d(msg)
    @JvmName("timberOf") fun String.timber() = timber(this)

    fun Context.toast(msg: String) =
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    fun String.copy(context: Context) {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces the primary clip with plain text labelled COPY.
        clipboard.setPrimaryClip(ClipData.newPlainText(COPY, this))
    }
    @JvmName("copyOf") fun copy(text: String, context: Context) = text.copy(context)

    /**
     * Returns false unless a connected network is found. A thrown exception is logged and also
     * yields false.
     */
    fun Context.isNetworkAvailable(): Boolean {
        var result = false
        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 29 the active network counts only if it has a cellular, Wi-Fi or ethernet
        // transport; a null capabilities object leaves the result false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities != null) {
                result = when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            }

        } else {
            try {
                //you need add in Manifest =====  <uses-permission android:name="android.permission.ACCESS_NETWORK_STATE" />
                connectivityManager.activeNetworkInfo?.let {
                    if (it.isConnected)
                        result = true
                }
            } catch (e: Exception) {
                timber("NETWORK_STATUS::: $e")
            }
        }
        return result
    }
    @JvmName("isNetworkAvailableOf") fun isNetworkAvailable(context: Context) = context.isNetworkAvailable()

    fun View.showSnack(msg: String) {
        val snackBar = Snackbar.make(this, msg, Snackbar.LENGTH_LONG)
        // Forces right-to-left layout on the snackbar's view, whatever the device locale.
        ViewCompat.setLayoutDirection(snackBar.view, ViewCompat.LAYOUT_DIRECTION_RTL)
        snackBar.show()
    }
    @JvmName("showSnackOf") fun showSnack(view: View, msg: String) = view.showSnack(msg)

    /**
     * Returns the percentage off, rounded to two places: 200 and 150 give 50 / 200 × 100 = 25.0.
     */
    fun calculateDiscount(originalPrice: Double, discountedPrice: Double): Double {
        if (!(originalPrice > 0 && originalPrice > discountedPrice)) {
            return 0.0 // No discount if original price is zero or less, or if discounted price is not less than original price
        }
        val discount = ((originalPrice - discountedPrice) / originalPrice) * 100
        return round(discount, 2) // Rounding to 2 decimal places for precision
    }
    fun calculateDiscount(originalPrice: Long, discountedPrice: Long) = calculateDiscount(originalPrice.toDouble(), discountedPrice.toDouble())
    /**
     * When decimals is zero or negative, the value is returned unrounded; otherwise 33.3333 with 2
     * becomes 3333.33, rounds to 3333, then divides back to 33.33.
     */
    fun round(value: Double, decimals: Int): Double {
        var result = value
        if (decimals > 0) {
            val multiplier = 10.0.pow(decimals.toDouble())
            result = (result * multiplier).roundToInt() / multiplier
        }
        return result
    }


    /**
     * Counts days from today to the date, so a date three days ahead gives 3 and past dates give
     * negatives. Input must match yyyy-MM-dd, or parsing throws.
     */
    fun daysUntilNow(date: String): Long {
        val dateAsLocalDate = LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        return ChronoUnit.DAYS.between(LocalDate.now(), dateAsLocalDate)
    }
   /**
    * A null string becomes an empty one.
    */
   fun String?.orDefault(): String {
        if (this == null) return ""
        return this
    }
}
