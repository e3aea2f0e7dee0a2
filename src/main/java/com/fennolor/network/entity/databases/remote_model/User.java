/*
 * Plain holder of account and sign-up values, with no JSON annotations.
 */
package com.fennolor.network.entity.databases.remote_model;

public class User {

    public String firstName;
    public String userName;
    public String password;
    public String mobileNumber;
    public String gender;
    public String fcmKey;
}
