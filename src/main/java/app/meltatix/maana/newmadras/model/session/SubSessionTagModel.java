/*
 * Marks a point on a session timeline with a start-time fraction and an active flag, set in the
 * constructor and changeable later. No range is enforced on startTimePercent, so its scale and
 * bounds come entirely from whoever builds the tag.
 */
package app.meltatix.maana.newmadras.model.session;

public class SubSessionTagModel {
    boolean isActive;
    float startTimePercent;

    public SubSessionTagModel(boolean isActive, float startTimePercent) {
        this.isActive = isActive;
        this.startTimePercent = startTimePercent;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public float getStartTimePercent() {
        return startTimePercent;
    }

    public void setStartTimePercent(float startTimePercent) {
        this.startTimePercent = startTimePercent;
    }

    @Override
    public String toString() {
        return "SubSessionTagModel{" +
                "isActive=" + isActive +
                ", startTimePercent=" + startTimePercent +
                '}';
    }
}
