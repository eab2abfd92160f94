package in.cdac.ners.mdt.national.utils;

import in.cdac.ners.client.v2.constants.enumerations.ResultCode;
import in.cdac.ners.client.v2.response.QueryResponse;
import in.cdac.ners.client.v2.response.RestResponse;
import in.cdac.ners.mdt.national.enumerations.VolleyErrorInstanceType;

/**
 * VolleyCallBack Interface.
 *
 */
public interface VolleyCallBack {

    /**
     * On Operation success.
     *
     * @param queryResponse the queryResponse.
     * @return the boolean
     */
    boolean onOperationSuccess(QueryResponse queryResponse);

    /**
     * On Operation success.
     *
     * @param restResponse the restResponse.
     * @return the boolean
     */
    boolean onOperationSuccess(RestResponse restResponse);

    /**
     * On Server Error.
     *
     * @param tResultCode the result code.
     * @param tErrMsg     the errMsg.
     * @return the boolean
     */
    boolean onServerError(ResultCode tResultCode, String tErrMsg);

    /**
     * On Volley Error.
     *
     * @param nResultCode the nResultCode.
     * @param tVolleyErrorInstanceType volleyErrorInstanceType
     * @return boolean result
     */
    boolean onVolleyError(int nResultCode, VolleyErrorInstanceType tVolleyErrorInstanceType);
}
