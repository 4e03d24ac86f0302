/*
 * Aggregate of a user, access info and lists of books, notes, highlights and sounds, all kept in
 * private fields.
 */
package app.meltatix.maana.models;

import app.meltatix.maana.hozebook.models.Book;
import java.util.List;

public class Data {
    private User user;
    private List<Book> books;
    private List<Note> notes;
    private Access access;
    private List<Highlight> highlights;
    private List<Sound> sounds;
}
