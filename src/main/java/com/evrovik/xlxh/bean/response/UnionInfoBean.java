package com.evrovik.xlxh.bean.response;

/**
 * 联盟信息: the home page's shape (banner, modules) plus the union services page's address.
 */
public class UnionInfoBean extends HomeInfoBean {

    /**
     * This is the address of the union services page; the banner and modules come from
     * HomeInfoBean.
     */
    private String unionserviceweb;

    public String getUnionserviceweb() {
        return unionserviceweb;
    }

    public void setUnionserviceweb(String unionserviceweb) {
        this.unionserviceweb = unionserviceweb;
    }
}
