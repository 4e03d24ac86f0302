/*
 * Request code that tags buy-book requests so their results can be matched.
 */
package app.meltatix.maana.newmadras.config;

public class AppRequestCode {
    public static int BUY_BOOK_REQ_CODE = 1001;

}
