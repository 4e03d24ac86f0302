package app.meltatix.maana.hozebook.interfaces;

//interface for when work book test answer is clicked get Position and change the page
public interface ChangePageListener {

    /**
     * No position is passed, so the implementer must track the target page itself.
     */
    void changePage();
}
