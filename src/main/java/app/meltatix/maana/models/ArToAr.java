/*
 * Holds a pair of strings, a text and its translated counterpart, through getters and setters.
 */
package app.meltatix.maana.models;

public class ArToAr {

    /**
     * Both fields are null until their setter is called.
     */
    private String arabic;

    private String translatedArabic;

    public String getArabic ()
    {
        return arabic;
    }

    public void setArabic (String arabic)
    {
        this.arabic = arabic;
    }

    public String getTranslatedArabic ()
    {
        return translatedArabic;
    }

    public void setTranslatedArabic (String translatedArabic)
    {
        this.translatedArabic = translatedArabic;
    }


}
