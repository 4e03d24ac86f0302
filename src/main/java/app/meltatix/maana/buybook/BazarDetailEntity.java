/*
 * A bean with a getter and a setter for each of its six fields, and the type MyketDetailDao
 * inserts, deletes and lists rows as. The fields are package-private, so classes in this package
 * may also set them without the setters.
 */
package app.meltatix.maana.buybook;

/**
 * Row of the myketDetail table: a store purchase kept until the server has checked it.
 */
public class BazarDetailEntity {
    /**
     * Integer rather than int, so bookid may be null, as the string fields may be.
     */
    Integer bookid;
    String mac;
    String token;
    String code;
    String action;
    String ref_id;

    public Integer getBookid() {
        return bookid;
    }

    public void setBookid(Integer bookid) {
        this.bookid = bookid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }
}
