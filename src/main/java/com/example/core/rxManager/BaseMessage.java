/*
 * Two callbacks a view implements while a request runs: show or dismiss a progress indicator,
 * inline or as a dialog, and show a text prompt.
 */
package com.example.core.rxManager;

/**
 * 描述：请求过程中视图需要响应的消息：进度与提示
 */
public class BaseMessage {

    public interface IProgress {
        void showProgress();

        void showDialogProgress();

        void dismissProgress();
    }

    public interface IPrompt {
        void showPrompt(String message);
    }
}
