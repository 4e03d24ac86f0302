package app.meltatix.maana.models;

/**
 * The access part (token) of the older login answer held by Data. Nothing reads its fields.
 */
public class Access {
}
