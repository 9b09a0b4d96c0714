/*
 * Holds the token and request type shared by transfer requests; the example calls firstVerify
 * before firstToDictionary, then passes the check step's GetFileResponse to secondToDictionary.
 */
package com.torvoTo;

import com.modules.TransferType;
import com.transferResponse.GetFileResponse;

import java.util.HashMap;

//传输请求的基类：保存token和请求类型，子类生成两步的表单
public abstract class TransferBaseRequest {
    private String token;               //访问token
    private TransferType transferType;  //请求类型

    /**
     * Per the tests, a failed check throws a RuntimeException whose message names the missing
     * field.
     */
    public abstract void firstVerify();

    public abstract HashMap<String, String> firstToDictionary();

    public abstract HashMap<String, String> secondToDictionary(GetFileResponse checkResponse);

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }
}
