package com.fennolor.network.entity.databases.remote_model;

/**
 * Payload a map marker carries as its tag for the custom info windows: a drawable name (image),
 * an address line and three text values whose meaning depends on the map (voice, data, name).
 */
public class InfoWindowData {

    private String name;
    private String image;
    private String address;
    private String voice;
    private String data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
