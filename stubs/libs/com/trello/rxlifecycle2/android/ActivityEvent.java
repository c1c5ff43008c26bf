/*
 * Stand-in for rxlifecycle-android 2.2.2's ActivityEvent (that artifact needs the old support
 * annotations, which are not served).
 */
package com.trello.rxlifecycle2.android;

public enum ActivityEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
