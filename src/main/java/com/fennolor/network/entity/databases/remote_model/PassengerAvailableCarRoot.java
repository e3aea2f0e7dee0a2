/*
 * Gson model whose "nearestride" JSON array is read into a list of PassengerAvailableCar objects;
 * the class implements Serializable.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PassengerAvailableCarRoot implements Serializable {
/**
 * The list starts empty, so a reply without "nearestride" leaves it non-null, while an explicit
 * JSON null replaces it with null.
 */
@Expose
    @SerializedName("nearestride")
    public List<PassengerAvailableCar> passengerAvailableCarList = new ArrayList<>();

}
