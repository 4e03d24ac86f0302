/*
 * Holds a dialog's title, message, two button labels and a listener as plain fields with getters
 * and setters, and does no work of its own.
 */
package app.meltatix.maana.hozebook.models;

import app.meltatix.maana.hozebook.interfaces.AlertDialogListener;

/**
 * Texts and click listener of a MainAlertDialog. The message may hold HTML.
 */
public class AlertDialogModel {
    private String title;
    private String message;
    private String positive;
    private String negative;
    /**
     * Null until setListener is called; nothing here checks it before it is handed out.
     */
    private AlertDialogListener listener;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPositive() {
        return positive;
    }

    public void setPositive(String positive) {
        this.positive = positive;
    }

    public String getNegative() {
        return negative;
    }

    public void setNegative(String negative) {
        this.negative = negative;
    }

    public AlertDialogListener getListener() {
        return listener;
    }

    public void setListener(AlertDialogListener listener) {
        this.listener = listener;
    }
}
