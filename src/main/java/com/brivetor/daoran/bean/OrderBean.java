/*
 * Holds one integer, Monthly, exposed through a getter and setter.
 */
package com.brivetor.daoran.bean;

public class OrderBean {
    public int Monthly;

    public int getMonthly() {
        return Monthly;
    }

    public void setMonthly(int monthly) {
        Monthly = monthly;
    }
}
