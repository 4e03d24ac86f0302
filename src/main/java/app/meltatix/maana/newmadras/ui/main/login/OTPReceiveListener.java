/*
 * Callback that receives a one-time code, which may be null.
 */
package app.meltatix.maana.newmadras.ui.main.login;

import javax.annotation.Nullable;

public interface OTPReceiveListener {
    void onOTPReceived(@Nullable String otp);
}
