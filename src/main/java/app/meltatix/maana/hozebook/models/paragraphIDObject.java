/*
 * Holds a paragraph ID together with an integer position; both start at zero and change only
 * through setters.
 */
package app.meltatix.maana.hozebook.models;

public class paragraphIDObject {
    private int paragraphID;
    private int position;

    public int getParagraphID() {
        return paragraphID;
    }

    public void setParagraphID(int paragraphID) {
        this.paragraphID = paragraphID;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
