/*
 * Holds one notification record in public fields, with dates kept both as strings and as a long
 * value.
 */
package app.meltatix.maana.hozebook.tools;

public class Notification {
    public String date, time_fa, date_fa, date_modified, excerpt, title;
    public int id, read;
    public long date_str;

    /**
     * Takes its parameters in a different order than the fields are declared: date_modified comes
     * before date, and date_fa comes before time_fa. Callers must follow this parameter order.
     */
    public Notification(int id,
                        String title,
                        String excerpt,
                        String date_modified,
                        String date,
                        long date_str,
                        String date_fa,
                        String time_fa,
                        int read) {

        this.id = id;
        this.title = title;
        this.excerpt = excerpt;
        this.date_modified = date_modified;
        this.date = date;
        this.date_str = date_str;
        this.date_fa = date_fa;
        this.time_fa = time_fa;
        this.read = read;
    }
}
