/*
 * Subscribes to the hair or wear transfer stream for a queue id and reads the body as server-sent
 * events. It reports the first http_result URL, or an error message, to a Listener. The request is
 * made on the IO scheduler, while onNext and therefore the listener calls run on the Android main
 * thread. The returned Disposable lets the caller cancel the subscription.
 */
package com.zaldevia.photo.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.branetro.common.net.RetrofitUtil;
import com.zaldevia.photo.bean.IdPhotoTransferStreamResult;
import com.zaldevia.photo.service.IdPhoneHomeServiceApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

/**
 * 读取换发型/换衣服 SSE 响应里的 http_result。
 */
public final class IdPhotoTransferSseReader {

    private static final Gson GSON = new Gson();

    /**
     * Receives either the final result URL or a readable error message.
     */
    public interface Listener {

        void onSuccess(String resultUrl);

        void onError(String message);
    }

    private IdPhotoTransferSseReader() {
    }

    public static Disposable readHairStream(String queueId, Listener listener) {
        return readStream(true, queueId, listener);
    }

    public static Disposable readWearStream(String queueId, Listener listener) {
        return readStream(false, queueId, listener);
    }

    /**
     * The flag only chooses which endpoint to call, and everything after that is shared.
     */
    private static Disposable readStream(boolean isHair, String queueId, Listener listener) {
        IdPhoneHomeServiceApi api = RetrofitUtil.getInstance().getApi(IdPhoneHomeServiceApi.class);
        Observable<ResponseBody> observable = isHair
                ? api.transferHairStream(queueId)
                : api.transferWearStream(queueId);
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody body) {
                        // Read failures and malformed JSON are both sent to onError. The finally
                        // block closes the body on every path, including after an early success.
                        try {
                            parseBody(body, listener);
                        } catch (IOException | JsonParseException e) {
                            listener.onError(e.getMessage() != null ? e.getMessage() : "读取结果失败");
                        } finally {
                            body.close();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers network and HTTP failures, and uses a fallback text when the
                        // exception carries no message.
                        listener.onError(e.getMessage() != null ? e.getMessage() : "读取结果失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private static void parseBody(ResponseBody body, Listener listener) throws IOException {
        // InputStreamReader uses the platform default charset, which is UTF-8 on Android.
        BufferedReader reader = new BufferedReader(new InputStreamReader(body.byteStream()));
        String line;
        String lastError = null;
        while ((line = reader.readLine()) != null) {
            // Only data: lines are read, and event, id, comment and blank separator lines are
            // skipped. Each data line is parsed on its own, so multi-line payloads are not joined.
            if (!line.startsWith("data:")) {
                continue;
            }
            String json = line.substring("data:".length()).trim();
            if (TextUtils.isEmpty(json)) {
                continue;
            }
            // A malformed line throws JsonParseException, which stops reading and is reported
            // through onNext's catch.
            IdPhotoTransferStreamResult result = GSON.fromJson(json, IdPhotoTransferStreamResult.class);
            if (result == null) {
                continue;
            }
            // The first event that carries a result ends parsing, and the rest of the stream is
            // left unread.
            if (result.hasResult()) {
                listener.onSuccess(result.getHttp_result());
                return;
            }
            if (!result.isSuccessed()) {
                // Only the most recent failure message is kept. For example, failed events with
                // "A" and then "B", followed by the end of the stream, report "B".
                lastError = result.getErrorMessage();
            }
        }
        // Reached when the stream ends with no result. A null or empty last error falls back to
        // the fixed message.
        listener.onError(TextUtils.isEmpty(lastError) ? "未获取到迁移结果" : lastError);
    }
}
