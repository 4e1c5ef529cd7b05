package com.qualanex.tiantianfa.a;

import c.a.k;
import c.a.m;
import c.a.o;
import c.a.x.e_2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.qualanex.tiantianfa.utils.Utils;
import com.qualanex.toolslibrary.net.ExceptionHandle;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;

import e.a0;
import e.c0;
import e.u;
import e.x;

import h.n;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Process-wide holder for a single HTTP client and the service built from it, created lazily
 * through SingletonHolder.
 */
public class ApiClient {
   private volatile ApiService apiService;
    private x httpClient;
    /**
     * Create and customize OkHttpClient
     **/
    private x createOkHttpClient() {
        final x.b_2 builder = new x.b_2();
        builder.a(60, TimeUnit.SECONDS);
        builder.c(60, TimeUnit.SECONDS);
        builder.b(30, TimeUnit.SECONDS);
        // Every request gets a "token" header from Utils.getToken(), read fresh on each call.
        builder.a(new AuthInterceptor());
        return builder.a();
    }
    private class AuthInterceptor implements u {
        @Override
        public c0 intercept(u.a_2 chain) throws IOException {
            a0 original = chain.d();
            a0.a_2 requestBuilder = original.f();
            requestBuilder.a("token", Utils.getToken());
            a0 request = requestBuilder.a();
            return chain.a(request);
        }
    }
    private static class SingletonHolder {
        private static ApiClient instance = new ApiClient();
    }

    private ApiService createApiService() {
        // apiService is volatile but this check is not synchronized, so two threads may each build
        // a service; either one works.
        if (apiService == null) {
            n.b_2 builder = new n.b_2();
            builder.a("https://api.service.example/api/");
            builder.a(httpClient);
            builder.a(h.r.a.a_2.a());
            builder.a(h.q.a.h_2.a());
            apiService = builder.a().a(ApiService.class);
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

    public static <T extends BaseResultBean> o<T, T> applyResultWithData() {
        // Requests run on an RxJava IO scheduler and results arrive on the Android main thread.
        // Any response whose code is not 1, or that has null data, becomes an error.
        return upstream -> upstream
                .b(c.a.c0.b_2.b())
                .a(c.a.u.c.a_2.a())
                .a((e_2<T, c.a.n<T>>) info -> checkResult(info, true));
    }

    public static <T extends BaseResultBean> o<T, T> applyResult() {
        return upstream -> upstream
                .b(c.a.c0.b_2.b())
                .a(c.a.u.c.a_2.a())
                .a((e_2<T, c.a.n<T>>) info -> checkResult(info, false));
    }

    /**
     * 结果验证
     */
    public static <T extends BaseResultBean> c.a.n<T> checkResult(final T data, final boolean checkData) {
        // Success needs code == 1, plus non-null data when checkData is set. A null response
        // becomes ServerException 100000 with an empty message; any other failure carries the
        // server's own code and message.
        if (data != null){
            if(data.getCode() == 1){
                boolean isError = false;
                if(checkData){
                    if (data.getData() == null) {
                        isError = true;
                    }
                }
                if(!isError){
                    return k.a(data);
                }
            }

        }
        return k.a((m<T>) emitter -> {
            if (data == null) {
                emitter.onError(new ExceptionHandle.ServerException(100000, ""));
            } else {
                emitter.onError(new ExceptionHandle.ServerException(data.getCode(), data.getMsg()));
            }
        });
    }
}
