/*
 * Stand-in for Aliyun Player's VidSourceBase (com.aliyun.player.source), which no registry
 * serves: a video given by its id, with its region and result type.
 */
package com.aliyun.player.source;

public class VidSourceBase {

    public enum ResultType { Single }

    private String vid;
    private String region;
    private ResultType resultType;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public ResultType getResultType() {
        return resultType;
    }

    public void setResultType(ResultType resultType) {
        this.resultType = resultType;
    }
}
