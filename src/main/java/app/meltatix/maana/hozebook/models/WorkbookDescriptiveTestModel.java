/*
 * Holds one test result that Gson fills from JSON whose keys differ from the field names, for
 * example azmoon_result into yourScore, azmoon_mahdoode into range and azmoon_type into testType.
 * Each getter and setter reads or writes one field with no conversion or checks. A key missing
 * from the JSON leaves its field at its initial value: zero for the numbers, null for the strings.
 */
package app.meltatix.maana.hozebook.models;

import com.google.gson.annotations.SerializedName;

public class WorkbookDescriptiveTestModel {
    /**
     * The SerializedName values are the JSON keys, so a Java field can be renamed safely but
     * changing a key stops that value from being parsed.
     */
    @SerializedName("score")
    private float score = 0;
    @SerializedName("azmoon_result")
    private float yourScore = 0;
    @SerializedName("azmoon_final")
    private float azmoonFinal;

    @SerializedName("azmoon_time")
    private int time = 0;
    @SerializedName("azmoon_mahdoode")
    private String range;
    @SerializedName("azmoon_date")
    private String date;
    @SerializedName("bookid")
    private int bookID;
    @SerializedName("azmoon_type")
    private int testType;

    /**
     * Stored as a separate string next to date; nothing here converts one into the other.
     */
    @SerializedName("shamsidate")
    private String shamsiDate;

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public float getYourScore() {
        return yourScore;
    }

    public void setYourScore(float yourScore) {
        this.yourScore = yourScore;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getBookID() {
        return bookID;
    }

    public void setBookID(int bookID) {
        this.bookID = bookID;
    }

    public int getTestType() {
        return testType;
    }

    public void setTestType(int testType) {
        this.testType = testType;
    }

    public String getShamsiDate() {
        return shamsiDate;
    }

    public void setShamsiDate(String shamsiDate) {
        this.shamsiDate = shamsiDate;
    }

    public float getAzmoonFinal() {
        return azmoonFinal;
    }

    public void setAzmoonFinal(float azmoonFinal) {
        this.azmoonFinal = azmoonFinal;
    }
}
