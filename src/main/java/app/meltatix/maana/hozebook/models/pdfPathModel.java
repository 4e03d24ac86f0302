package app.meltatix.maana.hozebook.models;

/**
 * An entry of a book's sample_questions list. Nothing reads its fields.
 */
public class pdfPathModel {
}
