package app.meltatix.maana.models;

/**
 * A Persian word and its Arabic translation from the offline dictionary.
 */
public class FaToAr {

    private String arabic;

    private String persian;

    public String getArabic() {
        return arabic;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    public String getPersian() {
        return persian;
    }

    public void setPersian(String persian) {
        this.persian = persian;
    }
}
