/*
 * Holds the profile fields as plain strings. Only tel and nationalCode have setters, so code
 * outside this package cannot change any other field after the object is filled.
 */
package app.meltatix.maana.newmadras.model.login;

/**
 * The logged-in user's profile, as the server sends it and as it is kept in USER_INFO.
 */
public class UserModel {
    String username;
    String email;
    String tel;
    String avatar;
    String fullName;
    String displayName;
    String gender;
    /**
     * Age is kept as text, not a number, so callers must parse it before comparing or computing
     * with it.
     */
    String age;
    String nationalCode;
    String birthday;
    String country;
    String state;
    String city;
    String postalCode;
    String address;

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getTel() {
        return tel;
    }

    /**
     * Replaces the phone number on an existing instance and stores the value exactly as given,
     * with no format check.
     */
    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFullName() {
        return fullName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    /**
     * Like setTel, stores the national code unchanged, with no validation or trimming.
     */
    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getAddress() {
        return address;
    }
}
