/*
 * Three text fields of one country, each with a getter and setter. The snake-case names stand as
 * they are, and a reader that maps JSON keys to field names would depend on them.
 */
package app.meltatix.maana.hozebook.models;

/**
 * A country of the phone-number picker, read from countries.json.
 */
public class CountryCodeModel {
    private String country_code;
    private String country_name;
    /**
     * Kept as text, so any leading plus sign or zeros stay exactly as written.
     */
    private String dialling_code;

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getDialling_code() {
        return dialling_code;
    }

    public void setDialling_code(String dialling_code) {
        this.dialling_code = dialling_code;
    }
}
