/*
 * Holds the delivery fee amount returned for an order, as a double.
 */
package com.garberel.dianshang.ui.market.model;

import com.example.baselibrary.base.BaseBean;

/**
 * 快递运费
 */
public class ConfirmOrderYFModel extends BaseBean {
    private double freightAmount;

    public double getFreightAmount() {
        return freightAmount;
    }
}
