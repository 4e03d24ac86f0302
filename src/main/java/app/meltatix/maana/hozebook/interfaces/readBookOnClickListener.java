/*
 * Declares a single no-argument callback that implementers run on click.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface readBookOnClickListener {
    void onClick();
}
