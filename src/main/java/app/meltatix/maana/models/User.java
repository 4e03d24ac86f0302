package app.meltatix.maana.models;

/**
 * The user part of the older login answer held by Data. Nothing reads its fields.
 */
public class User {
}
