// Stand-in for the Tencent IM SDK 5.1.62 (legacy TIM API), written from this app's callers, because the
// served SDK needs native libraries that do not load on the JVM. It runs on the in-memory V2TIM service.
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data = new byte[0];
    private String desc;
    private byte[] ext = new byte[0];

    public TIMCustomElem() {
        super(TIMElemType.Custom);
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public byte[] getExt() {
        return ext;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }
}
