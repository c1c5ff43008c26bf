/*
 * Stand-in for rxlifecycle-android 2.2.2's FragmentEvent (see ActivityEvent).
 */
package com.trello.rxlifecycle2.android;

public enum FragmentEvent {
    ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH
}
