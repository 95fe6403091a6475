/*
 * Static helpers for strings holding HTML or labels. They split rich text around img tags, strip
 * markup, extract an img src or the first bold element, and count weighted lengths. They also
 * check formats, join and split labels on a shared separator, and log long JSON in pieces. No
 * state is kept, and stringToLable undoes lableToString only when no label contains
 * LABEL_SEPARATOR.
 */
package com.lannoro.yp.util;

import android.text.TextUtils;
import android.util.Log;

import com.lannoro.yp.log.MyLog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class StringUtils {
    /**
     * 将富文本内容按照<img></img>样式分离
     *
     * @param str
     * @return
     */
    public static List<String> cutStringByImgTag(String str) {
        // The markup is normalized before matching. The width and height pieces are dropped, then
        // every space is removed, which fuses "<img src" into "<imgsrc", so that is restored
        // below. Single quotes become double quotes so the pattern only has to handle one quote
        // style. Spaces in the text between images are lost as well.
        List<String> list = new ArrayList<String>();
        if (str.contains("width=100%")) {
            str = str.replace("width=100%", "");
        }
        if (str.contains("height='auto'")) {
            str = str.replace("height='auto'", "");
        }

        if (str.contains(" ")) {
            str = str.replace(" ", "");
        }

        if (str.contains("imgsrc")) {
            str = str.replace("imgsrc", "img src");
        }

        if (str.contains("'")) {
            str = str.replace("'", "\"");
        }

        String targetStr = str;

        MyLog.e("targetStr", "===========" + targetStr);

        // Lazily matches each img tag whose src value is in double quotes, from "<img" to the
        // first ">" after it.
        String regex = "<img.*?src=\\\"(.*?)\\\".*?>";
        int index = 0;
        Pattern pt = Pattern.compile(regex);
        Matcher mc = pt.matcher(targetStr);
        // index marks the end of the last emitted piece. For "a<img src="x">b" the list is "a",
        // the tag, "b". Text with no tag gives one element, and an empty string gives an empty
        // list.
        while (mc.find()) {
            if (mc.start() > index) {
                // 添加非image标签之前的文字
                list.add(targetStr.substring(index, mc.start()));
            }

            // 添加image标签之间的文字
            list.add(targetStr.substring(mc.start(), mc.end()));
            index = mc.end();
        }

        if (index != targetStr.length()) {
            list.add(targetStr.substring(index, targetStr.length()));
        }
        return list;
    }

    /**
     * Script and style blocks are removed with their contents first; if the generic tag pass ran
     * first it would leave their code behind as plain text.
     */
    public static String delHTMLTag(String htmlStr) {
        String regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>"; // 定义script的正则表达式
        String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>"; // 定义style的正则表达式
        String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式

        Pattern p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll(""); // 过滤script标签

        Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll(""); // 过滤style标签

        Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(htmlStr);
        htmlStr = m_html.replaceAll(""); // 过滤html标签

        return htmlStr.trim(); // 返回文本字符串
    }

    /**
     * 返回最后一个带src的<img>标签中的src数据，没有则返回null
     */
    public static String getImgSrc(String s) {
        String img = null;
        Pattern p_image;
        Matcher m_image;
        // group(2) is the attribute text, ended lazily by the first "/>", "></img>" or ">".
        String regEx_img = "<(img|IMG)(.*?)(/>|></img>|>)";
        p_image = Pattern.compile(regEx_img);
        m_image = p_image.matcher(s);
        // Each tag with a src overwrites img, so the last such tag wins.
        while (m_image.find()) {
            // 得到<img />标签内的属性部分
            String attrs = m_image.group(2);
            // 匹配<img>中的src数据
            Matcher m = Pattern.compile("(src|SRC)=(\"|')(.*?)(\"|')").matcher(attrs);
            if (m.find())
                img = m.group(3);
        }
        return img;
    }

    /**
     * 获取字符串的长度，中文占两个字符,其他占一个字符
     *
     * @param value 指定的字符串
     * @return 字符串的长度
     */
    public static int getLength(String value) {
        // Example: "a中b" gives 1 + 2 + 1 = 4. Each UTF-16 unit is tested separately.
        int valueLength = 0;
        String chinese = "[\u4e00-\u9fa5]";
        // 获取字段值的长度，如果含中文字符，则每个中文字符长度为2，否则为1
        for (int i = 0; i < value.length(); i++) {
            // 获取一个字符
            String temp = value.substring(i, i + 1);
            // 判断是否为中文字符
            if (temp.matches(chinese)) {
                // 中文字符长度为2
                valueLength += 2;
            } else {
                // 其他字符长度为1
                valueLength += 1;
            }
        }
        return valueLength;
    }

    /**
     * 获取字符串中中文 的长度
     *
     * @param value 指定的字符串
     * @return 字符串的长度
     */
    public static int getLength_ch(String value) {
        // Non-matching characters add nothing, so "a中b" gives 2.
        int valueLength = 0;
        String chinese = "[\u4e00-\u9fa5]";
        // 只统计中文字符，每个中文字符长度为2
        for (int i = 0; i < value.length(); i++) {
            // 获取一个字符
            String temp = value.substring(i, i + 1);
            // 判断是否为中文字符
            if (temp.matches(chinese)) {
                // 中文字符长度为2
                valueLength += 2;
            }
        }
        return valueLength;
    }

    public static boolean isEmail(String str) {
        if (TextUtils.isEmpty(str))
            return false;
        return Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*").matcher(str).matches();
    }

    /**
     * 利用正则表达式判断字符串是否是数字
     *
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {
        // Zero digits also match, so "" returns true, while signs, points and spaces return false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(str);
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }

    public static boolean isValidHtml(String htmlString) {
        if (TextUtils.isEmpty(htmlString))
            return false;
        // True when the text contains "<", one or more non-">" characters, then ">". DOTALL lets
        // the text around the tag span line breaks.
        Pattern pattern = Pattern.compile(".*\\<[^>]+>.*", Pattern.DOTALL);
        Matcher matcher = pattern.matcher(htmlString);
        return matcher.matches();
    }

    //标签之间分割的字符
    static final String LABEL_SEPARATOR = ", ";

    /**
     * 将列表转成以", "分隔的字符串
     *
     * @param lable
     * @return 如果集合为null或为空，则返回空字符串,否则返回分隔后的字符串
     */
    public static String lableToString(List<String> lable) {
        if (lable == null || lable.isEmpty()) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (String l : lable) {
            if (sb.length() > 0) {
                sb.append(LABEL_SEPARATOR);
            }
            sb.append(l);
        }
        return sb.toString();
    }

    /**
     * 匹配<b>数据</b>
     */
    public static String[] regexB(String HtmlStr) {
        Pattern p = Pattern.compile("<b[^>]*>([^<]*)</b>");// 正则表达式
        Matcher m = p.matcher(HtmlStr);

        // Returns on the first match: the whole <b> element, then its inner text, which may not
        // contain "<". With no match the array holds only the input.
        while (m.find()) {
            return new String[]{m.group(0), m.group(1)};
        }
        return new String[]{HtmlStr};
    }

    public static void showLogMsg(JSONObject object) {
        String text = object.toString();
        // A 9000-character text logs pieces tagged response0, response4000 and response8000, the
        // last holding 1000 characters.
        if (text.length() > 4000) {
            for (int i = 0; i < text.length(); i += 4000) {
                if (i + 4000 < text.length())
                    Log.i("response" + i, "========" + text.substring(i, i + 4000));
                else
                    Log.i("response" + i, "========" + text.substring(i, text.length()));
            }
        } else {
            Log.i("response", "========" + object);
        }
    }

    /**
     * 将指定的字符串分割成集合
     *
     * @param string
     * @return
     */
    public static String[] stringToLable(String string) {
        // Returns null, not an empty array, for null or empty input.
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return string.split(LABEL_SEPARATOR);
    }

}
