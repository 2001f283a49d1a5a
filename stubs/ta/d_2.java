// Stand-in for Retrofit's Call (obfuscated name ta.d_2): one GET request; enqueue runs it with real
// OkHttp, parses the body with real Gson into T, and reports to the callback on the callback
// executor (the main looper).
package ta;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class d_2<T> {

    final c0_2 retrofit;
    final Request request;
    final Type responseType;

    d_2(c0_2 retrofit, Request request, Type responseType) {
        this.retrofit = retrofit;
        this.request = request;
        this.responseType = responseType;
    }

    /** Runs the request in the background; the callback is called on the main looper. */
    public void enqueue(final f_2<T> callback) {
        retrofit.callFactory.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call call, Response response) {
                final T body;
                try (ResponseBody responseBody = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    body = (T) retrofit.converter().convert(responseType, responseBody.charStream());
                } catch (IOException | RuntimeException e) {
                    fail(callback, e);
                    return;
                }
                retrofit.callbackExecutor.execute(() -> callback.onResponse(d_2.this, body));
            }
        });
    }

    private void fail(final f_2<T> callback, final Throwable failure) {
        retrofit.callbackExecutor.execute(() -> callback.onFailure(d_2.this, failure));
    }
}
