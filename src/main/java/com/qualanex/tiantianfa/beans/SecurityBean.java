package com.qualanex.tiantianfa.beans;

/**
 * 产品的安全保障项 (ProductInfo.security); no field of it is read.
 */
public class SecurityBean {
}
