/*
 * Checked network error with a message, raised when a response body is judged malformed.
 */
package com.example.core.network;

import android.accounts.NetworkErrorException;

public class ResponseException extends NetworkErrorException {
    public ResponseException(String s) {
        super(s);
    }
}
