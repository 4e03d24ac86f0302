package app.meltatix.maana.hozebook.interfaces;

//interface for clicking on camera or gallery icon

public interface ImagePickerListener {

    /**
     * Neither callback takes arguments; the implementer handles the picked result.
     */
    void cameraOnClick();

    void galleryOnClick();
}
