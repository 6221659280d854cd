/*
 * Retrofit converter that reads each response body as a string and parses it with Gson into the
 * declared return type. When parsing throws, it raises ResultException instead. That exception
 * carries the body's msg field, or a fixed parse-error text when no msg can be read.
 */
package com.zenrofen.yizhongzixun.network.base.error;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 用Gson把返回的JSON转换成接口声明的类型；转换失败时抛出带服务器msg的ResultException
 */
public class ResponseConverterFactory extends Converter.Factory {

    private final Gson gson = new Gson();

    public static ResponseConverterFactory create() {
        return new ResponseConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                // The body is read fully into a string first so it can be parsed twice: once as
                // the target type and, on failure, again to find msg.
                String body = value.string();
                try {
                    return gson.fromJson(body, type);
                } catch (RuntimeException e) {
                    throw new ResultException(msgOf(body));
                } finally {
                    // The body is closed on both the success and the failure path.
                    value.close();
                }
            }
        };
    }

    /**
     * Returns msg only when the body is a JSON object with a non-null msg. For example,
     * {"msg":"expired"} gives "expired", while plain text or a missing msg gives the fallback
     * text.
     */
    private static String msgOf(String body) {
        try {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            if (json.has("msg") && !json.get("msg").isJsonNull()) {
                return json.get("msg").getAsString();
            }
        } catch (RuntimeException ignored) {
            // 不是JSON
        }
        return "数据解析错误";
    }
}
