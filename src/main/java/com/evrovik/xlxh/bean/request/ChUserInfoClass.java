/*
 * Request holding uid, name, sex, age and face, all as strings. The constructor is the only setter
 * and there are no getters, so outside code can read them only by reflection.
 */
package com.evrovik.xlxh.bean.request;

public class ChUserInfoClass {
    private String uid;
    private String name;
    private String sex;
    private String age;
    private String face;

    public ChUserInfoClass(String uid, String name, String sex, String age, String face) {
        this.uid = uid;
        this.name = name;
        this.sex = sex;
        this.age = age;
        this.face = face;
    }
}
