package app.meltatix.maana.hozebook.interfaces;

//interface for change font boot class when select font in adapter
public interface fontListener {
    //receive font family and make book with that instance
    void changeFont(String fontFamily);
}
