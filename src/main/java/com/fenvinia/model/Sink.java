/*
 * Serializable record of a cast target: its code, name, host, numeric type, where it came from (QR
 * or mDNS), last update time and command port. The constructor fills five fields. Tag, fromMdns,
 * updateTime and cmdPort stay at their defaults (null, false, 0, 0) until their setters are
 * called.
 */
package com.fenvinia.model;

import java.io.Serializable;

public class Sink implements Serializable {

    /**
     * Values for the type field; isTv is the only check on them here, so any other int is stored
     * unchanged.
     */
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_TV = 1;
    public static final int TYPE_WIN = 2;
    public static final int TYPE_PHONE = 3;


    private String code, name, tag, host;
    private int type;
    /**
     * Independent flags; only fromQR is set by the constructor.
     */
    private boolean fromQR,fromMdns;
    private long updateTime;
    /**
     * Zero until setCmdPort is called.
     */
    private int cmdPort;

    public Sink(String code, String name, String host,
                int type,
                boolean fromQR) {
        this.code = code;
        this.name = name;
        this.host = host;
        this.type = type;
        this.fromQR = fromQR;
    }

    public int getCmdPort() {
        return cmdPort;
    }

    public String getCode() {
        return code;
    }

    public String getHost() {
        return host;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isFromMdns() {
        return fromMdns;
    }

    public boolean isFromQR() {
        return fromQR;
    }

    /**
     * True only when type equals TYPE_TV (1); TYPE_UNKNOWN and all other values give false.
     */
    public boolean isTv() {
        return type == TYPE_TV;
    }

    public void setCmdPort(int cmdPort) {
        this.cmdPort = cmdPort;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFromMdns(boolean fromMdns) {
        this.fromMdns = fromMdns;
    }

    public void setFromQR(boolean fromQR) {
        this.fromQR = fromQR;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Leaves out tag and fromMdns.
     */
    @Override
    public String toString() {
        return "Sink{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", host='" + host + '\'' +
                ", type=" + type +
                ", fromQR=" + fromQR +
                ", updateTime=" + updateTime +
                ", cmdPort=" + cmdPort +
                '}';
    }
}
