/*
 * Gathers shared constants in one place: string constants whose value is the same text as the
 * constant's name, plus two int codes. Referring to these constants rather than repeating the
 * literals keeps every use of a name spelled the same.
 */
package com.dorrobex.module.tiny.bean;

/**
 * <p>描述：全局常量</p>
 */
public class YJContans {
    /**
     * Each String constant here, down to hongbao, holds exactly its own identifier as its value,
     * so changing a value changes the text every user of that constant sees, while renaming an
     * identifier in code leaves the text unchanged.
     */
    public static final String alpha = "alpha";
    public static final String time = "time";
    public static final String pic = "pic";
    public static final String pic1 = "pic1";
    public static final String vid = "vid";
    public static final String uid = "uid";
    public static final String title = "title";
    public static final String processColor = "processColor";
    public static final String isFocus = "isFocus";
    public static final String isLike = "isLike";
    public static final String like = "like";
    public static final String likeNum = "likeNum";
    public static final String shareNum = "shareNum";
    public static final String commentNum = "commentNum";
    public static final String share = "share";
    public static final String fontName = "fontName";
    public static final String textColor = "textColor";
    public static final String text = "text";
    public static final String alignment = "alignment";
    public static final String textSize = "textSize";
    public static final String code = "code";
    public static final String comment = "comment";
    public static final String type = "type";
    public static final String userName = "userName";
    public static final String userInfo = "userInfo";
    public static final String live_messages = "live_messages";
    public static final String music = "music";
    public static final String musicIcon = "musicIcon";
    public static final String icon = "icon";
    public static final String avatar = "avatar";
    public static final String border = "border";
    public static final String borderColor = "borderColor";
    public static final String radius = "radius";
    /**
     * SLIDE_RIGET and SLIDE_LEFT are the only int constants; their values 12 and 13 are distinct,
     * and the first name is spelled SLIDE_RIGET, which callers must use as written.
     */
    public static final int SLIDE_RIGET = 12;
    public static final int SLIDE_LEFT = 13;
    public static final String finishCode = "finishCode";
    public static final String focus = "focus";
    public static final String musicName = "musicName";
    public static final String rect = "rect";
    public static final String widget = "widget";
    public static final String backgroundColor = "backgroundColor";
    public static final String isFront = "isFront";
    public static final String component = "component";
    public static final String scroll = "scroll";
    public static final String input = "input";
    public static final String h = "h";
    public static final String x = "x";
    public static final String y = "y";
    public static final String w = "w";
    public static final String hidden = "hidden";
    /**
     * Holds only the lowercase word itself, with no colon or slashes.
     */
    public static final String http = "http";
    public static final String styles = "styles";
    public static final String userMsg = "userMsg";
    public static final String hongbao = "hongbao";

}
