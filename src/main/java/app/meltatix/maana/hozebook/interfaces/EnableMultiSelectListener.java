package app.meltatix.maana.hozebook.interfaces;

/**
 * The argument is a boxed Boolean, so unboxing a null throws a NullPointerException.
 */
public interface EnableMultiSelectListener {
    // method to access in activity after updating selection
    void enable(Boolean multiSelectEnabled);
}
