/*
 * Wraps a list of Paragraf objects; the setter stores the reference as given, and the list is null
 * until then.
 */
package app.meltatix.maana.rederbook.models;

import app.meltatix.maana.buybook.Paragraf;

import java.util.List;

public class bookObject {
    private List<Paragraf> list;


    public List<Paragraf> getList() {
        return list;
    }

    public void setList(List<Paragraf> list) {
        this.list = list;
    }
}
