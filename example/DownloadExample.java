/*
 * Reads token, file id, version id and region hash from the arguments, then prints the check form
 * and the download form built from a filled-in check response.
 */
import com.torvoTo.GetFileRequest;
import com.transferResponse.GetFileResponse;

//示例：按参数 TOKEN FILE_ID FILE_VER_ID REGION_HASH 生成两步的下载表单
public class DownloadExample {
    public static void main(String[] args) {
        GetFileRequest request = new GetFileRequest();
        request.setToken(args[0]);
        // Long.parseLong throws NumberFormatException on a non-numeric argument, and fewer than
        // four arguments throws ArrayIndexOutOfBoundsException.
        request.setFileId(Long.parseLong(args[1]));
        request.setFileVerId(Long.parseLong(args[2]));
        request.firstVerify();
        System.out.println("check form: " + request.firstToDictionary());
        //校验请求由调用方发送，这里用参数中的regionHash代替它的响应
        GetFileResponse checkResponse = new GetFileResponse();
        checkResponse.setRegionHash(args[3]);
        System.out.println("download form: " + request.secondToDictionary(checkResponse));
    }
}
