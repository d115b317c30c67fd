/*
 * Builds one OkHttp client and one Retrofit instance with Gson conversion and RxJava 2 call
 * adapters, then creates the three service interfaces from it. getInstance re-reads the base URL
 * on every call and rebuilds everything when the value differs from the one the current instance
 * was built with, so a service a caller kept from earlier goes on using the old URL.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.r;
import com.pelrovio.miaoshua.api.JmService;
import com.pelrovio.miaoshua.api.NmService;
import com.pelrovio.miaoshua.api.OmService;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit services. The base URL comes from the system property "api.base.url" or,
 * when that is unset, from the manifest's application meta-data "API_BASE_URL". Every request
 * carries the login token and the app's version code as headers.
 */
public class ApiClient {

    public static final String HEADER_TOKEN = "token";
    public static final String HEADER_VERSION = "version-code";

    private static ApiClient instance;

    private final String baseUrl;
    private final NmService nmService;
    private final JmService jmService;
    private final OmService omService;

    private ApiClient(Context context, String baseUrl) {
        this.baseUrl = baseUrl;
        // The version code is read once here, whereas the token is read for every request, so
        // signing in or out takes effect without rebuilding the client.
        String versionCode = String.valueOf(readVersionCode(context));
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder()
                            .header(HEADER_VERSION, versionCode);
                    String token = UserManager.getInstance().getToken();
                    // With no token the header is left off rather than sent empty.
                    if (token != null) {
                        builder.header(HEADER_TOKEN, token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        nmService = retrofit.create(NmService.class);
        jmService = retrofit.create(JmService.class);
        omService = retrofit.create(OmService.class);
    }

    /**
     * The services are built again when the base URL setting changes.
     */
    public static synchronized ApiClient getInstance() {
        Context context = r.a();
        String url = readBaseUrl(context);
        // Both sides come from readBaseUrl, so a setting ending in "api" and one ending in "api/"
        // compare equal and cause no rebuild.
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new ApiClient(context, url);
        }
        return instance;
    }

    public NmService getNmService() {
        return nmService;
    }

    public JmService getJmService() {
        return jmService;
    }

    public OmService getOmService() {
        return omService;
    }

    private static String readBaseUrl(Context context) {
        String url = System.getProperty("api.base.url");
        if (url == null || url.isEmpty()) {
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                url = metaData == null ? null : metaData.getString("API_BASE_URL");
            } catch (PackageManager.NameNotFoundException e) {
                url = null;
            }
        }
        if (url == null || url.isEmpty()) {
            // getInstance lets this exception through, so no service can be had until one of the
            // two sources is set.
            throw new IllegalStateException("No server base URL: set api.base.url or the API_BASE_URL meta-data");
        }
        // Retrofit rejects a base URL without a trailing slash, so one is added: a value ending in
        // "api" becomes "api/".
        return url.endsWith("/") ? url : url + "/";
    }

    @SuppressWarnings("deprecation")
    private static int readVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package falls back to 0, which is then sent as the version header.
            return 0;
        }
    }
}
