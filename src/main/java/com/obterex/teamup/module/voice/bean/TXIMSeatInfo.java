/*
 * Serializable pair of a Long time value and a list of seat records.
 */
package com.obterex.teamup.module.voice.bean;

import java.io.Serializable;
import java.util.List;

public class TXIMSeatInfo implements Serializable {

    public Long time;
    public List<TXSeatInfo> seats;
}
