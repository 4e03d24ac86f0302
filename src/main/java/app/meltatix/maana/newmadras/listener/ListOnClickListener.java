/*
 * Generic callback handing over the clicked item of type T.
 */
package app.meltatix.maana.newmadras.listener;

public interface ListOnClickListener<T> {
    void click(T item);
}
