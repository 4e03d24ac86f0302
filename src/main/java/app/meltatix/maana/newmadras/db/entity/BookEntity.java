/*
 * Holds one book's catalogue data as Gson reads it from JSON, plus fields for reading position and
 * download progress, including the okdownload task itself. A field with @SerializedName takes its
 * value from the named JSON key, so renaming the Java field does not change what it reads. Fields
 * without the annotation map by their own name under Gson's default naming. The class has an
 * implicit no-argument constructor, so Gson runs the field initializers: the reading and download
 * defaults survive when their keys are absent, and every other wrapper field stays null.
 */
package app.meltatix.maana.newmadras.db.entity;

import com.google.gson.annotations.SerializedName;
import com.liulishuo.okdownload.DownloadTask;

public class BookEntity {

    /**
     * No annotation and no initializer, so it is null until set; it is a separate value from
     * bookId, which carries the JSON "id".
     */
    Integer localId;

    /**
     * The server's "id" lands here as bookId, the same field name the other entities in this
     * package use.
     */
    @SerializedName("id")
    Integer bookId;

    /**
     * The JSON "title" fills name, which is also what toString prints for the book.
     */
    @SerializedName("title")
    String name;

    /**
     * The numeric id comes from the key "category" and its label from "category_name", so the
     * unsuffixed key holds the number, not the text.
     */
    @SerializedName("category")
    Integer categoryId;

    @SerializedName("category_name")
    String category;

    /**
     * "sath" fills the numeric levelId and "sath_name" its text label, the same id-and-label
     * layout as the category pair above.
     */
    @SerializedName("sath")
    Integer levelId;

    @SerializedName("sath_name")
    String level;

    /**
     * The has_* flags are Boolean wrappers with no default, so a key missing from the JSON leaves
     * them null and a caller must null-check before unboxing.
     */
    @SerializedName("has_sound")
    Boolean hasVoice;

    @SerializedName("has_description")
    Boolean hasDescription;

    @SerializedName("has_test")
    Boolean hasMultipleChoiceExam;

    @SerializedName("has_tashrihi")
    Boolean hasDescriptiveExam;

    /**
     * free, favorite and downloaded have no annotation and no default, so each stays null unless
     * the JSON has a key of the same name or a setter runs.
     */
    Boolean free;

    Boolean favorite;

    Boolean downloaded;

    Integer price;

    @SerializedName("excerpt")
    String summary;

    String publisher;

    String author;

    String translator;

    /**
     * Read from the lowercase key "pagecount"; null when the key is absent.
     */
    @SerializedName("pagecount")
    Integer pageCount;

    Float volume;

    /**
     * Stored as the raw string from JSON; nothing here parses it into a date.
     */
    String publishDate;

    Integer paperPrice;

    /**
     * hasVideo is a Boolean from "has_video", while isVideo further down is an Integer from
     * "isvideo"; the two are read independently and can disagree.
     */
    @SerializedName("has_video")
    Boolean hasVideo;

    String cover;

    /**
     * An Integer rather than a Boolean, so whatever number the server sends is kept as is.
     */
    @SerializedName("need_update")
    Integer needUpdate;

    /**
     * startpage, finaltest, timesecond, acceptpercent, allowbuy and allowpage all arrive and stay
     * as strings; any numeric reading of them is left to the caller.
     */
    @SerializedName("startpage")
    String startPage;

    @SerializedName("finaltest")
    String finalTest;

    @SerializedName("timesecond")
    String timeSecond;

    @SerializedName("acceptpercent")
    String acceptPercent;

    @SerializedName("isvideo")
    Integer isVideo;

    @SerializedName("allowbuy")
    String allowBuy;

    @SerializedName("allowpage")
    String allowPage;

    // The last seen page in book
    Integer lastSeenPage = 0;
    /**
     * Starts at 0L, just as lastSeenPage starts at 0, so a book with no reading record reads 0 for
     * both rather than null.
     */
    Long lastSeenDate = 0L;

