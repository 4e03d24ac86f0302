/*
 * Server domain and the API base URL built from it.
 */
package app.meltatix.maana.newmadras.config;

public class AppConfig {
    public static final String DOMAIN = "http://portal.example/";
    public static final String BASE_URL = DOMAIN + "api/v2/";
}
