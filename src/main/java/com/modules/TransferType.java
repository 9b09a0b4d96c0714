/*
 * Kinds of transfer request; DownloadFile is the only constant.
 */
package com.modules;

//传输请求的类型
public enum TransferType {
    DownloadFile
}
