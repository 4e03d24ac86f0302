/*
 * Bundles three lists for one highlight-related result: note models, highlight entities and voice
 * entities. The setters store the caller's list reference and the getters hand back that same
 * reference, so a list changed after setting is seen by later reads.
 */
package app.meltatix.maana.newmadras.model.highlight;

import app.meltatix.maana.newmadras.db.entity.HighlightEntity;
import app.meltatix.maana.newmadras.db.entity.VoiceEntity;

import java.util.List;

public class HighlightBoundModel {
    /**
     * Null until setNotes runs, as are the other two lists; no field has an initialiser.
     */
    List<NoteModel> notes;
    List<HighlightEntity> highlights;
    List<VoiceEntity> sounds;

    public List<NoteModel> getNotes() {
        return notes;
    }

    public void setNotes(List<NoteModel> notes) {
        this.notes = notes;
    }

    public List<HighlightEntity> getHighlights() {
        return highlights;
    }

    public void setHighlights(List<HighlightEntity> highlights) {
        this.highlights = highlights;
    }

    public List<VoiceEntity> getSounds() {
        return sounds;
    }

    public void setSounds(List<VoiceEntity> sounds) {
        this.sounds = sounds;
    }

    @Override
    public String toString() {
        return "HighlightBoundModel{" +
                "notes=" + notes +
                ", highlights=" + highlights +
                ", sounds=" + sounds +
                '}';
    }
}
