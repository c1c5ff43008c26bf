/*
 * Shows a bottom dialog of three linked lists, provinces, cities and districts, whose data init
 * reads once from a raw JSON resource; init must run before showCityPicker, which uses mContext
 * and mProvinces. The config and the listener are read while the dialog is built and again when
 * its rows are clicked or confirmed. A province click refills the city list and, through
 * showCities, the district list; a city click refills only the districts. Each list's checked row
 * is the selection, and confirm maps the three checked rows back to beans through selected before
 * reporting them.
 */
package com.example.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.core.R;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：省市区选择器。A bottom dialog with a province, a city and a district list, filled from
 * res/raw/city_data.json; the title bar's confirm reports the chosen three to the
 * OnCityItemClickListener, cancel (or closing the dialog) reports onCancel.
 */
public class CityPickerView {
    private Context mContext;
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;
    private List<ProvinceBean> mProvinces;

    /**
     * Provinces left after the filter in showCityPicker; row positions in mProvinceList index this
     * list, not mProvinces.
     */
    private List<ProvinceBean> mShownProvinces;
    private ListView mProvinceList;
    private ListView mCityList;
    private ListView mDistrictList;

    public void init(Context context) {
        mContext = context;
        // If the resource can't be read or parsed, this holds only the provinces fully read before
        // the failure, possibly none.
        mProvinces = readData(context);
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        final Dialog dialog = new Dialog(mContext, R.style.dialog_center);
        dialog.setContentView(R.layout.city_picker);
        dialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        ((TextView) dialog.findViewById(R.id.tv_city_title)).setText(mConfig.getTitle());
        mProvinceList = dialog.findViewById(R.id.list_province);
        mCityList = dialog.findViewById(R.id.list_city);
        mDistrictList = dialog.findViewById(R.id.list_district);
        // 40 dp per row in pixels: at density 3.0 a row is 120 px, so 5 visible items make each
        // list 600 px tall; Math.max keeps at least one row for zero or negative counts.
        int rowHeight = (int) (40 * mContext.getResources().getDisplayMetrics().density);
        for (ListView list : new ListView[]{mProvinceList, mCityList, mDistrictList}) {
            list.getLayoutParams().height = rowHeight * Math.max(1, mConfig.getVisibleItems());
            // Color.parseColor throws IllegalArgumentException on a string it can't parse, so the
            // config's line colour must be in a form such as #RRGGBB.
            list.setDivider(new ColorDrawable(Color.parseColor(mConfig.getLineColor())));
            list.setDividerHeight(mConfig.getLineHeigh());
        }

        mShownProvinces = new ArrayList<>();
        for (ProvinceBean province : mProvinces) {
            // Provinces whose names start with one of isGAT's prefixes are dropped unless the
            // config shows them; the rest keep their file order.
            if (mConfig.isShowGAT() || !isGAT(province.getName())) {
                mShownProvinces.add(province);
            }
        }
        List<String> names = new ArrayList<>();
        for (ProvinceBean province : mShownProvinces) {
            names.add(province.getName());
        }
        mProvinceList.setAdapter(adapter(names));
        // A province click passes no names, so the city and district lists both fall back to their
        // first row.
        mProvinceList.setOnItemClickListener((parent, view, position, id) -> showCities(position, null, null));
        // The clicked city position indexes the cities of the province currently checked in
        // mProvinceList, which is the list showCities last filled the city rows from.
        mCityList.setOnItemClickListener((parent, view, position, id) ->
                showDistricts(selected(mProvinceList, mShownProvinces).getCityList().get(position), null));
        // Opens on the configured default province, city and district; a null, empty or unknown
        // name gives -1 from indexOf, which Math.max turns into row 0. With no provinces at all,
        // showCities' get(0) throws.
        showCities(Math.max(0, indexOf(names, mConfig.getDefaultProvinceName())),
                mConfig.getDefaultCityName(), mConfig.getDefaultDistrict());

        dialog.findViewById(R.id.tv_city_cancel).setOnClickListener(v -> dialog.cancel());
        // The cancel button and any other cancel of the dialog arrive here; the dismiss on confirm
        // does not, so a confirmed pick never also reports onCancel.
        dialog.setOnCancelListener(d -> {
            if (mListener != null) {
                mListener.onCancel();
            }
        });
        dialog.findViewById(R.id.tv_city_confirm).setOnClickListener(v -> {
            ProvinceBean province = selected(mProvinceList, mShownProvinces);
            // Each level is null when the level above is null or its list has no checked row in
            // range, so the listener can receive nulls.
            CityBean city = province == null ? null : selected(mCityList, province.getCityList());
            DistrictBean district = city == null ? null : selected(mDistrictList, city.getDistrictList());
            dialog.dismiss();
            if (mListener != null) {
                mListener.onSelected(province, city, district);
            }
        });
        dialog.show();
    }

