/*
 * Reports a transfer's progress percentage and total size, and its failure or success.
 */
package in.cdac.ners.mdt.national.utils;

public interface DataTransferCallBack {
    void onProgressChange(float percentage, Long totalSize);
    void onOperationFailed(String error);
    void onOperationSuccess(String success);

}
