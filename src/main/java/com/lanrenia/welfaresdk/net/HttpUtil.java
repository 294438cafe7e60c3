/*
 * Sends form-encoded POST requests on a new background thread and delivers the JSON reply to a
 * callback on the main thread. A reply with code 200 counts as success, and its data field is
 * converted to the callback's type argument. Any other code, including -1 for local failures, goes
 * to onError with the msg field.
 */
package com.lanrenia.welfaresdk.net;

import android.os.*;

import com.google.gson.*;

import java.io.InputStreamReader;
import java.lang.reflect.ParameterizedType;
import java.net.*;
import java.util.Map;

public class HttpUtil {
    /**
     * Every endpoint path is appended to this base, for example sdk/init.
     */
    public static String baseUrl = "http://localhost:8477/";

    public interface HttpCall<T> {
        void onSuccess(int code, T data);

        void onError(int code, String msg);
    }

    public static <T> void post(String path, Map<String, String> params, HttpCall<T> call) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JsonObject answer = request(path, params);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        int code = answer.get("code").getAsInt();
                        if (code == 200) {
                            // The target type comes from the callback's first generic interface,
                            // so call must be a class that directly implements HttpCall with a
                            // concrete type argument, like the anonymous classes used by callers.
                            call.onSuccess(code, new Gson().fromJson(answer.get("data"), ((ParameterizedType) call.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0]));
                        } else {
                            call.onError(code, answer.get("msg").getAsString());
                        }
                    }
                });
            }
        }).start();
    }

    private static JsonObject request(String path, Map<String, String> params) {
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                // Joins key=value pairs with &, URL-encoding only the values as UTF-8; a null
                // value becomes the text null. For example, gid 1 and type a give gid=1&type=a, in
                // map order.
                body.append(body.length() == 0 ? "" : "&").append(param.getKey()).append('=').append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
            // setDoOutput makes the connection send a body, which HttpURLConnection sends as a
            // POST.
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.toString().getBytes("UTF-8"));
            // A reply that is not a JSON object, or any I/O error, lands in the catch below.
            return JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), "UTF-8")).getAsJsonObject();
        } catch (Exception e) {
            // Network and parse failures become a reply with code -1 and the exception text, so
            // they reach onError instead of killing the thread.
            JsonObject error = new JsonObject();
            error.addProperty("code", -1);
            error.addProperty("msg", String.valueOf(e));
            return error;
        }
    }
}
