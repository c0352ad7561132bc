/*
 * Simple mutable holder for one message, tying a message id and text to a marker id, a provider
 * string and an insert date; every field is set by the constructor and can be replaced through its
 * setter.
 */
package com.garrara.pokemon.models;

import java.util.Date;

public class Message {
    private String idMessage;
    private String idMarker;
    private String msg;
    private String provider;
    /**
     * The getter and setter pass this same Date object, so a change made through either reference
     * also changes the message.
     */
    private Date insertDate;

    public Message(String idMessage, String idMarker, String msg, String provider, Date insertDate) {
        this.idMessage = idMessage;
        this.idMarker = idMarker;
        this.msg = msg;
        this.provider = provider;
        this.insertDate = insertDate;
    }

    public String getIdMessage() {
        return idMessage;
    }

    public void setIdMessage(String idMessage) {
        this.idMessage = idMessage;
    }

    public String getIdMarker() {
        return idMarker;
    }

    public void setIdMarker(String idMarker) {
        this.idMarker = idMarker;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public Date getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(Date insertDate) {
        this.insertDate = insertDate;
    }

}
