/*
 * Request body with the mac, toekn, code and book_id strings, all set together when it is created.
 */
package app.meltatix.maana.models.body;

public class BuyBooksByCopenBody {
    private String mac;
    private String toekn;
    private String code;
    private String book_id;

    /**
     * The parameter order matches the field order, and there is no no-argument constructor, so all
     * four values are needed up front. The setters can replace them later.
     */
    public BuyBooksByCopenBody(String mac, String toekn, String code, String book_id) {
        this.mac = mac;
        this.toekn = toekn;
        this.code = code;
        this.book_id = book_id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getToekn() {
        return toekn;
    }

    public void setToekn(String toekn) {
        this.toekn = toekn;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }
}
