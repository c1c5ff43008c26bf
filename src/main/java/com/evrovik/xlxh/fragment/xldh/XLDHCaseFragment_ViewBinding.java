/*
 * Binds the webView and imgComment fields of XLDHCaseFragment to the views with those ids under
 * source, failing with an exception that names the field when a view is missing or has another
 * type; unbind nulls both fields and drops the fragment.
 */
package com.evrovik.xlxh.fragment.xldh;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;
import com.evrovik.xlxh.util.tbsReader.X5WebView;

public class XLDHCaseFragment_ViewBinding implements Unbinder {

    private XLDHCaseFragment target;

    public XLDHCaseFragment_ViewBinding(XLDHCaseFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
        target.imgComment = Utils.findRequiredViewAsType(source, R.id.img_comment, "field 'imgComment'", ImageView.class);
    }

    @Override
    public void unbind() {
        XLDHCaseFragment target = this.target;
        // Unbinding twice throws, because the first call clears target on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.imgComment = null;
    }
}
