/*
 * Builds a dial intent from a tel: address, which fills in the number without placing the call.
 */
package com.qualanex.toolslibrary.utils;

import android.content.Intent;
import android.net.Uri;

public class IntentUtils {

    /**
     * 打开拨号界面并填好号码
     */
    public static Intent getCallIntent(String phone) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    }
}
