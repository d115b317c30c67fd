/*
 * Unwraps TZResponse values from an RxJava stream. Code 200 passes the data to onSuccess. Any
 * other code, an exception thrown while handling a response, or a stream error shows a toast on
 * the main thread and reaches onFail with a code and a non-empty message. Subclasses supply
 * onSuccess and onFail.
 */
package com.pelrovio.miaoshua.api.response;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class TZObserver<T> implements Observer<TZResponse<T>> {

    /**
     * Bound to the main looper, so showToast can be called from any thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull TZResponse<T> targetResponse) {
        // Exceptions from onSuccess or from the failure path are caught here. They lead to onFail
        // with code -11001, log the response as JSON to Bugly, and report the exception to Bugly.
        try {
            if (targetResponse.getCode() == 200) {
                onSuccess(targetResponse.getData());
            } else {
                showToast(targetResponse.getMsg());
                onErrorFail(targetResponse.getCode(), targetResponse.getMsg(), targetResponse.getData());
            }
        } catch (Exception e) {
            showToast("其它错误");
            onErrorFail(-11001, "其它错误", "其它错误");
            BuglyLog.e("Response run error", "ttzResponse=" + new Gson().toJson(targetResponse));
            CrashReport.postCatchedException(new Exception("自定义错误 TZObserver on next", e));
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors reach onFail with code -1.
        showToast("网络开小差");
        onErrorFail(-1, "网络开小差", e);
    }

    private void onErrorFail(int code, String msg, Object o) {
        // A null or empty message is replaced, so code 500 with "" becomes onFail(500, "发生错误").
        onFail(code, TextUtils.isEmpty(msg) ? "发生错误" : msg);
    }

    abstract public void onSuccess(T data);

    public abstract void onFail(int code, String msg);

    public void showToast(String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.s(msg);
            }
        });
    }
}
