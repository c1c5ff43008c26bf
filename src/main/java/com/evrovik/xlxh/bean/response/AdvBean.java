package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

/**
 * Reply of the start-up ad; no field of it is read yet.
 */
public class AdvBean extends BaseBean {
}
