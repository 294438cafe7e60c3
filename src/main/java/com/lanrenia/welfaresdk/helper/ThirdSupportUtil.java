/*
 * Shared string keys for three third-party integrations.
 */
package com.lanrenia.welfaresdk.helper;

public class ThirdSupportUtil {
    public static final String ks = "ks";
    public static final String jrtt = "jrtt";
    public static final String gdt = "gdt";
}
