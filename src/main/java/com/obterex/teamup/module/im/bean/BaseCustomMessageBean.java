/*
 * Gson-serializable base for custom messages, keyed by their messageType field.
 */
package com.obterex.teamup.module.im.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseCustomMessageBean implements Serializable {
  @SerializedName("messageType")
  public String messageType;
}
