/*
 * Unchecked exception that BasePresenter.getView throws when no view is attached.
 */
package com.example.core.base;

/**
 * 描述：异常提示
 */
public class ViewNullException extends RuntimeException {
    public ViewNullException(String detailMessage) {
        super(detailMessage);
    }
}
