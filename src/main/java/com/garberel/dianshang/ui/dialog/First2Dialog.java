/*
 * Behaves exactly like FirstDialog but has its own type; newInstance stores the bean in the
 * arguments through withBean.
 */
package com.garberel.dianshang.ui.dialog;

import com.example.baselibrary.bean.DialogBean3;

/**
 * 规则弹窗的第二个弹出位（主页 DIALOG_BEAN_KEY2），同 FirstDialog
 */
public class First2Dialog extends FirstDialog {

    public static First2Dialog newInstance(DialogBean3 bean) {
        return withBean(new First2Dialog(), bean);
    }
}
