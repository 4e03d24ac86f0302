/*
 * Pairs a source string with a target string under a String bookId.
 */
package app.meltatix.maana.newmadras.db.entity;

public class DictionaryEntity {

    Integer id;

    String source;
    String target;
    String bookId;
}