    /**
     * An Integer, unlike the Boolean has_* flags above, so callers compare it as a number.
     */
    @SerializedName("has_membership")
    Integer hasMembership;

    /**
     * The annotation repeats the field name, so it does not change the key read; the value stays
     * null when the key is absent.
     */
    @SerializedName("accessUnixTime")
    Long accessUnixTime;

    /**
     * Download state starts as not in progress, not successful and at 0.0 progress; Gson keeps
     * these values unless keys with the same names arrive.
     */
    Boolean downloadInProgress = false;
    Boolean downloadSuccess = false;
    Float downloadProgress = 0.0f;
    /**
     * Starts false, so a book reads as not under subscription until setUnderSubscription runs.
     */
    Boolean underSubscription = false;

    public Boolean getUnderSubscription() {
        return underSubscription;
    }

    public void setUnderSubscription(Boolean underSubscription) {
        this.underSubscription = underSubscription;
    }

    /**
     * The live okdownload task is kept on the entity next to the data; it is null until
     * setDownloadTask runs, and toString leaves it out.
     */
    DownloadTask downloadTask;

    /**
     * Unannotated, so it is filled only from a JSON key named "icon" or by setIcon.
     */
    String icon;

    public Long getAccessUnixTime() {
        return accessUnixTime;
    }

    public void setAccessUnixTime(Long accessUnixTime) {
        this.accessUnixTime = accessUnixTime;
    }

    public Integer getHasMembership() {
        return hasMembership;
    }

    public void setHasMembership(Integer hasMembership) {
        this.hasMembership = hasMembership;
    }

    public Integer getLocalId() {
        return localId;
    }

    public void setLocalId(Integer localId) {
        this.localId = localId;
    }

    public Integer getBookId() {
        return bookId;
    }

