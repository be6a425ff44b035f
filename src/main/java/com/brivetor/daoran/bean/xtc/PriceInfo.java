/*
 * Price options held in three Bean slots, m, y and q. Each Bean has a price, a title, a month
 * count and a day count, with defaults. A Bean's toString gives a JSON-like string.
 */
package com.brivetor.daoran.bean.xtc;

public class PriceInfo {
  public Bean  m;
  public Bean  y;

    public Bean getM() {
        return m;
    }

    public Bean getQ() {
        return q;
    }

    public Bean getY() {
        return y;
    }

    /**
     * Declared after the getters but otherwise the same as m and y.
     */
    public Bean  q;

    public static class Bean{
        /**
         * Defaults are price 1, empty title, one month and zero days, so an unfilled Bean still
         * reports those values.
         */
        public double price=1;

        public String titile="";

        public int month=1;

        public int day=0;

        public int getDay() {
            return day;
        }

        public int getMonth() {
            return month;
        }

        public double getPrice() {
            return price;
        }

        public String getTitile() {
            return titile;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setTitile(String titile) {
            this.titile = titile;
        }

        @Override
        public String toString() {
            // Numbers are bare and the title is single-quoted. A default Bean prints as
            // {"price":1.0, "titile":'', "month":1, "day":0}, since a double 1 prints as 1.0.
            return "{" +
                    "\"price\":" + price +
                    ", \"titile\":'" + titile + '\'' +
                    ", \"month\":" + month +
                    ", \"day\":" + day +
                    '}';
        }
    }



}
