/*
 * Holds the raw result of an HTTP exchange (status code, body text and the Apache HttpResponse),
 * with Lombok adding accessors, equals, hashCode and toString.
 */
package in.cdac.ners.client.v2.response;

import org.apache.http.HttpResponse;

import lombok.Data;

@Data
public class ExtResponse {

    public int statusCode;
    public String response;
    public HttpResponse httpResponse;

    /**
     * Only 200 and 201 count as success; any other status, including 204, returns false.
     */
    public boolean isSuccessResponse() {
        if (this.statusCode == 200 || this.statusCode == 201) {
            return true;
        } else {
            return false;
        }
    }

    public String printResponse() {
        return "Status:" + statusCode + ",Response:" + response;
    }

}
