package com.norradex.uploading.api;

import retrofit2.Retrofit;

public class StandardApiFactory {

    // The upload server's base URL; a setting, so that a run can point it at its own server.
    public static final String API_URL_PROPERTY = "norradex.api.url";

    private static JsonService jsonService;

    /**
     * Reads the property only when called, so call again after changing it; before the first call
     * the service is null.
     */
    public static void recreate() {
        jsonService = new Retrofit.Builder()
                .baseUrl(System.getProperty(API_URL_PROPERTY, "http://localhost:8080/"))
                .build()
                .create(JsonService.class);
    }

    public static JsonService getJsonService() {
        return jsonService;
    }
}
