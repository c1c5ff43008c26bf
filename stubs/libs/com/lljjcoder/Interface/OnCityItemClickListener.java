/*
 * Stand-in for citypicker's OnCityItemClickListener (com.lljjcoder citypicker is not served): told
 * the province, city and district chosen, or that the picker was closed without a choice.
 */
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {

    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
