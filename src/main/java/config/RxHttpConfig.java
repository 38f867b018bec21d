/*
 * One shared instance with plain public fields and no locking. CommonParams.initHttpSDK fills the
 * client and the param assembly, and httpMethod starts as POST.
 */
package config;

import http.HttpMethod;
import okhttp3.OkHttpClient;
import plugin.ParamAssembly;

/**
 * Settings shared by every request: the client, the method tag and the param assembly.
 */
public final class RxHttpConfig {

    public static final RxHttpConfig instance = new RxHttpConfig();

    public OkHttpClient okHttpClient;

    public HttpMethod httpMethod = HttpMethod.POST;

    public ParamAssembly paramAssembly;

    private RxHttpConfig() {
    }
}
