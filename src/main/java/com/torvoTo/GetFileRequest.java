/*
 * Builds the form fields for a two-step file download. firstVerify requires a non-blank token and
 * at least one positive file identifier. firstToDictionary then builds the first request's fields,
 * and secondToDictionary builds the second request's fields using the regionHash from the first
 * step's response. Both steps send the token, a random "r" value and a single file identifier,
 * with the version id taking priority over the file id.
 */
package com.torvoTo;

import com.modules.TransferType;
import com.transferResponse.GetFileResponse;

import java.util.HashMap;
import java.util.Random;

import org.apache.commons.lang.StringUtils;

public class GetFileRequest extends TransferBaseRequest {
    private String fileName; //自定义的下载时候的文件名称
    private long fileId;     //文件Id
    private long fileVerId;  //文件ver_id

    /**
     * Every instance is tagged as a download transfer before any other field is set.
     */
    public GetFileRequest(){
        this.setTransferType(TransferType.DownloadFile);
    }

    private boolean watermark = false;
    private boolean rangeDownload = false;

    public boolean isRangeDownload() {
        return rangeDownload;
    }

    public void setRangeDownload(boolean rangeDownload) {
        this.rangeDownload = rangeDownload;
    }

    /**
     * Boxed, so an unset offset or count stays null rather than 0.
     */
    private Long offset;  //请求的分片的偏移
    private Long count;   //分片的大小

    public Long getOffset() {
        return offset;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }


    /**
     * Blank covers null, empty and whitespace-only tokens; fileId 0 with fileVerId 5 passes, while
     * both at 0 or below throw.
     */
    @Override
    public void firstVerify() {
        //验证token是否为空
        if (StringUtils.isBlank(super.getToken())) throw new RuntimeException("paramater token is empty");
        //验证fileId与fileVerId必须有一个被赋值
        if (fileId < 1 && fileVerId < 1) throw new RuntimeException("FileId和FileVerId，必须传一个");
    }

    @Override
    public HashMap<String, String> firstToDictionary() {
        //初始化待发送的表单数据对象
        HashMap<String, String> formData = new HashMap<>();
        //生成随机数
        Random r = new Random();
        // A fresh value from 0 to 1999 is drawn on each call, so the two steps usually send
        // different r values.
        int rand = r.nextInt(2000);
        //设置fields
        formData.put("token", this.getToken());
        formData.put("r", String.valueOf(rand));
        //设置文件标识，ver_id优先于fileId
        if (fileVerId > 0) {
            // With fileVerId 7 and fileId 3 only ver_id=7 is sent; fileVerId 0 sends fileIds=3.
            formData.put("ver_id", String.valueOf(fileVerId));
        } else {
            formData.put("fileIds", String.valueOf(fileId));
        }
        return formData;
    }

    @Override
    public HashMap<String, String> secondToDictionary(GetFileResponse checkResponse) {
        //初始化待发送的表单数据对象
        HashMap<String, String> formData = new HashMap<>();
        //生成随机数
        Random r = new Random();
        int rand = r.nextInt(2000);
        //设置fields
        formData.put("token", super.getToken());
        formData.put("r", String.valueOf(rand));
        // Needs the response of the first step, so this runs only after that request has returned.
        formData.put("regionHash", checkResponse.getRegionHash());
        // The default watermark=false sends notWatermark=1, while true leaves the key out
        // entirely.
        if (!isWatermark()) formData.put("notWatermark", "1");
        //设置文件标识，ver_id优先于fileId
        if (this.getFileVerId() > 0) {
            formData.put("ver_id", String.valueOf(this.getFileVerId()));
        } else {
            formData.put("fileIds", String.valueOf(this.getFileId()));
        }
        return formData;
    }

    //region Field
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public long getFileVerId() {
        return fileVerId;
    }

    public void setFileVerId(long fileVerId) {
        this.fileVerId = fileVerId;
    }

    public boolean isWatermark() {
        return watermark;
    }

    public void setWatermark(boolean watermark) {
        this.watermark = watermark;
    }

    //endregion Field
}
