/*
 * Pairs an image name with an integer start position; both are set by the constructor and can be
 * changed through setters.
 */
package app.meltatix.maana.hozebook.models;

public class ImageLoaderModel {
    // start means: where the image starts
    int start;
    String imageName;
    public ImageLoaderModel(String imageName, int start) {
        this.imageName = imageName;
        this.start = start;
    }
    public String getImageName() {
        return imageName;
    }
    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
    public int getStart() {
        return start;
    }
    public void setStart(int start) {
        this.start = start;
    }
}
