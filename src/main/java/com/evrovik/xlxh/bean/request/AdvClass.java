package com.evrovik.xlxh.bean.request;

/**
 * Request of the start-up ad; it has no fields of its own.
 */
public class AdvClass {
}
