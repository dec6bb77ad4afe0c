/*
 * Behaves exactly like FirstDialog but has its own type; newInstance stores the bean in the
 * arguments through withBean.
 */
package com.garberel.dianshang.ui.dialog;

import com.example.baselibrary.bean.DialogBean3;

/**
 * type 3 的规则弹窗（主页 DIALOG_BEAN_KEY4），同 FirstDialog
 */
public class First3Dialog extends FirstDialog {

    public static First3Dialog newInstance(DialogBean3 bean) {
        return withBean(new First3Dialog(), bean);
    }
}