    private void showCities(int provinceIndex, String cityName, String districtName) {
        // A province with no cities leaves the city list empty and makes cities.get(index) below
        // throw.
        check(mProvinceList, provinceIndex);
        List<CityBean> cities = mShownProvinces.get(provinceIndex).getCityList();
        List<String> names = new ArrayList<>();
        for (CityBean city : cities) {
            names.add(city.getName());
        }
        mCityList.setAdapter(adapter(names));
        // With city names [A, B] and cityName B the index is 1; a null, empty or missing name
        // gives -1, clamped to 0.
        int index = Math.max(0, indexOf(names, cityName));
        check(mCityList, index);
        showDistricts(cities.get(index), districtName);
    }

    /**
     * A city with no districts leaves this list empty; selected then finds no row in range and
     * gives null for the district.
     */
    private void showDistricts(CityBean city, String districtName) {
        List<String> names = new ArrayList<>();
        for (DistrictBean district : city.getDistrictList()) {
            names.add(district.getName());
        }
        mDistrictList.setAdapter(adapter(names));
        check(mDistrictList, Math.max(0, indexOf(names, districtName)));
    }

    private static void check(ListView list, int position) {
        // setItemChecked records a checked row only when the ListView's choice mode allows one;
        // that checked row is what selected reads back, and setSelection scrolls it into view.
        list.setItemChecked(position, true);
        list.setSelection(position);
    }

    private static <T> T selected(ListView list, List<T> items) {
        // With no checked row (-1) or a position past the bean list, the result is null instead of
        // an exception.
        int position = list.getCheckedItemPosition();
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** Rows in the config's custom item layout, which the config set before showing must name. */
    private ArrayAdapter<String> adapter(List<String> names) {
        return new ArrayAdapter<>(mContext, mConfig.getCustomItemLayout(), mConfig.getCustomItemTextViewId(), names);
    }

    private static int indexOf(List<String> names, String name) {
        // Null or empty names short-circuit to -1; otherwise List.indexOf gives the first exact
        // match or -1.
        return TextUtils.isEmpty(name) ? -1 : names.indexOf(name);
    }

    private static boolean isGAT(String name) {
        // Matching is by name prefix only, so a name must begin with exactly one of these strings
        // to be filtered.
        return name.startsWith("香港") || name.startsWith("澳门") || name.startsWith("台湾");
    }

    /** Provinces, their cities and the cities' districts, as res/raw/city_data.json lists them. */
    private static List<ProvinceBean> readData(Context context) {
        List<ProvinceBean> provinces = new ArrayList<>();
        // try-with-resources closes the stream; the whole resource is buffered in memory and
        // decoded as UTF-8 before parsing.
        try (InputStream in = context.getResources().openRawResource(R.raw.city_data)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            // Expects an array of objects with "name" and "city", each city an object with "name"
            // and an "area" array of district name strings; a missing key throws JSONException and
            // ends the parse.
            JSONArray array = new JSONArray(bytes.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                ProvinceBean province = new ProvinceBean(p.getString("name"));
                JSONArray cities = p.getJSONArray("city");
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    CityBean city = new CityBean(c.getString("name"));
                    JSONArray areas = c.getJSONArray("area");
                    for (int k = 0; k < areas.length(); k++) {
                        city.getDistrictList().add(new DistrictBean(areas.getString(k)));
                    }
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
        } catch (IOException | JSONException e) {
            // Errors are only printed; the provinces added before the failure are returned.
            e.printStackTrace();
        }
        return provinces;
    }
}
