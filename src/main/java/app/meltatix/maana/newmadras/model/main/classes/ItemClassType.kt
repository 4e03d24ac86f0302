/*
 * Enum of five states tagging a class item; ClassTime carries one of them.
 */
package app.meltatix.maana.newmadras.model.main.classes

enum class ItemClassType {
    DEFAULT,
    DATE,
    WARNING,
    DISABLE,
    CANCELED
}
