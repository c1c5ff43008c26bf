package com.example.core.base;

import com.example.core.rxManager.BaseMessage;

/**
 * 描述：基类接口
 */
public interface BaseView extends BaseMessage.IProgress, BaseMessage.IPrompt {

}
