package com.qualanex.tiantianfa.utils;

import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;

import java.util.regex.Pattern;

public class MoneyFormatChecker {

    public static boolean isValidAmount(String money) {
        // 金额格式的规则（即：限制不超过小数点后面两位）
        String reg = "^\\d+\\.?\\d{0,2}$";
        return Pattern.compile(reg).matcher(money).matches();
    }

    /**
     * Drops the character just typed (the one before the cursor, or the last one when there is no
     * cursor) from the field's text s, and puts the cursor back where that character was.
     */
    public static void dropTypedChar(EditText field, Editable s) {
        int selectionEnd = Selection.getSelectionEnd(s);
        if (selectionEnd <= 0) selectionEnd = s.length();
        String text = s.toString();
        field.setText(text.substring(0, selectionEnd - 1) + text.substring(selectionEnd));
        Selection.setSelection(field.getText(), selectionEnd - 1);
    }

}
