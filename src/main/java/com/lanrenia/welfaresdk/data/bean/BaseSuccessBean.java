/*
 * Empty data type for responses whose success body the SDK does not read.
 */
package com.lanrenia.welfaresdk.data.bean;

public class BaseSuccessBean {
}
