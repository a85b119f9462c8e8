/*
 * Holds the details of one order in static fields, so one screen can set them and another can read
 * them without passing them along. The fields are shared across the whole process, so each setter
 * call replaces whatever an earlier order stored.
 */
package com.example.administrator.zsandroid.utils;

// 订单详情里需要用到的数据的工具类
public class OrderUtlis {

    public static String Price ;

    public static String OrderType ;

    public static String name ;

    public static String CreateDate ;

    public static String OrderNums ;

    public static String OrderID ;

    /**
     * Sets all six fields to null, so each getter returns null until its matching setter runs
     * again.
     */
    public static void clear(){
        Price = null;
        OrderType = null;
        name = null;
        CreateDate = null;
        OrderNums = null;
        OrderID = null;
    }

    public static String getPrice() {
        return Price;
    }

    public static void setPrice(String price) {
        Price = price;
    }

    public static String getOrderType() {
        return OrderType;
    }

    public static void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public static String getName() {
        return name;
    }

    public static void setName(String name) {
        OrderUtlis.name = name;
    }

    public static String getCreateDate() {
        return CreateDate;
    }

    public static void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public static String getOrderNums() {
        return OrderNums;
    }

    public static void setOrderNums(String orderNums) {
        OrderNums = orderNums;
    }

    public static String getOrderID() {
        return OrderID;
    }

    public static void setOrderID(String orderID) {
        OrderID = orderID;
    }
}
