package app.meltatix.maana.hozebook.models;

/**
 * A row of the country, state or city picker: the shown name and a second line (the English
 * country name, empty for states and cities).
 */
public class CountryModel {
    private String title;
    private String summary;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
