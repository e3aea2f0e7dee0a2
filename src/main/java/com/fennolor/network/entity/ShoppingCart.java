package com.fennolor.network.entity;

/**
 * One cart row as stored in the local AddToCart table.
 */
public class ShoppingCart {

    public int ProductId;
    public String ProductTitle;
    public String ProductImage;
    public double ProductPrice;
    public int qty;
    public double TotalPrice;
}
