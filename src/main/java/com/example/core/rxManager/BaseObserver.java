/*
 * Base RxJava 2 observer for API calls: it drives an optional progress indicator and sorts each
 * reply into success or error. Progress is shown in the constructor and hidden by `end()` on
 * completion, on error, or when the server reports a failure. String replies are checked for an
 * HTML "<pre>" marker, then Base64-decoded and parsed as JSON. A "ret" of 1, or no "ret" at all,
 * goes to `onSuccess`; any other "ret" sends "errmsg" to `onErrorMessage`. Transport and parsing
 * failures are converted by `NetWorkError.handleError` and shown through the prompt in `_onError`.
 */
package com.example.core.rxManager;

import com.example.core.base.ViewNullException;
import com.example.core.network.ErrorResponse;
import com.example.core.network.NetWorkError;
import com.example.core.network.PostMessageUtils;
import com.example.core.network.ResponseException;
import com.example.core.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseObserver<T> implements Observer<T> {
    private BaseMessage.IProgress mProgress;
    private BaseMessage.IPrompt mPrompt;
    private final static String PARAMS_RET = "ret";
    private final static String PARAMS_ERROR_MSG = "errmsg";
    /**
     * 普通模式
     */
    public final static int NORMAL = 0;
    /**
     * 显示进度对话框
     */
    public final static int DIALOG = 1;
    /**
     * 对话框类型
     */
    public @interface DialogType {

    }

    public BaseObserver(BaseMessage.IPrompt prompt) {
        this(prompt, null, NORMAL);
    }

    public BaseObserver(BaseMessage.IPrompt prompt, BaseMessage.IProgress progress) {
        this(prompt, progress, NORMAL);
    }
    /**
     * Progress starts when the observer is constructed, not when it subscribes. `DIALOG` calls
     * `showDialogProgress`; `NORMAL` and any other value call `showProgress`.
     */
    public BaseObserver(BaseMessage.IPrompt prompt, BaseMessage.IProgress progress, @DialogType int type) {
        mPrompt = prompt;
        mProgress = progress;
        if (null != mProgress) {
            switch (type) {
                case DIALOG:
                    mProgress.showDialogProgress();
                    break;
                case NORMAL:
                    mProgress.showProgress();
                    break;
                default:
                    mProgress.showProgress();
                    break;
            }
        }
    }

    /**
     * The `Disposable` is not kept, so this class has no handle to cancel its own subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {
        end();
    }

    @Override
    public void onError(Throwable e) {
        end();
        ErrorResponse response = NetWorkError.handleError(e);
        _onError(response);
    }

    /**
     * 访问接口网络出错时调用的回调,处理某些特需逻辑,不建议重写
     *
     * @param response 接口返回的错误信息实体
     */
    protected void _onError(ErrorResponse response) {
        if (null != response) LogUtils.e("" + response);
        /*
         * 处理原则 1.优先处理接口错误信息(展示)
         */
        if (null != mPrompt) {// 服务器提示
             if(response.results.err_msg!=null)
                mPrompt.showPrompt(response.results.err_msg);
        }

    }

    @Override
    public void onNext(T t) {
        try {
            // Only `String` items are decoded and checked. Any other type goes straight to
            // `onSuccess`, and the `(T)` casts below hold because `T` is `String` on this branch.
            if (t instanceof String) {
                //检测返回的数据是否出错，出错则走 onError
                if(((String) t).contains("<pre>")){
                    onError(new ResponseException("Response parameter error"));
                }else {
                    String result = PostMessageUtils.getFromBASE64((String) t);
                    try {
                        JSONObject jsonObject= new JSONObject(result);
                        if(jsonObject.has(PARAMS_RET)) {
                            // Example: {"ret":1,...} passes the decoded JSON text to `onSuccess`,
                            // while {"ret":0,"errmsg":"x"} calls `onErrorMessage("x")` and then
                            // `end()`. A missing "errmsg" throws `JSONException`, which is caught
                            // below.
                            if(1==jsonObject.getInt(PARAMS_RET)) {
                                onSuccess((T) result);
                            }else {
                                this.onErrorMessage(jsonObject.getString(PARAMS_ERROR_MSG));
                                end();
                            }
                        }else {
                            onSuccess((T) result);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Unparseable JSON or a non-integer "ret" goes to `onError`, which also
                        // hides the progress.
                        onError(e);
                    }
                }
            } else {
                onSuccess(t);
            }
        } catch (ViewNullException e) {
            // A `ViewNullException` raised while delivering the result is reported like any other
            // failure.
            onError(e);
        }
    }

    /**
     * 结束
     */
    private void end() {
        if (null != mProgress) mProgress.dismissProgress();
    }

    /**
     * Receives the server's "errmsg" text when "ret" is present and not 1.
     */
    protected abstract void onErrorMessage( String msg);

    /**
     * 请求成功回调
     *
     * @param data data
     */
    protected abstract void onSuccess(T data);
}
