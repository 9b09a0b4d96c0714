/*
 * Tests GetFileRequest verification and both forms: firstVerify needs a non-blank token and a
 * nonzero file id or version id, and the forms send ver_id when it is set, else fileIds.
 */
package com.torvoTo;

import com.transferResponse.GetFileResponse;
import org.junit.Test;

import java.util.HashMap;

import static org.junit.Assert.*;

public class GetFileRequestTest {
    /**
     * Zero marks an id as absent in these tests.
     */
    private static GetFileRequest request(String token, long fileId, long fileVerId) {
        GetFileRequest request = new GetFileRequest();
        request.setToken(token);
        request.setFileId(fileId);
        request.setFileVerId(fileVerId);
        return request;
    }

    /**
     * Passes only when firstVerify throws a RuntimeException with exactly this message; if nothing
     * is thrown, fail raises an AssertionError, which is not a RuntimeException, so the catch does
     * not swallow it.
     */
    private static void assertFails(GetFileRequest request, String message) {
        try {
            request.firstVerify();
            fail("expected: " + message);
        } catch (RuntimeException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void firstVerifyNeedsTokenAndFileIdentifier() {
        request("t", 5, 0).firstVerify();
        request("t", 0, 7).firstVerify();
        // A token of one space fails, so a blank token counts as empty.
        assertFails(request(" ", 5, 7), "paramater token is empty");
        assertFails(request("t", 0, 0), "FileId和FileVerId，必须传一个");
    }

    @Test
    public void firstToDictionaryPrefersVerId() {
        HashMap<String, String> form = request("t", 5, 7).firstToDictionary();
        assertEquals("t", form.get("token"));
        // r must parse as an integer from 0 to 1999.
        int r = Integer.parseInt(form.get("r"));
        assertTrue(r >= 0 && r < 2000);
        assertEquals("7", form.get("ver_id"));
        assertFalse(form.containsKey("fileIds"));

        form = request("t", 5, 0).firstToDictionary();
        assertEquals("5", form.get("fileIds"));
        assertFalse(form.containsKey("ver_id"));
    }

    @Test
    public void secondToDictionaryUsesCheckResponse() {
        GetFileResponse check = new GetFileResponse();
        check.setRegionHash("hash");
        GetFileRequest request = request("t", 5, 0);
        HashMap<String, String> form = request.secondToDictionary(check);
        assertEquals("t", form.get("token"));
        assertNotNull(form.get("r"));
        assertEquals("hash", form.get("regionHash"));
        assertEquals("1", form.get("notWatermark"));
        assertEquals("5", form.get("fileIds"));
        assertFalse(form.containsKey("ver_id"));

        // With watermark on, notWatermark is dropped, and setting a version id switches the id
        // field to ver_id.
        request.setWatermark(true);
        request.setFileVerId(7);
        form = request.secondToDictionary(check);
        assertFalse(form.containsKey("notWatermark"));
        assertEquals("7", form.get("ver_id"));
        assertFalse(form.containsKey("fileIds"));
    }
}
