/*
 * Data holder with public fields and three constructors that each fill a different subset; any
 * field a constructor skips keeps its Java default, 0 for ints and null for strings.
 */
package app.meltatix.maana.rederbook.models;

public class Attach {
    public String name, url, panevis;
    public int idBook, idParagraf, type, start;
    public String path;
    public String text;

    public Attach(int start, int type, String name, String url, int idParagraf, int idBook) {
        this.start = start;
        this.name = name;
        this.url = url;
        this.type = type;
        this.idParagraf = idParagraf;
        this.idBook = idBook;

    }

    public Attach(int start, int type, String name) {
        this.start = start;
        this.name = name;
        this.type = type;

    }

    /**
     * Book and paragraph ids come first here, unlike the other constructors.
     */
    public Attach(int idbook, int idparagraf, String name, String url) {
        this.idBook = idbook;
        this.idParagraf = idparagraf;
        this.name = name;
        this.url = url;
    }

    public Attach() {
    }
}
