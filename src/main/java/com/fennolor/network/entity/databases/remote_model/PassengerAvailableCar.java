package com.fennolor.network.entity.databases.remote_model;

import java.io.Serializable;

public class PassengerAvailableCar implements Serializable {
}
