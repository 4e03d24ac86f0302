package app.meltatix.maana.newmadras.model.main.classes;

/**
 * The index entry (fehrest) of a session group of a stored ClassEntity. Nothing reads its fields.
 */
public class CourseClassSessionIndexModel {
}
