package app.meltatix.maana.newmadras.model.login;

/**
 * A device the user is logged in on; mobileModel is "MANUFACTURER MODEL".
 */
public class UserMobile {
    String id;
    String mobileModel;

    public String getId() {
        return id;
    }

    public String getMobileModel() {
        return mobileModel;
    }
}
