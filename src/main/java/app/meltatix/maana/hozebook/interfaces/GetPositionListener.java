package app.meltatix.maana.hozebook.interfaces;

//interface for when answer is clicked get Position
public interface GetPositionListener {



    /**
     * Called with the index of the chosen item; its range depends on the caller.
     */
    void selectedPosition(int position);
}
