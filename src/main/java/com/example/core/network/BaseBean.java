package com.example.core.network;

import java.io.Serializable;

/**
 * 描述：所有返回实体的基类；可序列化，以便放进 Bundle
 */
public class BaseBean implements Serializable {
}
