/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.evrovik.xlxh.bean.response;

public class VersionInfo {
}
