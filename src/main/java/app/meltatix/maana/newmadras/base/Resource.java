/*
 * Carries a result to the UI together with its load state. Loading and success hold only data;
 * error adds a message.
 */
package app.meltatix.maana.newmadras.base;

/**
 * A value with its load state and, for errors, a message.
 */
public class Resource<T> {
    /**
     * All three fields are final, so a change of state needs a new instance.
     */
    private final Status status;
    private final T data;
    private final String msg;

    public Resource(Status status, T data, String msg) {
        this.status = status;
        this.data = data;
        this.msg = msg;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * error keeps data as well, so a caller can pass the last value alongside msg.
     */
    public static <T> Resource<T> error(T data, String msg) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    /**
     * msg stays null for loading and for success.
     */
    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
