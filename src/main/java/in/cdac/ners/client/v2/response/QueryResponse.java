/*
 * Wraps a paged query result: it adds the total number of matching records, the number returned in
 * this response and the returned items to the inherited result code, message, error and payload.
 */
package in.cdac.ners.client.v2.response;

import in.cdac.ners.client.v2.constants.enumerations.ResultCode;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class QueryResponse<T> extends RestResponse<T> {

    private static final long serialVersionUID = 707202273258314788L;

    private long totalRecords;
    private int returnCount;
    private List<T> returnList;

    /**
     * Sets only the inherited code and message; the counts stay zero and the list stays null.
     */
    public QueryResponse(ResultCode resultCode, String resultString) {
        super(resultCode, resultString);
    }

    /**
     * Written by hand so that the text also shows the inherited fields, which are reachable here
     * because they are protected.
     */
    @Override
    public String toString() {
        return "QueryResponse [totalRecords=" + totalRecords + ", returnCount=" + returnCount + ", returnList="
                + returnList + ", resultCode=" + resultCode + ", resultString=" + resultString + ", errorMsg="
                + errorMsg + ", payLoad=" + payLoad + "]";
    }

}
