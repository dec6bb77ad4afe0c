/*
 * Pairs a message category enum value with an icon resource, title, preview text, time and unread
 * count. The display getters fill gaps: a null title falls back to the enum's description, a null
 * content to a prompt chosen by num, and a null time to "". The public constructor passes an int
 * to the base class, and setValue maps an int to its MsgEnum through enumOfValue.
 */
package com.garberel.dianshang.bean;

import androidx.annotation.DrawableRes;

import com.garberel.dianshang.ui.fragment.msg.MsgEnum;

import java.io.Serializable;

public class MsgHomeTypeBean extends BaseEnumBean<MsgEnum> implements Serializable {


    @DrawableRes
    private int icon;

    private String title;

    private String content;

    private String time;

    private int num;


    public MsgHomeTypeBean(int icon, int value) {
        super(value);
        this.icon = icon;
    }

    /**
     * Builds the copy from the getters rather than the raw fields, so defaults become fixed
     * values. A source with null content and num 0 yields the no-messages text, which stays even
     * if the copy's num is raised later.
     */
    public MsgHomeTypeBean copy() {
        return new MsgHomeTypeBean(getValue(), getIcon(), getTitle(), getContent(), getTime(),num);
    }

    public String getContent() {
        // With no stored content the text depends on num: a count above 0 gives the
        // tap-to-view-unread prompt, and 0 or a negative count gives the no-messages text.
        if (content == null) {
            if (num > 0)
                return "点击查看未读消息";
            else
                return "暂无消息";
        }
        return content;
    }

    public int getIcon() {
        return icon;
    }

    public int getNum() {
        return num;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public String getTitle() {
        return title == null ? value.getDesc() : title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Takes the enum directly instead of an int, which lets copy skip the int-to-enum lookup.
     */
    private MsgHomeTypeBean(MsgEnum value, int icon, String title, String content, String time, int num) {
        super(value);
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.time = time;
        this.num = num;
    }

    /**
     * Prints raw fields, so a null title, content or time shows as "null" rather than the getter
     * defaults.
     */
    @Override
    public String toString() {
        return "MsgHomeTypeBean{" +
                "icon=" + icon +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", time='" + time + '\'' +
                ", num=" + num +
                ", value=" + value +
                ", des=" + des +
                '}';
    }

    @Override
    public MsgEnum setValue(int type) {
        return MsgEnum.enumOfValue(type);
    }
}
