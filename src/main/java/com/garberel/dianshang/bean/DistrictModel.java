/*
 * Holds one third-level address entry as a name plus an id. The zipcode getter and setter read and
 * write that same id field, so calling setZipcode replaces the id.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 功能描述: 地址三级
 */
public class DistrictModel extends BaseBean {

    private String name;


    private String id; //ID
    public DistrictModel() {

    }
    /**
     * Turns a null id into an empty string, while getZipcode returns the same field unchanged and
     * can return null.
     */
    public String getId() {
        return id==null?"":id;
    }

    public String getName() {
        return name;
    }

    public String getZipcode() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setZipcode(String zipcode) {
        this.id = zipcode;
    }

    @Override
    public String toString() {
        return "DistrictModel{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    public DistrictModel(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
