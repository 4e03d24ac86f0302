/*
 * Holds one book's catalogue data, filled either by Gson from JSON, where the keys
 * sample_questions, pagecount and startpage map to pdfPath, page_count and startPage, or by the
 * constructors. Many flags arrive as strings, and setElementValid turns has_sound, has_description
 * and price into the int flags music, des and free, so it must run after those strings are set.
 * Several accessors reach fields their names don't suggest: getTitle reads author, getName reads
 * title, getPaye reads category, getCash reads price and getImagepath reads cover.
 */
package app.meltatix.maana.hozebook.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Book {
    /**
     * Fields without a SerializedName annotation are matched to JSON keys spelled exactly like the
     * field, so renaming one of them changes which key is parsed into it.
     */
    public String allowbuy;
    public String has_description;
    public String has_sound;
    /**
     * Filled from the JSON key sample_questions; it stays null when that key is absent or the book
     * comes from a constructor.
     */
    @SerializedName("sample_questions")
    public List<pdfPathModel> pdfPath;
    public String has_test;
    public String has_tashrihi;

    public int id;
    public String title;
    public Integer image = 0;
    public String cover;
    public String author;
    public String date_modified;

    /**
     * music, free and des are int flags that setElementValid sets to 1 or 0 from has_sound, price
     * and has_description.
     */
    public int music;
    public int free;
    public int des;

    public int category;
    public String category_name;
    public int sath;
    public String sath_name;
    /**
     * Starts at "0", which setElementValid treats as free, the same as a null price.
     */
    public String price = "0";
    public String excerpt;

    /**
     * These string flags start at "0", but the full constructor can overwrite them with null; only
     * isvideo is shielded, by getIsvideo.
     */
    public String isvideo = "0";
    public String allowpage = "0";
    public String need_update = "0";
    public int lastSeenPage = 0;
    /**
     * Read from the JSON key pagecount and left at 0 when it is missing.
     */
    @SerializedName("pagecount")
    public int page_count = 0;
    @SerializedName("startpage")
    public String startPage;

    public String finaltest = "0";
    /**
     * These three start at the string "-1" rather than "0"; nothing in this class reads or
     * converts them.
     */
    public String timesecond = "-1";
    public String acceptpercent = "-1";
    public String thumb = "-1";

    /**
     * Leaves every field at its declared initial value, so a parsed book that lacks a key keeps
     * that initial value, for example price "0".
     */
    public Book() {
    }

    /**
     * Arguments are positional and many are adjacent Strings, so their order must match exactly;
     * has_video goes into isvideo and allow_page into allowpage. allowbuy, has_sound,
     * has_description, pdfPath and thumb are not set here and keep their initial values.
     */
    public Book(int id, String title, Integer image, String cover, String author, int music, int free, int des, int category, int sath, String price, String excerpt, int lastSeenPage, String date_modified, String category_name, String sath_name, String has_test, String has_tashrihi, int page_count, String startPage, String finaltest, String timesecond, String acceptpercent, String has_video, String allow_page, String need_update) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.author = author;
        this.music = music;
        this.free = free;
        this.des = des;
        this.cover = cover;
        this.category = category;
        this.sath = sath;
        this.price = price;
        this.excerpt = excerpt;
        this.lastSeenPage = lastSeenPage;
        this.date_modified = date_modified;
        this.category_name = category_name;
        this.sath_name = sath_name;
        this.has_test = has_test;
        this.has_tashrihi = has_tashrihi;
        this.page_count = page_count;
        this.startPage = startPage;
        this.finaltest = finaltest;
        this.timesecond = timesecond;
        this.acceptpercent = acceptpercent;
        this.isvideo = has_video;
        this.allowpage = allow_page;
        this.need_update = need_update;
    }
    /**
     * Package-private constructor that sets only six display fields; id stays 0 and every string
     * flag keeps its initial value.
     */
    Book(String title, Integer image, String author, int music, int free, int des) {
        this.title = title;
        this.image = image;
        this.author = author;
        this.music = music;
        this.free = free;
        this.des = des;
    }

    /**
     * Returns "0" in place of null, so a caller can call equals on the result without a null
     * check.
     */
    public String getIsvideo() {
        if (isvideo == null) {
            return "0";
        }
        return isvideo;
    }

    public void setIsvideo(String isvideo) {
        this.isvideo = isvideo;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public String getSath_name() {
        return sath_name;
    }

    public void setSath_name(String sath_name) {
        this.sath_name = sath_name;
    }

    /**
     * Reads and writes the same id field as getId and setId.
     */
    public int getBookId() {
        return id;
    }
    public void setBookId(int id) {
        this.id = id;
    }
    /**
     * Reads and writes title, the same field that is printed as title in toString.
     */
    public String getName() {
        return title;
    }
    public void setName(String title) {
        this.title = title;
    }
    public Integer getImage() {
        return image;
    }


    public void setImage(Integer image) {
        this.image = image;
    }
    /**
     * Despite the name, this pair reads and writes author, not title; getName is the accessor for
     * title.
     */
    public String getTitle() {
        return author;
    }
    public void setTitle(String author) {
        this.author = author;
    }
    /**
     * Same field as getCover and setCover.
     */
    public String getImagepath() {
        return cover;
    }
    public void setImagepath(String cover) {
        this.cover = cover;
    }
    /**
     * Same category field as getCategory and setCategory.
     */
    public int getPaye() {
        return category;
    }
    public void setPaye(int category) {
        this.category = category;
    }
    public int getSath() {
        return sath;
    }
    public void setSath(int sath) {
        this.sath = sath;
    }
    /**
     * Same price field as getPrice and setPrice, returned as the raw string.
     */
    public String getCash() {
        return price;
    }
    public void setCash(String price) {
        this.price = price;
    }
    public int getMusic() {
        return music;
    }
    public void setMusic(int music) {
        this.music = music;
    }
    public int getFree() {
        return free;
    }
    public void setFree(int free) {
        this.free = free;
    }
    public int getDes() {
        return des;
    }
    public void setDes(int des) {
        this.des = des;
    }

    public String getAbout() {
        return excerpt;
    }

    public void setAbout(String excerpt) {
        this.excerpt = excerpt;
    }

    /**
     * Same lastSeenPage field as getLastSeenPage and setLastSeenPage.
     */
    public int getLastseenPage() {
        return lastSeenPage;
    }

    public void setLastseenPage(int lastseenPage) {
        this.lastSeenPage = lastseenPage;
    }

    public String getDate_modified() {
        return date_modified;
    }

    public void setDate_modified(String date_modified) {
        this.date_modified = date_modified;
    }

    /**
     * music and des become 1 only when has_sound or has_description equals "true" exactly, and 0
     * for any other text such as "True" or "1". Both strings must be non-null here, because equals
     * is called on them. free is 1 when price is null or exactly "0", otherwise 0: price "0" gives
     * free 1, while "12000" and "0.0" both give free 0.
     */
    public void setElementValid() {
        if (has_sound.equals("true"))
            this.music = 1;
        else this.music = 0;
        if (has_description.equals("true"))
            this.des = 1;
        else this.des = 0;
        if (price == null) {
            this.free = 1;
        } else if (price.equals("0")) {
            this.free = 1;
        } else {
            this.free = 0;
        }
    }

    /**
     * Adds number to id, so a negative number lowers it; a sum beyond the int range wraps around.
     */
    void increasid(int number){
        this.id += number;
    }

    /**
     * Returns the stored list itself, or null when JSON carried no sample_questions key.
     */
    public List<pdfPathModel> getPdfPath() {
        return pdfPath;
    }

    public void setPdfPath(List<pdfPathModel> pdfPath) {
        this.pdfPath = pdfPath;
    }

    public String getHas_test() {
        return has_test;
    }

    public void setHas_test(String has_test) {
        this.has_test = has_test;
    }

    public String getHas_tashrihi() {
        return has_tashrihi;
    }

    public void setHas_tashrihi(String has_tashrihi) {
        this.has_tashrihi = has_tashrihi;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public String getHas_sound() {
        return has_sound;
    }

    public void setHas_sound(String has_sound) {
        this.has_sound = has_sound;
    }

    public String getHas_description() {
        return has_description;
    }

    public void setHas_description(String has_description) {
        this.has_description = has_description;
    }

    public int getLastSeenPage() {
        return lastSeenPage;
    }

    public void setLastSeenPage(int lastSeenPage) {
        this.lastSeenPage = lastSeenPage;
    }

    public String getStartPage() {
        return startPage;
    }

    public void setStartPage(String startPage) {
        this.startPage = startPage;
    }

    public String getFinaltest() {
        return finaltest;
    }

    public void setFinaltest(String finaltest) {
        this.finaltest = finaltest;
    }

    public String getTimesecond() {
        return timesecond;
    }

    public void setTimesecond(String timesecond) {
        this.timesecond = timesecond;
    }

    public String getAcceptpercent() {
        return acceptpercent;
    }

    public void setAcceptpercent(String acceptpercent) {
        this.acceptpercent = acceptpercent;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getAllowpage() {
        return allowpage;
    }

    public void setAllowpage(String allowpage) {
        this.allowpage = allowpage;
    }

    public String getNeed_update() {
        return need_update;
    }

    public void setNeed_update(String need_update) {
        this.need_update = need_update;
    }

    public String getAllowbuy() {
        return allowbuy;
    }

    public void setAllowbuy(String allowbuy) {
        this.allowbuy = allowbuy;
    }

    /**
     * Prints every field, including has_sound, has_description and pdfPath, which the full
     * constructor does not set; absent objects print as null.
     */
    @Override
    public String toString() {
        return "Book{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", image=" + image +
                ", cover='" + cover + '\'' +
                ", author='" + author + '\'' +
                ", date_modified='" + date_modified + '\'' +
                ", music=" + music +
                ", free=" + free +
                ", des=" + des +
                ", category=" + category +
                ", category_name='" + category_name + '\'' +
                ", sath=" + sath +
                ", sath_name='" + sath_name + '\'' +
                ", price='" + price + '\'' +
                ", excerpt='" + excerpt + '\'' +
                ", has_sound='" + has_sound + '\'' +
                ", has_description='" + has_description + '\'' +
                ", has_test='" + has_test + '\'' +
                ", has_tashrihi='" + has_tashrihi + '\'' +
                ", isvideo='" + isvideo + '\'' +
                ", allowpage='" + allowpage + '\'' +
                ", need_update='" + need_update + '\'' +
                ", lastSeenPage=" + lastSeenPage +
                ", page_count=" + page_count +
                ", pdfPath=" + pdfPath +
                ", startPage='" + startPage + '\'' +
                ", finaltest='" + finaltest + '\'' +
                ", timesecond='" + timesecond + '\'' +
                ", acceptpercent='" + acceptpercent + '\'' +
                ", thumb='" + thumb + '\'' +
                '}';
    }
}
