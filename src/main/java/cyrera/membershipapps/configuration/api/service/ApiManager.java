/*
 * Builds the one Retrofit service that every interactor calls. The backend address is a setting:
 * the system property "api.base.url", whose default is this machine.
 */
package cyrera.membershipapps.configuration.api.service;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {

    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    /**
     * Cached service, together with the base URL it was built for; the two fields decide whether
     * getService can reuse it.
     */
    private static ApiEndpoint service;
    private static String serviceBaseUrl;

    public static String getBaseUrl() {
        return System.getProperty("api.base.url", DEFAULT_BASE_URL);
    }

    public static synchronized ApiEndpoint getService() {
        String baseUrl = getBaseUrl();
        if (service == null || !baseUrl.equals(serviceBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .build()
                    .create(ApiEndpoint.class);
            serviceBaseUrl = baseUrl;
        }
        return service;
    }
}
