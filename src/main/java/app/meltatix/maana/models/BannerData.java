package app.meltatix.maana.models;

/**
 * A home banner entry. The home screen keeps an empty list of them and reads no field.
 */
public class BannerData {
}
