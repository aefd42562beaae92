package com.jalrilix.earlybird.data.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jalrilix.earlybird.data.settings.SettingsUtils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API client for the forum address that the settings hold. Every request carries the
 * signed-in user's forum token, so the forum answers as that user.
 */
public class ServiceGenerator {
    private static Retrofit retrofit;

    public static synchronized <S> S createService(Context context, Class<S> serviceClass) {
        final Context appContext = context.getApplicationContext();
        String baseUrl = SettingsUtils.getApiBaseUrl(appContext);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String token = SettingsUtils.getUserToken(appContext);
                        if (token != null && request.url().queryParameter("oauth_token") == null) {
                            HttpUrl url = request.url().newBuilder().addQueryParameter("oauth_token", token).build();
                            request = request.newBuilder().url(url).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    // The callbacks touch views, so they run on the main thread.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit.create(serviceClass);
    }

    /**
     * The instance the last service was made with; ErrorUtils reads error bodies with its converter.
     */
    public static synchronized Retrofit retrofit() {
        return retrofit;
    }
}
