/*
 * Input filter for a money field: it lets through only digits and one decimal point, keeps at most
 * two digits after the point, and stops a leading zero. A point typed anywhere but the end or an
 * empty field is applied by rewriting the EditText directly.
 */
package com.bellerio.azcr.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {

    private static final String POINTER = ".";

    private static final String ZERO = "0";

    private static final int POINTER_LENGTH = 2; //小数位数长度
    private Pattern mPattern;
    private EditText et;

    public CashierInputFilter(EditText et) {
        this.et = et;
        // Zero or more digits or points; any other character in the typed text makes the filter
        // return "" and drop it.
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        double sourcenum;
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // Deleting the first digit of text like "5.3" would leave ".3"; returning "0" in its
            // place gives "0.3".
            if (dstart == 0 && destText.indexOf(POINTER) == 1) {
                return ZERO;
            }
            return "";
        }
        //验证输入金额的正确性
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {
            //已经存在小数点的情况下，只能输入小数
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source)) { //只能输入一个小数点
                    return "";
                }
            }
            //验证小数位精度是否正确
            int index = destText.indexOf(POINTER);
            // Counts the point plus the digits after it: for "12.34" the index is 2 and the length
            // is 3. Further typing after the point is refused, but digits before it are still
            // allowed.
            int length = destText.trim().length() - index;
            if (length > POINTER_LENGTH) { //已经输入小数点的情况下，只能输入小数点后2位数
                if (dstart > index) {
                    return "";
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source)) {
                    //首位不能为小数点
                    if (dstart == 0 && dstart == destText.length()) {
                        return ZERO + source;
                    } else if (dstart == 0) {
                        // A point typed at the front of "5" builds "0.5", which is written back as
                        // "0.50" with the cursor at 1. Returning "" keeps the typed point from
                        // being inserted a second time.
                        try {
                            StringBuffer sb = new StringBuffer(destText);
                            sb.insert(dstart, ZERO + POINTER);
                            sourcenum = Double.valueOf(sb.toString());
                            et.setText(CommonUtils.reserveTwoDecimals(sourcenum));
                            et.setFilters(new InputFilter[]{this});
                            et.setSelection(dstart + 1);
                            return "";
                        } catch (NumberFormatException e) {
                            // If the joined text cannot be parsed, the point is inserted as typed.
                            return source;
                        }
                    } else if (dstart == destText.length()) {
                        return POINTER;
                    } else {
                        // A point typed inside "1234" at position 2 gives "12.34", which is
                        // written back formatted, with the cursor just after the point.
                        try {
                            //注意这里使用StringBuffer来拼接字符串
                            StringBuffer sb = new StringBuffer(destText);
                            sb.insert(dstart, POINTER);
                            sourcenum = Double.valueOf(sb.toString());
                            et.setText(CommonUtils.reserveTwoDecimals(sourcenum));
                            et.setFilters(new InputFilter[]{this});
                            et.setSelection(dstart + 1);
                            return "";
                        } catch (NumberFormatException e) {
                            return source;
                        }
                    }
                } else {
                    //首位不能为0
                    if (destText.equals(ZERO) && !sourceText.equals(POINTER)) {
                        return "";
                    }
                }
            }
        }
        // Accepted input replaces the selected range, as typed.
        return sourceText;
    }

}
