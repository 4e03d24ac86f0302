package app.meltatix.maana.newmadras.model.main.classes;

/**
 * A book entry of a stored ClassEntity. Nothing reads its fields.
 */
public class CourseClassBookModel {
}
