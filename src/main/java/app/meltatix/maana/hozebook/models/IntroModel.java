package app.meltatix.maana.hozebook.models;

import java.io.Serializable;

/**
 * One intro page: an icon resource, a title and a subtitle. Passed to IntroFragment as a
 * Serializable argument.
 */
public class IntroModel implements Serializable {
    private int icon;
    private String title;
    private String subTitle;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
