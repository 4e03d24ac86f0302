/*
 * Describes the audio for one paragraph: its id, a sound string, optional paragraph text, and two
 * flags for download state and playback that start false. The two-argument constructor leaves
 * paragraphText null. The three-argument constructor takes the text before the sound, so the order
 * of the String arguments differs between the two.
 */
package app.meltatix.maana.newmadras.model.reading;

public class SoundModel {
    Integer paragraphId;
    String sound;
    /**
     * The boxed flags start at false, so getDownloaded and getPlaying return null only if a setter
     * is passed null.
     */
    Boolean downloaded = false;
    Boolean isPlaying = false;

    String paragraphText;

    public SoundModel(Integer paragraphId, String sound) {
        this.paragraphId = paragraphId;
        this.sound = sound;
    }

    public SoundModel(Integer paragraphId, String paragraphText, String sound) {
        this.paragraphId = paragraphId;
        this.paragraphText = paragraphText;
        this.sound = sound;
    }

    public Boolean getPlaying() {
        return isPlaying;
    }

    public void setPlaying(Boolean playing) {
        isPlaying = playing;
    }

    public String getParagraphText() {
        return paragraphText;
    }

    public void setParagraphText(String paragraphText) {
        this.paragraphText = paragraphText;
    }

    public Integer getParagraphId() {
        return paragraphId;
    }

    public void setParagraphId(Integer paragraphId) {
        this.paragraphId = paragraphId;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public Boolean getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(Boolean downloaded) {
        this.downloaded = downloaded;
    }
}
