/*
 * An empty class with no fields or methods.
 */
package com.fennolor.network.entity.databases.remote_parser;

public class PassengerAvailableRideListParser{
}
