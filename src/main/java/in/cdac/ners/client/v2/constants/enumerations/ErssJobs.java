/*
 * Names the jobs, each carrying an id string identical to its constant name, and resolves an id
 * back to the job.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum ErssJobs {
    EmailInboxMonitor("EmailInboxMonitor"),
    EmailOutboxMonitor("EmailOutboxMonitor"),
    DNHMedicalResponseMonitor("DNHMedicalResponseMonitor"),
    EmailDownloadJob("EmailDownloadJob"),
    CctnsMonitorJob("CctnsMonitorJob"),
    EBeatSynchronizationJob("EBeatSynchronizationJob"),
    OutboxSmsPollerJob("OutboxSmsPollerJob"),
    RailwayServiceResponseMonitorJob("RailwayServiceResponseMonitorJob");
    String jobId;

    private ErssJobs(String val) {
        this.jobId = val;
    }

    public String getJobId() {
        return jobId;
    }

    /**
     * Replacing the id changes it for every user of the constant, and getTypeByValue then matches
     * only the new id.
     */
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    /**
     * Null or unmatched ids give null; comparison is case-sensitive.
     */
    public static ErssJobs getTypeByValue(String val) {
        for (ErssJobs type : ErssJobs.values()) {
            if (val != null && val.equals(type.jobId)) {
                return type;
            }
        }
        return null;
    }
}
