/*
 * Mutable holder for four counts, of words, sounds, notes and highlights, plus an archiveListener,
 * read and written only through plain getters and setters. The counts start at zero and the
 * listener at null until a setter is called, and nothing here checks the counts for negative
 * values.
 */
package app.meltatix.maana.rederbook.models;

import app.meltatix.maana.hozebook.interfaces.archiveListener;

public class archiveObject {

    private int wordNum, soundNum, noteNum, highlightNum;
    private archiveListener listener;

    public int getSoundNum() {
        return soundNum;
    }

    public void setSoundNum(int soundNum) {
        this.soundNum = soundNum;
    }

    public int getNoteNum() {
        return noteNum;
    }

    public void setNoteNum(int noteNum) {
        this.noteNum = noteNum;
    }

    public int getHighlightNum() {
        return highlightNum;
    }

    public void setHighlightNum(int highlightNum) {
        this.highlightNum = highlightNum;
    }

    public archiveListener getListener() {
        return listener;
    }

    public void setListener(archiveListener listener) {
        this.listener = listener;
    }

    public int getWordNum() {
        return wordNum;
    }

    public void setWordNum(int wordNum) {
        this.wordNum = wordNum;
    }
}
