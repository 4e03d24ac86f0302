/*
 * Request body that carries one saved test result. It has the identification values mac, token,
 * bookid and term, plus the azmoon_ fields for type, time, question count, true, false and none
 * counts, result, mahdoode and date. Every value is stored as a String, including the counts, so
 * callers must convert numbers to text before building it. The body has one thirteen-argument
 * constructor and a getter and setter pair for each field.
 */
package app.meltatix.maana.models.body;

public class SaveTestBody {
    /**
     * Thirteen String fields. None of them is checked or converted, so whatever text the caller
     * passes is kept exactly as given.
     */
    private String mac, token, bookid, azmoon_type, azmoon_time, azmoon_questions, azmoon_true, azmoon_false, azmoon_none, azmoon_result, azmoon_mahdoode, azmoon_date, term;

    /**
     * term is the first parameter here but the last field declared. The remaining twelve
     * parameters follow the field order, so callers must put term first.
     */
    public SaveTestBody(String term, String mac, String token, String bookid, String azmoon_type, String azmoon_time, String azmoon_questions, String azmoon_true, String azmoon_false, String azmoon_none, String azmoon_result, String azmoon_mahdoode, String azmoon_date) {
        this.term = term;
        this.mac = mac;
        this.token = token;
        this.bookid = bookid;
        this.azmoon_type = azmoon_type;
        this.azmoon_time = azmoon_time;
        this.azmoon_questions = azmoon_questions;
        this.azmoon_true = azmoon_true;
        this.azmoon_false = azmoon_false;
        this.azmoon_none = azmoon_none;
        this.azmoon_result = azmoon_result;
        this.azmoon_mahdoode = azmoon_mahdoode;
        this.azmoon_date = azmoon_date;
    }

    /**
     * Returns term exactly as it was given to the constructor or setter.
     */
    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getAzmoon_type() {
        return azmoon_type;
    }

    public void setAzmoon_type(String azmoon_type) {
        this.azmoon_type = azmoon_type;
    }

    public String getAzmoon_time() {
        return azmoon_time;
    }

    public void setAzmoon_time(String azmoon_time) {
        this.azmoon_time = azmoon_time;
    }

    public String getAzmoon_questions() {
        return azmoon_questions;
    }

    public void setAzmoon_questions(String azmoon_questions) {
        this.azmoon_questions = azmoon_questions;
    }

    /**
     * The true, false and none counts are separate Strings. Nothing here checks that they add up
     * to the question count.
     */
    public String getAzmoon_true() {
        return azmoon_true;
    }

    public void setAzmoon_true(String azmoon_true) {
        this.azmoon_true = azmoon_true;
    }

    public String getAzmoon_false() {
        return azmoon_false;
    }

    public void setAzmoon_false(String azmoon_false) {
        this.azmoon_false = azmoon_false;
    }

    public String getAzmoon_none() {
        return azmoon_none;
    }

    public void setAzmoon_none(String azmoon_none) {
        this.azmoon_none = azmoon_none;
    }

    /**
     * Returns the result exactly as supplied. Nothing in this body computes it from the counts.
     */
    public String getAzmoon_result() {
        return azmoon_result;
    }

    public void setAzmoon_result(String azmoon_result) {
        this.azmoon_result = azmoon_result;
    }

    public String getAzmoon_mahdoode() {
        return azmoon_mahdoode;
    }

    public void setAzmoon_mahdoode(String azmoon_mahdoode) {
        this.azmoon_mahdoode = azmoon_mahdoode;
    }

    /**
     * The date is kept as free text, so its format is whatever the caller chose.
     */
    public String getAzmoon_date() {
        return azmoon_date;
    }

    public void setAzmoon_date(String azmoon_date) {
        this.azmoon_date = azmoon_date;
    }
}
