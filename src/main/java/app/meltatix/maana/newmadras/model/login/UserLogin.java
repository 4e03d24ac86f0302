/*
 * Wraps one boxed login flag; isLogin returns null until setLogin has stored a value.
 */
package app.meltatix.maana.newmadras.model.login;

public class UserLogin {
    Boolean login;

    public Boolean isLogin() {
        return login;
    }

    public void setLogin(Boolean login) {
        this.login = login;
    }
}
