/*
 * Holds two sets of version values, max and min, each with its own url and brief text, on top of
 * BaseBean; all are plain fields with getters and setters.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

public class VersionBean extends BaseBean {
	private String max;
	private String max_url;
	private String max_brief;
	/**
	 * min is an int while max is a String, so comparing the two needs a conversion by the caller;
	 * left unset, min reads 0.
	 */
	private int min;
	private String min_url;
	private String min_brief;
	public String getMax() {
		return max;
	}
	public void setMax(String max) {
		this.max = max;
	}
	public String getMax_url() {
		return max_url;
	}
	public void setMax_url(String max_url) {
		this.max_url = max_url;
	}
	public String getMax_brief() {
		return max_brief;
	}
	public void setMax_brief(String max_brief) {
		this.max_brief = max_brief;
	}
	public int getMin() {
		return min;
	}
	public void setMin(int min) {
		this.min = min;
	}
	public String getMin_url() {
		return min_url;
	}
	public void setMin_url(String min_url) {
		this.min_url = min_url;
	}
	public String getMin_brief() {
		return min_brief;
	}
	public void setMin_brief(String min_brief) {
		this.min_brief = min_brief;
	}
}
