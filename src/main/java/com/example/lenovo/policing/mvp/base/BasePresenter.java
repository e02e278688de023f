/*
 * Base class for presenters that call the server. The constructor builds an OkHttp client with
 * TokenInterceptord and a Retrofit instance on BASE_URLs that parses replies with a shared Gson,
 * and exposes the API as responseInfoAPI. Every outgoing request passes through the interceptor,
 * which can redirect the host and adds the token, app version and platform in ways that depend on
 * the method and body type. Replies handed to a RetrofitCallback are checked for code and result
 * and end in the subclass's parserData or failed; a "60004" code also broadcasts the action that
 * makes BaseActivity show its re-login dialog.
 */
package com.example.lenovo.policing.mvp.base;

import android.content.Intent;

import com.example.lenovo.policing.MyApplication;
import com.example.lenovo.policing.mvp.ResponseInfoAPI;
import com.example.lenovo.policing.utils.LogUtils;
import com.example.lenovo.policing.utils.Manager;
import com.example.lenovo.policing.utils.UrlUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BasePresenter {
    OkHttpClient.Builder clientBuilder;
    Retrofit retrofit; // 交给Retrofit 来实现这两步
    public ResponseInfoAPI responseInfoAPI; // 通过ResponseInfoAPI 接口

    /**
     * Sent as appVersion by the interceptor on POST requests.
     */
    String versionName="1.5.2";
    private static void logMessage(String message) {
        LogUtils.e("OkHttp====Message:" + message);
    }

    public BasePresenter() {
        clientBuilder = new OkHttpClient.Builder();
        //拦截器
        clientBuilder.addInterceptor(new TokenInterceptord());

        // responseInfoAPI is an instance field that is still null while the constructor runs, so
        // each presenter builds its own client, Retrofit and API proxy.
        if (responseInfoAPI == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(UrlUtil.BASE_URLs)
                    .client(clientBuilder.build()) // 为Retrofit 设置拦截器
                    .addConverterFactory(GsonConverterFactory.create(buildGson())) // 但凡服务器的响应，都会转给Gson进行解析
                    .build();
            responseInfoAPI = retrofit.create(ResponseInfoAPI.class);
        }
    }

    private static Gson gson = null;

    /**
     * 创建一个Gson的实例
     * @return
     */
    public static Gson buildGson() {
        // Created lazily and kept in a static field, so all presenters share one instance;
        // RetrofitCallback also uses it to log reply bodies.
        if (gson == null) {
            gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .registerTypeAdapter(String.class, new StringConverter()) // 使Gson实例化对象的时候 String的型不允许为null
                    .create();
        }
        return gson;
    }

    /**
     * 自定义JsonAPI
     */
    public static class StringConverter implements JsonSerializer<String>, JsonDeserializer<String> {
        @Override
        public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
            // When given a null String, this writes an empty string instead of JSON null.
            if (src == null) {
                return new JsonPrimitive("");
            } else {
                return new JsonPrimitive(src);
            }
        }

        @Override
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Any primitive is read as text, so 5 becomes "5"; a JSON object or array makes
            // getAsJsonPrimitive throw.
            return json.getAsJsonPrimitive().getAsString();
        }
    }

    /**
     * Token验证的拦截器
     */
    public class TokenInterceptord implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            String method = request.method();
            String token= Manager.getUserToken();
            // The "baseurl" header is only a routing hint and is removed before the request goes
            // out.
            List<String> list = request.headers("baseurl"); // 请求时是否包含baseurl
            if (list != null && list.size() > 0) {
                Request.Builder builder = request.newBuilder();
                builder.removeHeader("baseurl"); // 删除原有的baseurl
                String urlstr = list.get(0);
                HttpUrl oldUrl = request.url();
                HttpUrl baseUrl;

                // Only the value "user" changes the target: the request keeps its path and query
                // but takes its scheme, host and port from BASE_URLs. Any other value keeps the
                // original URL.
                if ("user".equals(urlstr)) {
                    baseUrl = HttpUrl.parse(UrlUtil.BASE_URLs);
                } else {
                    baseUrl = oldUrl;
                }

                HttpUrl newHttpUrl = oldUrl.newBuilder()
                        .scheme(baseUrl.scheme())
                        .host(baseUrl.host())
                        .port(baseUrl.port())
                        .build();

                request = builder.url(newHttpUrl).build();
            }
            if ("POST".equals(method)) { // declared the method of post
                // Multipart bodies are sent as they are, with no fields added.
                if (request.body() instanceof MultipartBody) { //上传文件时不添加统一参数
                } else if (request.body() instanceof FormBody) { // 表单上传
                    FormBody.Builder formbodybBuilder = new FormBody.Builder();
                    FormBody formBody = (FormBody) request.body();
                    // Encoded names and values are copied unchanged, so nothing gets encoded
                    // twice.
                    for (int i = 0; i < formBody.size(); i++) {
                        formbodybBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                    }
                    // access_token is added only when there is no Authorization header; appVersion
                    // and platform are added in both cases.
                    if (request.header("Authorization") == null) {
                        formBody = formbodybBuilder
                                .addEncoded("access_token", token)
                                .addEncoded("appVersion", versionName)
                                .addEncoded("platform", "android")
                                .build();
                        request = request.newBuilder().post(formBody).build();
                    } else {
                        // 请求已带Authorization时不再加入access_token
                        formBody = formbodybBuilder
                                .addEncoded("appVersion",versionName)
                                .addEncoded("platform", "android")
                                .build();
                        request = request.newBuilder().post(formBody).build();
                    }
                } else { // 其他POST请求 在url上添加统一参数
                    // Covers POSTs whose body is neither form nor multipart; these get the shared
                    // fields as query parameters instead.
                    String str = request.url().toString(); // 拿到post的服务器地址

                    // Matches are exact, so only these four endpoint URLs go out untouched; one
                    // with a query string or another path falls through to the branch that adds
                    // parameters.
                    if (str.equals(UrlUtil.BASE_URLs+ "common/countries")
                            ||str.equals(UrlUtil.BASE_URLs+ "login/register")
                            ||str.equals(UrlUtil.BASE_URLs+ "sms")
                            ||str.equals(UrlUtil.BASE_URLs+ "login")) {
                        return chain.proceed(request);
                    } else {
                        // setEncodedQueryParameter replaces any value already present under the
                        // same name instead of adding a second one.
                        HttpUrl existedHttpUrl = request.url().newBuilder()
                                .setEncodedQueryParameter("appVersion",versionName)
                                .setEncodedQueryParameter("platform", "android")
                                .setEncodedQueryParameter("access_token", token)
                                .build();
                        Request copy = request.newBuilder().method(request.method()
                                , request.body())
                                .url(existedHttpUrl)
                                .build();
                        return chain.proceed(copy);
                    }

                }
            } else { // 非POST请求 在url上添加token
                // Any URL containing BASE_URLs + "user/phone" goes out without a token; every
                // other non-POST request gets access_token appended with addQueryParameter, which
                // keeps existing values of that name.
                if (request.url().toString().indexOf(UrlUtil.BASE_URLs + "user/phone") != -1) {
                    return chain.proceed(request);
                }
                HttpUrl builder = request.url().newBuilder()
                        .addQueryParameter("access_token", token)
                        .build();
                request = request.newBuilder().url(builder).build();
            }
            return chain.proceed(request);
        }

        private String bodyToString(final RequestBody request){
            try {
                final Buffer buffer = new Buffer();
                if(request != null)
                    request.writeTo(buffer);
                else
                    return "";
                return buffer.readUtf8();
            }
            catch (final IOException e) {
                return "did not work";
            }
        }
    }

    /**
     * 进行整体请求数据的外部封装 这里进行状态码的服务器判读 然后进入我们自定义的parse 和 failed 中的任意一个
     */
     public class RetrofitCallback<T> implements Callback<T> {

        @Override
        public void onResponse(Call<T> call, retrofit2.Response<T> response) {
            try {
                // A missing response or an empty body goes straight to failed, before the cast
                // below.
                if (response == null) {
                    failed("异常信息错误");
                    return;
                }
                T successResult = response.body();
                if (successResult == null) {
                    failed("异常信息错误");
                    return;
                }
                // 解析完整的数据 分担给真正的Parser去处理数据
                BaseBean baseBean = (BaseBean) response.body();
                // The broadcast goes out before the result check, so the same call still goes on
                // to parserData or failed.
                if (baseBean.getCode().equals("60004")){
                    Intent intent =new Intent();
                    intent.setAction("com.example.policing");
                    MyApplication.getInstance().sendBroadcast(intent);
                }
                LogUtils.e("mine:"+gson.toJson(response.body()));
                // Any result other than "success" ends in failed, with the generic message when the
                // server gives none.
                if (baseBean.getResult().equals("success")) {
                    parserData(baseBean);
                } else if (baseBean.getResult().equals("error") && !baseBean.getMsg().isEmpty()) {
                    failed(baseBean.getMsg());
                } else {
                    failed("异常信息错误");
                }
            }catch (Exception e){
                // Any exception, including one thrown inside parserData, ends in failed with the
                // generic message.
                e.printStackTrace();
                failed("异常信息错误");
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Network errors, timeouts and body conversion failures arrive here instead of in
            // onResponse.
            t.printStackTrace();
            // 当网络请求出现了错误 这里统一进行处理  统一进入failed 方法进行回调
            failed("异常信息错误");
        }
    }

    /**
     * 解析服务器回送的真正的数据 我们只单纯处理 真正网络处理了 数据的内容 并没有做其他多余的操作
     * @param obj
     */
    protected abstract void parserData(BaseBean obj);

    /**
     * Receives the server's msg when the result is "error" with a non-empty msg, and the generic
     * message otherwise.
     */
    protected abstract void failed(String message);
}
