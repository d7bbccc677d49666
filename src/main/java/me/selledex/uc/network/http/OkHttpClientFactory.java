/*
 * Builds a new OkHttpClient from a default OkHttpClient.Builder each time invoke is called.
 */
package me.selledex.uc.network.http;

import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new OkHttpClient(new OkHttpClient.Builder());
    }
}
