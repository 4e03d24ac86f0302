/*
 * Request body that carries the mac and toekn strings.
 */
package app.meltatix.maana.models.body;

public class BookListBody {
    private String mac;
    private String toekn;

    /**
     * This is the only constructor, so both values must be supplied when the body is created.
     */
    public BookListBody(String mac, String toekn) {
        this.mac = mac;
        this.toekn = toekn;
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
}
