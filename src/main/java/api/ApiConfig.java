/*
 * Holds the shared base address that relative request paths are resolved against.
 */
package api;

/**
 * The server address every relative request path is joined to. A setting: the system property
 * "app.baseUrl", else the server stand-in on this machine; tests assign it.
 */
public final class ApiConfig {

    /**
     * Read once when the class loads; later changes to the system property have no effect unless
     * the field is reassigned.
     */
    public static String baseUrl = System.getProperty("app.baseUrl", "http://127.0.0.1:8686/");

    private ApiConfig() {
    }
}
