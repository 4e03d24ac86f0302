/*
 * Holds one block of text with the lists that go with it: four integer index lists (general,
 * image, video and des), the Paragraf objects in the page, and paragraphIDObject entries. Each
 * setter stores the list reference as given, so later changes the caller makes to a list show
 * through the getter, and every field is null until it is set.
 */
package app.meltatix.maana.rederbook.models;

import app.meltatix.maana.buybook.Paragraf;
import app.meltatix.maana.hozebook.models.paragraphIDObject;

import java.util.List;

public class bookTextObject {
    private String text;
    /**
     * No check ties these integers to the length of text; their meaning is set by whoever fills
     * them.
     */
    private List<Integer> indexList;
    private List<Integer> imgIndexList;
    private List<Integer> videoIndexList;
    private List<Paragraf> paragrafInPage;
    private List<Integer> desIndexList;
    private List<paragraphIDObject> paragraphID;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<Integer> getIndexList() {
        return indexList;
    }

    public void setIndexList(List<Integer> indexList) {
        this.indexList = indexList;
    }

    public List<Paragraf> getParagrafInPage() {
        return paragrafInPage;
    }

    public void setParagrafInPage(List<Paragraf> paragrafInPage) {
        this.paragrafInPage = paragrafInPage;
    }

    public List<Integer> getDesIndexList() {
        return desIndexList;
    }

    public void setDesIndexList(List<Integer> desIndexList) {
        this.desIndexList = desIndexList;
    }

    public List<paragraphIDObject> getParagraphID() {
        return paragraphID;
    }

    public void setParagraphID(List<paragraphIDObject> paragraphID) {
        this.paragraphID = paragraphID;
    }

    public List<Integer> getImgIndexList() {
        return imgIndexList;
    }

    public void setImgIndexList(List<Integer> imgIndexList) {
        this.imgIndexList = imgIndexList;
    }

    public List<Integer> getVideoIndexList() {
        return videoIndexList;
    }

    public void setVideoIndexList(List<Integer> videoIndexList) {
        this.videoIndexList = videoIndexList;
    }
}
