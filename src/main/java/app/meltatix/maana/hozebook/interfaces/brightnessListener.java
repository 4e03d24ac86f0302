package app.meltatix.maana.hozebook.interfaces;

//when brightness seekbar is started implement this interface in activity
public interface brightnessListener {
    /**
     * The range of value is set by the caller's seekbar.
     */
    public void changeBrightnessListener(int value);
}
