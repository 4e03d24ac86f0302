/*
 * Groups a list of Book objects with the labels that describe them: a type string, a paye number
 * with its name, a sath number and a total count. The count is stored on its own and is never
 * derived from the list, so it can differ from books.size(). Every field starts unset except type,
 * which starts as the empty string.
 */
package app.meltatix.maana.hozebook.models;

import java.util.List;

public class MyBookRvModel {
    private String type = "";
    private List<Book> books;
    private String payeName;
    private int paye;
    private int sath;
    private int allBooksCount;

    public MyBookRvModel() {

    }

    public String getPayeName() {
        return payeName;
    }

    public void setPayeName(String payeName) {
        this.payeName = payeName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this model;
     * null until setBooks is called.
     */
    public List<Book> getBooks() {
        return books;
    }

    public void setBooks(List<Book> books) {
        this.books = books;
    }

    public int getPaye() {
        return paye;
    }

    public void setPaye(int paye) {
        this.paye = paye;
    }

    public int getSath() {
        return sath;
    }

    public void setSath(int sath) {
        this.sath = sath;
    }

    public int getAllBooksCount() {
        return allBooksCount;
    }

    public void setAllBooksCount(int allBooksCount) {
        this.allBooksCount = allBooksCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
