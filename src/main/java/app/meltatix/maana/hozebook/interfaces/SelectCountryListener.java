/*
 * Declares three callbacks, which pass a city, a state or a country string.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface SelectCountryListener {
    void setCity(String city);
    void setState(String state);
    void setCountry(String country);
}
