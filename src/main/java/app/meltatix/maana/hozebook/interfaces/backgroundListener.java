package app.meltatix.maana.hozebook.interfaces;

//when background icon clicked interface call to open background option bottom sheet and [white gray brown black] clicked
public interface backgroundListener {
    //when user clicked on that background color
    public void whiteListener();

    //when user clicked on that background color
    public void blackListener();

    //when user clicked on that background color
    public void grayListener();

    //when user clicked on that background color
    public void brownListener();

}
