package app.meltatix.maana.rederbook.models;

/**
 * Holds a name and an int paye through plain getters and setters; name starts null and paye zero.
 */
public class levelBookObject {

    private String name;
    private int paye;

    public int getPaye() {
        return paye;
    }

    public void setPaye(int paye) {
        this.paye = paye;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
