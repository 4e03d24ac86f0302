/*
 * Holds one country's code, two name strings and a dialing code behind getter and setter pairs,
 * with no logic beyond storing what is set.
 */
package app.meltatix.maana.newmadras.db.entity;

/**
 * Row of the country list that the profile screens pick from; id is the auto-generated key.
 */
public class CountryEntity {
    /**
     * id is public and has no accessor, unlike the four other fields, so callers read and write it
     * directly; it stays null until something assigns it.
     */
    public Integer id;
    String countryCode;
    String countryEnName;
    String countryFaName;
    String countryDialingCode;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryEnName() {
        return countryEnName;
    }

    public void setCountryEnName(String countryEnName) {
        this.countryEnName = countryEnName;
    }

    public String getCountryFaName() {
        return countryFaName;
    }

    public void setCountryFaName(String countryFaName) {
        this.countryFaName = countryFaName;
    }

    public String getCountryDialingCode() {
        return countryDialingCode;
    }

    public void setCountryDialingCode(String countryDialingCode) {
        this.countryDialingCode = countryDialingCode;
    }
}
