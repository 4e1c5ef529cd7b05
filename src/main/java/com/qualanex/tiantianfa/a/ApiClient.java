/*
 * Builds the single Retrofit ApiService the app uses and supplies Rx transformers that check
 * server replies. The holder class creates one ApiClient on first use. Its constructor builds an
 * OkHttpClient with fixed timeouts and an interceptor that adds a token header to each request.
 * getInstance builds the ApiService from that client on the first call and returns the same one
 * afterwards. Callers compose applyResult or applyResultWithData onto a service call, so work runs
 * on the IO scheduler, results arrive on the Android main thread, and replies without code 1
 * become ServerException errors.
 */
package com.qualanex.tiantianfa.a;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.qualanex.tiantianfa.utils.Utils;
import com.qualanex.toolslibrary.net.ExceptionHandle;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
   private volatile ApiService apiService;
    private OkHttpClient httpClient;
    /**
     * Create and customize OkHttpClient
     **/
    private OkHttpClient createOkHttpClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.addInterceptor(new AuthInterceptor());
        return builder.build();
    }
    /**
     * The token is read again for each request, so a changed token applies to the next call
     * without rebuilding the client. header replaces any token header the request already carried.
     */
    private class AuthInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder();
            requestBuilder.header("token", Utils.getToken());
            Request request = requestBuilder.build();
            return chain.proceed(request);
        }
    }
    /**
     * Initialization-on-demand holder: the JVM creates instance when SingletonHolder is first
     * accessed, which is the first getInstance call.
     */
    private static class SingletonHolder {
        private static ApiClient instance = new ApiClient();
    }

    private ApiService createApiService() {
        if (apiService == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // The base URL can be overridden with the api.base.url system property. Retrofit
            // rejects a base URL that does not end in a slash.
            builder.baseUrl(System.getProperty("api.base.url", "https://api.service.example/api/"));
            builder.client(httpClient);
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            apiService = builder.build().create(ApiService.class);
        }
        return apiService;
    }
    public static ApiService getInstance() {
        return SingletonHolder.instance.createApiService();
    }

    //创建gson对象
    private ApiClient() {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();
        httpClient = createOkHttpClient();
    }

    /**
     * Use this when the caller reads getData: a code-1 reply whose data is null is also turned
     * into an error.
     */
    public static <T extends BaseResultBean> ObservableTransformer<T, T> applyResultWithData() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(info -> checkResult(info, true));
    }

    /**
     * Same thread switching, but a code-1 reply passes even when its data is null, which suits
     * calls typed with a bare BaseResultBean.
     */
    public static <T extends BaseResultBean> ObservableTransformer<T, T> applyResult() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(info -> checkResult(info, false));
    }

    /**
     * 结果验证
     */
    public static <T extends BaseResultBean> ObservableSource<T> checkResult(final T data, final boolean checkData) {
        // Only a non-null reply with code 1 passes through unchanged, and when checkData is set
        // its data must also be non-null. Everything else becomes an Observable that only errors.
        // A null reply gives ServerException code 100000. Any other reply carries the server's own
        // code and msg, so a reply with code 0 yields ServerException(0, msg). Because this runs
        // inside flatMap, that error reaches the subscriber's onError.
        if (data != null){
            if(data.getCode() == 1){
                boolean isError = false;
                if(checkData){
                    if (data.getData() == null) {
                        isError = true;
                    }
                }
                if(!isError){
                    return Observable.just(data);
                }
            }

        }
        return Observable.create(emitter -> {
            if (data == null) {
                emitter.onError(new ExceptionHandle.ServerException(100000, ""));
            } else {
                emitter.onError(new ExceptionHandle.ServerException(data.getCode(), data.getMsg()));
            }
        });
    }
}
