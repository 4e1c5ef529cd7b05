/*
 * Wraps the result map of a payment call by copying its resultStatus and result entries into
 * fields; a key missing from the map leaves that field null.
 */
package com.qualanex.tiantianfa.beans;

import java.util.Map;

/**
 * 支付宝 payV2 返回的结果 map
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
