/*
 * Binds six view fields of XLDHDoctorFragment to the views with matching ids under source. Each
 * lookup throws, naming the field, when its view is missing or has another type. unbind nulls the
 * same six fields and drops the fragment, so a second unbind is refused.
 */
package com.evrovik.xlxh.fragment.xldh;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class XLDHDoctorFragment_ViewBinding implements Unbinder {

    private XLDHDoctorFragment target;

    public XLDHDoctorFragment_ViewBinding(XLDHDoctorFragment target, View source) {
        this.target = target;

        target.tvTitleIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_title_introduce, "field 'tvTitleIntroduce'", TextView.class);
        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
        target.tvExperts = Utils.findRequiredViewAsType(source, R.id.tv_experts, "field 'tvExperts'", TextView.class);
        target.tvHospTitle = Utils.findRequiredViewAsType(source, R.id.tv_hosp_title, "field 'tvHospTitle'", TextView.class);
        target.tvHospDetails = Utils.findRequiredViewAsType(source, R.id.tv_hosp_details, "field 'tvHospDetails'", TextView.class);
        // The field recyclerView is bound to id recycler, the one field here whose name differs
        // from its id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        XLDHDoctorFragment target = this.target;
        // A second call throws here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleIntroduce = null;
        target.tvHospital = null;
        target.tvExperts = null;
        target.tvHospTitle = null;
        target.tvHospDetails = null;
        target.recyclerView = null;
    }
}
