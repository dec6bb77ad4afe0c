/*
 * Holds the bank-card binding form entered on the page and, in the same object, the reply to the
 * verification-code request. Every String field starts as "", so a getter returns null only if a
 * setter assigned null. Only the form fields have setters; bankName, bankId and prompt have none
 * and are read-only to callers.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 绑定银行卡：页面上填写的信息，也是发送验证码后返回的数据（bankId，验证码已发送的提示 prompt）
 */
public class AddBankBean extends BaseBean {
    /**
     * The "" defaults let callers test with isEmpty() and no null check, as long as nothing sets
     * null.
     */
    private String realName = "";
    private String idCardNo = "";
    private String cardNumber = "";
    private String mobile = "";
    private String verifyCode = "";
    private String bankCode = "";
    private String bankName = "";
    /**
     * Read back through getBankId after the code-sent reply; it cannot be changed from outside
     * this class.
     */
    private String bankId = "";
    private String prompt = "";

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankId() {
        return bankId;
    }

    public String getPrompt() {
        return prompt;
    }
}
