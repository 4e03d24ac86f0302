package app.meltatix.maana.hozebook.interfaces;

//interface onClick for opening side menu for dictionary and search that text

public interface SearchedWord {

    /**
     * The int comes first and the searched text second.
     */
    void onSearchWordClicked(int position, String wordSearch);
}
