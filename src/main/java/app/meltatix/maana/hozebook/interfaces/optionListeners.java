package app.meltatix.maana.hozebook.interfaces;

//this interface called when users clicked any option then perform desire method
public interface optionListeners {
    //call this method whenever normal layout clicked
    void normalText();

    //call this method whenever justify layout clicked
    void justifyText();

    //call this method whenever reset layout clicked
    void reset();

    //call this method whenever controls Plus clicked
    void lineSpacePlus();

    //call this method whenever controls mines clicked
    void lineSpaceMines();

    //call this method whenever sizePlus clicked
    void sizePlus();

    //call this method whenever size mines clicked
    void sizeMines();

    //call this method whenever show Erabs checkbox clicked
    void showErabs(boolean value);

    //call this method whenever dictionary checkbox clicked
    void showDictionary(boolean value);

    //call this method whenever show highlight checkbox clicked
    void showHighlights(boolean value);

}
