/*
 * Wraps one HTTP request: it holds the parameter object, and buildCall turns it into an OkHttp
 * Call. The first buildCall resolves a relative url against ApiConfig.baseUrl, runs the optional
 * global param assembly and caches the built Request, then caches a client derived from the shared
 * RxHttpConfig client with logging and cache interceptors added as needed. Later calls reuse both
 * caches, so param changes made after the first buildCall have no effect.
 */
package rxhttp.request;

import java.util.concurrent.TimeUnit;

import api.ApiConfig;
import cache.CacheConfig;
import config.RxHttpConfig;
import http.HttpMethod;
import net.logging.LoggingInterceptor;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import param.StringFormParam;
import plugin.HttpMethodTag;
import plugin.ParamAssembly;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.intercept.CacheInterceptor;
import util.HttpLogUtils;
import util.UrlParser;

/**
 * RxHttp请求封装类,该类会初始化OkHttpClient
 */
@SuppressWarnings({"unused", "rawtypes", "unchecked"})
public class RequestBase<P extends AssembledParam, R extends RequestBase> extends RxHttpBase {

    public static final int DEFAULT_TYPE = 0;

    public final P param;

    public final HttpMethod httpMethod;

    public final boolean async;

    public final OkHttpClient client;

    // Built once in buildCall and reused by every later call.
    public Request request;

    // Per-request client: the shared client, or a copy with extra interceptors; set on first
    // buildCall.
    public OkHttpClient okHttpClient;

    public RequestBase(P param) {
        RxHttpConfig config = RxHttpConfig.instance;
        // 首次使用时创建默认的OkHttpClient
        if (config.okHttpClient == null) {
            // The built client is stored in the shared config, so every later request starts from
            // it, with 10-second connect, read and write timeouts.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.SECONDS;
            config.okHttpClient = builder.connectTimeout(10L, unit).readTimeout(10L, unit).writeTimeout(10L, unit)
                    .build();
        }
        this.client = config.okHttpClient;
        // Copied at construction, so changing the config's method later does not affect this
        // request.
        this.httpMethod = config.httpMethod;
        this.async = true;
        this.param = param;
    }

    public static FormRequest postForm(String url, Object... formatArgs) {
        // Formats only when arguments are given, so a url holding % with no arguments is kept as
        // is; with arguments, postForm("/user/%d", 5) gives "/user/5".
        return new FormRequest(new StringFormParam(formatArgs.length != 0 ? String.format(url, formatArgs) : url));
    }

    @Override
    public final Call buildCall() {
        if (request == null) {
            ParamRequest paramRequest = (ParamRequest) param;
            paramRequest.requestBuilder.tag(HttpMethodTag.class, httpMethod);

            // 相对路径时拼接默认域名
            String baseUrl = ApiConfig.baseUrl;
            String url = paramRequest.url;
            // Any url starting with http is kept; otherwise exactly one slash joins it to the
            // base: base B/ with /p gives B/p, and base B with p gives B/p.
            if (!url.startsWith("http")) {
                if (url.startsWith("/")) {
                    if (baseUrl.endsWith("/")) {
                        url = baseUrl + url.substring(1);
                    } else {
                        url = baseUrl.concat(url);
                    }
                } else if (baseUrl.endsWith("/")) {
                    url = baseUrl.concat(url);
                } else {
                    url = baseUrl + "/" + url;
                }
            }
            // Written back before assembly so the assembly step sees the full url.
            paramRequest.url = url;

            RxHttpConfig config = RxHttpConfig.instance;
            AssembledParam assembled;
            // Assembly runs only when the param allows it and a ParamAssembly is configured;
            // otherwise the param itself is used.
            if (paramRequest.assemblyEnabled) {
                ParamAssembly assembly = config.paramAssembly;
                if (assembly != null) {
                    Object result;
                    try {
                        result = assembly.apply(paramRequest);
                    } catch (Throwable throwable) {
                        // Errors and unchecked exceptions are rethrown as they are; checked ones
                        // are wrapped in a RuntimeException.
                        if (!(throwable instanceof Error)) {
                            throw throwable instanceof RuntimeException
                                    ? (RuntimeException) throwable
                                    : new RuntimeException(throwable);
                        }
                        throw (Error) throwable;
                    }
                    assembled = (AssembledParam) result;
                    if (assembled == null) {
                        throw new NullPointerException("onParamAssembly return must not be null");
                    }
                } else {
                    assembled = paramRequest;
                }
            } else {
                assembled = paramRequest;
            }

            ParamRequest assembledRequest = (ParamRequest) assembled;
            HttpUrl httpUrl = UrlParser.parse(assembledRequest.url, null);
            // The builder comes from the original param, while url, method, body and headers come
            // from the assembled one; they match when assembly returns its input.
            Request.Builder requestBuilder = paramRequest.requestBuilder;
            requestBuilder.url(httpUrl).method(assembledRequest.method.name(),
                    ((RequestParam) assembledRequest).buildRequestBody());
            Headers headers = assembledRequest.getHeaders();
            // OkHttp's headers() replaces every header already on the builder.
            if (headers != null) {
                requestBuilder.headers(headers);
            }
            request = requestBuilder.build();
        }

        if (okHttpClient == null) {
            OkHttpClient okHttpClient = client;
            OkHttpClient.Builder builder = null;
            // 开启调试模式时添加日志拦截器
            if (HttpLogUtils.enabled) {
                builder = okHttpClient.newBuilder();
                // Added before the cache interceptor, so it sits outside it in the chain.
                builder.addInterceptor(new LoggingInterceptor(okHttpClient));
            }

            ParamRequest paramRequest = (ParamRequest) param;
            if (paramRequest.cacheConfig.cacheMode != CacheMode.ONLY_NETWORK) {
                //非仅网络的缓存模式时添加缓存拦截器
                if (builder == null) {
                    builder = okHttpClient.newBuilder();
                }
                CacheConfig cacheConfig = paramRequest.cacheConfig;
                if (cacheConfig.cache == null) {
                    // The created cache is kept in the param's config, so later builds reuse it.
                    cacheConfig.cache = paramRequest.createCache();
                }
                builder.addInterceptor(new CacheInterceptor(cacheConfig));
            }
            if (builder != null) {
                // newBuilder().build() shares the base client's connection pool and dispatcher.
                okHttpClient = builder.build();
            }
            this.okHttpClient = okHttpClient;
        }
        // A fresh Call each time; an OkHttp Call runs only once, so each execution needs its own.
        return okHttpClient.newCall(request);
    }
}
