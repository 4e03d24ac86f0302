/*
 * Fixed set of four constants naming the kinds of Leitner entry.
 */
package app.meltatix.maana.models.enums;

public enum LeitnerType {
    HIGHLIGHT,
    WORD,
    TEST,
    DESCRIPTIVE
}
