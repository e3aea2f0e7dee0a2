/*
 * Holds a room type label and its id, both as Strings bound to the JSON keys "RoomType" and
 * "RoomTypeId", with plain getters and setters.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoomType implements Serializable {

    @SerializedName("RoomType")
    @Expose
    private String RoomType;

    @SerializedName("RoomTypeId")
    @Expose
    private String RoomTypeId;


    public String getRoomType() {
        return RoomType;
    }

    public void setRoomType(String roomType) {
        RoomType = roomType;
    }

    public String getRoomTypeId() {
        return RoomTypeId;
    }

    public void setRoomTypeId(String roomTypeId) {
        RoomTypeId = roomTypeId;
    }

    /**
     * Returns only the label, so any code that renders this object as text shows the room type
     * name. It returns null if the label was never set.
     */
    @Override
    public String toString() {
        return RoomType ;
    }
}
