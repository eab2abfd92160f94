/*
 * Carries the outcome of a batch call: the inherited result code and message plus total, succeeded
 * and failed item counts and a list of returned items. Lombok's generated all-field constructor
 * and toString cover only the four fields declared here, not the inherited ones.
 */
package in.cdac.ners.client.v2.response;

import in.cdac.ners.client.v2.constants.enumerations.ResultCode;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class BatchResponse<T> extends RestResponse<T> {

    private static final long serialVersionUID = 707202273258314788L;
    private int totalCount;
    private int successCount;
    private int failureCount;
    private List<T> returnList;

    /**
     * Sets only the inherited code and message; the counts stay zero and the list stays null.
     */
    public BatchResponse(ResultCode resultCode, String resultString) {
        super(resultCode, resultString);
    }
}
