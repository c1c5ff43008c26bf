/*
 * An empty TextWatcher whose three callbacks do nothing, so a subclass overrides only the ones it
 * needs.
 */
package com.example.core.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 描述：空实现的 TextWatcher，按需重写
 */
public class NormalTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
