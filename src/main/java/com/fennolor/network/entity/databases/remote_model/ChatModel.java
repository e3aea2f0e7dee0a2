/*
 * Plain mutable holder for one chat message. It keeps the ids user_id, problem_id and roll_id and
 * a data_seen value as ints, and the message text and timestamp as Strings. An instance is filled
 * either by the no-argument constructor followed by setters, or by the six-argument constructor
 * that sets every field at once.
 */
package com.fennolor.network.entity.databases.remote_model;

public class ChatModel {

    private int user_id;
    private String message;
    private String timeStamp;
    private int problem_id;
    private int roll_id;
    private int data_seen;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getRoll_id() {
        return roll_id;
    }

    public void setRoll_id(int roll_id) {
        this.roll_id = roll_id;
    }

    public int getProblem_id() {
        return problem_id;
    }

    public void setProblem_id(int problem_id) {
        this.problem_id = problem_id;
    }

    public int getData_seen() {
        return data_seen;
    }

    public void setData_seen(int data_seen) {
        this.data_seen = data_seen;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Leaves every int field at 0 and both Strings null until the setters run.
     */
    public ChatModel() {
    }

    /**
     * Arguments run user id, message, timestamp, problem id, roll id, data seen; the two Strings
     * sit second and third, so swapping them still compiles but mixes text and time.
     */
    public ChatModel(int aUser_id
            , String aMessage
            , String aTimeStamp
            , int aProblem_id
            , int aRoll_id, int aData_seen) {

        this.user_id = aUser_id;
        this.message = aMessage;
        this.timeStamp = aTimeStamp;
        this.problem_id = aProblem_id;
        this.roll_id = aRoll_id;
        this.data_seen = aData_seen;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Prints just timeStamp and message, so two messages with equal text and time but different
     * ids print the same.
     */
    @Override
    public String toString() {
        return "ChatModel{" +
                ", timeStamp='" + timeStamp + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
