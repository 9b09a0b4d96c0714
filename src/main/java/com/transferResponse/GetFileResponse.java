/*
 * Carries the regionHash from the check step into the second download form through
 * secondToDictionary.
 */
package com.transferResponse;

//校验请求的响应，由调用方根据返回结果填写
public class GetFileResponse {
    private String regionHash; //下载请求需要的regionHash

    public String getRegionHash() {
        return regionHash;
    }

    public void setRegionHash(String regionHash) {
        this.regionHash = regionHash;
    }
}
