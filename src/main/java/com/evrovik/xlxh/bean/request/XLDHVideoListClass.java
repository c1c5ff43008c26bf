/*
 * Empty request type that declares no fields, so it carries no data of its own.
 */
package com.evrovik.xlxh.bean.request;

public class XLDHVideoListClass {
}