    public void setBookId(Integer bookId) {
        this.bookId = bookId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Integer getLevelId() {
        return levelId;
    }

    public void setLevelId(Integer levelId) {
        this.levelId = levelId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Boolean getHasVoice() {
        return hasVoice;
    }

    public void setHasVoice(Boolean hasVoice) {
        this.hasVoice = hasVoice;
    }

    public Boolean getHasDescription() {
        return hasDescription;
    }

    public void setHasDescription(Boolean hasDescription) {
        this.hasDescription = hasDescription;
    }

    public Boolean getHasMultipleChoiceExam() {
        return hasMultipleChoiceExam;
    }

    public void setHasMultipleChoiceExam(Boolean hasMultipleChoiceExam) {
        this.hasMultipleChoiceExam = hasMultipleChoiceExam;
    }

    public Boolean getHasDescriptiveExam() {
        return hasDescriptiveExam;
    }

    public void setHasDescriptiveExam(Boolean hasDescriptiveExam) {
        this.hasDescriptiveExam = hasDescriptiveExam;
    }

    public Boolean getFree() {
        return free;
    }

    public void setFree(Boolean free) {
        this.free = free;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTranslator() {
        return translator;
    }

    public void setTranslator(String translator) {
        this.translator = translator;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public Float getVolume() {
        return volume;
    }

    public void setVolume(Float volume) {
        this.volume = volume;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public Integer getPaperPrice() {
        return paperPrice;
    }

    public void setPaperPrice(Integer paperPrice) {
        this.paperPrice = paperPrice;
    }

    public Boolean getHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(Boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public Boolean getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(Boolean downloaded) {
        this.downloaded = downloaded;
    }

    public String getStartPage() {
        return startPage;
    }

    public void setStartPage(String startPage) {
        this.startPage = startPage;
    }

    public String getFinalTest() {
        return finalTest;
    }

    public void setFinalTest(String finalTest) {
        this.finalTest = finalTest;
    }

    public String getTimeSecond() {
        return timeSecond;
    }

    public void setTimeSecond(String timeSecond) {
        this.timeSecond = timeSecond;
    }

    public String getAcceptPercent() {
        return acceptPercent;
    }

    public void setAcceptPercent(String acceptPercent) {
        this.acceptPercent = acceptPercent;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAllowBuy() {
        return allowBuy;
    }

    public void setAllowBuy(String allowBuy) {
        this.allowBuy = allowBuy;
    }

    public String getAllowPage() {
        return allowPage;
    }

    public void setAllowPage(String allowPage) {
        this.allowPage = allowPage;
    }

    /**
     * Returns 0 for a fresh object because of the field's initializer, not null.
     */
    public Integer getLastSeenPage() {
        return lastSeenPage;
    }

    public void setLastSeenPage(Integer lastSeenPage) {
        this.lastSeenPage = lastSeenPage;
    }

    public Integer getNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(Integer needUpdate) {
        this.needUpdate = needUpdate;
    }

    public Integer getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(Integer isVideo) {
        this.isVideo = isVideo;
    }

    public Boolean getDownloadInProgress() {
        return downloadInProgress;
    }

    public void setDownloadInProgress(Boolean downloadInProgress) {
        this.downloadInProgress = downloadInProgress;
    }

    /**
     * Returns a primitive float by unboxing the Float field, so the field must stay non-null; it
     * starts at 0.0f.
     */
    public float getDownloadProgress() {
        return downloadProgress;
    }

    /**
     * Accepts a Float, so passing null is allowed here, but the next getDownloadProgress call then
     * throws NullPointerException while unboxing.
     */
    public void setDownloadProgress(Float downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public DownloadTask getDownloadTask() {
        return downloadTask;
    }

    public void setDownloadTask(DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    public Boolean getDownloadSuccess() {
        return downloadSuccess;
    }

    public void setDownloadSuccess(Boolean downloadSuccess) {
        this.downloadSuccess = downloadSuccess;
    }

    public Long getLastSeenDate() {
        return lastSeenDate;
    }

    public void setLastSeenDate(Long lastSeenDate) {
        this.lastSeenDate = lastSeenDate;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public String toString() {
        // Prints the catalogue fields and lastSeenPage only; hasVideo, hasMembership,
        // accessUnixTime, lastSeenDate, icon, underSubscription and all download state, including
        // the task, are left out.
        return "BookEntity{" +
                "localId=" + localId +
                ", bookId=" + bookId +
                ", name='" + name + '\'' +
                ", categoryId=" + categoryId +
                ", category='" + category + '\'' +
                ", levelId=" + levelId +
                ", level='" + level + '\'' +
                ", hasVoice=" + hasVoice +
                ", hasDescription=" + hasDescription +
                ", hasMultipleChoiceExam=" + hasMultipleChoiceExam +
                ", hasDescriptiveExam=" + hasDescriptiveExam +
                ", free=" + free +
                ", favorite=" + favorite +
                ", downloaded=" + downloaded +
                ", price=" + price +
                ", summary='" + summary + '\'' +
                ", publisher='" + publisher + '\'' +
                ", author='" + author + '\'' +
                ", translator='" + translator + '\'' +
                ", pageCount=" + pageCount +
                ", volume=" + volume +
                ", publishDate='" + publishDate + '\'' +
                ", paperPrice=" + paperPrice +
                ", cover='" + cover + '\'' +
                ", needUpdate=" + needUpdate +
                ", startPage='" + startPage + '\'' +
                ", finalTest='" + finalTest + '\'' +
                ", timeSecond='" + timeSecond + '\'' +
                ", acceptPercent='" + acceptPercent + '\'' +
                ", isVideo=" + isVideo +
                ", allowBuy='" + allowBuy + '\'' +
                ", allowPage='" + allowPage + '\'' +
                ", lastSeenPage=" + lastSeenPage +
                '}';
    }
}
