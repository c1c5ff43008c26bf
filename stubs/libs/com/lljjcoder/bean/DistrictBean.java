/*
 * Stand-in for citypicker's DistrictBean (com.lljjcoder citypicker is not served): one district.
 */
package com.lljjcoder.bean;

public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
