/*
 * Immutable order data. HttpController.pay sends cpOrderId and amount, and GamePayDisplay shows
 * the product name and amount; amount stays the string given and is never parsed.
 */
package com.lanrenia.welfaresdk.api.bean;

public class OrderInfo {
    private final String cpOrderId;
    private final String productName;
    private final String amount;

    public OrderInfo(String cpOrderId, String productName, String amount) {
        this.cpOrderId = cpOrderId;
        this.productName = productName;
        this.amount = amount;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public String getProductName() {
        return productName;
    }

    public String getAmount() {
        return amount;
    }
}
