/*
 * Constant string keys for passing arguments to screens, grouped by the screen that reads them.
 * Each value equals its constant's name, so two keys stay distinct as long as their names differ.
 */
package app.meltatix.maana.newmadras.config;

public class AppArgumentKey {

    //ReaderActivity arguments key
    public static final String CLASS_ID_ARG = "CLASS_ID_ARG";
    public static final String BOOK_ID_ARG = "BOOK_ID_ARG";
    public static final String SAMPLE_BOOK = "SAMPLE_BOOK";
    public static final String SHOW_BUY = "SHOW_BUY";

    //intro activity arguments
    public static final String INTRO_ARGS = "INTRO_ARGS";

    /**
     * The toolbar title key belongs to no single screen group and can be used by any screen.
     */
    public static final String TOOLBAR_TITLE = "TOOLBAR_TITLE";


    //leitner exam arguments
    public static final String TIME = "TIME";
    public static final String DATE = "DATE";
    public static final String DESCRIPTION = "DESCRIPTION";

    //payeh activity arguments
    public static final String PAYEH_ID = "PAYEH_ID";

    //session activity arguments
    public static final String CLASS_NAME = "CLASS_NAME";
    public static final String SESSION_AUDIO_URL = "SESSION_AUDIO_URL";
    public static final String SESSION_NUMBER = "SESSION_NUMBER";

    //sath books activity arguments
    public static final String SATH_ID = "SATH_ID";
    public static final String SATH_TITLE = "SATH_TITLE";
    public static final String SATH_POSITION = "SATH_POSITION";

    /**
     * Generic keys not tied to one screen, so every sender and receiver that uses them must agree
     * on what the value holds.
     */
    public static final String TITLE = "TITLE";
    public static final String ID = "ID";
}
