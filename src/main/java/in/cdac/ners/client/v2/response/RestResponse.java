/*
 * Base response shared by the other response types. It holds a result code, a result string, an
 * optional error message and a typed payload, and it is serializable for transport.
 */
package in.cdac.ners.client.v2.response;

import in.cdac.ners.client.v2.constants.enumerations.ResultCode;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class RestResponse<T> implements Serializable {

    private static final long serialVersionUID = 5439900501886662433L;
    /**
     * Lombok adds a null check that throws NullPointerException to the setter and the generated
     * all-field constructor. The hand-written constructors below and the no-argument one do not
     * check.
     */
    @NonNull
    protected ResultCode resultCode;
    protected String resultString;
    protected String errorMsg;
    protected T payLoad;

    public RestResponse(ResultCode resultCode, String resultString) {
        this.resultCode = resultCode;
        this.resultString = resultString;
    }

    /**
     * Same as the two-argument form, but it also sets the error message; the payload stays null.
     */
    public RestResponse(ResultCode resultCode, String resultString, String errorMsg) {
        this.resultCode = resultCode;
        this.resultString = resultString;
        this.errorMsg = errorMsg;
    }
}
