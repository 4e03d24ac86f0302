/*
 * Describes one online class, filled by Gson from lowercase or snake_case JSON keys and passed
 * between Android components as a Parcelable. Nearly every field is a String, including price,
 * discount and the dates, so no parsing happens here and callers convert as needed. writeToParcel
 * writes twenty-five strings and then capacity, and the Parcel constructor reads them back in
 * exactly that order; teacherName, program and type are not written, so a copy rebuilt from a
 * parcel has teacherName and program null and type at DEFAULT. CREATOR is the entry point Android
 * uses to rebuild instances.
 */
package app.meltatix.maana.newmadras.model.main.book;

import android.os.Parcel;
import android.os.Parcelable;

import app.meltatix.maana.newmadras.api.response.ClassProgram;
import app.meltatix.maana.newmadras.api.response.TeacherData;
import app.meltatix.maana.newmadras.model.main.classes.ItemClassType;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassOnlineRes implements Parcelable {

    /**
     * The id is a String here, unlike the Integer ids of the book and highlight models, so compare
     * it with equals, not ==.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("published")
    private String published;
    @SerializedName("mecatid")
    private String meCatId;
    @SerializedName("title")
    private String title;
    @SerializedName("placeid")
    private String placeId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("image")
    private String image;
    @SerializedName("description")
    private String description;
    /**
     * Holds a TeacherData object parsed from the teachername key, not a string; it is left out of
     * the parcel, so an unparcelled copy keeps this null.
     */
    @SerializedName("teachername")
    private TeacherData teacherName = null;
    @SerializedName("teacherdescription")
    private String teacherDescription;
    @SerializedName("classtime")
    private String classTime;
    /**
     * Kept as the raw JSON string, like discount and the membership fields, so any arithmetic
     * needs parsing by the caller and a missing key gives null.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("discount")
    private String discount;
    /**
     * The three class dates are stored as unparsed strings; their format is whatever the JSON
     * holds.
     */
    @SerializedName("startdateclass")
    private String startDateClass;
    @SerializedName("regdatedeadline")
    private String regDateDeadline;
    @SerializedName("enddateclass")
    private String endDateClass;
    @SerializedName("classlink")
    private String classLink;
    @SerializedName("createdate")
    private String createDate;
    @SerializedName("upddate")
    private String update;
    @SerializedName("membership1")
    private String membership1;
    @SerializedName("discountmembership1")
    private String discountmembership1;
    @SerializedName("membership3")
    private String membership3;
    /**
     * The membership and discount-membership fields hold raw strings from their keys; no
     * conversion or cross-check between them happens here.
     */
    @SerializedName("discountmembership6")
    private String discountmembership6;
    @SerializedName("discountmembership12")
    private String discountmembership12;
    @SerializedName("pic")
    private String pic;
    @SerializedName("icon")
    private String icon;
    /**
     * Gson fills this list from the program array; it is neither parcelled nor printed by
     * toString.
     */
    @SerializedName("program")
    private List<ClassProgram> program;
    /**
     * A primitive int, so a missing key leaves 0, and it is the only field written to the parcel
     * with writeInt.
     */
    @SerializedName("capacity")
    private int capacity = 0;

    private ItemClassType type = ItemClassType.DEFAULT;

    /**
     * Reads fields in the exact order writeToParcel writes them, twenty-five strings and then
     * capacity; a Parcel carries no field names, so inserting, removing or reordering a field on
     * one side without the other shifts every later value into the wrong field. Field initialisers
     * run before this body, which leaves teacherName and program null and type at DEFAULT.
     */
    protected ClassOnlineRes(Parcel in) {
        id = in.readString();
        published = in.readString();
        meCatId = in.readString();
        title = in.readString();
        placeId = in.readString();
        userId = in.readString();
        image = in.readString();
        description = in.readString();
        teacherDescription = in.readString();
        classTime = in.readString();
        price = in.readString();
        discount = in.readString();
        startDateClass = in.readString();
        regDateDeadline = in.readString();
        endDateClass = in.readString();
        classLink = in.readString();
        createDate = in.readString();
        update = in.readString();
        membership1 = in.readString();
        discountmembership1 = in.readString();
        membership3 = in.readString();
        discountmembership6 = in.readString();
        discountmembership12 = in.readString();
        pic = in.readString();
        icon = in.readString();
        capacity = in.readInt();
    }

    /**
     * Android locates this static field by name to rebuild instances from a parcel;
     * createFromParcel delegates to the protected constructor and newArray returns an array of
     * nulls for typed array reads.
     */
    public static final Creator<ClassOnlineRes> CREATOR = new Creator<ClassOnlineRes>() {
        @Override
        public ClassOnlineRes createFromParcel(Parcel in) {
            return new ClassOnlineRes(in);
        }

        @Override
        public ClassOnlineRes[] newArray(int size) {
            return new ClassOnlineRes[size];
        }
    };

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public ItemClassType getType() {
        return type;
    }

    /**
     * Set by code, not by the parcel; a caller that needs the type after passing the object
     * through a parcel must set it again.
     */
    public void setType(ItemClassType type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPublished() {
        return published;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public String getMeCatId() {
        return meCatId;
    }

    public void setMeCatId(String meCatId) {
        this.meCatId = meCatId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public TeacherData getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(TeacherData teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherDescription() {
        return teacherDescription;
    }

    public void setTeacherDescription(String teacherDescription) {
        this.teacherDescription = teacherDescription;
    }

    public String getClassTime() {
        return classTime;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getStartDateClass() {
        return startDateClass;
    }

    public void setStartDateClass(String startDateClass) {
        this.startDateClass = startDateClass;
    }

    public String getRegDateDeadline() {
        return regDateDeadline;
    }

    public void setRegDateDeadline(String regDateDeadline) {
        this.regDateDeadline = regDateDeadline;
    }

    public String getEndDateClass() {
        return endDateClass;
    }

    public void setEndDateClass(String endDateClass) {
        this.endDateClass = endDateClass;
    }

    public String getClassLink() {
        return classLink;
    }

    public void setClassLink(String classLink) {
        this.classLink = classLink;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    public String getMembership1() {
        return membership1;
    }

    public void setMembership1(String membership1) {
        this.membership1 = membership1;
    }

    public String getDiscountmembership1() {
        return discountmembership1;
    }

    public void setDiscountmembership1(String discountmembership1) {
        this.discountmembership1 = discountmembership1;
    }

    public String getMembership3() {
        return membership3;
    }

    public void setMembership3(String membership3) {
        this.membership3 = membership3;
    }

    public String getDiscountmembership6() {
        return discountmembership6;
    }

    public void setDiscountmembership6(String discountmembership6) {
        this.discountmembership6 = discountmembership6;
    }

    public String getDiscountmembership12() {
        return discountmembership12;
    }

    public void setDiscountmembership12(String discountmembership12) {
        this.discountmembership12 = discountmembership12;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Returns the list Gson built, not a copy, so changes by the caller are visible through this
     * object.
     */
    public List<ClassProgram> getProgram() {
        return program;
    }

    public void setProgram(List<ClassProgram> program) {
        this.program = program;
    }

    /**
     * Prints the twenty-five string fields, each in single quotes, plus teacherName through
     * TeacherData.toString; program, capacity and type are left out.
     */
    @Override
    public String toString() {
        return "ClassOnlineRes{" +
                "id='" + id + '\'' +
                ", published='" + published + '\'' +
                ", meCatId='" + meCatId + '\'' +
                ", title='" + title + '\'' +
                ", placeId='" + placeId + '\'' +
                ", userId='" + userId + '\'' +
                ", image='" + image + '\'' +
                ", description='" + description + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", teacherDescription='" + teacherDescription + '\'' +
                ", classTime='" + classTime + '\'' +
                ", price='" + price + '\'' +
                ", discount='" + discount + '\'' +
                ", startDateClass='" + startDateClass + '\'' +
                ", regDateDeadline='" + regDateDeadline + '\'' +
                ", endDateClass='" + endDateClass + '\'' +
                ", classLink='" + classLink + '\'' +
                ", createDate='" + createDate + '\'' +
                ", update='" + update + '\'' +
                ", membership1='" + membership1 + '\'' +
                ", discountmembership1='" + discountmembership1 + '\'' +
                ", membership3='" + membership3 + '\'' +
                ", discountmembership6='" + discountmembership6 + '\'' +
                ", discountmembership12='" + discountmembership12 + '\'' +
                ", pic='" + pic + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR flag is
     * not set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; flags are ignored. writeString
     * accepts null and readString gives it back as null, so missing JSON values survive the round
     * trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(published);
        dest.writeString(meCatId);
        dest.writeString(title);
        dest.writeString(placeId);
        dest.writeString(userId);
        dest.writeString(image);
        dest.writeString(description);
        dest.writeString(teacherDescription);
        dest.writeString(classTime);
        dest.writeString(price);
        dest.writeString(discount);
        dest.writeString(startDateClass);
        dest.writeString(regDateDeadline);
        dest.writeString(endDateClass);
        dest.writeString(classLink);
        dest.writeString(createDate);
        dest.writeString(update);
        dest.writeString(membership1);
        dest.writeString(discountmembership1);
        dest.writeString(membership3);
        dest.writeString(discountmembership6);
        dest.writeString(discountmembership12);
        dest.writeString(pic);
        dest.writeString(icon);
        // Written last to match the final readInt in the constructor; moving it would misalign the
        // reads.
        dest.writeInt(capacity);
    }
}
